/*
 * Connects a product item holder to the image, title, price and collect views of its row, and
 * later lets them go. The constructor finds each view by id in source, casts it to ImageView or
 * TextView and stores it on the holder. unbind nulls all four fields.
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

public class CollectContentAdapter$CollectProductItemHolder_ViewBinding implements Unbinder {
  private CollectContentAdapter.CollectProductItemHolder target;

  @UiThread
  public CollectContentAdapter$CollectProductItemHolder_ViewBinding(
      CollectContentAdapter.CollectProductItemHolder target, View source) {
    this.target = target;

    target.viewImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'viewImg'", ImageView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    // The price view sits only in the product row; the other item holders bind no price field.
    target.viewPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'viewPrice'", TextView.class);
    target.viewCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'viewCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectContentAdapter.CollectProductItemHolder target = this.target;
    // Only the first unbind succeeds; any later call sees target as null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImg = null;
    target.viewTitle = null;
    target.viewPrice = null;
    target.viewCollect = null;
  }
}
