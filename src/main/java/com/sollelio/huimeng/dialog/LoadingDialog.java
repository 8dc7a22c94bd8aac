/*
 * Shows a loading dialog with a text hint that ignores taps outside it and leaves the screen
 * behind it undimmed. The hint can be changed before or after the dialog is created.
 */
package com.sollelio.huimeng.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.util.StringUtils;

public class LoadingDialog extends Dialog {


    private String hint;
    private TextView tv;


    public LoadingDialog(Context context, String hint) {
        super(context, R.style.loadingProgressDialog);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

      setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading);
        tv = findViewById(R.id.tipTextView);
        // A null or empty hint shows as blank text; tv is only assigned here, so setHint called
        // before onCreate just stores the value for this line to use.
        tv.setText(StringUtils.isEmpty(hint) ? "" : hint);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        // With dimAmount at 0 the dim flag is set but the window behind is not darkened.
        params.dimAmount = 0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if(tv != null) {
            tv.setText(hint);
        }
    }
}
