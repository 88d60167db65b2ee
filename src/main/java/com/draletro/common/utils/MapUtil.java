/*
 * Starts driving navigation to a destination in one of three map apps by building that app's own
 * URI with the destination coordinates and name. It also checks through the package manager
 * whether each app is installed. Each open method is bound to one package, so callers should check
 * the matching isInstalled method first.
 */
package com.draletro.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起第三方地图导航到目的地
 */
public class MapUtil {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Uri.encode escapes the destination name so characters such as &, | or spaces cannot
        // break the query string.
        open(context, BAIDU, "baidumap://map/direction?destination=latlng:" + dlat + "," + dlon + "|name:" + Uri.encode(dname) + "&mode=driving");
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        open(context, GAODE, "amapuri://route/plan/?dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0");
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        open(context, TENCENT, "qqmap://map/routeplan?type=drive&tocoord=" + dlat + "," + dlon + "&to=" + Uri.encode(dname));
    }

    private static void open(Context context, String pkg, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits resolution to that single app, so no chooser appears. If the app is
        // absent, startActivity throws ActivityNotFoundException.
        intent.setPackage(pkg);
        context.startActivity(intent);
    }

    private static boolean isInstalled(String pkg) {
        try {
            // Needs AppUtils.init to have run. An uninstalled package throws
            // NameNotFoundException, which maps to false.
            AppUtils.getApplicationContext().getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
