/*
 * Drives the shopping screens end to end under Robolectric against the local server AppDriver
 * starts before each test, from category browsing through the cart to payment and the orders list.
 * Every test begins with openMain, which keeps the main screen's controller in mainController;
 * backToMain pauses and resumes that same controller so its tabs reload, and tearDown destroys it.
 * Each later screen is the one the previous screen started, taken with AppDriver.next, and most
 * steps poll with AppDriver.waitFor until server data shows. The static helpers find views by text
 * or id, climb from a text to its list row and read the latest popup window, so each must run
 * after the step that puts that view on screen.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.draletro.common.utils.gridpasswordview.GridPasswordView;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.OrderActivity;
import com.draletro.wanleme.ui.activity.OrderSubmitActivity;
import com.draletro.wanleme.ui.activity.OrderSubmitProActivity;
import com.draletro.wanleme.ui.activity.OrderSubmit_1Activity;
import com.draletro.wanleme.ui.activity.PaySuccessActivity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;
import com.draletro.wanleme.ui.activity.ProductListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shopping: categories, product lists, a product, the cart, confirm and submit, payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ShoppingTest {

    /**
     * Set only by openMain and used by backToMain and tearDown, so every test has to call openMain
     * first or tearDown throws a NullPointerException; screens built directly with
     * Robolectric.buildActivity are not tracked here.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before any activity is built, since the screens ask it for
        // the data the tests wait for.
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        // Only the main screen is taken down, in Android's lifecycle order of pause, stop,
        // destroy, which needs it resumed as setup and backToMain leave it.
        mainController.pause().stop().destroy();
    }

    @Test
    public void browsesCategoriesAndPagesProductList() {
        MainActivity main = openMain(null);
        View root = main.getWindow().getDecorView();
        // The main screen shows top category names once the server answers; the test waits for one
        // and then checks another.
        AppDriver.waitFor(() -> AppDriver.visibleTexts(root).contains("水上运动"));
        assertTrue(AppDriver.visibleTexts(root).contains("露营装备"));
        ProductListActivity list = openCategory(main, "水上运动", "桨板");
        // openCategory has switched the main screen to its category tab and picked 水上运动, so 露营装备,
        // visible before, must no longer be among its visible texts.
        assertFalse(AppDriver.visibleTexts(root).contains("露营装备"));
        AppDriver.waitFor(() -> shows(list, "全能充气桨板"));
        // The 桨板 category holds exactly one product.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recy)).getAdapter().getItemCount());

        // The cart's "go shopping" opens the whole list: 10 a page, the next page on pulling up.
        ProductListActivity all = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView recy = all.findViewById(R.id.recy);
        AppDriver.waitFor(() -> recy.getAdapter().getItemCount() == 10);
        View refresh = all.findViewById(R.id.smartRefreshLayout);
        // A drag of -400 moves the finger up, the pull-up gesture on the refresh layout, so the
        // count must grow past the first page of 10.
        drag(refresh, -400);
        AppDriver.waitFor(() -> recy.getAdapter().getItemCount() > 10);
        // Dragging down by 400 refreshes; the count falling back to exactly 10 shows the refresh
        // replaces the loaded pages rather than adding to them.
        drag(refresh, 400);
        AppDriver.waitFor(() -> recy.getAdapter().getItemCount() == 10);
    }

    @Test
    public void productDetailAddsToCartAndCartSelectsCountsChangesSpecDeletes() {
        MainActivity main = openMain("13700137000");
        ProductDetailActivity detail = openProduct(main, "户外装备", "帐篷", "牧野三人自动速开帐篷");
        // The price shows once the product's data has loaded, so the review text is checked only
        // after it.
        AppDriver.waitFor(() -> shows(detail, "299.00"));
        assertTrue(shows(detail, "搭起来真的很快，防雨效果好。"));
        // Made again, as on turning the phone, the screen shows the same product.
        ActivityController<ProductDetailActivity> turned = Robolectric.buildActivity(ProductDetailActivity.class, detail.getIntent()).setup().recreate();
        AppDriver.waitFor(() -> shows(turned.get(), "299.00"));
        AppDriver.tapText(detail.getWindow().getDecorView(), "查看全部");
        ViewPager pager = detail.findViewById(R.id.pro_detail_vp);
        // 查看全部 moves the detail pager to page 2; 详情 below moves it to page 1.
        assertEquals(2, pager.getCurrentItem());
        AppDriver.tapText(detail.getWindow().getDecorView(), "详情");
        assertEquals(1, pager.getCurrentItem());
        WebView web = detail.findViewById(R.id.wv_content);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call instead of
        // rendering, so the test waits until the detail HTML is passed in and then searches its
        // data string.
        AppDriver.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("一秒速开"));

        // The SKU popup: pick 卡其 / 3人, then add one to the cart.
        AppDriver.tap(detail, R.id.pro_detail_addcar);
        // Read right after the tap, since popup() returns whichever popup window was shown last.
        View pop = popup();
        AppDriver.tapText(pop, "卡其");
        AppDriver.tapText(pop, "3人");
        assertEquals("已选择：卡其 3人", ((TextView) pop.findViewById(R.id.tv_desc)).getText().toString());
        pop.findViewById(R.id.btn_11_queren).performClick();
        AppDriver.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // Child 3 of the tab layout is the cart tab; its label must start with 购物车( after the add.
        AppDriver.waitFor(() -> ((TextView) main.tlMain.getChildAt(3)).getText().toString().startsWith("购物车("));
        // The label right after the add is kept so the last step can check it changes once the
        // line is deleted.
        String badge = ((TextView) main.tlMain.getChildAt(3)).getText().toString();

        AppDriver.tap(detail, R.id.pro_detail_shopcar);
        // The cart button finishes the detail screen and switches the main pager to tab 3, the
        // cart; backToMain then resumes the main screen so the cart tab reloads.
        assertTrue(detail.isFinishing());
        assertEquals(3, main.vpMain.getCurrentItem());
        backToMain();
        View root = main.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(root, "卡其 3人") != null);
        View row = row(root, "卡其 3人");
        // The total before any change, compared against in the next steps.
        String total = text(root, R.id.shopcar_money_count);

        // A first tap on the row's shop_car_iv changes the total and a second tap restores it, so
        // the line is back in its earlier state before the quantity change.
        row.findViewById(R.id.shop_car_iv).performClick();
        AppDriver.waitFor(() -> !text(root, R.id.shopcar_money_count).equals(total));
        // The row is looked up again after each change, because the list may rebind its items and
        // the earlier row view would then be stale.
        row(root, "卡其 3人").findViewById(R.id.shop_car_iv).performClick();
        AppDriver.waitFor(() -> text(root, R.id.shopcar_money_count).equals(total));
        row(root, "卡其 3人").findViewById(R.id.shopcar_updata_2).performClick();
        // shopcar_updata_2 raises the count to 2, and with the selection as it was when total was
        // read, the total no longer matches.
        AppDriver.waitFor(() -> "2".equals(text(row(root, "卡其 3人"), R.id.shopcar_updata_count)));
        assertFalse(text(root, R.id.shopcar_money_count).equals(total));

        // Another size for the line keeps its colour.
        row(root, "卡其 3人").findViewById(R.id.shopcar_guige).performClick();
        // popup() is called afresh at each step so it reads this size window, not the add-to-cart
        // one shown earlier.
        AppDriver.waitFor(() -> AppDriver.findText(popup(), "2人") != null);
        AppDriver.tapText(popup(), "2人");
        popup().findViewById(R.id.btn_queren).performClick();
        // Picking 2人 and confirming turns the line's text from 卡其 3人 into 卡其 2人.
        AppDriver.waitFor(() -> AppDriver.findText(root, "卡其 2人") != null);

        // Delete: only this line stays selected, then edit -> delete -> confirm.
        AppDriver.tapText(root, "编辑");
        AppDriver.tapText(root, "删除");
        // The delete asks in a dialog, and its 确定 is found in the latest dialog's window.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.waitFor(() -> AppDriver.findText(root, "卡其 2人") == null);
        AppDriver.waitFor(() -> !((TextView) main.tlMain.getChildAt(3)).getText().toString().equals(badge));
    }

    @Test
    public void cartCheckoutPaysByBalanceWithPayPassword() {
        MainActivity main = openMain("13800138000");
        ProductDetailActivity detail = openProduct(main, "骑行装备", "头盔", "一体成型骑行头盔");
        AppDriver.waitFor(() -> shows(detail, "199.00"));
        AppDriver.tap(detail, R.id.pro_detail_addcar);
        // The popup is confirmed as it opens, with no option picked.
        popup().findViewById(R.id.btn_11_queren).performClick();
        AppDriver.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.tap(detail, R.id.pro_detail_shopcar);
        backToMain();
        // Searched only inside shopcar_list, so the title shown anywhere else does not end the
        // wait.
        AppDriver.waitFor(() -> AppDriver.findText(main.findViewById(R.id.shopcar_list), "一体成型骑行头盔") != null);

        AppDriver.tap(main, R.id.shopcar_buy);
        // The cart's buy button leads to OrderSubmitActivity; the direct-buy test reaches
        // OrderSubmitProActivity instead.
        OrderSubmitActivity submit = AppDriver.next(main);
        AppDriver.waitFor(() -> shows(submit, "一体成型骑行头盔") && text(submit, R.id.order_detail_address).contains("文三路100号"));
        AppDriver.tap(submit, R.id.order_submit_btn);
        OrderSubmit_1Activity pay = AppDriver.next(submit);
        // Taken from the payAmount extra the submit screen passed; the pay screen must show it
        // after ￥, so an extra of 199.00 would show ￥199.00.
        String amount = pay.getIntent().getStringExtra("payAmount");
        AppDriver.waitFor(() -> shows(pay, "余额支付"));
        assertEquals("￥" + amount, text(pay, R.id.pay_money));

        // A wrong pay password is refused with the server's message; the right one pays.
        AppDriver.tap(pay, R.id.pay_btn);
        ((GridPasswordView) popup().findViewById(R.id.withdraw_pwd)).setText("000000");
        // Setting all six digits submits the password with no further tap; 000000 is refused with
        // a toast and the pay screen stays open.
        AppDriver.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        AppDriver.tap(pay, R.id.pay_btn);
        ((GridPasswordView) popup().findViewById(R.id.withdraw_pwd)).setText("123456");
        PaySuccessActivity done = AppDriver.next(pay);
        AppDriver.waitFor(() -> text(done, R.id.tv_pay_state).equals("支付成功"));

        AppDriver.tap(done, R.id.tv_pay_order);
        OrderActivity orders = AppDriver.next(done);
        // page(orders, 0) also asserts that My orders opened on tab 0, where the paid order shows
        // 待发货.
        AppDriver.waitFor(() -> AppDriver.findText(page(orders, 0), "一体成型骑行头盔") != null);
        assertEquals("待发货", text(orderRow(page(orders, 0), "一体成型骑行头盔"), R.id.tv_status));
    }

    @Test
    public void directBuyPaidByAlipayStaysUnpaid() {
        // The same account as the checkout test, buying from the detail screen directly instead of
        // through the cart.
        MainActivity main = openMain("13800138000");
        ProductDetailActivity detail = openProduct(main, "户外装备", "登山杖", "碳素登山杖两支装");
        AppDriver.waitFor(() -> shows(detail, "99.00"));
        AppDriver.tap(detail, R.id.pro_detail_buy);
        popup().findViewById(R.id.btn_11_queren).performClick();
        OrderSubmitProActivity submit = AppDriver.next(detail);
        AppDriver.waitFor(() -> shows(submit, "碳素登山杖两支装") && text(submit, R.id.order_detail_address).contains("文三路100号"));
        AppDriver.tap(submit, R.id.order_submit_btn);
        OrderSubmit_1Activity pay = AppDriver.next(submit);
        AppDriver.waitFor(() -> shows(pay, "支付宝"));

        AppDriver.tapText(pay.getWindow().getDecorView(), "支付宝");
        AppDriver.tap(pay, R.id.pay_btn);
        // Paying by 支付宝 ends in a 支付失败 toast, and no result screen may be started.
        AppDriver.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNoScreenStarted(pay);
        AppDriver.tapText(pay.getWindow().getDecorView(), "微信支付");
        AppDriver.tap(pay, R.id.pay_btn);
        // 微信支付 answers with 没有安装微信 and again starts no screen.
        AppDriver.waitFor(() -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNoScreenStarted(pay);

        // Still unpaid: My orders' 待付款 tab lists it.
        OrderActivity unpaid = Robolectric.buildActivity(OrderActivity.class,
                new Intent(main, OrderActivity.class).putExtra("orderIndex", 1)).setup().get();
        // The orderIndex extra of 1 opens My orders on its second tab, which page asserts before
        // the product is looked up.
        AppDriver.waitFor(() -> AppDriver.findText(page(unpaid, 1), "碳素登山杖两支装") != null);
    }

    /** No screen (such as the payment result) was started; a permission request may be. */
    private static void assertNoScreenStarted(Activity from) {
        // getNextStartedActivity removes each intent it returns, so the loop drains every start
        // from this screen and a second call sees only later ones; an implicit intent such as a
        // permission request has no component and passes, while the first explicit one fails with
        // the intent's text as the message.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            assertNull(i.toString(), i.getComponent());
        }
    }

    /** The view of the ViewPager page (a fragment of a ViewPagerAdapter) at index. */
    static View page(Activity a, int index) {
        ViewPager vp = a.findViewById(R.id.vp_content);
        // Asserting the current item first makes a wrong index fail here instead of reading a page
        // that is not shown.
        assertEquals(index, vp.getCurrentItem());
        // The cast needs a FragmentPagerAdapter, and getView is non-null only when getItem returns
        // the fragment the pager attached, not a newly made one.
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(index).getView();
    }

    // ---- steps ----

    /** The main screen, logged in as phone (null: not logged in), as after a return to the app. */
    private MainActivity openMain(String phone) {
        // setup runs create, start, resume and visible, so the main screen is resumed before any
        // login.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        if (phone != null) {
            AppDriver.login(main, phone, "123456");
            // Resuming after the login makes the tabs reload for the logged-in account; every
            // login uses the password 123456.
            backToMain();
        }
        return main;
    }

    /** The user comes back to the main screen: it resumes and its tabs reload. */
    private void backToMain() {
        mainController.pause().resume();
        AppDriver.waitFor(() -> true);
    }

    private ProductListActivity openCategory(MainActivity main, String top, String leaf) {
        // Child 1 of the tab layout is the category tab.
        main.tlMain.getChildAt(1).performClick();
        View root = main.getWindow().getDecorView();
        // Each level is waited for before the tap, because the names come from the server and the
        // subcategories show only after a top category is picked.
        AppDriver.waitFor(() -> AppDriver.findText(root, top) != null);
        AppDriver.tapText(root, top);
        AppDriver.waitFor(() -> AppDriver.findText(root, leaf) != null);
        AppDriver.tapText(root, leaf);
        return AppDriver.next(main);
    }

    private ProductDetailActivity openProduct(MainActivity main, String top, String leaf, String title) {
        ProductListActivity list = openCategory(main, top, leaf);
        AppDriver.waitFor(() -> shows(list, title));
        AppDriver.tapText(list.getWindow().getDecorView(), title);
        return AppDriver.next(list);
    }

    static View popup() {
        // The popup window shown last in the whole application; if the preceding tap opened none,
        // an earlier popup comes back.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static boolean shows(Activity a, String text) {
        return AppDriver.findText(a.getWindow().getDecorView(), text) != null;
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // Throws NullPointerException when the id is absent under root and ClassCastException when
        // the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView's item) that shows text. */
    static View row(View root, String text) {
        // Climbs to the ancestor whose parent is a RecyclerView, the row's item view; an absent
        // text gives a NullPointerException, and a text outside any list climbs to the window
        // root, whose parent is not a View, so the cast fails.
        View v = AppDriver.findText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The order row of a My-orders page that holds the product. */
    static View orderRow(View page, String product) {
        View v = AppDriver.findText(page, product);
        // Stops at the page's own R.id.recy rather than at the first RecyclerView met, so a list
        // nested inside an order row is climbed past.
        while (v.getParent() != page.findViewById(R.id.recy)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A finger drags over view by dy pixels (up when negative). */
    static void drag(View view, float dy) {
        // The gesture starts at the view's centre, moves in two halves 50 ms apart and lifts; for
        // a view 800 px high and dy -400, y goes 400, 200, 0, and every event shares the down time
        // t as one gesture needs.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppDriver.waitFor(() -> true);
    }
}
