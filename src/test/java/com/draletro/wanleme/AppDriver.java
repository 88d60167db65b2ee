package com.draletro.wanleme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;

import com.draletro.common.utils.PreUtils;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Drives the app as the system and a user would: server, looper, started screens, taps. */
public final class AppDriver {
    private static StubServer server;

    private AppDriver() {
    }

    /** Starts the stand-in server once, unless -Dwanleme.server.url already names one. */
    public static synchronized void startServer() throws IOException {
        if (System.getProperty("wanleme.server.url") == null) {
            server = StubServer.start(0);
            System.setProperty("wanleme.server.url", "http://127.0.0.1:" + server.getPort());
        }
    }

    /** What the stand-in server holds in table for the record whose key reads value, or null. */
    public static Map<String, Object> record(String table, String key, String value) {
        return server.record(table, key, value);
    }

    /** Runs the main looper while background requests finish, until done holds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The SMS code the stand-in server last sent to phone (its /sms/ inbox), or null. */
    public static String smsCode(String phone) {
        String url = System.getProperty("wanleme.server.url") + "/sms/" + phone;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.code() == 200 ? response.body().string() : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the screen that from started last, as the system would, waiting for a start that
     * follows a request. System requests (permission prompts: no component) are passed over.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        try {
            waitFor(() -> {
                do {
                    started[0] = shadowOf(from).getNextStartedActivity();
                } while (started[0] != null && started[0].getComponent() == null);
                return started[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no screen started by " + from.getClass().getSimpleName());
        }
        Intent intent = started[0];
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text (the nearest clickable view that holds it), as a finger does. */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no text shown: " + text + " in " + visibleTexts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches the middle of the shown text, as a finger does: the view on top there takes the tap,
     * so a text that is covered, cut off or off the screen does not get it.
     */
    public static void touchText(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no text shown: " + text + " in " + visibleTexts(root));
        }
        android.text.Layout layout = view.getLayout();
        if (layout == null || layout.getLineCount() != 1
                || layout.getLineWidth(0) > view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight()) {
            throw new AssertionError("text cut off: " + text);
        }
        // A frame is drawn first, so a page still sliding in (a ViewPager) stands where it shows.
        View window = view.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("text off the screen: " + text);
        }
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView whose text is text, or null. */
    public static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root view of the window shown last: a popup or dialog over the screen. */
    public static View topWindow() {
        List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** Drags down on the pull-to-refresh layout, as a finger does to reload a list. */
    public static void pullDown(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        float step = 80 * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 10 + step, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 10 + 2 * step, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 10 + 2 * step, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types text into field and presses the soft keyboard's search key. As on a device, the window
     * being typed in has focus, so the framework follows an unhandled action with an Enter key.
     */
    public static void keyboardSearch(TextView field, String text) {
        ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(field.getViewRootImpl()))
                .callWindowFocusChanged(true);
        field.requestFocus();
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login dialog on host, as a person does, with the password. */
    public static void login(FragmentActivity host, String phone, String password) {
        LoginDialogFragment dialog = LoginDialogFragment.newInstance();
        dialog.show(host.getSupportFragmentManager(), "LOGIN");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.getView();
        view.findViewById(R.id.tv_login_type_2).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.ecv_login_phone)).setText(phone);
        ((TextView) view.findViewById(R.id.et_login_pwd)).setText(password);
        ((CheckBox) view.findViewById(R.id.cb_login_protocol)).setChecked(true);
        view.findViewById(R.id.tv_login_confirm).performClick();
        waitFor(() -> PreUtils.getString("isLogin", "").equals("1"));
    }

    /**
     * Signs in by SMS code with a new phone number, which makes a fresh account, through the login
     * dialog shown on host (a gated tap opens it), else a new one. Returns the phone number.
     */
    public static String loginNew(FragmentActivity host) {
        String phone = "135" + String.format("%08d", new java.util.Random().nextInt(100000000));
        LoginDialogFragment dialog = (LoginDialogFragment) host.getSupportFragmentManager().findFragmentByTag("LOGIN");
        if (dialog == null) {
            dialog = LoginDialogFragment.newInstance();
            dialog.show(host.getSupportFragmentManager(), "LOGIN");
            shadowOf(Looper.getMainLooper()).idle();
        }
        View view = dialog.getView();
        ((TextView) view.findViewById(R.id.ecv_login_phone)).setText(phone);
        view.findViewById(R.id.tv_login_msgcode).performClick();
        waitFor(() -> smsCode(phone) != null);
        ((TextView) view.findViewById(R.id.ecv_login_msgcode)).setText(smsCode(phone));
        ((CheckBox) view.findViewById(R.id.cb_login_protocol)).setChecked(true);
        view.findViewById(R.id.tv_login_confirm).performClick();
        waitFor(() -> PreUtils.getString("isLogin", "").equals("1"));
        return phone;
    }

    /** The page at position of a banner (a view holding a ViewPager), swiped onto the screen. */
    public static View bannerPage(View banner, int position) {
        ViewPager pager = pager(banner);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
