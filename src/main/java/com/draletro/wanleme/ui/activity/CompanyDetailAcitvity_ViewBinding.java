/*
 * Binds the views of a company detail screen into fields of a CompanyDetailAcitvity and wires five
 * of them to its shared click handler. The constructor looks up each view by id in a root view,
 * checks its type and assigns it to the activity; ivBack, companyCollect, companyPhone,
 * companyAddress and companyPic also get a listener and are kept in the view fields. unbind
 * reverses this once: it nulls the activity's view fields, detaches those listeners and drops
 * every reference, so calls must run construct-then-unbind.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.R;

public class CompanyDetailAcitvity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null doubles as the marker that bindings
   * are already cleared.
   */
  private CompanyDetailAcitvity target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View view2131296905;

  private View view2131296587;

  private View view2131296597;

  private View view2131296586;

  private View view2131296598;

  @UiThread
  public CompanyDetailAcitvity_ViewBinding(CompanyDetailAcitvity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found; the activity must already have a window and its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailAcitvity_ViewBinding(final CompanyDetailAcitvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used only
    // to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails with an error naming ivBack if the found view is not an ImageButton, rather
    // than storing a wrongly typed view.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view calls the same onViewClicked with itself, so the activity must tell the
        // five apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'companyLogo'", ImageView.class);
    target.companyTitle = Utils.findRequiredViewAsType(source, R.id.company_title, "field 'companyTitle'", TextView.class);
    target.companyStar1 = Utils.findRequiredViewAsType(source, R.id.company_star_1, "field 'companyStar1'", RatingBar.class);
    target.companyCollectCount = Utils.findRequiredViewAsType(source, R.id.company_collect_count, "field 'companyCollectCount'", TextView.class);
    target.companyCollectIv = Utils.findRequiredViewAsType(source, R.id.company_collect_iv, "field 'companyCollectIv'", ImageView.class);
    target.companyCollectTv = Utils.findRequiredViewAsType(source, R.id.company_collect_tv, "field 'companyCollectTv'", TextView.class);
    // Only the companyCollect container takes clicks; the icon and text bound just above are
    // filled in but get no listener of their own.
    view = Utils.findRequiredView(source, R.id.company_collect, "field 'companyCollect' and method 'onViewClicked'");
    target.companyCollect = Utils.castView(view, R.id.company_collect, "field 'companyCollect'", LinearLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyContent = Utils.findRequiredViewAsType(source, R.id.company_content, "field 'companyContent'", TextView.class);
    target.companyStar2 = Utils.findRequiredViewAsType(source, R.id.company_star_2, "field 'companyStar2'", RatingBar.class);
    target.companyStar3 = Utils.findRequiredViewAsType(source, R.id.company_star_3, "field 'companyStar3'", RatingBar.class);
    target.companyStar4 = Utils.findRequiredViewAsType(source, R.id.company_star_4, "field 'companyStar4'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.company_phone, "field 'companyPhone' and method 'onViewClicked'");
    target.companyPhone = Utils.castView(view, R.id.company_phone, "field 'companyPhone'", TextView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyOnlineTime = Utils.findRequiredViewAsType(source, R.id.company_online_time, "field 'companyOnlineTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_address, "field 'companyAddress' and method 'onViewClicked'");
    target.companyAddress = Utils.castView(view, R.id.company_address, "field 'companyAddress'", TextView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_pic, "field 'companyPic' and method 'onViewClicked'");
    target.companyPic = Utils.castView(view, R.id.company_pic, "field 'companyPic'", TextView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a WebView, so companyDesc is shown as web content rather than plain text.
    target.companyDesc = Utils.findRequiredViewAsType(source, R.id.company_desc, "field 'companyDesc'", WebView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailAcitvity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard holds even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // lives on.
    target.ivBack = null;
    target.tvTitle = null;
    target.companyLogo = null;
    target.companyTitle = null;
    target.companyStar1 = null;
    target.companyCollectCount = null;
    target.companyCollectIv = null;
    target.companyCollectTv = null;
    target.companyCollect = null;
    target.companyContent = null;
    target.companyStar2 = null;
    target.companyStar3 = null;
    target.companyStar4 = null;
    target.companyPhone = null;
    target.companyName = null;
    target.companyOnlineTime = null;
    target.companyAddress = null;
    target.companyPic = null;
    target.companyDesc = null;
    target.scrollview = null;

    // The anonymous listeners capture target, so each must be removed from its view; otherwise the
    // views would keep the activity reachable.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
