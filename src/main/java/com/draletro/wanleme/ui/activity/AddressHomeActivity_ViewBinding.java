/*
 * Butter Knife binding for AddressHomeActivity: the constructor looks up every view the activity
 * binds, stores it in the matching field and routes back-button clicks to onViewClicked().
 * unbind() reverses this. The lookups must run after the layout is set, because a missing id
 * throws.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.common.utils.city.MyPinyinBannerView;
import com.draletro.wanleme.R;

public class AddressHomeActivity_ViewBinding implements Unbinder {
  private AddressHomeActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131296905;

  @UiThread
  public AddressHomeActivity_ViewBinding(AddressHomeActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressHomeActivity_ViewBinding(final AddressHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // A debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.nowAddress = Utils.findRequiredViewAsType(source, R.id.now_address, "field 'nowAddress'", TextView.class);
    target.hotAddress = Utils.findRequiredViewAsType(source, R.id.hot_address, "field 'hotAddress'", RecyclerView.class);
    target.idRv = Utils.findRequiredViewAsType(source, R.id.id_rv, "field 'idRv'", RecyclerView.class);
    target.idTvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.id_tv_sticky_header_view, "field 'idTvStickyHeaderView'", TextView.class);
    target.idMpbv = Utils.findRequiredViewAsType(source, R.id.id_mpbv, "field 'idMpbv'", MyPinyinBannerView.class);
    target.textShowbox = Utils.findRequiredViewAsType(source, R.id.text_showbox, "field 'textShowbox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressHomeActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.nowAddress = null;
    target.hotAddress = null;
    target.idRv = null;
    target.idTvStickyHeaderView = null;
    target.idMpbv = null;
    target.textShowbox = null;

    // Detaches the click listener so the button no longer refers back to the activity.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
