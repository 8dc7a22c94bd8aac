/*
 * Builds a bottom-anchored sheet dialog that lists strings in a RecyclerView, with an optional
 * title and a cancel button. onCreate sizes the window to 95% of the screen width, hides the title
 * when it is empty, and hands the list to SheetAdapter. The adapter's position callback is
 * forwarded to ItemClick together with this dialog, so a handler can act on the dialog itself.
 */
package com.sollelio.huimeng.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.SheetAdapter;
import com.sollelio.huimeng.listener.OnItemClick;
import com.sollelio.huimeng.util.StringUtils;

import java.util.ArrayList;

public class SheetDialog  extends Dialog {

    private boolean cancelableBtn;
    private boolean cancelable;
    private ArrayList<String> list = null;
    private String title = null;
    private String desc = null;
    private String titleTextColor;
    private String cancelTextColor;
    private boolean canceledOutside;
    private Activity context;
    private ItemClick itemClick;


    /**
     * Leaves title and itemClick null, so the title is hidden and item taps are ignored.
     */
    public SheetDialog(Activity context, ArrayList<String> list) {
        super(context, R.style.dialogTransparent);
        this.list = list;
        this.context=context;
    }
    public SheetDialog(Activity context, ArrayList<String> list,String title, ItemClick itemClick) {
        super(context, R.style.dialogTransparent);
        this.list = list;
        this.title=title;
        this.itemClick=itemClick;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sheet);
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // The width is truncated to an int, for example a 1080 px screen gives 1026 px; it is read
        // from the Activity each time the dialog is created.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        mWindow.setAttributes(params);
        mWindow.setGravity(Gravity.BOTTOM);

        TextView tvTitle=findViewById(R.id.tvTitle);
        Button btnCancel=findViewById(R.id.btnCancel);
        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // GONE removes the title from the layout, so an empty title leaves no blank space above
        // the list.
        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so any
        // colour value set here must be a valid colour string.
        if (!StringUtils.isEmpty(titleTextColor)) {
            tvTitle.setTextColor(Color.parseColor(titleTextColor));
        }


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // setOnClickListener keeps only the last listener, so Cancel just dismisses the dialog.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView.setAdapter(new SheetAdapter(context, list, new OnItemClick() {
            @Override
            public void onItemClick(int postion) {
                // itemClick is null when the list-only constructor was used, and taps then do
                // nothing.
                if (itemClick!=null){
                    itemClick.onItemClick(SheetDialog.this, postion);
                }
            }
        }));

    }

    /**
     * Receives the dialog along with the tapped position, so the handler can dismiss it.
     */
    public interface ItemClick{
        void onItemClick(Dialog dialog, int pos);
    }


}
