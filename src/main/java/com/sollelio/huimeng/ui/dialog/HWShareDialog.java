/*
 * Full-screen, transparent dialog fragment that shows the share layout with a close icon. The
 * close icon does not dismiss the dialog by itself. A click is passed to the optional
 * OnCloseBtnListener, which receives this dialog instance so the caller decides what to do, for
 * example dismiss it. With no listener set, tapping the icon has no effect.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseDialogFragment;

public class HWShareDialog extends BaseDialogFragment {
    @BindView(R.id.iv_close) ImageView iv_close;
    /**
     * Read at click time rather than at creation, so the setter can be called either before or
     * after the dialog is shown.
     */
    private OnCloseBtnListener onCloseBtnListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.windowAnimations = R.style.DialogAnimations; // 添加动画
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.layout_share_dialog, container, false);
        // Binding fills iv_close, and it must happen before the click listener is attached below.
        ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null check makes a tap before any listener is registered do nothing.
                if (onCloseBtnListener != null){
                    onCloseBtnListener.onClose(HWShareDialog.this);
                }
            }
        });
        return view;
    }


    /**
     * Callback for the close icon; the dialog is passed in so one listener can handle several
     * instances.
     */
    public interface  OnCloseBtnListener{
        public void onClose(HWShareDialog dialog);
    }


    public void setOnCloseBtnListener(OnCloseBtnListener onCloseBtnListener) {
        this.onCloseBtnListener = onCloseBtnListener;
    }
}
