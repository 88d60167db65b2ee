/*
 * Robolectric tests that drive the app, logged in as one fixed user, through what happens after a
 * purchase: the My orders tabs, order detail actions, reviews, after-sale requests, coupons,
 * favourites and messages. setUp starts the server, builds MainActivity, logs in and switches to
 * the fifth bottom tab, where the order, coupon, favourite and message entries are tapped. Each
 * test first makes its own orders with buy, addToCart and pay. It then reaches a screen through
 * myOrders and openOrder and acts on it with confirm, editPictures and pickPicture. The main
 * controller and activity are shared fields that tearDown destroys after every test.
 */
package com.draletro.wanleme;

import static com.draletro.wanleme.ShoppingTest.orderRow;
import static com.draletro.wanleme.ShoppingTest.page;
import static com.draletro.wanleme.ShoppingTest.popup;
import static com.draletro.wanleme.ShoppingTest.shows;
import static com.draletro.wanleme.ShoppingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.draletro.common.utils.gridpasswordview.GridPasswordView;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.BaseWebViewActivity;
import com.draletro.wanleme.ui.activity.CollectListActivity;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.MessageActivity;
import com.draletro.wanleme.ui.activity.MineCouponActivity;
import com.draletro.wanleme.ui.activity.OrderActivity;
import com.draletro.wanleme.ui.activity.OrderDetailActivity;
import com.draletro.wanleme.ui.activity.OrderProReciverActivity;
import com.draletro.wanleme.ui.activity.OrderProReciverDetailActivity;
import com.draletro.wanleme.ui.activity.OrderProReciverListActivity;
import com.draletro.wanleme.ui.activity.OrderSubmitActivity;
import com.draletro.wanleme.ui.activity.OrderSubmitProActivity;
import com.draletro.wanleme.ui.activity.OrderSubmit_1Activity;
import com.draletro.wanleme.ui.activity.PaySuccessActivity;
import com.draletro.wanleme.ui.activity.ProEvaluateActivity;
import com.draletro.wanleme.ui.activity.ProListEvaluateActivity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

/** After purchase, as user 13900139000: my orders, order actions, reviews, after-sale, coupons, favourites, messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OrderTest {

    /**
     * The controller is kept, not just the activity, so setUp, reviewsAndAfterSaleOfAReceivedOrder
     * and tearDown can move this same MainActivity through pause, resume and destroy.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // Login runs on the live activity, and the pause/resume that follows sends it back through
        // its resume path with the user signed in.
        AppDriver.login(main, "13900139000", "123456");
        mainController.pause().resume();
        // The condition is true at once, so this is a single waitFor pass before the tab tap.
        AppDriver.waitFor(() -> true);
        // Index 4 is the fifth child of tlMain; myOrders and the coupon, favourite and message
        // tests tap entries by id on main and rely on this tab being open.
        main.tlMain.getChildAt(4).performClick();
    }

    @After
    public void tearDown() {
        // Only the main controller is torn down; screens reached through AppDriver.next are not
        // stepped through their lifecycle here.
        mainController.pause().stop().destroy();
    }

    @Test
    public void myOrdersOpenOnTheTabOfEachEntryWithOrdersOfThatState() {
        // One unpaid order and one paid order, so each tab can be checked for holding one order
        // and not the other.
        buy("p2-0", false);
        buy("p10-0", true);

        OrderActivity unpaid = myOrders(R.id.fragment_my_order_1, 1);
        AppDriver.waitFor(() -> AppDriver.findText(page(unpaid, 1), "零下10度羽绒睡袋") != null);
        assertNull(AppDriver.findText(page(unpaid, 1), "骑行速干手套"));
        assertEquals("待付款", text(orderRow(page(unpaid, 1), "零下10度羽绒睡袋"), R.id.tv_status));
        // Made again, as on turning the phone, the tab still lists the unpaid order alone.
        ActivityController<OrderActivity> turned = Robolectric.buildActivity(OrderActivity.class, unpaid.getIntent()).setup().recreate();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 1 finds the unpaid page of the recreated screen.
        View again = turned.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":1").getView();
        AppDriver.waitFor(() -> AppDriver.findText(again, "零下10度羽绒睡袋") != null);
        assertNull(AppDriver.findText(again, "骑行速干手套"));

        // 待发货 and 待收货 share the tab of both shipping states.
        for (int entry : new int[]{R.id.fragment_my_order_2, R.id.fragment_my_order_3}) {
            OrderActivity shipping = myOrders(entry, 2);
            AppDriver.waitFor(() -> AppDriver.findText(page(shipping, 2), "骑行速干手套") != null);
            assertNull(AppDriver.findText(page(shipping, 2), "零下10度羽绒睡袋"));
        }
        // Index 0 is the tab that lists both orders.
        OrderActivity all = myOrders(R.id.fragment_my_order, 0);
        AppDriver.waitFor(() -> AppDriver.findText(page(all, 0), "骑行速干手套") != null
                && AppDriver.findText(page(all, 0), "零下10度羽绒睡袋") != null);
    }

    @Test
    public void orderDetailCancelsReceivesEvaluatesAndDeletes() throws IOException {
        // The first order stays unpaid so it can be cancelled; the second is paid so it can be
        // received and evaluated.
        buy("p4-0", false);
        buy("p7-0_0", true);

        // Cancel the unpaid one, then delete it.
        OrderDetailActivity detail = openOrder(myOrders(R.id.fragment_my_order_1, 1), 1, "轻量登山背包40L");
        AppDriver.waitFor(() -> text(detail, R.id.order_status).equals("待付款"));
        confirm(detail, R.id.tv_right, "取消订单", "订单已取消");
        // The cancelled order is looked for on tab 0 (all orders) and expected to read 已取消.
        OrderDetailActivity cancelled = openOrder(myOrders(R.id.fragment_my_order, 0), 0, "轻量登山背包40L");
        AppDriver.waitFor(() -> text(cancelled, R.id.order_status).equals("已取消"));
        confirm(cancelled, R.id.tv_right, "删除订单", "删除成功");

        // The paid one ships when read; confirm receipt, evaluate, then delete the completed order.
        OrderDetailActivity shipped = openOrder(myOrders(R.id.fragment_my_order_3, 2), 2, "全脸浮潜面罩");
        AppDriver.waitFor(() -> text(shipped, R.id.order_status).equals("待收货"));
        confirm(shipped, R.id.tv_order_receiver, "确认收货", "确认收货成功");

        // After receipt, entry 4 opens pager index 3, where the order must read 已完成.
        OrderDetailActivity received = openOrder(myOrders(R.id.fragment_my_order_4, 3), 3, "全脸浮潜面罩");
        AppDriver.waitFor(() -> text(received, R.id.order_status).equals("已完成"));
        AppDriver.tap(received, R.id.tv_order_pingjia);
        ProEvaluateActivity evaluate = AppDriver.next(received);
        AppDriver.waitFor(() -> text(evaluate, R.id.tv_pro_title).equals("全脸浮潜面罩"));
        AppDriver.tap(evaluate, R.id.tv_evaluate);
        // Submitting with empty content only raises this prompt; the screen stays open for the
        // steps below.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) evaluate.findViewById(R.id.evaluate_content)).setText("视野很大，不起雾。");
        // This tap starts the picture picker that editPictures expects to find as the host's next
        // started activity.
        AppDriver.tap(evaluate, R.id.iv_evaluate_lab);
        editPictures(evaluate, R.id.evaluate_pic);
        AppDriver.tap(evaluate, R.id.tv_evaluate);
        AppDriver.waitFor(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        OrderDetailActivity evaluated = openOrder(myOrders(R.id.fragment_my_order, 0), 0, "全脸浮潜面罩");
        AppDriver.waitFor(() -> text(evaluated, R.id.order_status).equals("已完成"));
        // After evaluation the 评价 button must not be visible on the completed order.
        assertTrue(evaluated.findViewById(R.id.tv_order_pingjia).getVisibility() != View.VISIBLE);
        confirm(evaluated, R.id.tv_right, "删除订单", "删除成功");
        OrderActivity all = myOrders(R.id.fragment_my_order, 0);
        // The wait ends on either an empty-list text or at least one row, so the assertNull below
        // is made on a loaded list rather than on a page that has not filled yet.
        AppDriver.waitFor(() -> AppDriver.findText(page(all, 0), "暂无数据") != null
                || ((RecyclerView) page(all, 0).findViewById(R.id.recy)).getAdapter().getItemCount() > 0);
        assertNull(AppDriver.findText(page(all, 0), "全脸浮潜面罩"));
    }

    @Test
    public void reviewsAndAfterSaleOfAReceivedOrder() throws IOException {
        // Both products go into the cart so a single order holds two items.
        addToCart("p11");
        addToCart("p10");
        main.tlMain.getChildAt(3).performClick();
        mainController.pause().resume();
        View cart = main.findViewById(R.id.shopcar_list);
        // The buy button is tapped only once both added products are listed in the cart.
        AppDriver.waitFor(() -> AppDriver.findText(cart, "一体成型骑行头盔") != null && AppDriver.findText(cart, "骑行速干手套") != null);
        AppDriver.tap(main, R.id.shopcar_buy);
        OrderSubmitActivity submit = AppDriver.next(main);
        AppDriver.waitFor(() -> text(submit, R.id.order_detail_address).contains("湖滨路8号"));
        AppDriver.tap(submit, R.id.order_submit_btn);
        // The pay helper expects the submit screen's next activity to be the payment screen.
        pay(AppDriver.next(submit));
        // Back to the fifth tab, since myOrders taps the order entries on main.
        main.tlMain.getChildAt(4).performClick();
        OrderDetailActivity shipped = openOrder(myOrders(R.id.fragment_my_order_3, 2), 2, "一体成型骑行头盔");
        AppDriver.waitFor(() -> text(shipped, R.id.order_status).equals("待收货"));
        confirm(shipped, R.id.tv_order_receiver, "确认收货", "确认收货成功");

        // Two products: 评价 lists them; one is evaluated from the list.
        OrderDetailActivity received = openOrder(myOrders(R.id.fragment_my_order_4, 3), 3, "一体成型骑行头盔");
        AppDriver.waitFor(() -> text(received, R.id.order_status).equals("已完成"));
        AppDriver.tap(received, R.id.tv_order_pingjia);
        ProListEvaluateActivity list = AppDriver.next(received);
        AppDriver.waitFor(() -> shows(list, "一体成型骑行头盔") && shows(list, "骑行速干手套"));
        // The tap is limited to the helmet's row, so its own 去评价 is tapped and not the glove's.
        AppDriver.tapText(ShoppingTest.row(list.getWindow().getDecorView(), "一体成型骑行头盔"), "去评价");
        ProEvaluateActivity evaluate = AppDriver.next(list);
        AppDriver.waitFor(() -> text(evaluate, R.id.tv_pro_title).equals("一体成型骑行头盔"));
        ((EditText) evaluate.findViewById(R.id.evaluate_content)).setText("戴着很轻。");
        AppDriver.tap(evaluate, R.id.tv_evaluate);
        AppDriver.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));

        // After-sale on the other item, with pictures added, added to and one removed.
        ShoppingTest.row(received.getWindow().getDecorView(), "骑行速干手套").findViewById(R.id.tv_btn).performClick();
        OrderProReciverActivity apply = AppDriver.next(received);
        AppDriver.waitFor(() -> true);
        AppDriver.tap(apply, R.id.order_pro_reciver_btn_2);
        // Submitting before a reason is chosen only raises this prompt.
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> {  // the cause picker opens once the causes arrived
            // The click sits inside the condition so it is repeated on every pass until a showing
            // dialog appears.
            apply.findViewById(R.id.order_pro_reciver_btn_1).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // 完成 accepts the dialog's current choice, which the next line expects to be 商品质量问题.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        assertEquals("商品质量问题", text(apply, R.id.order_pro_reciver_btn_1));
        ((EditText) apply.findViewById(R.id.order_pro_reciver_content)).setText("手套开线。");
        AppDriver.tap(apply, R.id.iv_feedback_lab);
        editPictures(apply, R.id.rv_feedback_pic);
        AppDriver.tap(apply, R.id.order_pro_reciver_btn_2);
        AppDriver.waitFor(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The after-sale list is opened from main's fifth tab, which is still showing.
        AppDriver.tap(main, R.id.fragment_my_order_5);
        OrderProReciverListActivity services = AppDriver.next(main);
        AppDriver.waitFor(() -> shows(services, "骑行速干手套"));
        AppDriver.tapText(services.getWindow().getDecorView(), "骑行速干手套");
        OrderProReciverDetailActivity service = AppDriver.next(services);
        AppDriver.waitFor(() -> text(service, R.id.tv_service_desc).equals("问题描述：手套开线。"));
        assertEquals("售后原因：商品质量问题", text(service, R.id.tv_service_cause));
        // editPictures leaves the grid at 2 items, the kept picture plus its add cell, so the
        // service detail lists exactly 1 picture.
        assertEquals(1, ((RecyclerView) service.findViewById(R.id.recy)).getAdapter().getItemCount());
    }

    @Test
    public void couponsShowByState() {
        AppDriver.tap(main, R.id.fragment_my_coupon);
        MineCouponActivity coupons = AppDriver.next(main);
        // Index i holds the coupon text expected only on tab i.
        String[] byTab = {"满1000减100", "无门槛10元", "满200减20"};
        for (int tab = 0; tab < 3; tab++) {
            ((ViewPager) coupons.findViewById(R.id.vp_content)).setCurrentItem(tab);
            // Effectively final copy of tab for the lambdas below.
            int t = tab;
            AppDriver.waitFor(() -> AppDriver.findText(page(coupons, t), byTab[t]) != null);
            for (int other = 0; other < 3; other++) {
                // other == t skips the tab's own coupon; every other coupon's text must be absent
                // from this page.
                assertTrue(other == t || AppDriver.findText(page(coupons, t), byTab[other]) == null);
            }
        }
    }

    @Test
    public void collectsProductAndShopThenUncollects() {
        // The product screen is built directly from an intent carrying its id and title, not
        // reached by tapping.
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("productId", "p6").putExtra("productTitle", "全能充气桨板"))
                .setup().get();
        AppDriver.waitFor(() -> shows(product, "全能充气桨板"));
        AppDriver.tap(product, R.id.ll_collect);
        AppDriver.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        CompanyHomeActivity shop = Robolectric.buildActivity(CompanyHomeActivity.class,
                new Intent(main, CompanyHomeActivity.class).putExtra("commpanyId", "s3")).setup().get();
        AppDriver.waitFor(() -> shows(shop, "风行骑行俱乐部"));
        AppDriver.tap(shop, R.id.company_collect);
        AppDriver.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        AppDriver.tap(main, R.id.fragment_my_collect);
        CollectListActivity favourites = AppDriver.next(main);
        // Collected products show on favourites page 0 and collected shops on page 1.
        AppDriver.waitFor(() -> AppDriver.findText(page(favourites, 0), "全能充气桨板") != null);
        ((ViewPager) favourites.findViewById(R.id.vp_content)).setCurrentItem(1);
        AppDriver.waitFor(() -> AppDriver.findText(page(favourites, 1), "风行骑行俱乐部") != null);
        ((ViewPager) favourites.findViewById(R.id.vp_content)).setCurrentItem(0);
        AppDriver.tapText(ShoppingTest.row(page(favourites, 0), "全能充气桨板"), "取消收藏");
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // After the dialog is confirmed, the product must disappear from page 0.
        AppDriver.waitFor(() -> AppDriver.findText(page(favourites, 0), "全能充气桨板") == null);
    }

    @Test
    public void opensASystemMessage() {
        AppDriver.tap(main, R.id.fragment_my_message);
        MessageActivity messages = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.findText(page(messages, 0), "夏季露营节开幕") != null);
        AppDriver.tapText(page(messages, 0), "夏季露营节开幕");
        // Tapping a message opens it in the web screen, titled 消息详情.
        BaseWebViewActivity web = AppDriver.next(messages);
        assertEquals("消息详情", text(web, R.id.tv_title));
        WebView content = web.findViewById(R.id.wv_content);
        // The Robolectric WebView shadow records the last URL given to it; the message id must end
        // the path.
        assertTrue(shadowOf(content).getLastLoadedUrl().endsWith("/msg/ms1"));
    }

    // ---- steps ----

    /** Buys one of skuId as the product screen's 立即购买 does, paying by balance when pay. */
    private void buy(String skuId, boolean pay) {
        // The submit screen is built from the two extras alone, with the quantity passed as the
        // string "1".
        OrderSubmitProActivity submit = Robolectric.buildActivity(OrderSubmitProActivity.class,
                new Intent(main, OrderSubmitProActivity.class).putExtra("proSkuId", skuId).putExtra("proBuyNum", "1"))
                .setup().get();
        // Submitting waits until the default address has loaded into the form.
        AppDriver.waitFor(() -> text(submit, R.id.order_detail_address).contains("湖滨路8号"));
        AppDriver.tap(submit, R.id.order_submit_btn);
        OrderSubmit_1Activity payScreen = AppDriver.next(submit);
        // When pay is false the order is left unpaid and the payment screen stays open.
        if (pay) {
            pay(payScreen);
        }
    }

    private static void pay(OrderSubmit_1Activity pay) {
        // The pay button is tapped only once the balance option is shown.
        AppDriver.waitFor(() -> shows(pay, "余额支付"));
        AppDriver.tap(pay, R.id.pay_btn);
        ((GridPasswordView) popup().findViewById(R.id.withdraw_pwd)).setText("123456");
        PaySuccessActivity done = AppDriver.next(pay);
        AppDriver.waitFor(() -> text(done, R.id.tv_pay_state).equals("支付成功"));
    }

    /** Adds one of the product's first SKU from its screen, then leaves that screen. */
    private void addToCart(String productId) {
        ActivityController<ProductDetailActivity> screen = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("productId", productId)).setup();
        // The wait is on the static Constans.product_Sku, not on a view, before the add-to-cart
        // button is tapped.
        AppDriver.waitFor(() -> Constans.product_Sku != null);
        AppDriver.tap(screen.get(), R.id.pro_detail_addcar);
        // Confirms the SKU popup with its default choice, the product's first SKU.
        popup().findViewById(R.id.btn_11_queren).performClick();
        AppDriver.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toast so that on a second call the wait for 加入成功 cannot pass on the previous
        // call's toast.
        ShadowToast.reset();
        // The product screen is destroyed so it does not stay open under main.
        screen.pause().stop().destroy();
    }

    /** Taps a My-page order entry; My orders opens on tab. */
    private OrderActivity myOrders(int entry, int tab) {
        AppDriver.tap(main, entry);
        OrderActivity orders = AppDriver.next(main);
        // Fails at once if the entry opened My orders on the wrong tab.
        assertEquals(tab, ((ViewPager) orders.findViewById(R.id.vp_content)).getCurrentItem());
        return orders;
    }

    private static OrderDetailActivity openOrder(OrderActivity orders, int tab, String product) {
        // Waits for the product on the given page, opens its row and returns the detail screen it
        // starts.
        AppDriver.waitFor(() -> AppDriver.findText(page(orders, tab), product) != null);
        orderRow(page(orders, tab), product).performClick();
        return AppDriver.next(orders);
    }

    /** Taps the button showing label, confirms the dialog and sees the message; the screen closes. */
    private static void confirm(Activity screen, int button, String label, String message) {
        // The same view, such as tv_right, shows different labels by order state, so the wait
        // needs both the expected label and the view being shown.
        AppDriver.waitFor(() -> label.equals(text(screen, button)) && screen.findViewById(button).isShown());
        AppDriver.tap(screen, button);
        // 确定 is tapped on the newest dialog, the one this tap opened.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.waitFor(screen::isFinishing);
        // The message is checked only after the screen has finished, which is when the toast is
        // expected.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Picks a picture, adds a second from the grid's add cell, removes one: one picture stays. */
    private static void editPictures(Activity host, int grid) throws IOException {
        // First pick: the grid holds the picture and the add cell.
        pickPicture(host);
        RecyclerView pics = host.findViewById(grid);
        AppDriver.waitFor(() -> pics.findViewById(R.id.iv_item_pic_empty) != null);
        pics.findViewById(R.id.iv_item_pic_empty).performClick();
        pickPicture(host);
        // Second pick: 3 items, two pictures and the add cell.
        AppDriver.waitFor(() -> pics.getAdapter().getItemCount() == 3);
        AppDriver.waitFor(() -> pics.findViewById(R.id.iv_item_pic_del) != null);
        pics.findViewById(R.id.iv_item_pic_del).performClick();
        // One delete takes the grid from 3 items to 2.
        AppDriver.waitFor(() -> pics.getAdapter().getItemCount() == 2);
    }

    /** The picker host started: the user picks one picture in the gallery. */
    private static void pickPicture(Activity host) throws IOException {
        // The same cache file is rewritten on every call and serves as the picked picture.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4/58BAAT/Af9jgNErAAAAAElFTkSuQmCC"));
        }
        // The host must already have started the picker; AppDriver.next builds that screen.
        Activity pick = AppDriver.next(host);
        // The picker in turn starts a gallery intent, which is never run; its result is supplied
        // here instead.
        Intent gallery = shadowOf(pick).getNextStartedActivity();
        // The file Uri is returned as the gallery's choice with RESULT_OK.
        shadowOf(pick).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Receiving the choice must make the picker finish.
        assertTrue(pick.isFinishing());
        // The picker's result code and data are handed back to the host, keyed by the intent that
        // started the picker.
        shadowOf(host).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppDriver.waitFor(() -> true);
    }
}
