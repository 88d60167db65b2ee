/*
 * Connects SettingsActivity to its layout. The constructor finds twelve views in a source view,
 * stores them in the activity's fields, and gives ten of them a click listener that forwards to
 * the activity's onViewClicked method. unbind clears the activity's fields, then detaches and
 * drops the ten listened views. The constructor must run before the activity reads those fields,
 * and unbind may run only once per binding: a second call throws IllegalStateException.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SettingsActivity target;

  /**
   * This field and the nine View fields below keep each view that received a click listener, so
   * unbind can still detach the listener after the activity's own fields are cleared.
   */
  private View view2131296905;

  private View view2131297624;

  private View view2131297625;

  private View view2131297626;

  private View view2131297627;

  private View view2131297623;

  private View view2131297622;

  private View view2131297929;

  private View view2131297629;

  private View view2131297628;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the activity's
    // content hierarchy, and the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView checks that
    // the view really is an ImageButton before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive too close together and
    // passes the rest to doClick. Every listened view therefore ends in the one onViewClicked
    // handler, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title has no click handler, so it is found and cast in one call and is not kept in a
    // View field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_address, "field 'setAddress' and method 'onViewClicked'");
    target.setAddress = Utils.castView(view, R.id.set_address, "field 'setAddress'", TextView.class);
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The check box is likewise only bound here, with no listener attached.
    target.cbMessgae = Utils.findRequiredViewAsType(source, R.id.cb_messgae, "field 'cbMessgae'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.set_anquan, "field 'setAnquan' and method 'onViewClicked'");
    target.setAnquan = Utils.castView(view, R.id.set_anquan, "field 'setAnquan'", TextView.class);
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_feedback, "field 'setFeedback' and method 'onViewClicked'");
    target.setFeedback = Utils.castView(view, R.id.set_feedback, "field 'setFeedback'", TextView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_help, "field 'setHelp' and method 'onViewClicked'");
    target.setHelp = Utils.castView(view, R.id.set_help, "field 'setHelp'", TextView.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_about_us, "field 'setAboutUs' and method 'onViewClicked'");
    target.setAboutUs = Utils.castView(view, R.id.set_about_us, "field 'setAboutUs'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_about_rule, "field 'tvSetRule' and method 'onViewClicked'");
    target.tvSetRule = Utils.castView(view, R.id.set_about_rule, "field 'tvSetRule'", TextView.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_cache, "field 'tvSetCache' and method 'onViewClicked'");
    target.tvSetCache = Utils.castView(view, R.id.tv_set_cache, "field 'tvSetCache'", TextView.class);
    view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_verson, "field 'setVerson' and method 'onViewClicked'");
    target.setVerson = Utils.castView(view, R.id.set_verson, "field 'setVerson'", TextView.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_unlogin, "field 'setUnlogin' and method 'onViewClicked'");
    target.setUnlogin = Utils.castView(view, R.id.set_unlogin, "field 'setUnlogin'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A binding can be cleared only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means the binding stops holding the activity even if a later
    // line fails.
    this.target = null;

    // Nulls every bound field on the activity, so any activity code that reads these after unbind
    // gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.setAddress = null;
    target.cbMessgae = null;
    target.setAnquan = null;
    target.setFeedback = null;
    target.setHelp = null;
    target.setAboutUs = null;
    target.tvSetRule = null;
    target.tvSetCache = null;
    target.setVerson = null;
    target.setUnlogin = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target, and then the stored reference is dropped.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
  }
}
