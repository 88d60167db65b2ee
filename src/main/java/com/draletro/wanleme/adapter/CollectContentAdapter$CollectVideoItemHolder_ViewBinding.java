/*
 * Connects a video item holder to the image, title, description and collect views of its row, and
 * later lets them go. The constructor finds each view by id in source, casts it to the stated type
 * and stores it on the holder. unbind nulls all four fields.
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

public class CollectContentAdapter$CollectVideoItemHolder_ViewBinding implements Unbinder {
  private CollectContentAdapter.CollectVideoItemHolder target;

  @UiThread
  public CollectContentAdapter$CollectVideoItemHolder_ViewBinding(
      CollectContentAdapter.CollectVideoItemHolder target, View source) {
    this.target = target;

    target.viewImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'viewImg'", ImageView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    // viewDesc is bound only for video rows; onBindViewHolder fills it with the record's creation
    // time.
    target.viewDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'viewDesc'", TextView.class);
    target.viewCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'viewCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectContentAdapter.CollectVideoItemHolder target = this.target;
    // Once target is null the bindings are gone, so unbinding again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImg = null;
    target.viewTitle = null;
    target.viewDesc = null;
    target.viewCollect = null;
  }
}
