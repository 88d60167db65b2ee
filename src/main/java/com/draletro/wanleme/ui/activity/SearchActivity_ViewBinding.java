/*
 * Binds the search screen's views from a root view into fields of SearchActivity and routes clicks
 * on the left button, the right text and the history-clear text to the activity's
 * onViewClicked(View). The constructor does all lookups and attaches the listeners. unbind() must
 * then be called once to null those fields and detach the listeners.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a null value marks the binding as already
   * cleared.
   */
  private SearchActivity target;

  /**
   * Clicked views are kept apart from the target's fields so unbind() can still detach their
   * listeners after those fields are nulled.
   */
  private View searchLeftView;

  private View searchRightView;

  private View searchHisEmptyView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is missing or has the wrong type, instead of
    // leaving the field null.
    target.searchTitleLl = Utils.findRequiredViewAsType(source, R.id.search_title_ll, "field 'searchTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_left, "field 'searchLeft' and method 'onViewClicked'");
    target.searchLeft = Utils.castView(view, R.id.search_left, "field 'searchLeft'", ImageButton.class);
    searchLeftView = view;
    // The debouncing listener ignores further taps until the current click has been dispatched.
    // All three clickable views call the same onViewClicked, which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchNameEt = Utils.findRequiredViewAsType(source, R.id.search_name_et, "field 'searchNameEt'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.search_right, "field 'searchRight' and method 'onViewClicked'");
    target.searchRight = Utils.castView(view, R.id.search_right, "field 'searchRight'", TextView.class);
    searchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rearchHotText = Utils.findRequiredViewAsType(source, R.id.rearch_hot_text, "field 'rearchHotText'", TextView.class);
    target.rearchHotFlowlayout = Utils.findRequiredViewAsType(source, R.id.rearch_hot_flowlayout, "field 'rearchHotFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search_his_empty, "field 'searchHisEmpty' and method 'onViewClicked'");
    target.searchHisEmpty = Utils.castView(view, R.id.search_his_empty, "field 'searchHisEmpty'", TextView.class);
    searchHisEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHisLl = Utils.findRequiredViewAsType(source, R.id.search_his_ll, "field 'searchHisLl'", LinearLayout.class);
    target.rearchHistoryFlowlayout = Utils.findRequiredViewAsType(source, R.id.rearch_his_flowlayout, "field 'rearchHistoryFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleLl = null;
    target.searchLeft = null;
    target.searchNameEt = null;
    target.searchRight = null;
    target.rearchHotText = null;
    target.rearchHotFlowlayout = null;
    target.searchHisEmpty = null;
    target.searchHisLl = null;
    target.rearchHistoryFlowlayout = null;

    // Uses the kept view references, because the target's fields were nulled just above.
    searchLeftView.setOnClickListener(null);
    searchLeftView = null;
    searchRightView.setOnClickListener(null);
    searchRightView = null;
    searchHisEmptyView.setOnClickListener(null);
    searchHisEmptyView = null;
  }
}
