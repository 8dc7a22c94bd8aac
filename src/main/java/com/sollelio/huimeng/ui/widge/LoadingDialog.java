/*
 * Full-screen, transparent dialog fragment that shows a status text. It is reached through a
 * lazily created shared instance. setTitle stores the text, and onCreateView applies it when the
 * view is built. Callers therefore set the title before the view is created, and can chain the
 * call because setTitle returns the same object.
 */
package com.sollelio.huimeng.ui.widge;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseDialogFragment;
import com.sollelio.huimeng.util.TextUtils;

public class LoadingDialog extends BaseDialogFragment {
    /**
     * One instance is shared across callers, so a title set by one caller stays for the next
     * unless it is overwritten.
     */
    private static LoadingDialog loadingDialog;
    private String title;

    @BindView(R.id.tv_status)
    TextView tv_status;

    public LoadingDialog() {

    }

    /**
     * The method is synchronized, so two threads asking at once cannot create two instances.
     */
    public static synchronized LoadingDialog getInstance() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        return loadingDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is turned off before the content view exists, because a window feature
        // cannot be requested after that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions plus zero decor padding lets the layout cover the whole
        // screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.DialogAnimations;

        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View v = inflater.inflate(R.layout.layout_loading_dialog, container, false);
        ButterKnife.bind(this, v);
        // This second background call leaves the window transparent, replacing the default
        // ColorDrawable set just above.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // When the title is empty, the layout's own text in tv_status stays as it is.
        if (!TextUtils.isEmpty(title)) {
            tv_status.setText(title);
        }
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared instance outlives its screen: it keeps no view of it.
        tv_status = null;
    }

    /**
     * Only the field is updated, so a title set while the dialog is already shown appears only the
     * next time the view is created.
     */
    public LoadingDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
