/*
 * Connects SettingsCommonActivity to its layout. It finds the back button, the title and the cache
 * row in a source view and stores them in the activity's fields. Clicks on the back button and the
 * cache row go to onViewClicked through debouncing listeners. unbind clears the three fields and
 * detaches both listeners, and it throws if it is called a second time.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class SettingsCommonActivity_ViewBinding implements Unbinder {
  private SettingsCommonActivity target;

  private View view2131296905;

  private View view2131297929;

  @UiThread
  public SettingsCommonActivity_ViewBinding(SettingsCommonActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsCommonActivity_ViewBinding(final SettingsCommonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // Each listener captures the final target, so the two stored views keep the activity reachable
    // until unbind removes their listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_cache, "field 'tvSetCache' and method 'onViewClicked'");
    target.tvSetCache = Utils.castView(view, R.id.tv_set_cache, "field 'tvSetCache'", TextView.class);
    view2131297929 = view;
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
    SettingsCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a later unbind sees null and fails.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSetCache = null;

    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
  }
}
