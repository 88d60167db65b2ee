/*
 * Binds the views of MyFragment's layout to the fragment's fields and sends clicks on the tappable
 * ones to the fragment. The constructor looks up each view by resource id in the source view,
 * casts it to its declared type and stores it on the target. For each clickable view it also keeps
 * a reference in a view-named field and attaches a debouncing listener that forwards the view to
 * target.onViewClicked. unbind undoes this: it clears the fields on the fragment, then detaches
 * and drops every listener. The constructor runs once, and a second unbind throws.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It stays set until unbind, and null afterwards is the
   * sign that the bindings are already cleared.
   */
  private MyFragment target;

  /**
   * This field and the thirteen like it below hold the clickable views, so unbind can remove their
   * listeners. Each one is set only in the constructor, and unbind relies on all of them being
   * non-null.
   */
  private View view2131296805;

  private View view2131296796;

  private View view2131296799;

  private View view2131296800;

  private View view2131296801;

  private View view2131296802;

  private View view2131296803;

  private View view2131296804;

  private View view2131296807;

  private View view2131296806;

  private View view2131296793;

  private View view2131296791;

  private View view2131296792;

  private View view2131296797;

  /**
   * Every id must exist in source with the stated type. A missing view or a wrong type makes the
   * Utils lookup throw, and the quoted description in that call names the field or method
   * involved.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Local view that is reused for each clickable entry, so the same found view is both cast into
    // a field and given the listener.
    View view;
    // The settings view needs a field and a click handler, so it uses findRequiredView plus
    // castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.fragment_my_set, "field 'fragmentMySet' and method 'onViewClicked'");
    target.fragmentMySet = Utils.castView(view, R.id.fragment_my_set, "field 'fragmentMySet'", ImageView.class);
    view2131296805 = view;
    // A debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a double tap calls onViewClicked once. Every clickable view calls that same
    // method with the tapped view, so the fragment has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Head image, name and id are for display only: they get no listener and no view field, so
    // unbind only nulls them.
    target.fragmentMyHead = Utils.findRequiredViewAsType(source, R.id.fragment_my_head, "field 'fragmentMyHead'", CircleImageView.class);
    target.fragmentMyName = Utils.findRequiredViewAsType(source, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
    target.fragmentMyId = Utils.findRequiredViewAsType(source, R.id.fragment_my_id, "field 'fragmentMyId'", TextView.class);
    // The info row is cast to LinearLayout, so changing that element's type in the layout makes
    // the cast throw here.
    view = Utils.findRequiredView(source, R.id.fragment_my_info, "field 'fragmentMyInfo' and method 'onViewClicked'");
    target.fragmentMyInfo = Utils.castView(view, R.id.fragment_my_info, "field 'fragmentMyInfo'", LinearLayout.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six order entries (fragment_my_order and fragment_my_order_1 through 5) each get their
    // own field and view reference, but all of them click into the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.fragment_my_order, "field 'fragmentMyOrder' and method 'onViewClicked'");
    target.fragmentMyOrder = Utils.castView(view, R.id.fragment_my_order, "field 'fragmentMyOrder'", TextView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order_1, "field 'fragmentMyOrder1' and method 'onViewClicked'");
    target.fragmentMyOrder1 = Utils.castView(view, R.id.fragment_my_order_1, "field 'fragmentMyOrder1'", TextView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order_2, "field 'fragmentMyOrder2' and method 'onViewClicked'");
    target.fragmentMyOrder2 = Utils.castView(view, R.id.fragment_my_order_2, "field 'fragmentMyOrder2'", TextView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order_3, "field 'fragmentMyOrder3' and method 'onViewClicked'");
    target.fragmentMyOrder3 = Utils.castView(view, R.id.fragment_my_order_3, "field 'fragmentMyOrder3'", TextView.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order_4, "field 'fragmentMyOrder4' and method 'onViewClicked'");
    target.fragmentMyOrder4 = Utils.castView(view, R.id.fragment_my_order_4, "field 'fragmentMyOrder4'", TextView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order_5, "field 'fragmentMyOrder5' and method 'onViewClicked'");
    target.fragmentMyOrder5 = Utils.castView(view, R.id.fragment_my_order_5, "field 'fragmentMyOrder5'", TextView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two count texts have no click handling, so they are bound with a typed lookup only.
    target.oder_count_1 = Utils.findRequiredViewAsType(source, R.id.oder_count_1, "field 'oder_count_1'", TextView.class);
    target.oder_count_2 = Utils.findRequiredViewAsType(source, R.id.oder_count_2, "field 'oder_count_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_yongjin, "field 'fragmentMyYongjin' and method 'onViewClicked'");
    target.fragmentMyYongjin = Utils.castView(view, R.id.fragment_my_yongjin, "field 'fragmentMyYongjin'", TextView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fragmentShop is display-only, while fragmentMyShop, bound next, is clickable.
    target.fragmentShop = Utils.findRequiredViewAsType(source, R.id.fragment_shop, "field 'fragmentShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_shop, "field 'fragmentMyShop' and method 'onViewClicked'");
    target.fragmentMyShop = Utils.castView(view, R.id.fragment_my_shop, "field 'fragmentMyShop'", TextView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_coupon, "field 'fragmentMyCoupon' and method 'onViewClicked'");
    target.fragmentMyCoupon = Utils.castView(view, R.id.fragment_my_coupon, "field 'fragmentMyCoupon'", TextView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_circle, "field 'fragmentMyCircle' and method 'onViewClicked'");
    target.fragmentMyCircle = Utils.castView(view, R.id.fragment_my_circle, "field 'fragmentMyCircle'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_collect, "field 'fragmentMyCollect' and method 'onViewClicked'");
    target.fragmentMyCollect = Utils.castView(view, R.id.fragment_my_collect, "field 'fragmentMyCollect'", TextView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Message entry is the last clickable binding; it pairs with the last detach step in unbind.
    view = Utils.findRequiredView(source, R.id.fragment_my_message, "field 'fragmentMyMessage' and method 'onViewClicked'");
    target.fragmentMyMessage = Utils.castView(view, R.id.fragment_my_message, "field 'fragmentMyMessage'", TextView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing happens in three stages: the target reference, the fragment's fields, then the click
   * listeners. This way neither the fragment nor the anonymous listeners, which capture the
   * target, stay reachable through the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, both display-only and clickable, so the fragment
    // does not keep views after unbinding.
    target.fragmentMySet = null;
    target.fragmentMyHead = null;
    target.fragmentMyName = null;
    target.fragmentMyId = null;
    target.fragmentMyInfo = null;
    target.fragmentMyOrder = null;
    target.fragmentMyOrder1 = null;
    target.fragmentMyOrder2 = null;
    target.fragmentMyOrder3 = null;
    target.fragmentMyOrder4 = null;
    target.fragmentMyOrder5 = null;
    target.oder_count_1 = null;
    target.oder_count_2 = null;
    target.fragmentMyYongjin = null;
    target.fragmentShop = null;
    target.fragmentMyShop = null;
    target.fragmentMyCoupon = null;
    target.fragmentMyCircle = null;
    target.fragmentMyCollect = null;
    target.fragmentMyMessage = null;

    // Each detach pairs with one listener attached in the constructor. Adding a clickable binding
    // means adding both a view field and a pair of lines here.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
  }
}
