/*
 * Binds PublishActivity's views and click handling. The constructor finds each required view by id
 * under the source view and casts it into the matching activity field. For the back, cover,
 * keyword-add and publish views it also installs a debouncing listener that forwards to
 * onViewClicked. unbind clears those fields and listeners, and it can run only once, because a
 * second call throws.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null is also how a repeated unbind is detected.
   */
  private PublishActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackClickView;
  private View ivCoverClickView;
  private View tvKeywordAddClickView;
  private View tvPublishClickView;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // forwarding. This is separate from the one-second publish gate inside the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etVideoDescribe = Utils.findRequiredViewAsType(source, R.id.et_video_describe, "field 'etVideoDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_keyword_add, "field 'tvKeywordAdd' and method 'onViewClicked'");
    target.tvKeywordAdd = Utils.castView(view, R.id.tv_keyword_add, "field 'tvKeywordAdd'", TextView.class);
    tvKeywordAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.pubAddress = Utils.findRequiredViewAsType(source, R.id.pub_address, "field 'pubAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the activity is no longer referenced even while the fields
    // below are reset.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.etVideoDescribe = null;
    target.tvKeywordAdd = null;
    target.recy = null;
    target.pubAddress = null;
    target.tvPublish = null;
    target.flContent = null;

    // Removing each listener drops the anonymous listener's reference back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCoverClickView.setOnClickListener(null);
    ivCoverClickView = null;
    tvKeywordAddClickView.setOnClickListener(null);
    tvKeywordAddClickView = null;
    tvPublishClickView.setOnClickListener(null);
    tvPublishClickView = null;
  }
}
