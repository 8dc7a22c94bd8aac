/*
 * Two-button confirmation dialog built on BaseDialog. Callers set the message, button titles and
 * click listener through chained setters, then call show. The overridden hooks supply the layout
 * id, window size and view lookup. setLogic copies the stored strings into the views and wires the
 * buttons to the listener. Because setLogic reads the fields once, values set after it has run do
 * not reach the views.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseDialog;
import com.sollelio.huimeng.util.TextUtils;

public class BtnDialog extends BaseDialog {

    TextView tv_right;
    TextView tv_left;
    TextView tv_content;

    private OnDialogClickListener listener;
    private String left;
    private String right;
    private String content;


    @Override
    protected WindowManager.LayoutParams setLayoutLayoutParams(WindowManager.LayoutParams params) {
        // Width is the screen width less 68 dp and height is a fixed 168 dp; on a 1080 px wide
        // screen at density 3 that is 1080 - 204 = 876 px wide by 504 px tall.
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context,68);
        params.height = ScreenUtils.dip2px(context,168);
        params.gravity = Gravity.CENTER;
        return params;
    }

    @Override
    protected void findLayoutView(View rootView) {
        tv_right = rootView.findViewById(R.id.tv_right);
        tv_left = rootView.findViewById(R.id.tv_left);
        tv_content = rootView.findViewById(R.id.tv_content);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_btn_dialog;
    }

    @Override
    protected void setLogic() {


        // A null or empty string leaves the layout's own text in place, so only values that were
        // set override it.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        if (!TextUtils.isEmpty(left)) {
            tv_left.setText(left);
        }

        if (!TextUtils.isEmpty(right)) {
            tv_right.setText(right);
        }

        //========点击事件=========================

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the buttons do nothing. The dialog is not dismissed here, so
                // the listener receives the dialog to close it itself.
                if (listener != null) {
                    listener.onLeft(v,BtnDialog.this);
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRight(v,BtnDialog.this);
                }
            }
        });

    }

    public BtnDialog setContent(String content){
        this.content = content;
        return this;
    }

    /**
     * Sets only the message and resets both button titles to null, so the buttons fall back to
     * their layout text.
     */
    public BtnDialog setDialogContent(String content){
        showBtn(content,null,null);
        return this;
    }

    public BtnDialog showBtn(String content,String left, String right) {
        this.left = left;
        this.right = right;
        this.content = content;
        return this;
    }

    public BtnDialog showBtnLeftTitle(String left) {
        this.left = left;
        return this;
    }

    public BtnDialog showBtnRightTitle(String right) {
        this.right = right;
        return this;
    }


    public BtnDialog setAddListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }


    public void show(Context context) {
        // The context is stored before the base show call because setLayoutLayoutParams reads it.
        this.context = context;
        show(context, true);
    }

    public interface OnDialogClickListener {
        void onLeft(View v,BtnDialog dialog);

        void onRight(View v,BtnDialog dialog);
    }
}
