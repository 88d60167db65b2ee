/*
 * Binds the views of a single-product order submission screen to an OrderSubmitProActivity using
 * Butter Knife. It covers 27 fields in all. The same six clickable ids as the cart order screen
 * get debouncing listeners that forward to onViewClicked, and those views are kept here for
 * unbind. The nine views bound after the submit button, which include the product image, the tag
 * flow layout and an EditText, get no listener. The constructor must succeed fully before unbind
 * is meaningful, and unbind may run only once; it nulls every bound field and detaches each
 * listener.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderSubmitProActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings are already cleared,
   * and a second unbind then throws.
   */
  private OrderSubmitProActivity target;

  /**
   * This and the following five fields keep the views that received click listeners, so unbind can
   * remove those listeners directly.
   */
  private View view2131296905;

  private View view2131297130;

  private View view2131297111;

  private View view2131297127;

  private View view2131297125;

  private View view2131297123;

  @UiThread
  public OrderSubmitProActivity_ViewBinding(OrderSubmitProActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmitProActivity_ViewBinding(final OrderSubmitProActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Fails if the view is not an ImageButton, so a mismatched widget type is caught at bind time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // The debouncing listener ignores a click that arrives before the previous click is handled.
    // Every listener here calls the same onViewClicked, which must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_submit_new_address, "field 'orderSubmitNewAddress' and method 'onViewClicked'");
    target.orderSubmitNewAddress = Utils.castView(view, R.id.order_submit_new_address, "field 'orderSubmitNewAddress'", LinearLayout.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'orderDetailPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_updata, "field 'orderDetailUpdata' and method 'onViewClicked'");
    target.orderDetailUpdata = Utils.castView(view, R.id.order_detail_updata, "field 'orderDetailUpdata'", LinearLayout.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderSubmitAddress = Utils.findRequiredViewAsType(source, R.id.order_submit_address, "field 'orderSubmitAddress'", LinearLayout.class);
    // tvProTitle takes the slot that the cart screen uses for its RecyclerView, since this screen
    // shows one product instead of a list.
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_submit_fapiao, "field 'orderSubmitFapiao' and method 'onViewClicked'");
    target.orderSubmitFapiao = Utils.castView(view, R.id.order_submit_fapiao, "field 'orderSubmitFapiao'", TextView.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_submit_coupon, "field 'orderSubmitCoupon' and method 'onViewClicked'");
    target.orderSubmitCoupon = Utils.castView(view, R.id.order_submit_coupon, "field 'orderSubmitCoupon'", TextView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderSubmitProduct = Utils.findRequiredViewAsType(source, R.id.order_submit_product, "field 'orderSubmitProduct'", TextView.class);
    target.orderSubmitYunfei = Utils.findRequiredViewAsType(source, R.id.order_submit_yunfei, "field 'orderSubmitYunfei'", TextView.class);
    target.orderSubmitYouhui = Utils.findRequiredViewAsType(source, R.id.order_submit_youhui, "field 'orderSubmitYouhui'", TextView.class);
    target.orderSubmitMoney = Utils.findRequiredViewAsType(source, R.id.order_submit_money, "field 'orderSubmitMoney'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.shopcarMoneyCount = Utils.findRequiredViewAsType(source, R.id.shopcar_money_count, "field 'shopcarMoneyCount'", TextView.class);
    target.shopcarMoney = Utils.findRequiredViewAsType(source, R.id.shopcar_money, "field 'shopcarMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_submit_btn, "field 'orderSubmitBtn' and method 'onViewClicked'");
    target.orderSubmitBtn = Utils.castView(view, R.id.order_submit_btn, "field 'orderSubmitBtn'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are only looked up and cast, with no listener; the activity reads or
    // fills them directly, including the EditText for the order description.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.orderSubmitShopname = Utils.findRequiredViewAsType(source, R.id.order_submit_shopname, "field 'orderSubmitShopname'", TextView.class);
    // XCRoundRectImageView and TagFlowLayout are custom and library widgets, so the cast fails if
    // the layout uses a plain ImageView or a different layout class under these ids.
    target.shopcarImg = Utils.findRequiredViewAsType(source, R.id.shopcar_img, "field 'shopcarImg'", XCRoundRectImageView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.orderSubmitContent = Utils.findRequiredViewAsType(source, R.id.order_submit_content, "field 'orderSubmitContent'", TextView.class);
    target.orderSubmitFlowlayout = Utils.findRequiredViewAsType(source, R.id.order_submit_flowlayout, "field 'orderSubmitFlowlayout'", TagFlowLayout.class);
    target.orderSubmitDesc = Utils.findRequiredViewAsType(source, R.id.order_submit_desc, "field 'orderSubmitDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitProActivity target = this.target;
    // Rejects a repeated unbind, since the target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call is caught by the check above.
    this.target = null;

    // Nulls all 27 bound fields so the activity no longer holds the view tree after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.orderSubmitNewAddress = null;
    target.orderDetailAddress = null;
    target.orderDetailPhone = null;
    target.orderDetailUpdata = null;
    target.orderSubmitAddress = null;
    target.tvProTitle = null;
    target.orderSubmitFapiao = null;
    target.orderSubmitCoupon = null;
    target.orderSubmitProduct = null;
    target.orderSubmitYunfei = null;
    target.orderSubmitYouhui = null;
    target.orderSubmitMoney = null;
    target.scrollview = null;
    target.shopcarMoneyCount = null;
    target.shopcarMoney = null;
    target.orderSubmitBtn = null;
    // The nine listener-free views need only their fields nulled, so they have no matching entries
    // in the listener cleanup below.
    target.tvLeft = null;
    target.orderSubmitShopname = null;
    target.shopcarImg = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.orderSubmitContent = null;
    target.orderSubmitFlowlayout = null;
    target.orderSubmitDesc = null;

    // Each listener captures the activity through the final constructor parameter, so removing it
    // breaks the view-to-activity reference before the stored view is dropped.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
  }
}
