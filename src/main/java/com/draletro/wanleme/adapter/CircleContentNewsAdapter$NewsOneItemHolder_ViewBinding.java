/*
 * Wires the one-image news row to its layout: the constructor finds the image view and three text
 * views by id and writes them into the holder's fields, and unbind nulls them so the holder no
 * longer keeps the views.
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

public class CircleContentNewsAdapter$NewsOneItemHolder_ViewBinding implements Unbinder {
  private CircleContentNewsAdapter.NewsOneItemHolder target;

  @UiThread
  public CircleContentNewsAdapter$NewsOneItemHolder_ViewBinding(
      CircleContentNewsAdapter.NewsOneItemHolder target, View source) {
    this.target = target;

    target.viewImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'viewImg'", ImageView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    target.viewTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'viewTag'", TextView.class);
    target.viewComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'viewComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleContentNewsAdapter.NewsOneItemHolder target = this.target;
    // Clearing target before nulling the fields makes any second unbind call hit this check and
    // throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImg = null;
    target.viewTitle = null;
    target.viewTag = null;
    target.viewComment = null;
  }
}
