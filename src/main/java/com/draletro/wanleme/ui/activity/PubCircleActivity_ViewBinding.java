/*
 * Binds PubCircleActivity's fields to views under a root view. Clicks on back and on the
 * right-hand title text go to onViewClicked. The edit text and the picture list are bound with no
 * listener, so unbind only has those two click views to detach.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class PubCircleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and used to refuse a repeated unbind.
   */
  private PubCircleActivity target;

  /**
   * Remembered so unbind can remove the click listener.
   */
  private View ivBackView;

  private View tvRightView;

  @UiThread
  public PubCircleActivity_ViewBinding(PubCircleActivity target) {
    // The decor view root requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubCircleActivity_ViewBinding(final PubCircleActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back throws an exception that names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Debounced: taps within the same frame reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is the send action. The activity's onViewClicked tells it apart by id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast with no click handler.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyPic = Utils.findRequiredViewAsType(source, R.id.recy_pic, "field 'recyPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PubCircleActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;
    target.recyPic = null;

    // Only the two click views have listeners to clear.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
