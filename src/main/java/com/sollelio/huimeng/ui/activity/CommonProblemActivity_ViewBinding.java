/*
 * Wires CommonProblemActivity's views once its layout is set. Each required view is looked up by
 * id in the given root, cast to its field's type and stored on the activity, and the back button
 * gets a click listener that calls the activity's no-argument onClick. unbind reverses this by
 * clearing the fields and the listener, and it may run only once per instance.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

/**
 * @Description: 常见问题
 */
public class CommonProblemActivity_ViewBinding implements Unbinder {
  private CommonProblemActivity target;

  private View problemBackView;

  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is absent, so a
    // layout without problem_back stops binding here.
    view = Utils.findRequiredView(source, R.id.problem_back, "field 'problemBack' and method 'onClick'");
    target.problemBack = Utils.castView(view, R.id.problem_back, "field 'problemBack'", ImageView.class);
    problemBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.problemTypeRecycler = Utils.findRequiredViewAsType(source, R.id.problem_type_Recycler, "field 'problemTypeRecycler'", RecyclerView.class);
    target.problemRecycler = Utils.findRequiredViewAsType(source, R.id.problem_Recycler, "field 'problemRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonProblemActivity target = this.target;
    // The target field doubles as the bound flag: the first unbind nulls it, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problemBack = null;
    target.problemTypeRecycler = null;
    target.problemRecycler = null;

    problemBackView.setOnClickListener(null);
    problemBackView = null;
  }
}
