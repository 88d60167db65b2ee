/*
 * Shows a business's position on a Baidu map, with its name, address and coordinates read from the
 * intent extras commpanyTitle, commpanyAddress, commpanyLat and commpanyLon. The map is built in
 * initBaiduMap only once both location permissions are held, either at start or from the
 * permission result. initBaiduMap also starts a one-time location request whose fix the listener
 * stores in myLocation, and places a marker at the business when both coordinates are present. The
 * buttons go back, recentre on the business, or offer a choice of map apps to navigate there.
 * onResume, onPause and onDestroy forward to the MapView and stop location updates.
 */
package com.draletro.wanleme.ui.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.draletro.common.constants.JsonConstants;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.MapUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.interfaces.OnDialogItemSelectListener;
import com.draletro.wanleme.R;
import com.yanzhenjie.permission.AndPermission;

public class AddressMapActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.map_location)
    ImageView mapLocation;
    @BindView(R.id.map_title)
    TextView mapTitle;
    @BindView(R.id.map_address)
    TextView mapAddress;
    @BindView(R.id.map_drive)
    TextView mapDrive;
    private BaiduMap mMapViewMap;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;
    private BDLocation myLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_map;
    }

    @Override
    protected void initView() {
        tvTitle.setText("位置信息");
        // When an extra is absent, getStringExtra gives null and the text view shows nothing.
        mapTitle.setText(getIntent().getStringExtra("commpanyTitle"));
        mapAddress.setText(getIntent().getStringExtra("commpanyAddress"));
        // The map is set up only when both location permissions are held. Otherwise permissions
        // are requested with code 123, and the map is set up in onRequestPermissionsResult.
        if (AndPermission.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initBaiduMap();
        } else {
            // 申请定位权限
            ToastUtils.show(mContext, "相关权限没有打开");
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

            ActivityCompat.requestPermissions(mContext, permissions, 123);
        }
    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMap() {
        mMapViewMap = mMapView.getMap(); // 获取地图对象
        // Turns on the my-location layer of the map.
        mMapViewMap.setMyLocationEnabled(true); // 设置是否显示定位图层
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18.0f); // 缩放比例
        // Zoom 18 is set first; the later recentre on the business only changes the centre, so
        // this zoom stays.
        mMapViewMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mMapView.showScaleControl(false); // 是否显示比例尺
        // 创建LocationClient
        mLocationClient = new LocationClient(this.getApplicationContext());

        // 配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 是否打开GPS
        // Fixes come back as bd09ll, Baidu's latitude/longitude coordinate type.
        option.setCoorType("bd09ll");// 设置坐标类型
        option.setScanSpan(1000);// 设置定位间隔（毫秒）
        option.setIsNeedAddress(true);// 设置是否需要获取地址信息
        // One-time mode: the client delivers a single fix rather than repeating every 1000 ms.
        option.setOnceLocation(true);
        mLocationClient.setLocOption(option);

        // 注册定位监听
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // start() runs after the listener is registered, so the first fix reaches it.
        mLocationClient.start();
        // The recentre and marker need both coordinate extras to be non-empty. They are parsed
        // with Double.parseDouble, which throws NumberFormatException on text that is not a
        // number.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("commpanyLat")) && ObjectUtils.isNotEmpty(getIntent().getStringExtra("commpanyLon"))) {
            LatLng latLng = new LatLng(Double.parseDouble(getIntent().getStringExtra("commpanyLat")), Double.parseDouble(getIntent().getStringExtra("commpanyLon")));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mMapViewMap.setMapStatus(mapStatusUpdate);
            BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_business);
            // The marker uses icon_location_business at the business position, with zIndex 0.
            MarkerOptions option1 = new MarkerOptions().position(latLng).icon(bd).zIndex(0).period(20);
            new GroundOverlayOptions().position(latLng).image(bd).transparency(1.0f);
            mMapViewMap.addOverlay(option1);
        }
    }

    /**
     * Receives fixes from mLocationClient; a fix is kept only when it is non-null and the map view
     * is still bound.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mMapView != null) {
                myLocation = location;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The map is set up once the permissions asked for in initView are granted.
        if (AndPermission.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initBaiduMap();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls; onResume and onPause are forwarded here.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // These stay null when permission was never granted, since initBaiduMap then never ran.
        // The listener is unregistered before the client is stopped.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        if (mMapViewMap != null) {
            mMapViewMap.setMyLocationEnabled(false);
        }
        // The MapView is destroyed before super.onDestroy runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.map_location, R.id.map_drive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.map_location:
                // Recentring needs both coordinate extras set, and it needs the map, which exists
                // only after permission was granted.
                if (mMapViewMap != null && ObjectUtils.isNotEmpty(getIntent().getStringExtra("commpanyLat")) && ObjectUtils.isNotEmpty(getIntent().getStringExtra("commpanyLon"))) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(Double.parseDouble(getIntent().getStringExtra("commpanyLat")), Double.parseDouble(getIntent().getStringExtra("commpanyLon"))));
                    mMapViewMap.setMapStatus(mapStatusUpdate);
                }
                break;
            case R.id.map_drive:
                if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("commpanyLat")) && ObjectUtils.isNotEmpty(getIntent().getStringExtra("commpanyLon"))) {
                    // The dialog lists the entries from JsonConstants.getMapDriver(). The chosen
                    // key "1", "2" or "3" picks a MapUtil helper for a navigation app; each branch
                    // first checks that app is installed and shows a toast if it is not. The
                    // business title and coordinates are passed to the helper, and any other key
                    // does nothing.
                    DialogManager.showSelectDialog(this, JsonConstants.getMapDriver(), "", new OnDialogItemSelectListener<String>() {
                        @Override
                        public void onItemSelect(String s, String msg) {
                            switch (s) {
                                case "1":
                                    if (MapUtil.isBaiduMapInstalled()) {
                                        MapUtil.openBaiDuNavi(mContext, 0, 0, null, Double.parseDouble(getIntent().getStringExtra("commpanyLat")), Double.parseDouble(getIntent().getStringExtra("commpanyLon")), getIntent().getStringExtra("commpanyTitle"));
                                    } else {
                                        showToast("尚未安装百度地图");
                                    }
                                    break;
                                case "2":
                                    if (MapUtil.isGdMapInstalled()) {
                                        MapUtil.openGaoDeNavi(mContext, 0, 0, null, Double.parseDouble(getIntent().getStringExtra("commpanyLat")), Double.parseDouble(getIntent().getStringExtra("commpanyLon")), getIntent().getStringExtra("commpanyTitle"));
                                    } else {
                                        showToast("尚未安装高德地图");
                                    }
                                    break;
                                case "3":
                                    if (MapUtil.isTencentMapInstalled()) {
                                        MapUtil.openTencentMap(mContext, 0, 0, null, Double.parseDouble(getIntent().getStringExtra("commpanyLat")), Double.parseDouble(getIntent().getStringExtra("commpanyLon")), getIntent().getStringExtra("commpanyTitle"));
                                    } else {
                                        showToast("尚未安装腾讯地图");
                                    }
                                    break;
                            }
                        }
                    });
                }
                break;
        }
    }
}
