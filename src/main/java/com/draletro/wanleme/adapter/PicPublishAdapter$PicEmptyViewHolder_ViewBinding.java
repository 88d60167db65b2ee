/*
 * Connects a PicEmptyViewHolder to its layout by finding the iv_item_pic_empty ImageView in the
 * source view and assigning it to the holder's field. unbind clears the field again.
 */
package com.draletro.wanleme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class PicPublishAdapter$PicEmptyViewHolder_ViewBinding implements Unbinder {
  private PicPublishAdapter.PicEmptyViewHolder target;

  @UiThread
  public PicPublishAdapter$PicEmptyViewHolder_ViewBinding(PicPublishAdapter.PicEmptyViewHolder target,
      View source) {
    this.target = target;

    target.ivItemPicEmpty = Utils.findRequiredViewAsType(source, R.id.iv_item_pic_empty, "field 'ivItemPicEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicPublishAdapter.PicEmptyViewHolder target = this.target;
    // unbind may run only once. A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPicEmpty = null;
  }
}
