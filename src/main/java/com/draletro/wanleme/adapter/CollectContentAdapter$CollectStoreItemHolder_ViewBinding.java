/*
 * Connects a store item holder to the round image, title and collect views of its row, and later
 * lets them go. The constructor finds each view by id in source and stores it on the holder.
 * unbind nulls those fields again.
 */
package com.draletro.wanleme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;

public class CollectContentAdapter$CollectStoreItemHolder_ViewBinding implements Unbinder {
  private CollectContentAdapter.CollectStoreItemHolder target;

  @UiThread
  public CollectContentAdapter$CollectStoreItemHolder_ViewBinding(
      CollectContentAdapter.CollectStoreItemHolder target, View source) {
    this.target = target;

    // The store image comes from fragment_my_head and is typed as CircleImageView, not ImageView
    // like the other rows.
    target.viewImg = Utils.findRequiredViewAsType(source, R.id.fragment_my_head, "field 'viewImg'", CircleImageView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    target.viewCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'viewCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectContentAdapter.CollectStoreItemHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImg = null;
    target.viewTitle = null;
    target.viewCollect = null;
  }
}
