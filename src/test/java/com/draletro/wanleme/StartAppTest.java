package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.SplashActivity;
import com.draletro.wanleme.ui.activity.SplashRuleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.waitFor(() -> splash.findViewById(R.id.tv_splash_img).isShown());
        AppDriver.advance(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());

        SplashRuleActivity rules = AppDriver.next(splash);
        AppDriver.tap(rules, R.id.btn_1);
        MainActivity main = AppDriver.next(rules);
        // The home tab shows the products and shops the stand-in server returned.
        AppDriver.waitFor(() -> AppDriver.visibleTexts(main.getWindow().getDecorView()).contains("山野户外旗舰店"));

        List<String> texts = AppDriver.visibleTexts(main.getWindow().getDecorView());
        System.out.println("MainActivity shows: " + texts);
        AppDriver.screenshot(main, new File("target/screenshot.png"));
        assertEquals(0, main.vpMain.getCurrentItem());

        for (int tab = 4; tab >= 0; tab--) {
            ((android.view.ViewGroup) main.tlMain).getChildAt(tab).performClick();
            AppDriver.waitFor(() -> true);
            assertEquals(tab, main.vpMain.getCurrentItem());
            Fragment shown = ((FragmentPagerAdapter) main.vpMain.getAdapter()).getItem(tab);
            assertTrue(shown.getClass().getSimpleName(), shown.getUserVisibleHint() && shown.getView().isShown());
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void skipOnTheSplashGoesOnAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.waitFor(() -> splash.findViewById(R.id.tv_splash_img).isShown());
        AppDriver.touchText(splash.getWindow().getDecorView(), "跳过");
        assertTrue(splash.isFinishing());
        assertTrue(AppDriver.next(splash) instanceof SplashRuleActivity);
    }
}
