/*
 * Connects a news item holder to the image, title and collect views of its row, and later lets
 * them go. The constructor finds each view by id in source and assigns it to the holder field
 * named in the message string. unbind sets those fields back to null.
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

public class CollectContentAdapter$CollectNewsItemHolder_ViewBinding implements Unbinder {
  private CollectContentAdapter.CollectNewsItemHolder target;

  @UiThread
  public CollectContentAdapter$CollectNewsItemHolder_ViewBinding(
      CollectContentAdapter.CollectNewsItemHolder target, View source) {
    this.target = target;

    target.viewImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'viewImg'", ImageView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    target.viewCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'viewCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectContentAdapter.CollectNewsItemHolder target = this.target;
    // Clearing twice throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImg = null;
    target.viewTitle = null;
    target.viewCollect = null;
  }
}
