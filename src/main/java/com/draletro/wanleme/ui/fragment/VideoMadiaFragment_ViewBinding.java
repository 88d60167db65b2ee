/*
 * Wires a VideoMadiaFragment to the views of an already inflated layout: the constructor looks up
 * each required view by id, casts it to the field's type and stores it on the fragment. Both the
 * close button and the next-step button send clicks to the single onViewClicked method, which must
 * tell them apart by the clicked view. unbind reverses the work, nulling every field and detaching
 * both listeners, and may be called only once per binding.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class VideoMadiaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so a null value marks a binding that has already been
   * cleared.
   */
  private VideoMadiaFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View galleryCloseBtnView;

  private View mBtnNextStepView;

  @UiThread
  public VideoMadiaFragment_ViewBinding(final VideoMadiaFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.gallery_closeBtn, "field 'galleryCloseBtn' and method 'onViewClicked'");
    target.galleryCloseBtn = Utils.castView(view, R.id.gallery_closeBtn, "field 'galleryCloseBtn'", ImageButton.class);
    galleryCloseBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.gallery_title, "field 'title'", TextView.class);
    target.galleryDrawer = Utils.findRequiredViewAsType(source, R.id.gallery_drawer, "field 'galleryDrawer'", ImageView.class);
    target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", LinearLayout.class);
    target.galleryActionBar = Utils.findRequiredViewAsType(source, R.id.gallery_actionBar, "field 'galleryActionBar'", FrameLayout.class);
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_media, "field 'galleryView'", RecyclerView.class);
    target.galleryContainer = Utils.findRequiredViewAsType(source, R.id.gallery_container, "field 'galleryContainer'", FrameLayout.class);
    target.tvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration_title, "field 'tvDurationTitle'", TextView.class);
    target.mTvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration_value, "field 'mTvTotalDuration'", TextView.class);
    // The same local is reused for the second clickable view.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", Button.class);
    mBtnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvSelectedVideo = Utils.findRequiredViewAsType(source, R.id.rv_selected_video, "field 'rvSelectedVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMadiaFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryCloseBtn = null;
    target.title = null;
    target.galleryDrawer = null;
    target.topPanel = null;
    target.galleryActionBar = null;
    target.galleryView = null;
    target.galleryContainer = null;
    target.tvDurationTitle = null;
    target.mTvTotalDuration = null;
    target.mBtnNextStep = null;
    target.rvSelectedVideo = null;

    // Removing the listeners ends their hold on the fragment captured by the anonymous classes.
    galleryCloseBtnView.setOnClickListener(null);
    galleryCloseBtnView = null;
    mBtnNextStepView.setOnClickListener(null);
    mBtnNextStepView = null;
  }
}
