/*
 * Drives the home tab of MainActivity under Robolectric, checking what each entry point shows and
 * which screen or intent it starts. setUp calls AppDriver.startServer and builds a fresh
 * MainActivity. It then waits until the shop list has rows and clears the recorded activity
 * starts, so AppDriver.next and getNextStartedActivity see only starts made by the test itself.
 * Each test taps views, polls with AppDriver.waitFor, and checks texts, toasts, clipboard contents
 * and intent extras. The helpers at the end read titles and loaded URLs from the screens those
 * taps open.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.AddressHomeActivity;
import com.draletro.wanleme.ui.activity.BaseWebViewActivity;
import com.draletro.wanleme.ui.activity.CommissionActivity;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.RushBuyListActivity;
import com.draletro.wanleme.ui.activity.ShareInviteActivity;
import com.draletro.wanleme.ui.activity.WeekSelectedDetailActivity;
import com.draletro.wanleme.ui.activity.WeekSelectedListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home and discovery from the home tab: sections, ad, banner, city, flash sales, topics, invite, commission. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so a test can drive the lifecycle, as chosenCityShowsOnHome does with pause().resume()
     * to make home re-read the chosen city.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // setup() runs create, start and resume, so home loading has already begun when the wait
        // below starts.
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainCtl.get();
        RecyclerView shops = main.findViewById(R.id.home_commpany_list);
        // At least one shop row means the home data has arrived; without this wait, later text
        // lookups could run against an empty page.
        AppDriver.waitFor(() -> shops.getAdapter().getItemCount() > 0);
        // Drops any starts recorded during setup, so the first start a test reads comes from its
        // own tap.
        shadowOf(main).clearNextStartedActivities();
    }

    @Test
    public void homeShowsSectionsAdAndBannerLinksAndSortsShops() {
        // The scroll view holds both section products and shop names, so finding one of each shows
        // that both parts loaded.
        List<String> texts = AppDriver.visibleTexts(main.findViewById(R.id.home_scrollview));
        assertTrue(texts.toString(), texts.contains("牧野三人自动速开帐篷") && texts.contains("山野户外旗舰店"));

        // The ad is the latest popup window shown over home; clicking its image must both close it
        // and open a web page.
        PopupWindow ad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ad.isShowing());
        ad.getContentView().findViewById(R.id.ad_view_img).performClick();
        assertFalse(ad.isShowing());
        assertWeb(AppDriver.next(main), "新人专享", "/msg/ms1");

        View banner = main.findViewById(R.id.home_banner);
        // Banner page 1 has no link, so tapping it must start nothing; page 0 has one and opens a
        // web screen.
        AppDriver.bannerPage(banner, 1).performClick();
        assertNull("a banner without a link opens nothing", shadowOf(main).getNextStartedActivity());
        AppDriver.bannerPage(banner, 0).performClick();
        assertWeb(AppDriver.next(main), "夏季露营节", "/msg/ms1");

        RecyclerView shops = main.findViewById(R.id.home_commpany_list);
        // The first tap on 距离 orders the seed shops one way and the second tap reverses that
        // order; seedShops ignores shops other tests add, so only the relative order of the three
        // seed shops is compared.
        AppDriver.tapText(main.findViewById(R.id.tab_layout_y), "距离");
        AppDriver.waitFor(() -> seedShops(shops).equals(Arrays.asList("风行骑行俱乐部", "蓝海水上运动馆", "山野户外旗舰店")));
        AppDriver.tapText(main.findViewById(R.id.tab_layout_y), "距离");
        AppDriver.waitFor(() -> seedShops(shops).equals(Arrays.asList("山野户外旗舰店", "蓝海水上运动馆", "风行骑行俱乐部")));
        AppDriver.tapText(shops, "山野户外旗舰店");
        // The shop screen fills in its title after loading, hence the wait rather than an
        // immediate check.
        CompanyHomeActivity shop = AppDriver.next(main);
        AppDriver.waitFor(() -> text(shop, R.id.company_title).equals("山野户外旗舰店"));
    }

    @Test
    public void chosenCityShowsOnHome() {
        AppDriver.tap(main, R.id.home_address);
        AddressHomeActivity city = AppDriver.next(main);
        RecyclerView list = city.findViewById(R.id.id_rv);
        // The seed data has six cities.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 6);
        // Scrolling to the end of the list reloads it; every city stays listed once.
        boolean[] reloaded = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        // Scrolling far past the end triggers the reload; a count still at 6 afterwards shows the
        // reload replaced the rows rather than appending duplicates.
        list.scrollBy(0, 5000);
        AppDriver.waitFor(() -> reloaded[0]);
        assertEquals(6, list.getAdapter().getItemCount());
        AppDriver.tapText(list, "杭州市");
        // Picking a city finishes the picker and starts no new screen.
        assertTrue(city.isFinishing());
        // Home reads the chosen city on resume, so pause then resume replays the return from the
        // picker.
        mainCtl.pause().resume();
        assertEquals("杭州市", text(main, R.id.home_address));
    }

    @Test
    public void flashSaleListsShowTheirProductsAndOpenThem() {
        AppDriver.touchText(main.getWindow().getDecorView(), "限量抢购");
        RushBuyListActivity limited = AppDriver.next(main);
        assertEquals("限量抢购", text(limited, R.id.tv_title));
        AppDriver.waitFor(() -> AppDriver.visibleTexts(limited.findViewById(R.id.recy)).contains("铝合金折叠桌椅套装"));
        List<String> texts = AppDriver.visibleTexts(limited.findViewById(R.id.recy));
        // The limited-sale list must hold one product and leave out another that belongs only to
        // the seckill list, which is checked below.
        assertTrue(texts.toString(), texts.contains("全脸浮潜面罩") && !texts.contains("轻量登山背包40L"));
        AppDriver.tapText(limited.findViewById(R.id.recy), "铝合金折叠桌椅套装");
        // A product tap starts the detail screen directly; its extras carry the product id, the
        // marketing id and buyType 1 (0 is the default if the extra is missing).
        Intent detail = shadowOf(limited).getNextStartedActivity();
        assertEquals("p3", detail.getStringExtra("productId"));
        assertEquals("m1", detail.getStringExtra("marketingId"));
        assertEquals(1, detail.getIntExtra("buyType", 0));

        // Both flash-sale entries are started from the main screen, so AppDriver.next(main) picks
        // up this second start.
        AppDriver.touchText(main.getWindow().getDecorView(), "限时秒杀");
        RushBuyListActivity seckill = AppDriver.next(main);
        assertEquals("限时秒杀", text(seckill, R.id.tv_title));
        AppDriver.waitFor(() -> AppDriver.visibleTexts(seckill.findViewById(R.id.recy)).contains("轻量登山背包40L"));
        assertFalse(AppDriver.visibleTexts(seckill.findViewById(R.id.recy)).contains("全脸浮潜面罩"));
    }

    @Test
    public void topicShowsItsProductsAndDescription() {
        AppDriver.tap(main, R.id.home_type_4);
        WeekSelectedListActivity topics = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.findText(topics.findViewById(R.id.recy), "露营季器材租赁") != null);
        AppDriver.tapText(topics.findViewById(R.id.recy), "露营季器材租赁");
        // Topic detail is started from the topic list, not from main, so the next start is read
        // from topics.
        WeekSelectedDetailActivity topic = AppDriver.next(topics);
        AppDriver.waitFor(() -> text(topic, R.id.tv_title).equals("露营季器材租赁"));
        List<String> texts = AppDriver.visibleTexts(topic.findViewById(R.id.recy));
        assertTrue(texts.toString(), texts.contains("铝合金折叠桌椅套装") && texts.contains("轻量登山背包40L"));

        // The 活动详情 link on the detail page opens a web screen with the same title.
        AppDriver.tapText(topic.getWindow().getDecorView(), "活动详情");
        assertWeb(AppDriver.next(topic), "活动详情", "/msg/ms1");
        AppDriver.tapText(topic.findViewById(R.id.recy), "轻量登山背包40L");
        Intent detail = shadowOf(topic).getNextStartedActivity();
        assertEquals("p4", detail.getStringExtra("productId"));
        assertEquals("m3", detail.getStringExtra("marketingId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // real text widths, so a squeezed 复制 shows as cut off
    public void inviteNeedsLoginThenShowsLinkCopiesItAndShareFails() {
        AppDriver.tap(main, R.id.home_type_8);
        // Without a login the invite entry starts nothing and instead adds a fragment tagged
        // LOGIN.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("LOGIN"));
        AppDriver.login(main, "13800138000", "123456");

        AppDriver.tap(main, R.id.home_type_8);
        ShareInviteActivity invite = AppDriver.next(main);
        // The link ends with an inviter query carrying the logged-in user's id, and it arrives
        // after loading, hence the wait.
        AppDriver.waitFor(() -> text(invite, R.id.share_invite_text).endsWith("/msg/share?inviter=100001"));
        assertTrue(AppDriver.visibleTexts(invite.findViewById(R.id.recy)).contains("蓝海小鱼"));
        assertTrue(text(invite, R.id.share_invite_title).startsWith("已邀请好友："));

        // Copying must place exactly the shown link on the clipboard and confirm with a toast.
        AppDriver.touchText(invite.getWindow().getDecorView(), "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(invite, R.id.share_invite_text), clipboard.getText().toString());
        AppDriver.tap(invite, R.id.share_btn_1);
        // The first share button reports its failure through a toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commissionListsANewUsersGiftAsIncome() {
        // Child 4 of the tab layout is the My tab.
        main.tlMain.getChildAt(4).performClick();
        AppDriver.tap(main, R.id.fragment_my_yongjin);
        // Before a login, tapping the balance starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        AppDriver.loginNew(main);
        // The My tab shows the new account's balance once its profile has loaded.
        AppDriver.waitFor(() -> text(main, R.id.fragment_my_yongjin).equals("￥1000.00"));
        AppDriver.tap(main, R.id.fragment_my_yongjin);
        CommissionActivity commission = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.visibleTexts(commission.findViewById(R.id.recy)).contains("新用户注册赠送"));
        // The commission total shows the same amount as the My tab, without the currency sign.
        assertEquals("1000.00", text(commission, R.id.tv_count));
        // On the expense tab the list shows 暂无数据 and must not contain the registration gift, which
        // counts only as income.
        AppDriver.tapText(commission.findViewById(R.id.tab_channel), "支出明细");
        AppDriver.waitFor(() -> AppDriver.findText(commission.getWindow().getDecorView(), "暂无数据") != null);
        assertFalse(AppDriver.visibleTexts(commission.findViewById(R.id.recy)).contains("新用户注册赠送"));
    }

    // ---- helpers ----

    private static void assertWeb(BaseWebViewActivity web, String title, String urlEnd) {
        // The title is checked first; the loaded URL is then used as the failure message, so a
        // wrong URL is printed in full.
        assertEquals(title, text(web, R.id.tv_title));
        String url = shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl();
        assertTrue(url, url.endsWith(urlEnd));
    }

    /** The seed's shops in the order shown (other tests add shops). */
    private static List<String> seedShops(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so shops that are not laid out on screen are never
        // seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            String name = ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
            if (name.equals("山野户外旗舰店") || name.equals("蓝海水上运动馆") || name.equals("风行骑行俱乐部")) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * is absent.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
