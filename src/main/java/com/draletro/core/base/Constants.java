/*
 * Holds app-wide constants and mutable static state: fixed sizes and request codes, cache and
 * download paths built once at class initialization, and shared fields such as cart count,
 * location and the main activity, which any code may reassign.
 */
package com.draletro.core.base;

import android.os.Environment;

import com.draletro.common.utils.AppUtils;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 描述: 静态常量设置
 */
public class Constants {
    public static final String PROJECT_NAME = "MULU";


    //数据库名称
    public static final String DB_NAME = "unit.db";

    public static final int PAGE_SIZE = 15;

    /**
     * system cache
     */
    // 拍照后的图片的名字
    public static final String IMAGE_NAME_TAKE_PIC = "takePhoto.jpg";


    /**
     * Evaluated when the class is first initialized, so AppUtils.getApplicationContext() is called
     * at that moment. The result is <cache dir>/data, which NETWORK_CACHE extends with
     * /NetWorkCache, while IMAGE_CACHE becomes <external storage>/MULU/image/temp.
     */
    public static final String BASE_SYSTEM_CACHE_URL = AppUtils.getApplicationContext().getCacheDir().getAbsolutePath()
            + File.separator + "data";
    // 用来保存网络数据
    public static final String NETWORK_CACHE = BASE_SYSTEM_CACHE_URL + File.separator + "NetWorkCache";

    /**
     * file path
     */
    public static final String BASE_FILE_CACHE_URL = Environment.getExternalStorageDirectory().toString() + File.separator + PROJECT_NAME;

    //缓存图片的路径
    public static final String IMAGE_CACHE = BASE_FILE_CACHE_URL + File.separator + "image" + File.separator + "temp";
    //缓存视频的路径
    public static final String VIDEO_CACHE = BASE_FILE_CACHE_URL + File.separator + "video" + File.separator + "temp";
    //下载文件的地址
    public static final String FILE_DOWNLOAD_PATH = BASE_FILE_CACHE_URL + File.separator + "download";
    //购物车数量
    public static int SHOPCAR_COUNT = 0;
    //我的位置信息
    public static String MY_ADDRESS = "深圳市";
    public static String LOCATION_LAT = "";
    public static String LOCATION_LON = "";
    public static String MY_ADDRESS_DIS = "深圳市";

    /**
     * A shared login dialog slot, separate from the per-instance field in BaseFragment.
     */
    public static LoginDialogFragment loginDialogFragment;
    /**
     *  Request code
     */
    /**
     * 选择相册
     */
    public static final int REQUEST_CODE_ALBUM = 10000;
    /**
     * 裁剪
     */
    public static final int REQUEST_CODE_CROP = 10001;
    /**
     * 选择相机
     */
    public static final int REQUEST_CODE_CAMERA = 10002;

    /**
     * A static reference to a MainActivity, kept for the life of the process.
     */
    public static MainActivity mainActivity;

    public static int POSITION = 0;

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> list_data = Arrays.asList("1","2","3","4","5");

}
