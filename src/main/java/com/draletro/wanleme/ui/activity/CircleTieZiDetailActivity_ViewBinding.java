/*
 * Connects CircleTieZiDetailActivity's bound fields to views found under a root view and sends
 * clicks on six of them to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Each lookup uses a Utils.findRequired… call, which fails when the id is
 * absent or the view has the wrong type. Clickable views are also kept in their own fields so
 * unbind can remove their listeners. unbind nulls everything set here and may run only once.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.CircleImageView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleTieZiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind is detected.
   */
  private CircleTieZiDetailActivity target;

  /**
   * This field and the five below hold the views that were given click listeners, so unbind can
   * detach each one.
   */
  private View view2131296905;

  private View view2131297036;

  private View view2131297019;

  private View view2131297004;

  private View view2131297023;

  private View view2131297005;

  @UiThread
  public CircleTieZiDetailActivity_ViewBinding(CircleTieZiDetailActivity target) {
    // Uses the whole window decor view as the search root, so ids are looked up across the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleTieZiDetailActivity_ViewBinding(final CircleTieZiDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Views with a click method are found with findRequiredView and then cast, so the same View
    // can be stored in a field and given a listener. Fields without a click method use
    // findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // DebouncingOnClickListener filters rapid repeated clicks. doClick passes the clicked view
    // along so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyImg = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'recyImg'", RecyclerView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPingCount = Utils.findRequiredViewAsType(source, R.id.tv_ping_count, "field 'tvPingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ping, "field 'llPing' and method 'onViewClicked'");
    target.llPing = Utils.castView(view, R.id.ll_ping, "field 'llPing'", LinearLayout.class);
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsDetailComment = Utils.findRequiredViewAsType(source, R.id.news_detail_comment, "field 'newsDetailComment'", TextView.class);
    target.rvNewsRecommend = Utils.findRequiredViewAsType(source, R.id.rv_news_recommend, "field 'rvNewsRecommend'", RecyclerView.class);
    target.newsDetailSv = Utils.findRequiredViewAsType(source, R.id.news_detail_sv, "field 'newsDetailSv'", ObservableScrollView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTieZiDetailActivity target = this.target;
    // Throws here so that a second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivBack = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.recyImg = null;
    target.ivZan = null;
    target.tvZanCount = null;
    target.llZan = null;
    target.tvPingCount = null;
    target.llPing = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.llShare = null;
    target.newsDetailComment = null;
    target.rvNewsRecommend = null;
    target.newsDetailSv = null;
    target.flContent = null;
    target.refreshLayout = null;
    target.llComment = null;

    // Each listener is removed before its stored view reference is dropped.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
  }
}
