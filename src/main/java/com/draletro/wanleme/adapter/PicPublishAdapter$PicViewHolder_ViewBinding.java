/*
 * Finds the picture image and the delete icon in a PicViewHolder's view and assigns them to the
 * holder's fields. unbind drops both references and the holder itself.
 */
package com.draletro.wanleme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class PicPublishAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private PicPublishAdapter.PicViewHolder target;

  @UiThread
  public PicPublishAdapter$PicViewHolder_ViewBinding(PicPublishAdapter.PicViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view is not an ImageView.
    target.ivItemPicImg = Utils.findRequiredViewAsType(source, R.id.iv_item_pic_img, "field 'ivItemPicImg'", ImageView.class);
    target.ivItemPicDel = Utils.findRequiredViewAsType(source, R.id.iv_item_pic_del, "field 'ivItemPicDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicPublishAdapter.PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPicImg = null;
    target.ivItemPicDel = null;
  }
}
