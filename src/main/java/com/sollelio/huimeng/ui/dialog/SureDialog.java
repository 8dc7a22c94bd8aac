/*
 * Presents a full-screen dialog fragment built from layout_sure_dialog whose only wired control is
 * a close image. onCreateView sizes the dialog window and clears its background, inflates and
 * binds the layout, and then connects the close image to an optional OnCloseBtnListener set
 * through setOnCloseBtnListener.
 */
package com.sollelio.huimeng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseDialogFragment;

public class SureDialog extends BaseDialogFragment {
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //外观
        Window window = getDialog().getWindow();
        // Removing the decor padding lets the MATCH_PARENT width and height fill the screen
        // without the window's default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        lp.windowAnimations = R.style.DialogAnimations;
        window.setAttributes(lp);
        //背景透明
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.layout_sure_dialog, container, false);
        ButterKnife.bind(this, view);
        // The fully transparent ColorDrawable lets the layout alone decide what is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping close does not dismiss the dialog by itself. With no listener set the
                // tap does nothing, and a listener that wants the dialog closed must dismiss the
                // dialog it receives.
                if (null != onCloseBtnListener)
                    onCloseBtnListener.onClose(SureDialog.this);
            }
        });
        return view;
    }

    public void setOnCloseBtnListener(OnCloseBtnListener listener) {
        this.onCloseBtnListener = listener;
    }

    private OnCloseBtnListener onCloseBtnListener;

    /**
     * Callback for the close image; it receives the dialog whose close image was tapped.
     */
    public interface OnCloseBtnListener {
        void onClose(SureDialog dialog);
    }
}
