/*
 * Starts the app from SplashActivity under Robolectric as a new user meets it, through start():
 * the splash image shows, five seconds of clock time pass, the rules screen follows and its btn_1
 * leads to MainActivity. The tests then check the home data and the five tabs, the home entries
 * that open the circle tab on a sub-tab, a login begun from home, and the splash's skip and back.
 * Native graphics mode makes the saved screenshot hold real pixels.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.SplashActivity;
import com.draletro.wanleme.ui.activity.SplashRuleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app from its launcher screen against the stand-in server, as the README's start
 * command does: splash, the first-run rules, then the main screen with its five tabs. Prints what
 * the main screen shows and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void startsOnHomeWithServerDataAndSwitchesTabs() throws Exception {
        MainActivity main = start();
        // The home tab shows the products and shops the stand-in server returned.
        AppDriver.waitFor(() -> AppDriver.visibleTexts(main.getWindow().getDecorView()).contains("山野户外旗舰店"));

        List<String> texts = AppDriver.visibleTexts(main.getWindow().getDecorView());
        System.out.println("MainActivity shows: " + texts);
        AppDriver.screenshot(main, new File("target/screenshot.png"));
        assertEquals(0, main.vpMain.getCurrentItem());

        // The pager starts on tab 0, so the loop counts down from 4 and every click switches tab,
        // including the last one back to 0.
        for (int tab = 4; tab >= 0; tab--) {
            ((android.view.ViewGroup) main.tlMain).getChildAt(tab).performClick();
            AppDriver.waitFor(() -> true);
            assertEquals(tab, main.vpMain.getCurrentItem());
            Fragment shown = ((FragmentPagerAdapter) main.vpMain.getAdapter()).getItem(tab);
            // The tab's fragment must be flagged visible to the user and have its view shown; the
            // message names the fragment class.
            assertTrue(shown.getClass().getSimpleName(), shown.getUserVisibleHint() && shown.getView().isShown());
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void skipOnTheSplashGoesOnAtOnceAndBackLeavesForGood() {
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.waitFor(() -> left.get().findViewById(R.id.tv_splash_img).isShown());
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // The five seconds that otherwise take the splash on run only after back and destroy, and
        // no next screen may have been started.
        AppDriver.advance(Duration.ofSeconds(5));
        assertNull("nothing opens after back", shadowOf(left.get()).getNextStartedActivity());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.waitFor(() -> splash.findViewById(R.id.tv_splash_img).isShown());
        AppDriver.touchText(splash.getWindow().getDecorView(), "跳过");
        assertTrue(splash.isFinishing());
        // Touching 跳过 finishes the splash at once, with no clock advance, and starts
        // SplashRuleActivity.
        assertTrue(AppDriver.next(splash) instanceof SplashRuleActivity);
    }

    @Test
    public void homeEntriesOpenTheCircleTabOnTheirSubTab() {
        MainActivity main = start();
        AppDriver.tap(main, R.id.home_type_6);
        assertEquals(2, main.vpMain.getCurrentItem());
        // The circle tab's fragment holds its own pager, and home_type_6 opens it on sub-tab 2.
        ViewPager circle = ((FragmentPagerAdapter) main.vpMain.getAdapter()).getItem(2).getView().findViewById(R.id.vp_content);
        assertEquals("视频", 2, circle.getCurrentItem());

        main.tlMain.getChildAt(0).performClick();
        AppDriver.tap(main, R.id.home_type_5);
        assertEquals(2, main.vpMain.getCurrentItem());
        // The same circle pager, now on sub-tab 1, shows the entry sets the sub-tab each time, not
        // only when the tab is first opened.
        assertEquals("帖子", 1, circle.getCurrentItem());
    }

    @Test
    public void myTabShowsTheAccountLoggedInFromHome() {
        MainActivity main = start();
        AppDriver.tap(main, R.id.home_type_8);
        // home_type_8 leads to the login, and loginNew returns the phone number it used.
        String phone = AppDriver.loginNew(main);
        main.tlMain.getChildAt(4).performClick();
        TextView name = main.findViewById(R.id.fragment_my_name);
        // The name is 玩家 plus the phone from index 7; for an 11-digit number such as 13800138000
        // that is its last four digits, giving 玩家8000.
        AppDriver.waitFor(() -> name.getText().toString().equals("玩家" + phone.substring(7)));
    }

    /** Splash, then the first-run rules, then the main screen, as a new user meets them. */
    private static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.waitFor(() -> splash.findViewById(R.id.tv_splash_img).isShown());
        // Five seconds of clock time let the splash move on by itself, after which it must be
        // finishing.
        AppDriver.advance(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());

        SplashRuleActivity rules = AppDriver.next(splash);
        AppDriver.tap(rules, R.id.btn_1);
        return AppDriver.next(rules);
    }
}
