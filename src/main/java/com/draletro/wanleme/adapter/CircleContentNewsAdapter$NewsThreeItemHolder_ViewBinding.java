/*
 * Connects the three-image news row to its layout by filling a title, three image slots numbered 1
 * to 3, a tag and a comment text by id in the constructor, then releasing all six references in
 * unbind. The holder's fields are set by the constructor and are null again after unbind.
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

public class CircleContentNewsAdapter$NewsThreeItemHolder_ViewBinding implements Unbinder {
  private CircleContentNewsAdapter.NewsThreeItemHolder target;

  @UiThread
  public CircleContentNewsAdapter$NewsThreeItemHolder_ViewBinding(
      CircleContentNewsAdapter.NewsThreeItemHolder target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    // The three image ids map one to one to viewImg_1, viewImg_2 and viewImg_3, which the adapter
    // fills from cover entries 0, 1 and 2.
    target.viewImg_1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'viewImg_1'", ImageView.class);
    target.viewImg_2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'viewImg_2'", ImageView.class);
    target.viewImg_3 = Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'viewImg_3'", ImageView.class);
    target.viewTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'viewTag'", TextView.class);
    target.viewComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'viewComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleContentNewsAdapter.NewsThreeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewImg_1 = null;
    target.viewImg_2 = null;
    target.viewImg_3 = null;
    target.viewTag = null;
    target.viewComment = null;
  }
}
