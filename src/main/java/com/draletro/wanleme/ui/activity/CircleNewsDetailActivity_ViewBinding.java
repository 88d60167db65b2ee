/*
 * Uses ButterKnife to attach CircleNewsDetailActivity's annotated fields to views found under a
 * source view, and to route the seven clickable views to onViewClicked. The Utils lookups require
 * each id to be present and of the expected type. Each clickable view is also kept in a field of
 * its own so that unbind can remove its listener. unbind clears every target field and listener,
 * and it throws if bindings were already cleared.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleNewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private CircleNewsDetailActivity target;

  /**
   * These view fields exist only so that unbind can detach each click listener later.
   */
  private View ivBackView;

  private View newsDetailCommentBtnView;

  private View llCommentView;

  private View rlCommentView;

  private View ivZanView;

  private View ivCollectView;

  private View ivShareView;

  @UiThread
  public CircleNewsDetailActivity_ViewBinding(CircleNewsDetailActivity target) {
    // When binding an activity, views are searched for under its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleNewsDetailActivity_ViewBinding(final CircleNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id, with the field and method names in its message.
    // castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, then forwards it through doClick to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
    target.detailDate = Utils.findRequiredViewAsType(source, R.id.detail_date, "field 'detailDate'", TextView.class);
    target.detailCount = Utils.findRequiredViewAsType(source, R.id.detail_count, "field 'detailCount'", TextView.class);
    target.newsDetailWeb = Utils.findRequiredViewAsType(source, R.id.news_detail_web, "field 'newsDetailWeb'", WebView.class);
    target.newsDetailComment = Utils.findRequiredViewAsType(source, R.id.news_detail_comment, "field 'newsDetailComment'", TextView.class);
    target.newCommentRecy = Utils.findRequiredViewAsType(source, R.id.new_comment_recy, "field 'newCommentRecy'", RecyclerView.class);
    // The comment button follows the same pattern: it is required, cast, kept, and routed to
    // onViewClicked, whose switch chooses the action by view id.
    view = Utils.findRequiredView(source, R.id.news_detail_comment_btn, "field 'newsDetailCommentBtn' and method 'onViewClicked'");
    target.newsDetailCommentBtn = Utils.castView(view, R.id.news_detail_comment_btn, "field 'newsDetailCommentBtn'", TextView.class);
    newsDetailCommentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsDetailSv = Utils.findRequiredViewAsType(source, R.id.news_detail_sv, "field 'newsDetailSv'", ObservableScrollView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onViewClicked'");
    target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpy = Utils.findRequiredViewAsType(source, R.id.tv_empy, "field 'tvEmpy'", TextView.class);
    // Like, collect and share follow the same pattern. onViewClicked applies the login check to
    // like and collect only.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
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
    CircleNewsDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.ivBack = null;
    target.tvTitle = null;
    target.detailTitle = null;
    target.detailDate = null;
    target.detailCount = null;
    target.newsDetailWeb = null;
    target.newsDetailComment = null;
    target.newCommentRecy = null;
    target.newsDetailCommentBtn = null;
    target.newsDetailSv = null;
    target.flContent = null;
    target.refreshLayout = null;
    target.llComment = null;
    target.tvComment = null;
    target.rlComment = null;
    target.tvEmpy = null;
    target.ivZan = null;
    target.ivCollect = null;
    target.ivShare = null;

    // Removing each listener stops the kept views from holding the activity through the target
    // captured by the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    newsDetailCommentBtnView.setOnClickListener(null);
    newsDetailCommentBtnView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
