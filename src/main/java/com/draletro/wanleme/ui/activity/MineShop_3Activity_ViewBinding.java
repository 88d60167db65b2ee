/*
 * Connects MineShop_3Activity's annotated fields and click handler to the views in its layout, and
 * later disconnects them. The constructor finds each view by id in the source view and casts it
 * into the target's field. For each of the ten clickable ids it also installs a debouncing
 * listener that forwards the click to onViewClicked. unbind clears those fields and listeners and
 * may run only once.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class MineShop_3Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private MineShop_3Activity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View ivBackView;
  private View ivZhizhaoView;
  private View ivIdcard1View;
  private View ivIdcard2View;
  private View ivMentouView;
  private View cbProtocolView;
  private View tvProtocolView;
  private View tvCopyView;
  private View shopConfirmView;
  private View shopErroConfirmView;

  @UiThread
  public MineShop_3Activity_ViewBinding(MineShop_3Activity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineShop_3Activity_ViewBinding(final MineShop_3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another click is still
    // being handled, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference is kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_zhizhao, "field 'ivShopZhizhao' and method 'onViewClicked'");
    target.ivShopZhizhao = Utils.castView(view, R.id.iv_shop_zhizhao, "field 'ivShopZhizhao'", ImageView.class);
    ivZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_idcard_1, "field 'ivShopIdcard1' and method 'onViewClicked'");
    target.ivShopIdcard1 = Utils.castView(view, R.id.iv_shop_idcard_1, "field 'ivShopIdcard1'", ImageView.class);
    ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_idcard_2, "field 'ivShopIdcard2' and method 'onViewClicked'");
    target.ivShopIdcard2 = Utils.castView(view, R.id.iv_shop_idcard_2, "field 'ivShopIdcard2'", ImageView.class);
    ivIdcard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_mentou, "field 'ivShopMentou' and method 'onViewClicked'");
    target.ivShopMentou = Utils.castView(view, R.id.iv_shop_mentou, "field 'ivShopMentou'", ImageView.class);
    ivMentouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets a listener like the others even though onViewClicked does nothing for its
    // id; the CheckBox still toggles its checked state itself.
    view = Utils.findRequiredView(source, R.id.cb_shop_protocol, "field 'cbShopProtocol' and method 'onViewClicked'");
    target.cbShopProtocol = Utils.castView(view, R.id.cb_shop_protocol, "field 'cbShopProtocol'", CheckBox.class);
    cbProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_protocol, "field 'tvShopProtocol' and method 'onViewClicked'");
    target.tvShopProtocol = Utils.castView(view, R.id.tv_shop_protocol, "field 'tvShopProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_confirm, "field 'shopConfirm' and method 'onViewClicked'");
    target.shopConfirm = Utils.castView(view, R.id.shop_confirm, "field 'shopConfirm'", TextView.class);
    shopConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The status panels and their text views are bound only as fields; initView then picks which
    // panel to show.
    target.shopStatus1 = Utils.findRequiredViewAsType(source, R.id.shop_status_1, "field 'shopStatus1'", LinearLayout.class);
    target.shopStatus2 = Utils.findRequiredViewAsType(source, R.id.shop_status_2, "field 'shopStatus2'", LinearLayout.class);
    target.shopStatusInfo = Utils.findRequiredViewAsType(source, R.id.shop_status_info, "field 'shopStatusInfo'", TextView.class);
    target.tvStatusErro = Utils.findRequiredViewAsType(source, R.id.tv_status_erro, "field 'tvStatusErro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_erro_confirm, "field 'shopErroConfirm' and method 'onViewClicked'");
    target.shopErroConfirm = Utils.castView(view, R.id.shop_erro_confirm, "field 'shopErroConfirm'", TextView.class);
    shopErroConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopStatus3 = Utils.findRequiredViewAsType(source, R.id.shop_status_3, "field 'shopStatus3'", LinearLayout.class);
  }

  /**
   * Must be called once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineShop_3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check in any later call catches it.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivShopZhizhao = null;
    target.ivShopIdcard1 = null;
    target.ivShopIdcard2 = null;
    target.ivShopMentou = null;
    target.cbShopProtocol = null;
    target.tvShopProtocol = null;
    target.tvCopy = null;
    target.tvCopyText = null;
    target.shopConfirm = null;
    target.shopStatus1 = null;
    target.shopStatus2 = null;
    target.shopStatusInfo = null;
    target.tvStatusErro = null;
    target.shopErroConfirm = null;
    target.shopStatus3 = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer refer to it after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivZhizhaoView.setOnClickListener(null);
    ivZhizhaoView = null;
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    ivIdcard2View.setOnClickListener(null);
    ivIdcard2View = null;
    ivMentouView.setOnClickListener(null);
    ivMentouView = null;
    cbProtocolView.setOnClickListener(null);
    cbProtocolView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    shopConfirmView.setOnClickListener(null);
    shopConfirmView = null;
    shopErroConfirmView.setOnClickListener(null);
    shopErroConfirmView = null;
  }
}
