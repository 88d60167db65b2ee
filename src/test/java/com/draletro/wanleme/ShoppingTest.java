package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.ProductListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Shopping: categories, product lists, a product, the cart, confirm and submit, payment. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    private MainActivity openMain() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        AppDriver.waitFor(() -> AppDriver.visibleTexts(main.getWindow().getDecorView()).size() > 8);
        return main;
    }

    @Test
    public void browsesCategoriesAndPagesProductList() {
        MainActivity main = openMain();
        main.tlMain.getChildAt(1).performClick();
        View root = main.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.visibleTexts(root).contains("水上运动"));
        assertTrue(AppDriver.visibleTexts(root).contains("露营装备"));
        AppDriver.tapText(root, "水上运动");
        AppDriver.waitFor(() -> AppDriver.visibleTexts(root).contains("桨板"));
        assertFalse(AppDriver.visibleTexts(root).contains("露营装备"));
        AppDriver.tapText(root, "桨板");

        ProductListActivity list = AppDriver.next(main);
        View listRoot = list.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.visibleTexts(listRoot).contains("全能充气桨板"));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recy)).getAdapter().getItemCount());
    }
}
