/*
 * Binds the three text views of a no-image news row: the constructor looks each one up by id in
 * the item view and stores it on the holder, and unbind clears those fields again. Unbind may run
 * only once per binding.
 */
package com.draletro.wanleme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class CircleContentNewsAdapter$NewsNullItemHolder_ViewBinding implements Unbinder {
  private CircleContentNewsAdapter.NewsNullItemHolder target;

  @UiThread
  public CircleContentNewsAdapter$NewsNullItemHolder_ViewBinding(
      CircleContentNewsAdapter.NewsNullItemHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws an exception naming the field if the id is absent or
    // the view is not a TextView.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'viewTitle'", TextView.class);
    target.viewTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'viewTag'", TextView.class);
    target.viewComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'viewComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleContentNewsAdapter.NewsNullItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewTag = null;
    target.viewComment = null;
  }
}
