/*
 * Binds PubVideo_1Activity's record text by id and sends its clicks to the activity's
 * onViewClicked, which takes no arguments. unbind clears the field and the listener and throws if
 * run twice.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class PubVideo_1Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and checked so that unbind runs only once.
   */
  private PubVideo_1Activity target;

  private View tvRecordView;

  @UiThread
  public PubVideo_1Activity_ViewBinding(PubVideo_1Activity target) {
    // Searches from the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubVideo_1Activity_ViewBinding(final PubVideo_1Activity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming tvRecord if tv_record is missing.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    // Debounced, so a double tap starts the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PubVideo_1Activity target = this.target;
    // The second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;

    // Removing the listener frees the view's reference to the activity.
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
