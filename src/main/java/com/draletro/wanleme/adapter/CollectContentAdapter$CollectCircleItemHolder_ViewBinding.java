/*
 * Connects a circle item holder to the image, title and collect views of its inflated row, and
 * later lets them go. The constructor looks each view up by id in source, casts it to the stated
 * type and stores it on the holder. unbind nulls those same fields, so the holder no longer holds
 * the row's views.
 */
package com.draletro.wanleme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class CollectContentAdapter$CollectCircleItemHolder_ViewBinding implements Unbinder {
  private CollectContentAdapter.CollectCircleItemHolder target;

  @UiThread
  public CollectContentAdapter$CollectCircleItemHolder_ViewBinding(
      CollectContentAdapter.CollectCircleItemHolder target, View source) {
    this.target = target;

    target.viewImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'viewImg'", ImageView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    target.viewCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'viewCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectContentAdapter.CollectCircleItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImg = null;
    target.viewTitle = null;
    target.viewCollect = null;
  }
}
