/*
 * Activity that only shows the save_dialog layout.
 */
package com.sollelio.huimeng.ui.widge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sollelio.huimeng.R;

public class SaveDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_dialog);
    }
}
