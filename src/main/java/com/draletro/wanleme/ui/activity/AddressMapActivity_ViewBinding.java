/*
 * Butter Knife binding for AddressMapActivity: the constructor finds each bound view and fills its
 * field. It also hooks the back button, the location icon and the drive text to one method,
 * onViewClicked(View), which tells them apart by the clicked view's id. The three clickable views
 * are kept in fields so unbind() can detach their listeners after clearing the activity's fields.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.draletro.wanleme.R;

public class AddressMapActivity_ViewBinding implements Unbinder {
  private AddressMapActivity target;

  /**
   * Holds the back button so unbind can clear its listener; the two fields below hold the location
   * icon and the drive text the same way.
   */
  private View view2131296905;

  private View view2131297055;

  private View view2131297053;

  @UiThread
  public AddressMapActivity_ViewBinding(AddressMapActivity target) {
    // Without a given root, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMapActivity_ViewBinding(final AddressMapActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes Utils throw IllegalStateException naming the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The activity forwards lifecycle calls to mMapView, so this field must be bound before those
    // calls run.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.map_location, "field 'mapLocation' and method 'onViewClicked'");
    target.mapLocation = Utils.castView(view, R.id.map_location, "field 'mapLocation'", ImageView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.map_title, "field 'mapTitle'", TextView.class);
    target.mapAddress = Utils.findRequiredViewAsType(source, R.id.map_address, "field 'mapAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_drive, "field 'mapDrive' and method 'onViewClicked'");
    target.mapDrive = Utils.castView(view, R.id.map_drive, "field 'mapDrive'", TextView.class);
    view2131297053 = view;
    // Debounced like the others, so a tap arriving before the previous one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMapActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mMapView = null;
    target.mapLocation = null;
    target.mapTitle = null;
    target.mapAddress = null;
    target.mapDrive = null;

    // Listeners are detached after the activity's fields are cleared; each view is still held here
    // until its field is set to null.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
  }
}
