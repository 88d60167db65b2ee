package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.BaseWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** Home and discovery: home page, city, search, shops, flash sales, topics, invitation. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shops = main.findViewById(R.id.home_commpany_list);
        AppDriver.waitFor(() -> shops.getAdapter().getItemCount() > 0);
        return main;
    }

    @Test
    public void homeShowsSectionsAndAd() {
        MainActivity main = home();
        System.out.println("HOME " + AppDriver.visibleTexts(main.getWindow().getDecorView()));
        PopupWindow ad = ShadowApplication.getInstance().getLatestPopupWindow();
        System.out.println("AD " + ad + " " + (ad == null ? "" : ad.isShowing()));
        ad.getContentView().findViewById(R.id.ad_view_img).performClick();
        BaseWebViewActivity web = AppDriver.next(main);
        System.out.println("WEB " + shadowOf(web.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }
}
