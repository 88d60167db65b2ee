/*
 * Connects ProEvaluateActivity's annotated fields to views in its layout and routes taps on three
 * views to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and assigns it, and wraps each of the three clickable views in a DebouncingOnClickListener.
 * unbind reverses this, clearing every bound field and detaching the three click listeners. It
 * then refuses a second call.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.RatingBar;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;

public class ProEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also marks the bindings as released.
   */
  private ProEvaluateActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View ivBackView;
  private View ivEvaluateLabView;
  private View tvEvaluateView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public ProEvaluateActivity_ViewBinding(ProEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from the layout, Utils throws. The text passed
   * with each id names the field, and the method if any, for that error message.
   */
  @UiThread
  public ProEvaluateActivity_ViewBinding(final ProEvaluateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Forwards the tap to the activity's handler. The debouncing base class ignores a repeat tap
    // that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need only a typed lookup, so no reference is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", XCRoundRectImageView.class);
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
    target.proStar = Utils.findRequiredViewAsType(source, R.id.pro_star, "field 'proStar'", RatingBar.class);
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", EditText.class);
    // Same pattern as the back button: look up, cast, keep the view, then attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_evaluate_lab, "field 'ivEvaluateLab' and method 'onViewClicked'");
    target.ivEvaluateLab = Utils.castView(view, R.id.iv_evaluate_lab, "field 'ivEvaluateLab'", ImageView.class);
    ivEvaluateLabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluatePic = Utils.findRequiredViewAsType(source, R.id.evaluate_pic, "field 'evaluatePic'", RecyclerView.class);
    target.tv_star_desc = Utils.findRequiredViewAsType(source, R.id.tv_star_desc, "field 'tv_star_desc'", TextView.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.proStar1 = Utils.findRequiredViewAsType(source, R.id.pro_star_1, "field 'proStar1'", RatingBar.class);
    target.proStar2 = Utils.findRequiredViewAsType(source, R.id.pro_star_2, "field 'proStar2'", RatingBar.class);
    target.proStar3 = Utils.findRequiredViewAsType(source, R.id.pro_star_3, "field 'proStar3'", RatingBar.class);
    // The submit button, whose tap starts the upload or the review post in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStar1 = Utils.findRequiredViewAsType(source, R.id.ll_star_1, "field 'llStar1'", LinearLayout.class);
    target.llStar2 = Utils.findRequiredViewAsType(source, R.id.ll_star_2, "field 'llStar2'", LinearLayout.class);
    target.llStar3 = Utils.findRequiredViewAsType(source, R.id.ll_star_3, "field 'llStar3'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, then each bound field, then the listeners, so the activity
   * keeps no view references after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProEvaluateActivity target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.tvProTitle = null;
    target.proStar = null;
    target.evaluateContent = null;
    target.ivEvaluateLab = null;
    target.evaluatePic = null;
    target.tv_star_desc = null;
    target.ll_star = null;
    target.proStar1 = null;
    target.proStar2 = null;
    target.proStar3 = null;
    target.tvEvaluate = null;
    target.llStar1 = null;
    target.llStar2 = null;
    target.llStar3 = null;

    // Removing the listeners drops the anonymous classes that hold the activity as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEvaluateLabView.setOnClickListener(null);
    ivEvaluateLabView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
  }
}
