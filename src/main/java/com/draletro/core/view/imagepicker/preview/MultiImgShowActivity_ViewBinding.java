/*
 * Wires the activity's annotated fields and the back-button click to views found under a root
 * view, and undoes this on unbind. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the target. unbind clears those fields and the click listener,
 * and may run only once.
 */
package com.draletro.core.view.imagepicker.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class MultiImgShowActivity_ViewBinding implements Unbinder {
  private MultiImgShowActivity target;

  /**
   * Kept so that unbind can remove the listener set on the back button.
   */
  private View ivBackClickView;

  @UiThread
  public MultiImgShowActivity_ViewBinding(MultiImgShowActivity target) {
    // When no root is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiImgShowActivity_ViewBinding(final MultiImgShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpPhotos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vpPhotos'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiImgShowActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.vpPhotos = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
