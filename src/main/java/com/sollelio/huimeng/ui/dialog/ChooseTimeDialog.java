/*
 * Full-screen dialog fragment that shows a grid of seven entries and two wheels, each offering the
 * values in TimeUtils.times. onCreateView sizes and clears the window, inflates the layout and
 * binds views through ButterKnife, then sets the adapters on the grid and the wheels. A single
 * touch listener is shared by both wheels and toggles the enclosing NestedScrollView's
 * interception of touches, so dragging a wheel turns that wheel instead of scrolling the page.
 */
package com.sollelio.huimeng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.SelectTimeAdapter;
import com.sollelio.huimeng.base.BaseDialogFragment;
import com.sollelio.huimeng.bean.SelectTimeBean;
import com.sollelio.huimeng.ui.widge.datepicker.wheelview.WheelView;
import com.sollelio.huimeng.ui.widge.datepicker.wheelview.adapter.ArrayWheelAdapter;
import com.sollelio.huimeng.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeDialog extends BaseDialogFragment {
      /**
       * These fields are assigned by ButterKnife.bind in onCreateView and cleared by the binding's
       * unbind, so they are null outside that window.
       */
      @BindView(R.id.rv_time) RecyclerView rv_time;
      @BindView(R.id.start_time) WheelView start_time;
      @BindView(R.id.end_time) WheelView end_time;
      SelectTimeAdapter adapter;
      @BindView(R.id.scroller) NestedScrollView scroller;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Zero decor padding together with MATCH_PARENT width and height lets the inflated layout
        // cover the whole screen edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.windowAnimations = R.style.DialogAnimations; // 添加动画
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.layout_selet_time_dialog, container, false);
        // Binding has to come before any use of rv_time, start_time, end_time or scroller below,
        // or those fields are still null.
        ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Seven empty beans on a four-column vertical grid give two rows, four items in the first
        // and three in the second.
        List<SelectTimeBean> timeBeans = new ArrayList<>();
        for (int i=0;i<7;i++){
            timeBeans.add(new SelectTimeBean());
        }
        adapter = new SelectTimeAdapter(timeBeans);
        rv_time.setAdapter(adapter);
        // The layout manager is set after the adapter, and the grid draws once both are present.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_time.setLayoutManager(gridLayoutManager);
        // The wheel lists every entry of TimeUtils.times in colour color_18 at text size 20.
        ArrayWheelAdapter arrayWheelAdapter =new ArrayWheelAdapter(getContext(), TimeUtils.times);
        arrayWheelAdapter.setTextColor(getResources().getColor(R.color.color_18));
        arrayWheelAdapter.setTextSize(20);
        start_time.setViewAdapter(arrayWheelAdapter);
        // Both wheels start on index 0, and the cyclic setting makes scrolling past the last entry
        // wrap round to the first.
        start_time.setCurrentItem(0);
        start_time.setCyclic(true);  //支持循环滚动
        ArrayWheelAdapter eArrayWheelAdapter =new ArrayWheelAdapter(getContext(), TimeUtils.times);
        eArrayWheelAdapter.setTextColor(getResources().getColor(R.color.color_18));
        eArrayWheelAdapter.setTextSize(20);
        end_time.setViewAdapter(arrayWheelAdapter);
        end_time.setCurrentItem(0);
        end_time.setCyclic(true);
        // Both wheels use the same listener instance, so whichever wheel is touched controls the
        // scroller.
        start_time.setOnTouchListener(listener);
        end_time.setOnTouchListener(listener);
        return view;
    }
    // Keeps the scroll view from stealing touches while a wheel is being dragged
    private View.OnTouchListener listener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // ACTION_UP hands control back so the scroller can intercept again; every other
            // action, including ACTION_DOWN and ACTION_MOVE, keeps interception disabled for the
            // rest of the gesture.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                scroller.requestDisallowInterceptTouchEvent(false);
            } else {
                scroller.requestDisallowInterceptTouchEvent(true);
            }
            // Returning false leaves the event unconsumed, so the wheel's own touch handling still
            // runs after this listener.
            return false;
        }
    };
}
