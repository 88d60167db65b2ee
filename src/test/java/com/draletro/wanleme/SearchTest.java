/*
 * Robolectric tests of searching and browsing shops: the search screen with hot words and history,
 * shop lists by type and sort order, and one shop's products, filters, favourite, photos, map and
 * dialer. setUp starts the server and waits for the home shop list to load, then clears the
 * intents started so far. Tests reach each screen by tapping and AppDriver.next, or they build it
 * from the recorded intent when its controller or result intent is needed. Row text is read
 * through shopNames, productNames and names. seeded narrows the result to the fixed shop and
 * product lists, so rows added elsewhere do not change the order being compared.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.AddressMapActivity;
import com.draletro.wanleme.ui.activity.BaseWebViewActivity;
import com.draletro.wanleme.ui.activity.CompanyDetailAcitvity;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.CompanyHomeProTypeActivity;
import com.draletro.wanleme.ui.activity.CompanyListActivity;
import com.draletro.wanleme.ui.activity.CompanyPicShowActivity;
import com.draletro.wanleme.ui.activity.ProductListActivity;
import com.draletro.wanleme.ui.activity.SeaCompanyListActivity;
import com.draletro.wanleme.ui.activity.SearchActivity;
import com.draletro.wanleme.ui.activity.SearchCompanyListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Searching and visiting shops: search with hot words and history, shop lists, a shop and its details. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The shops in the order expected after 距离 is tapped twice; also one of the two keep-lists for
     * seeded.
     */
    private static final List<String> SHOPS_NEAR_FIRST = Arrays.asList("山野户外旗舰店", "蓝海水上运动馆", "风行骑行俱乐部");
    /**
     * The first shop's products in the order it lists them; the other keep-list for seeded.
     */
    private static final List<String> S1_PRODUCTS = Arrays.asList("牧野三人自动速开帐篷", "零下10度羽绒睡袋",
            "铝合金折叠桌椅套装", "轻量登山背包40L", "碳素登山杖两支装");
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shops = main.findViewById(R.id.home_commpany_list);
        // Tests start only once the home list has rows, since openShop taps a row in it.
        AppDriver.waitFor(() -> shops.getAdapter().getItemCount() > 0);
        // Clearing here means getNextStartedActivity in a test returns only activities started by
        // that test.
        shadowOf(main).clearNextStartedActivities();
    }

    @Test
    public void searchShowsHotWordsKeepsHistoryAndFindsShopsAndProducts() {
        AppDriver.tap(main, R.id.home_search);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built from main's intent rather than through AppDriver.next so its controller can be
        // paused and resumed below.
        ActivityController<SearchActivity> searchCtl = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity search = searchCtl.get();
        AppDriver.waitFor(() -> AppDriver.findText(search.findViewById(R.id.rearch_hot_flowlayout), "帐篷") != null);
        assertTrue(search.findViewById(R.id.rearch_hot_text).isShown());
        // With no history yet, hot words are shown and the history block is hidden.
        assertFalse(search.findViewById(R.id.search_his_ll).isShown());

        AppDriver.keyboardSearch(search.findViewById(R.id.search_name_et), "山野");
        CompanyListActivity found = AppDriver.next(search);
        assertNull("one search opens one list", shadowOf(search).getNextStartedActivity());
        assertEquals(Arrays.asList("山野户外旗舰店"), shopNames(found));

        // The history row is read after a pause/resume of the search screen.
        searchCtl.pause().resume();
        AppDriver.tapText(search.findViewById(R.id.rearch_his_flowlayout), "山野");
        // Tapping a history word starts a new search carrying that word as keyWord.
        assertEquals("山野", shadowOf(search).getNextStartedActivity().getStringExtra("keyWord"));
        AppDriver.tap(search, R.id.search_his_empty);
        assertFalse(search.findViewById(R.id.search_his_ll).isShown());

        // The category tab's search box looks for products.
        ((ViewGroup) main.tlMain).getChildAt(1).performClick();
        AppDriver.tap(main, R.id.type_search);
        SearchActivity products = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.findText(products.findViewById(R.id.rearch_hot_flowlayout), "帐篷") != null);
        AppDriver.tapText(products.findViewById(R.id.rearch_hot_flowlayout), "帐篷");
        ProductListActivity list = AppDriver.next(products);
        AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "牧野三人自动速开帐篷") != null);
    }

    @Test
    public void shopTypeOpensTheShopsOfThatType() {
        AppDriver.tap(main, R.id.home_type_1);
        SeaCompanyListActivity sea = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.findText(sea.findViewById(R.id.commpany_vp), "水上运动") != null
                && AppDriver.findText(sea.findViewById(R.id.commpany_list), "风行骑行俱乐部") != null);

        // Scrolled down, the pinned tab row shows; its 综合 gives the same order as at the start.
        RecyclerView shops = sea.findViewById(R.id.commpany_list);
        // The starting order is kept with only seeded shops, so shops added by other tests do not
        // affect the comparison.
        List<String> first = seeded(names(shops, R.id.tv_title));
        // Scrolling far down shows the pinned tab row, the one tapped next.
        sea.findViewById(R.id.scrollview).scrollTo(0, 10000);
        AppDriver.tapText(sea.findViewById(R.id.tab_layout_y), "评分");
        AppDriver.waitFor(() -> !seeded(names(shops, R.id.tv_title)).equals(first));
        AppDriver.tapText(sea.findViewById(R.id.tab_layout_y), "综合");
        // 综合 must bring back the starting order that 评分 changed.
        AppDriver.waitFor(() -> seeded(names(shops, R.id.tv_title)).equals(first));

        // The first banner page opens a web screen; its URL path must end in the second message
        // id.
        AppDriver.bannerPage(sea.findViewById(R.id.banner), 0).performClick();
        BaseWebViewActivity web = AppDriver.next(sea);
        assertEquals("优选商家", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl().endsWith("/msg/ms2"));

        AppDriver.tapText(sea.findViewById(R.id.commpany_vp), "水上运动");
        CompanyListActivity list = AppDriver.next(sea);
        // The type tile opens a list holding just the one seeded water-sports shop.
        assertEquals(Arrays.asList("蓝海水上运动馆"), seeded(shopNames(list)));
    }

    @Test
    public void companySearchListOpensAndAddsARowOnATab() {
        // Built with no intent and checked without waiting: one row at start, then tapping 销量
        // brings the count to 2.
        SearchCompanyListActivity list = Robolectric.buildActivity(SearchCompanyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy);
        assertEquals(1, rows.getAdapter().getItemCount());
        AppDriver.tapText(list.findViewById(R.id.tab_layout), "销量");
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void shopListSortsByDistanceAndSearchesByName() {
        AppDriver.tap(main, R.id.home_search);
        SearchActivity search = AppDriver.next(main);
        // search_right with no keyword opens a list holding every seeded shop.
        AppDriver.tap(search, R.id.search_right);
        CompanyListActivity list = AppDriver.next(search);
        assertEquals(SHOPS_NEAR_FIRST.size(), seeded(shopNames(list)).size());

        AppDriver.tapText(list.findViewById(R.id.tab_layout), "距离");
        // The first 距离 tap gives the reverse, e.g. [A, B, C] becomes [C, B, A]; the second tap
        // gives [A, B, C] again.
        AppDriver.waitFor(() -> seeded(shopNames(list)).equals(reversed(SHOPS_NEAR_FIRST)));
        AppDriver.tapText(list.findViewById(R.id.tab_layout), "距离");
        AppDriver.waitFor(() -> seeded(shopNames(list)).equals(SHOPS_NEAR_FIRST));

        AppDriver.keyboardSearch(list.findViewById(R.id.commpany_search_name_et), "蓝海");
        AppDriver.waitFor(() -> shopNames(list).equals(Arrays.asList("蓝海水上运动馆")));
        AppDriver.keyboardSearch(list.findViewById(R.id.commpany_search_name_et), "没有这家店");
        // A name that matches nothing leaves the 暂无数据 text on screen.
        AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "暂无数据") != null);
    }

    @Test
    public void shopShowsItsProductsFiltersSearchesAndCollects() {
        CompanyHomeActivity shop = openShop();
        assertEquals(S1_PRODUCTS, seeded(productNames(shop)));

        AppDriver.keyboardSearch(shop.findViewById(R.id.commpany_search_name_et), "登山");
        // The keyword keeps the two products with 登山 in their names, in list order.
        AppDriver.waitFor(() -> seeded(productNames(shop)).equals(Arrays.asList("轻量登山背包40L", "碳素登山杖两支装")));
        // An empty keyword brings back all five products.
        AppDriver.keyboardSearch(shop.findViewById(R.id.commpany_search_name_et), "");
        AppDriver.waitFor(() -> seeded(productNames(shop)).equals(S1_PRODUCTS));

        AppDriver.tap(shop, R.id.commpany_type);
        // The picker's intent is kept, since receiveResult below matches the result to it.
        Intent pick = shadowOf(shop).getNextStartedActivityForResult().intent;
        CompanyHomeProTypeActivity types = Robolectric.buildActivity(CompanyHomeProTypeActivity.class, pick).setup().get();
        AppDriver.waitFor(() -> AppDriver.findText(types.findViewById(R.id.type_child_recy), "帐篷") != null);
        AppDriver.tapText(types.findViewById(R.id.type_child_recy), "帐篷");
        // Tapping a child type must finish the picker with its result set.
        assertTrue(types.isFinishing());
        shadowOf(shop).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        AppDriver.waitFor(() -> seeded(productNames(shop)).equals(Arrays.asList("牧野三人自动速开帐篷")));

        AppDriver.tap(shop, R.id.company_collect);
        // Collecting while logged out shows the fragment tagged LOGIN and does not collect.
        assertNotNull(shop.getSupportFragmentManager().findFragmentByTag("LOGIN"));
        AppDriver.loginNew(shop);
        // The count is read by removing the 收藏 suffix, so "3收藏" gives 3 and the wait expects
        // "4收藏".
        int before = Integer.parseInt(text(shop, R.id.company_collect_count).replace("收藏", ""));
        AppDriver.tap(shop, R.id.company_collect);
        AppDriver.waitFor(() -> text(shop, R.id.company_collect_count).equals((before + 1) + "收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopDetailsShowPhotosMapAndDialer() {
        CompanyHomeActivity shop = openShop();
        AppDriver.tap(shop, R.id.company_title);
        CompanyDetailAcitvity detail = AppDriver.next(shop);
        AppDriver.waitFor(() -> text(detail, R.id.company_phone).equals("0571-88880001"));
        assertEquals("杭州山野户外用品有限公司", text(detail, R.id.company_name));
        assertEquals("浙江省杭州市西湖区曙光路88号", text(detail, R.id.company_address));

        AppDriver.tap(detail, R.id.company_pic);
        CompanyPicShowActivity pics = AppDriver.next(detail);
        RecyclerView picList = pics.findViewById(R.id.commpany_pic_list);
        // The shop's photo screen must list 3 pictures.
        AppDriver.waitFor(() -> picList.getAdapter().getItemCount() == 3);

        AppDriver.tap(detail, R.id.company_phone);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // Tapping the phone starts ACTION_DIAL with the number as a tel: Uri; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());

        AppDriver.tap(detail, R.id.company_address);
        AddressMapActivity map = AppDriver.next(detail);
        assertEquals("山野户外旗舰店", text(map, R.id.map_title));
        // The first visit asks for the location permission; once granted, the map is set up.
        shadowOf(map.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permissions are granted on the shadow application first; then the result is delivered
        // with both entries PERMISSION_GRANTED (0).
        map.onRequestPermissionsResult(123, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        AppDriver.tap(map, R.id.map_location);
        // Tapping the location button must not close the map screen.
        assertFalse(map.isFinishing());
    }

    // ---- helpers ----

    /** The first shop of the home list, 山野户外旗舰店, with its products shown. */
    private CompanyHomeActivity openShop() {
        RecyclerView shops = main.findViewById(R.id.home_commpany_list);
        AppDriver.tapText(shops, "山野户外旗舰店");
        CompanyHomeActivity shop = AppDriver.next(main);
        // Both the title and at least one product row must show before the shop is returned.
        AppDriver.waitFor(() -> text(shop, R.id.company_title).equals("山野户外旗舰店") && productNames(shop).size() > 0);
        return shop;
    }

    private static List<String> shopNames(Activity list) {
        RecyclerView recy = list.findViewById(R.id.recy);
        // The wait also ends when the list is hidden, so a search with no match returns an empty
        // list instead of waiting on rows.
        AppDriver.waitFor(() -> recy.getAdapter().getItemCount() > 0 || !recy.isShown());
        return names(recy, R.id.tv_title);
    }

    private static List<String> productNames(Activity shop) {
        return names(shop.findViewById(R.id.recy), R.id.por_title);
    }

    private static List<String> names(RecyclerView recy, int id) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows not laid out are left out; children without the
        // id view are skipped.
        for (int i = 0; i < recy.getChildCount(); i++) {
            TextView name = recy.getChildAt(i).findViewById(id);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The seed's shops and shop-1 products among names, in shown order (other tests add more). */
    private static List<String> seeded(List<String> names) {
        // A copy is filtered, so the list passed in is left unchanged.
        List<String> seeded = new ArrayList<>(names);
        seeded.removeIf(name -> !SHOPS_NEAR_FIRST.contains(name) && !S1_PRODUCTS.contains(name));
        return seeded;
    }

    private static List<String> reversed(List<String> list) {
        // Reverses a copy and leaves the constant list untouched.
        List<String> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
