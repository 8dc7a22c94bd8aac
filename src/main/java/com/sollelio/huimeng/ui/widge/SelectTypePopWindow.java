/*
 * Popup list of strings, set up in a builder style. The constructor inflates the layout and fixes
 * the popup's size. setSelectDate, setDropDownView and setListener only store their values and
 * return this. showWindow then builds the adapter and shows the popup under the anchor view. Data
 * and anchor must therefore be set before showWindow; a missing anchor makes showWindow return
 * without showing anything.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.SelectAdapter;
import com.sollelio.huimeng.listener.OnSelectPopListener;

import java.util.List;

public class SelectTypePopWindow {

    private OnSelectPopListener onSelectPopListener;
    Context context;
    View viewDropDown;
    private List<String> lvBeans;
    private PopupWindow mPopWindow;
    private RecyclerView rv_select;
    private SelectAdapter adapter;

    public SelectTypePopWindow(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popwindow, null);
        mPopWindow = new PopupWindow(contentView);
        // The size is fixed at 240 by 160 dp, converted to pixels for this context's density.
        // Longer lists scroll inside the popup.
        mPopWindow.setWidth(ScreenUtils.dip2px(context,240));
        mPopWindow.setHeight(ScreenUtils.dip2px(context, 160));
        rv_select = contentView.findViewById(R.id.rv_select);
        // A background drawable together with focusable and outside-touchable settings lets a tap
        // outside the popup close it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
    }

    /**
     * 设置选择列表数据
     */
    public SelectTypePopWindow setSelectDate(List<String> lvBeans) {
        this.lvBeans = lvBeans;
        return this;
    }

    /**
     * 设置下拉PopWindow的父控件
     */
    public SelectTypePopWindow setDropDownView(View viewDropDown) {
        this.viewDropDown = viewDropDown;
        return this;
    }

    /**
     * 显示PopWindow
     */
    public void showWindow() {
        if (viewDropDown == null) {
            return;
        }
        // A new adapter is built on each show, so changing the data between shows takes effect.
        adapter = new SelectAdapter(lvBeans);
        rv_select.setAdapter(adapter);
        // A tapped entry goes to the listener set with setListener, when there is one.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onSelectPopListener != null) {
                // The listener receives this popup, the tapped string and its index.
                onSelectPopListener.onSelet(this, lvBeans.get(position), position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecycleView样式为纵向排列
        rv_select.setLayoutManager(layoutManager);
        // The popup is shifted 13 dp to the left of the anchor's left edge, with no vertical
        // offset.
        mPopWindow.showAsDropDown(viewDropDown, -ScreenUtils.dip2px(context, 13), 0);
    }

    /**
     * 条目点击回调
     */
    public SelectTypePopWindow setListener(OnSelectPopListener onSelectPopListener) {
        // A listener set after showWindow still receives taps, because the click handler reads the
        // field when a row is tapped.
        this.onSelectPopListener = onSelectPopListener;
        return this;
    }

}
