/*
 * Drives the main screen under Robolectric against the server AppDriver starts, and exercises
 * flows reached from the tab at index 4. Each test gets a fresh MainActivity that setUp switches
 * to that tab, and tearDown runs its controller through pause, stop and destroy. A tap that opens
 * a screen is followed by AppDriver.next to get that screen, and asynchronous results are polled
 * with AppDriver.waitFor. Login state is read from the PreUtils keys isLogin and userPhone. The
 * helpers login, settings and product set up shared starting points, while rulesPage, fragment and
 * find locate the screens and views that the assertions inspect.
 */
package com.draletro.wanleme;

import static com.draletro.wanleme.ShoppingTest.page;
import static com.draletro.wanleme.ShoppingTest.popup;
import static com.draletro.wanleme.ShoppingTest.row;
import static com.draletro.wanleme.ShoppingTest.shows;
import static com.draletro.wanleme.ShoppingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.BindPhoneActivity;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.MessageActivity;
import com.draletro.wanleme.ui.activity.MineCircleActivity;
import com.draletro.wanleme.ui.activity.MineCouponActivity;
import com.draletro.wanleme.ui.activity.MineShop_2Activity;
import com.draletro.wanleme.ui.activity.MineShop_3Activity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;
import com.draletro.wanleme.ui.activity.QiyeRenZhengActivity;
import com.draletro.wanleme.ui.activity.RegistActivity;
import com.draletro.wanleme.ui.activity.SettingsActivity;
import com.draletro.wanleme.ui.activity.StoreChongZhiActivity;
import com.draletro.wanleme.ui.activity.StoreChongZhisSuccessActivity;
import com.draletro.wanleme.ui.activity.WebViewRulesActivity;
import com.draletro.wanleme.ui.fragment.RongMessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import io.rong.imkit.ConversationActivity;

/**
 * From the My tab: social sign-in, rules pages, settings rows, a shop coupon, sharing, chat with
 * the seller and the chat tab, my videos, member recharge and enterprise certification.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * The controller is kept so tests can pause and resume main to refresh it, and so tearDown can
     * finish its lifecycle.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainCtl.get();
        ((ViewGroup) main.tlMain).getChildAt(4).performClick();
        AppDriver.waitFor(() -> main.vpMain.getCurrentItem() == 4);
    }

    @After
    public void tearDown() {
        // Runs the rest of the lifecycle so no MainActivity outlives its test.
        mainCtl.pause().stop().destroy();
    }

    @Test
    public void socialSignInBindsAPhoneThenLaterLogsStraightIn() {
        // A nanoTime-based uid makes the social account new on each run, so the first sign-in has
        // to go through phone binding.
        System.setProperty("stub.social.uid", "qq" + System.nanoTime());
        // Builds an 11-digit number from 134 plus the random value zero-padded to eight digits.
        // For example, 42 gives 13400000042, and nextInt(100000000) never needs more than eight
        // digits.
        String phone = "134" + String.format("%08d", new java.util.Random().nextInt(100000000));
        AppDriver.tap(main, R.id.fragment_my_info);
        // While logged out, tapping my info shows the fragment tagged LOGIN, and its first bottom
        // button starts the sign-in that leads to BindPhoneActivity.
        main.getSupportFragmentManager().findFragmentByTag("LOGIN").getView().findViewById(R.id.login_bottom_btn_1).performClick();
        BindPhoneActivity bind = AppDriver.next(main);
        ((TextView) bind.findViewById(R.id.ecv_bind_phone)).setText(phone);
        AppDriver.tap(bind, R.id.tv_yzm_btn);
        // Polls until AppDriver has recorded a code for this phone, then types that code into the
        // bind screen.
        AppDriver.waitFor(() -> AppDriver.smsCode(phone) != null);
        ((TextView) bind.findViewById(R.id.ed_bind_yzm)).setText(AppDriver.smsCode(phone));
        AppDriver.tap(bind, R.id.tv_bind_confirm);
        // Binding is complete only when the bind screen finishes, and only then is userPhone
        // checked.
        AppDriver.waitFor(bind::isFinishing);
        assertEquals(phone, PreUtils.getString("userPhone", ""));

        SettingsActivity settings = settings(phone);
        AppDriver.tap(settings, R.id.set_unlogin);
        // Logging out takes the 确定 button of the confirmation dialog. The pause and resume that
        // follow make the My tab show the LOGIN fragment again.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        mainCtl.pause().resume();
        AppDriver.tap(main, R.id.fragment_my_info);
        main.getSupportFragmentManager().findFragmentByTag("LOGIN").getView().findViewById(R.id.login_bottom_btn_1).performClick();
        // On the second sign-in with the same uid, isLogin becomes 1 directly, and no bind screen
        // is started.
        AppDriver.waitFor(() -> "1".equals(PreUtils.getString("isLogin", "")));
        assertEquals(phone, PreUtils.getString("userPhone", ""));
        assertNull(shadowOf(main).getNextStartedActivity());
        System.clearProperty("stub.social.uid");
    }

    @Test
    public void rulesPagesOpenFromLoginSettingsAndShopApplication() {
        AppDriver.tap(main, R.id.fragment_my_info);
        main.getSupportFragmentManager().findFragmentByTag("LOGIN").getView().findViewById(R.id.tv_login_protocol).performClick();
        // Each rulesPage call takes the next activity started by its argument, so every tap has to
        // come right before its check.
        rulesPage(main, "用户协议", "reg");
        main.getSupportFragmentManager().findFragmentByTag("LOGIN").getView().findViewById(R.id.tv_login_regist).performClick();
        RegistActivity reg = AppDriver.next(main);
        AppDriver.tap(reg, R.id.tv_regist_protocol);
        rulesPage(reg, "用户协议", "reg");
        ((ViewPager) reg.findViewById(R.id.vp_content)).setCurrentItem(1);
        AppDriver.tap(reg, R.id.tv_regist_protocol_2);
        rulesPage(reg, "用户协议", "reg");

        // settings logs in with this number only when isLogin is not already 1.
        SettingsActivity settings = settings("13800138000");
        AppDriver.tap(settings, R.id.set_help);
        rulesPage(settings, "帮助中心", "help");
        AppDriver.tap(settings, R.id.set_about_us);
        rulesPage(settings, "关于我们", "about");
        AppDriver.tap(settings, R.id.set_about_rule);
        rulesPage(settings, "隐私协议声明", "yinsi");

        // The shop application screen is built directly with shopStates 0 instead of being reached
        // through the UI.
        MineShop_3Activity apply = Robolectric.buildActivity(MineShop_3Activity.class,
                new Intent(main, MineShop_3Activity.class).putExtra("shopStates", 0)).setup().get();
        AppDriver.tap(apply, R.id.tv_shop_protocol);
        rulesPage(apply, "商家说明", "shop");
    }

    @Test
    public void settingsSwitchFeedbackCacheAndVersion() throws IOException {
        // Writes 4096 zero bytes into the cache directory, so the displayed cache size cannot be
        // 0B before clearing.
        Files.write(new File(main.getCacheDir(), "pictures.tmp").toPath(), new byte[4096]);
        SettingsActivity settings = settings("13800138000");
        CheckBox push = settings.findViewById(R.id.cb_messgae);
        // Push starts checked, and the unchecked state is expected to survive finishing and
        // reopening settings.
        assertTrue(push.isChecked());
        push.performClick();
        settings.finish();
        settings = settings("13800138000");
        assertFalse(((CheckBox) settings.findViewById(R.id.cb_messgae)).isChecked());

        AppDriver.tap(settings, R.id.set_feedback);
        Dialog feedback = ShadowDialog.getLatestDialog();
        // find returns the first EditText in a depth-first walk of the dialog's views.
        find(feedback.getWindow().getDecorView(), EditText.class).setText("希望增加夜间模式");
        AppDriver.tapText(feedback.getWindow().getDecorView(), "提交");
        AppDriver.waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(text(settings, R.id.tv_set_cache).equals("0B"));
        // Confirming the clear has to show a toast and also reset the displayed size to 0B.
        AppDriver.tap(settings, R.id.tv_set_cache);
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0B", text(settings, R.id.tv_set_cache));

        AppDriver.tap(settings, R.id.set_verson);
        AppDriver.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void claimsAShopCouponAndSeesItUnderMyCoupons() {
        AppDriver.loginNew(main);
        ProductDetailActivity detail = product();
        // The popup lists the shop's coupons once they arrived.
        AppDriver.waitFor(() -> {
            AppDriver.tap(detail, R.id.ll_youhui_1);
            return AppDriver.findText(popup(), "满500减60") != null;
        });
        View coupons = popup();
        // The iv_status view on the row with that coupon's text claims the coupon.
        row(coupons, "满500减60").findViewById(R.id.iv_status).performClick();
        AppDriver.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        // Resuming main refreshes the My tab before my coupons is opened.
        mainCtl.pause().resume();
        AppDriver.tap(main, R.id.fragment_my_coupon);
        MineCouponActivity mine = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.findText(page(mine, 0), "满500减60") != null);
        // Only the claimed coupon is listed, and the shop's other coupon stays absent.
        assertNull(AppDriver.findText(page(mine, 0), "满200减20"));
    }

    @Test
    public void sharingAProductOrAShopEndsInTheShareFailure() {
        ProductDetailActivity detail = product();
        AppDriver.tap(detail, R.id.iv_right2);
        // topWindow is the share popup opened by iv_right2. Tapping a share button there is
        // expected to end in the 分享失败 toast.
        AppDriver.topWindow().findViewById(R.id.share_btn_4).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // The reset keeps the shop assertion from passing on the toast left by the product share.
        ShadowToast.reset();
        CompanyHomeActivity shop = Robolectric.buildActivity(CompanyHomeActivity.class,
                new Intent(main, CompanyHomeActivity.class).putExtra("commpanyId", "s1")).setup().get();
        AppDriver.waitFor(() -> shows(shop, "山野户外旗舰店"));
        AppDriver.tap(shop, R.id.commpany_shard);
        // Sharing the shop takes two steps: 分享 in the first popup, then a button in the next top
        // window.
        AppDriver.tapText(AppDriver.topWindow(), "分享");
        AppDriver.topWindow().findViewById(R.id.share_btn_1).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatsWithTheSellerThenOpensTheChatTab() {
        login("13900139000");
        ProductDetailActivity detail = product();
        // The chat button works once the product's seller arrived.
        AppDriver.waitFor(() -> {
            AppDriver.tap(detail, R.id.pro_detail_kefu);
            // peek leaves the intent queued for AppDriver.next, and the component check ignores
            // started intents that have none.
            Intent started = shadowOf(detail).peekNextStartedActivity();
            return started != null && started.getComponent() != null;
        });
        ConversationActivity chat = AppDriver.next(detail);
        // The conversation shows the seller's shop name.
        assertTrue(shows(chat, "山野户外旗舰店"));

        AppDriver.tap(main, R.id.fragment_my_message);
        MessageActivity messages = AppDriver.next(main);
        // Selects the chat tab by its label, and page 1 of the message pager is then expected to
        // hold it.
        AppDriver.tapText(messages.findViewById(R.id.tab_channel), "聊天消息");
        View chats = page(messages, 1);
        RongMessageFragment tab = fragment(messages, RongMessageFragment.class);
        Fragment list = tab.getChildFragmentManager().findFragmentById(R.id.conversationlist);
        // Both the pager page and the conversation list fragment nested in RongMessageFragment
        // have to be visible.
        assertTrue(chats.isShown() && list.getView().isShown());
    }

    @Test
    public void listsMyVideosWithTheirCountsAndDeletesOne() {
        login("13900139000");
        AppDriver.tap(main, R.id.fragment_my_circle);
        MineCircleActivity mine = AppDriver.next(main);
        ((ViewPager) mine.findViewById(R.id.vp_content)).setCurrentItem(1);
        View videos = page(mine, 1);
        AppDriver.waitFor(() -> AppDriver.findText(videos, "桨板初体验") != null);
        // A video not belonging to this user stays out of the list.
        assertNull(AppDriver.findText(videos, "山道速降"));
        // tv_ping shows the comment count with its label, for example 评论：1 for one comment.
        assertEquals("评论：1", text(row(videos, "桨板初体验"), R.id.tv_ping));

        row(videos, "桨板初体验").findViewById(R.id.tv_delete).performClick();
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, polls until the deleted row is gone from the list.
        AppDriver.waitFor(() -> AppDriver.findText(videos, "桨板初体验") == null);
    }

    @Test
    public void memberRechargeAndEnterpriseCertificationFromTheMerchantCentre() {
        login("13800138000");
        // Polls until the shop entry reads 商家信息 for this account before opening the merchant
        // centre.
        AppDriver.waitFor(() -> text(main, R.id.fragment_shop).equals("商家信息"));
        AppDriver.tap(main, R.id.fragment_my_shop);
        MineShop_2Activity centre = AppDriver.next(main);

        AppDriver.tap(centre, R.id.shop_chongzhi);
        StoreChongZhiActivity recharge = AppDriver.next(centre);
        assertEquals("会员充值", text(recharge, R.id.tv_title));
        AppDriver.tap(recharge, R.id.zhongzhi_wx_ll);
        AppDriver.tap(recharge, R.id.zhongzhi_yl_ll);
        // Tapping the wx row and then the yl row leaves only yl checked, so the two payment
        // options exclude each other.
        assertFalse(((CheckBox) recharge.findViewById(R.id.zhongzhi_wx_cb)).isChecked());
        assertTrue(((CheckBox) recharge.findViewById(R.id.zhongzhi_yl_cb)).isChecked());
        AppDriver.tap(recharge, R.id.zhongzhi_confirm);
        StoreChongZhisSuccessActivity result = AppDriver.next(recharge);
        assertTrue(shows(result, "充值申请已提交"));
        AppDriver.tap(result, R.id.chongzhi_success_confirm);
        // Confirming finishes the result screen, and centre stays the source for the certification
        // tap.
        assertTrue(result.isFinishing());

        AppDriver.tap(centre, R.id.shop_renzheng);
        QiyeRenZhengActivity certify = AppDriver.next(centre);
        assertTrue(shows(certify, "企业认证"));
    }

    // ---- steps ----

    /** Logs in through the dialog, then the main screen resumes and the My tab reloads. */
    private void login(String phone) {
        // Every login in these tests uses the password 123456.
        AppDriver.login(main, phone, "123456");
        mainCtl.pause().resume();
        AppDriver.waitFor(() -> true);
    }

    /** Settings from the My tab, logged in as phone. */
    private SettingsActivity settings(String phone) {
        // Skips the login when isLogin is already 1, so an account a test has already logged in
        // keeps being used.
        if (!"1".equals(PreUtils.getString("isLogin", ""))) {
            login(phone);
        }
        AppDriver.tap(main, R.id.fragment_my_set);
        return AppDriver.next(main);
    }

    /** A tent of 山野户外旗舰店 (owner u1, two shop coupons), as a product list opens it. */
    private ProductDetailActivity product() {
        // Built directly with the extras a product list would pass: productId p1 and its title.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("productId", "p1").putExtra("productTitle", "牧野三人自动速开帐篷"))
                .setup().get();
        // Returns only after the title is displayed, which means the detail has loaded.
        AppDriver.waitFor(() -> shows(detail, "牧野三人自动速开帐篷"));
        return detail;
    }

    /** The rules page from opened: its title, and the address of the server's page it loads. */
    private static void rulesPage(Activity from, String title, String code) {
        WebViewRulesActivity page = AppDriver.next(from);
        assertEquals(title, text(page, R.id.tv_title));
        String url = shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl();
        // The expected address is the wanleme.server.url property followed by
        // /api/common/html/get?code= and the page code. For example, help gives
        // <server>/api/common/html/get?code=help.
        assertEquals(System.getProperty("wanleme.server.url") + "/api/common/html/get?code=" + code, url);
    }

    private static <F extends Fragment> F fragment(android.support.v4.app.FragmentActivity host, Class<F> type) {
        // Returns the first attached fragment of the type. If there is none, it throws an
        // AssertionError naming the type, so the test fails there.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Checks the view itself first, then each child in order, depth-first, and returns null when
     * nothing matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
