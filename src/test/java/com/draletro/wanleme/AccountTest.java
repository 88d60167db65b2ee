/*
 * Robolectric tests that drive the app's account screens end to end, against the server
 * AppDriver.startServer starts before every test. Each test begins on MainActivity's fifth tab and
 * chains step helpers (register, login, logout, openLoginDialog) that tap views and type text.
 * Robolectric does not launch the activities the app starts, so a step takes the next started
 * intent and builds that activity itself, through buildActivity or AppDriver.next; screen results
 * are passed back by hand with receiveResult. Checks read toasts through expectToast, which resets
 * them, and login state through PreUtils keys such as isLogin, userPhone and userHead.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ExtraParams;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.AddressEditActivity;
import com.draletro.wanleme.ui.activity.AddressSetActivity;
import com.draletro.wanleme.ui.activity.FindPwdActivity;
import com.draletro.wanleme.ui.activity.ModifyPwdActivity;
import com.draletro.wanleme.ui.activity.NickModifyActivity;
import com.draletro.wanleme.ui.activity.OrderSubmitActivity;
import com.draletro.wanleme.ui.activity.PayPwdSet2Activity;
import com.draletro.wanleme.ui.activity.PayPwdSetActivity;
import com.draletro.wanleme.ui.activity.PhoneModifyOneActivity;
import com.draletro.wanleme.ui.activity.PhoneModifyTwoActivity;
import com.draletro.wanleme.ui.activity.RegistActivity;
import com.draletro.wanleme.ui.activity.SettingsActivity;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;
import com.draletro.wanleme.ui.fragment.Regist_1Fragment;
import com.draletro.wanleme.ui.fragment.Regist_2Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/** Account jobs from the My tab: sign-up, logins, passwords, profile, phone, addresses, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The password every account gets from register, and that login sends.
     */
    private static final String PWD = "abc123";
    /**
     * Source of the 8 random digits in newPhone, which keeps numbers apart between tests.
     */
    private static final Random RANDOM = new Random();

    /**
     * Kept so tests can pause and resume MainActivity, making the My tab show login changes.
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

    @Test
    public void registersPersonalAccountAndLogsInWithPassword() {
        // A sign-up left while its code countdown runs.
        click(openLoginDialog().getView(), R.id.tv_login_regist);
        // Reading getNextStartedActivity takes the intent the login dialog started, and the
        // sign-up screen is built from it.
        ActivityController<RegistActivity> left = Robolectric.buildActivity(RegistActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        View form = fragment(left.get(), Regist_1Fragment.class).getView();
        String first = newPhone();
        type(form, R.id.ecv_regist_phone, first);
        sendCode(form, R.id.tv_yzm_btn, first);
        closedThenCountdownEnds(left);

        String phone = register();
        fillPasswordLogin(phone, "wrong1");
        expectToast("账号或密码错误");
        assertFalse(loggedIn());
        fillPasswordLogin(phone, PWD);
        AppDriver.waitFor(this::loggedIn);
        // The name updates asynchronously after login, so it is waited for instead of read at
        // once.
        AppDriver.waitFor(() -> text(main, R.id.fragment_my_name).equals("新人" + phone.substring(7)));
    }

    @Test
    public void registersEnterpriseAccountAndLogsInWithItsAccountName() {
        // The account name differs from the phone, so the later login proves the enterprise
        // account name itself is accepted.
        String phone = newPhone(), account = "co" + phone;
        openLoginDialog().getView().findViewById(R.id.tv_login_regist).performClick();
        ActivityController<RegistActivity> regCtl = Robolectric.buildActivity(RegistActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RegistActivity reg = regCtl.get();
        ((ViewPager) reg.findViewById(R.id.vp_content)).setCurrentItem(1);
        View form = fragment(reg, Regist_2Fragment.class).getView();
        click(form, R.id.tv_regist_commpany_type);
        // Pressing the dialog's finish button without changing anything keeps the first option,
        // which the next line checks on the field.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("供应商", text(form, R.id.tv_regist_commpany_type));
        type(form, R.id.ecv_regist_accont, account);
        type(form, R.id.ecv_regist_pwd, PWD);
        type(form, R.id.ecv_regist_commpany_name, "山海建材有限公司");
        type(form, R.id.ecv_regist_user_name, "王经理");
        type(form, R.id.ecv_regist_user_phone, phone);
        type(form, R.id.ed_regist_yzm, sendCode(form, R.id.tv_regist_yzm_btn, phone));
        click(form, R.id.tv_regist_confirm);
        expectToast("注册成功");
        assertTrue(reg.isFinishing());
        // The sign-up screen has finished; it is destroyed and the clock moved on before logging
        // in.
        closedThenCountdownEnds(regCtl);

        fillPasswordLogin(account, PWD);
        AppDriver.waitFor(this::loggedIn);
        // Logging in by account name still stores the contact phone entered on the form as
        // userPhone.
        assertEquals(phone, PreUtils.getString("userPhone", ""));
    }

    @Test
    public void logsInBySmsCodeAndLogsOutInSettings() {
        String phone = newPhone();
        View login = openLoginDialog().getView();
        type(login, R.id.ecv_login_phone, phone);
        String code = sendCode(login, R.id.tv_login_msgcode, phone);
        // Picks a code that surely differs from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        type(login, R.id.ecv_login_msgcode, code.equals("111111") ? "222222" : "111111");
        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(true);
        click(login, R.id.tv_login_confirm);
        expectToast("验证码错误");
        assertFalse(loggedIn());
        type(login, R.id.ecv_login_msgcode, code);
        click(login, R.id.tv_login_confirm);
        AppDriver.waitFor(this::loggedIn);

        logout();
        // After logout the My tab shows the logged-out label, and a gated entry such as orders
        // opens the login dialog again.
        AppDriver.waitFor(() -> text(main, R.id.fragment_my_name).equals("登录/注册"));
        AppDriver.tap(main, R.id.fragment_my_order);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("LOGIN").isAdded());
    }

    @Test
    public void changesPasswordThenLogsInWithTheNewOne() {
        login(register());
        Activity security = openSecurity();
        AppDriver.tap(security, R.id.account_security_loginpwd);
        ModifyPwdActivity modify = AppDriver.next(security);
        // A wrong old password is tried first, so the later success shows the screen checks it.
        type(modify, R.id.ecv_old_pwd, "wrong1");
        type(modify, R.id.ecv_new_pwd, "xyz789");
        type(modify, R.id.ecv_new_pwd2, "xyz789");
        AppDriver.tap(modify, R.id.tv_modify_confirm);
        expectToast("原密码错误");
        type(modify, R.id.ecv_old_pwd, PWD);
        AppDriver.tap(modify, R.id.tv_modify_confirm);
        expectToast("密码修改成功");
        assertTrue(modify.isFinishing());

        // The phone is read from preferences while still logged in, then used for the logins after
        // logout.
        String phone = PreUtils.getString("userPhone", "");
        logout();
        fillPasswordLogin(phone, PWD);
        // The old password is refused after the change and the new one is accepted.
        expectToast("账号或密码错误");
        fillPasswordLogin(phone, "xyz789");
        AppDriver.waitFor(this::loggedIn);
    }

    @Test
    public void resetsForgottenPasswordBySmsCode() {
        String phone = register();
        click(openLoginDialog().getView(), R.id.tv_login_find_pwd);
        FindPwdActivity find = AppDriver.next(main);
        type(find, R.id.ecv_find_phone, phone);
        // sendCode takes a root view, so activity screens pass their decor view.
        String code = sendCode(find.getWindow().getDecorView(), R.id.tv_find_getcode, phone);
        type(find, R.id.ecv_find_code, code);
        type(find, R.id.ecv_find_pwd, "new456");
        AppDriver.tap(find, R.id.tv_find_confirm);
        expectToast("找回成功");
        assertTrue(find.isFinishing());
        fillPasswordLogin(phone, "new456");
        AppDriver.waitFor(this::loggedIn);
    }

    @Test
    public void setsPayPassword() {
        login(register());
        ActivityController<Activity> securityCtl = openSecurityCtl();
        Activity security = securityCtl.get();
        // Before setup the label shows the unset state; after the flow it must flip.
        assertEquals("未设置", text(security, R.id.tv_set_text));
        AppDriver.tap(security, R.id.account_security_payset);
        PayPwdSetActivity step1 = AppDriver.next(security);
        type(step1, R.id.ecv_pay_code, sendCode(step1.getWindow().getDecorView(), R.id.tv_pay_getcode,
                PreUtils.getString("userPhone", "")));
        AppDriver.tap(step1, R.id.tv_pay_next);
        PayPwdSet2Activity step2 = AppDriver.next(step1);
        type(step2, R.id.ecv_find_pwd1, "246810");
        type(step2, R.id.ecv_find_pwd2, "246810");
        AppDriver.tap(step2, R.id.tv_find_confirm);
        expectToast("设置成功");
        assertTrue(step2.isFinishing());
        // Pausing and resuming the security screen lets it reload and show the new state.
        securityCtl.pause().resume();
        assertEquals("已设置", text(security, R.id.tv_set_text));
    }

    @Test
    public void editsNicknameAndAvatar() throws Exception {
        login(register());
        Activity info = openProfile();
        AppDriver.tap(info, R.id.user_info_nick);
        // Peeking leaves the intent queued for AppDriver.next, and the same request is passed to
        // receiveResult so the result matches it.
        Intent request = shadowOf(info).peekNextStartedActivity();
        NickModifyActivity nick = AppDriver.next(info);
        assertEquals("新人" + PreUtils.getString("userPhone", "").substring(7), text(nick, R.id.ecv_nick));
        type(nick, R.id.ecv_nick, "晚风");
        AppDriver.tap(nick, R.id.tv_nick_confirm);
        // Results are not delivered by Robolectric, so the nickname screen's result code and
        // intent are forwarded by hand.
        shadowOf(info).receiveResult(request, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        expectToast("更新成功");
        AppDriver.waitFor(() -> text(info, R.id.user_info_nick).equals("晚风"));

        // The avatar: album pick, the system crop writing Crop.jpg, then the upload.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.tap(info, R.id.user_info_head);
        ListView sheet = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Sheet item 1 starts the album pick; the fake content uri below stands for the chosen
        // image.
        sheet.performItemClick(null, 1, 1);
        Intent pick = shadowOf(info).getNextStartedActivity();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // A few bytes are written to Crop.jpg in the external cache dir, so that the screen has a
        // file to upload once the crop returns.
        Files.write(new File(info.getExternalCacheDir(), "Crop.jpg").toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        expectToast("更新成功");
        // MainActivity is paused and resumed so the My tab reloads. The uploaded avatar path is
        // then waited for in userHead, and the name must still be the new nickname.
        mainCtl.pause().resume();
        AppDriver.waitFor(() -> PreUtils.getString("userHead", "").contains("/files/"));
        assertEquals("晚风", text(main, R.id.fragment_my_name));
    }

    @Test
    public void changesTheBoundPhone() {
        login(register());
        String oldPhone = PreUtils.getString("userPhone", ""), newPhone = newPhone();
        Activity info = openProfile();
        AppDriver.tap(info, R.id.user_info_phone);
        PhoneModifyOneActivity one = AppDriver.next(info);
        assertEquals(oldPhone, text(one, R.id.mod_user_phone));
        // The first step sends its code to the old phone; the second sends one to the new phone.
        type(one, R.id.modify_phone_code, sendCode(one.getWindow().getDecorView(), R.id.modify_phone_getcode, oldPhone));
        AppDriver.tap(one, R.id.modify_phone_one);
        PhoneModifyTwoActivity two = AppDriver.next(one);
        type(two, R.id.phone_modify_phone, newPhone);
        type(two, R.id.phone_modify_code, sendCode(two.getWindow().getDecorView(), R.id.phone_modify_getcode, newPhone));
        AppDriver.tap(two, R.id.phone_modify_btn);
        expectToast("手机号修改成功");
        assertTrue(two.isFinishing());
        Activity again = openProfile();
        // The profile masks the middle four digits: 13612345678 shows as 136****5678.
        assertEquals(newPhone.substring(0, 3) + "****" + newPhone.substring(7), text(again, R.id.user_info_phone));
    }

    @Test
    public void addsTwoAddressesAndPicksOneOnTheOrderScreen() {
        login(register());
        // The order screen is built directly, with an empty couponUserIds extra, and the
        // new-address entry is awaited before tapping it.
        OrderSubmitActivity order = Robolectric.buildActivity(OrderSubmitActivity.class,
                new Intent(main, OrderSubmitActivity.class).putExtra("couponUserIds", "")).setup().get();
        AppDriver.waitFor(() -> order.findViewById(R.id.order_submit_new_address).isShown());
        AppDriver.tap(order, R.id.order_submit_new_address);
        Intent request = shadowOf(order).getNextStartedActivity();
        ActivityController<AddressSetActivity> listCtl = Robolectric.buildActivity(AddressSetActivity.class, request);
        // The calling activity is set before setup, so the list is created as started for a result
        // and its result can be read afterwards.
        shadowOf(listCtl.get()).setCallingActivity(order.getComponentName());
        AddressSetActivity list = listCtl.setup().get();
        addAddress(listCtl, "张三", "西湖边1号");
        addAddress(listCtl, "李四", "钱塘路2号");
        RecyclerView recy = list.findViewById(R.id.recy);
        // The first address added carries the default mark (tv_moren); the second does not need
        // it.
        AppDriver.waitFor(() -> recy.getChildCount() == 2);
        assertEquals("张三", text(recy.getChildAt(0), R.id.tv_title));
        assertTrue(recy.getChildAt(0).findViewById(R.id.tv_moren).isShown());
        assertEquals("李四", text(recy.getChildAt(1), R.id.tv_title));
        // Tapping a row picks that address and finishes the list with a result, which is then
        // forwarded to the order screen.
        recy.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(order).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(text(order, R.id.order_detail_address).endsWith("钱塘路2号"));
        assertTrue(text(order, R.id.order_detail_phone).startsWith("李四"));
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirHints() {
        View login = openLoginDialog().getView();
        click(login, R.id.tv_login_confirm);
        expectToast("请输入手机号");
        // tv_login_type_2 switches the dialog to password login, so the empty password is what
        // gets refused.
        click(login, R.id.tv_login_type_2);
        type(login, R.id.ecv_login_phone, "13800138000");
        click(login, R.id.tv_login_confirm);
        expectToast("请输入密码");

        click(login, R.id.tv_login_regist);
        RegistActivity reg = AppDriver.next(main);
        click(fragment(reg, Regist_1Fragment.class).getView(), R.id.tv_regist_confirm);
        expectToast("请输入手机号");
        // The enterprise form first demands a company type, and only after one is chosen does it
        // complain about the account.
        View form2 = fragment(reg, Regist_2Fragment.class).getView();
        click(form2, R.id.tv_regist_confirm);
        expectToast("请选择企业身份");
        click(form2, R.id.tv_regist_commpany_type);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(form2, R.id.tv_regist_confirm);
        expectToast("请输入账号");

        // Each screen is built bare and confirmed with empty fields; PayPwdSet2Activity gets an
        // smsCode extra and NickModifyActivity gets ExtraParams so they can open.
        refused(FindPwdActivity.class, new Intent(), R.id.tv_find_confirm, "请输入手机号");
        refused(ModifyPwdActivity.class, new Intent(), R.id.tv_modify_confirm, "请输入原密码");
        refused(PayPwdSetActivity.class, new Intent(), R.id.tv_pay_next, "请输入验证码");
        refused(PayPwdSet2Activity.class, new Intent().putExtra("smsCode", "1"), R.id.tv_find_confirm, "请输入6位支付密码");
        refused(NickModifyActivity.class, new Intent().putExtra("extraParams", new ExtraParams("修改昵称", "nickName", "")),
                R.id.tv_nick_confirm, "请输入昵称");
        refused(PhoneModifyOneActivity.class, new Intent(), R.id.modify_phone_one, "请输入验证码");
        refused(PhoneModifyTwoActivity.class, new Intent(), R.id.phone_modify_btn, "请输入新手机号");
        refused(AddressEditActivity.class, new Intent(), R.id.tv_right, "请输入收货人姓名");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The feedback dialog's submit with no text must show its own hint.
        AppDriver.tap(settings, R.id.set_feedback);
        clickText(ShadowDialog.getLatestDialog(), "提交");
        expectToast("请输入您的意见或建议");
    }

    // ---- steps ----

    /** Signs up a new personal account from the My tab's login dialog; the dialog stays open. */
    private String register() {
        // A fresh phone every time, so sign-up never collides with an existing account.
        String phone = newPhone();
        click(openLoginDialog().getView(), R.id.tv_login_regist);
        ActivityController<RegistActivity> regCtl = Robolectric.buildActivity(RegistActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RegistActivity reg = regCtl.get();
        View form = fragment(reg, Regist_1Fragment.class).getView();
        type(form, R.id.ecv_regist_phone, phone);
        type(form, R.id.ed_regist_yzm, sendCode(form, R.id.tv_yzm_btn, phone));
        type(form, R.id.ecv_regist_pwd, PWD);
        // The nickname is 新人 plus the last four digits of the phone, which later tests compare
        // against.
        type(form, R.id.ecv_regist_nickname, "新人" + phone.substring(7));
        click(form, R.id.tv_regist_confirm);
        expectToast("注册成功");
        assertTrue(reg.isFinishing());
        closedThenCountdownEnds(regCtl);
        return phone;
    }

    /** The system destroys the finished sign-up screen; the send-code countdown's time then passes. */
    private static void closedThenCountdownEnds(ActivityController<RegistActivity> regCtl) {
        // Destroyed through the full pause, stop, destroy order, then the clock is moved 61
        // seconds by AppDriver.advance.
        regCtl.pause().stop().destroy();
        AppDriver.advance(java.time.Duration.ofSeconds(61));
    }

    /** Logs out in Settings, then comes back to the My tab. */
    private void logout() {
        AppDriver.tap(main, R.id.fragment_my_set);
        SettingsActivity settings = AppDriver.next(main);
        AppDriver.tap(settings, R.id.set_unlogin);
        // The log-out confirm dialog must be accepted; Settings then finishes.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(settings.isFinishing());
        // Resuming MainActivity makes the My tab reflect the logout.
        mainCtl.pause().resume();
    }

    private void login(String phone) {
        fillPasswordLogin(phone, PWD);
        AppDriver.waitFor(this::loggedIn);
    }

    /** The My tab's login dialog, opened by a gated tap when logged out. */
    private LoginDialogFragment openLoginDialog() {
        // The gated tap is made only when no dialog tagged LOGIN exists, so an already open dialog
        // is reused.
        if (main.getSupportFragmentManager().findFragmentByTag("LOGIN") == null) {
            AppDriver.tap(main, R.id.fragment_my_info);
        }
        LoginDialogFragment dialog = (LoginDialogFragment) main.getSupportFragmentManager().findFragmentByTag("LOGIN");
        assertNotNull("login dialog", dialog);
        return dialog;
    }

    private void fillPasswordLogin(String account, String pwd) {
        View login = openLoginDialog().getView();
        // Switches to the password form by its visible label before filling it.
        AppDriver.touchText(login, "密码登录");
        type(login, R.id.ecv_login_phone, account);
        type(login, R.id.et_login_pwd, pwd);
        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(true);
        click(login, R.id.tv_login_confirm);
    }

    /** Taps the send-code button and reads the code the stand-in server sent to phone. */
    private static String sendCode(View root, int button, String phone) {
        click(root, button);
        // The button turning disabled shows the send request was accepted and its countdown began.
        AppDriver.waitFor(() -> !root.findViewById(button).isEnabled());
        // The code is read from AppDriver for that phone; null fails the step.
        String code = AppDriver.smsCode(phone);
        assertNotNull(code);
        return code;
    }

    private ActivityController<Activity> openSecurityCtl() {
        AppDriver.tap(main, R.id.fragment_my_set);
        SettingsActivity settings = AppDriver.next(main);
        AppDriver.tap(settings, R.id.set_anquan);
        // The security screen's class is taken from the started intent at runtime, with an
        // unchecked cast to Activity.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private Activity openSecurity() {
        return openSecurityCtl().get();
    }

    private Activity openProfile() {
        AppDriver.tap(main, R.id.fragment_my_info);
        Activity info = AppDriver.next(main);
        // The masked phone appearing shows the profile has loaded the user's data.
        AppDriver.waitFor(() -> text(info, R.id.user_info_phone).contains("****"));
        return info;
    }

    private void addAddress(ActivityController<AddressSetActivity> listCtl, String name, String street) {
        // The list is paused while the edit screen is in front and resumed afterwards, so it
        // reloads the new address.
        listCtl.pause();
        AppDriver.tap(listCtl.get(), R.id.tv_address_add);
        AddressEditActivity edit = AppDriver.next(listCtl.get());
        type(edit, R.id.tv_name, name);
        type(edit, R.id.tv_phone, "13512345678");
        // The area field is clicked again on each waitFor pass until a dialog is showing, since
        // one tap may not open it.
        AppDriver.waitFor(() -> {
            edit.findViewById(R.id.tv_address).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // Confirming the area dialog must have filled the area text.
        assertTrue(text(edit, R.id.tv_address).length() > 0);
        type(edit, R.id.et_address, street);
        AppDriver.tap(edit, R.id.tv_right);
        expectToast("添加成功");
        assertTrue(edit.isFinishing());
        listCtl.resume();
    }

    private static <T extends Activity> void refused(Class<T> screen, Intent intent, int confirm, String hint) {
        // Builds the screen from the intent, taps its confirm button and expects the empty-field
        // hint as a toast.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppDriver.tap(activity, confirm);
        expectToast(hint);
    }

    // ---- views ----

    private boolean loggedIn() {
        // True only when isLogin is exactly 1; a missing key reads as the empty default and gives
        // false.
        return "1".equals(PreUtils.getString("isLogin", ""));
    }

    private static String newPhone() {
        // Always 11 digits: nextInt gives 0 to 99999999, padded to eight, so 42 becomes
        // 13600000042.
        return "136" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(android.support.v4.app.FragmentActivity host, Class<F> type) {
        // Returns the first attached fragment of the type, and fails the test if there is none.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for text as the latest toast, then forgets it so that the next wait needs a new one. */
    private static void expectToast(String text) {
        // If the wait gives up, assertEquals fails again with a message showing the toast actually
        // shown.
        try {
            AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
        // The reset clears the latest toast, so the same text from an earlier step cannot satisfy
        // the next expectToast.
        ShadowToast.reset();
    }

    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // After every click AppDriver.waitFor runs once, with a condition that already holds.
        AppDriver.waitFor(() -> true);
    }

    private static void clickText(Dialog dialog, String text) {
        click(findText(dialog.getWindow().getDecorView(), text));
    }

    private static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text. The search is
        // depth-first and returns the first match, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first search for the first view of the class, the root included; null if there is
        // none.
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

    private static void type(Activity activity, int id, String value) {
        type(activity.getWindow().getDecorView(), id, value);
    }

    /**
     * Sets the text directly, with no key events; the id must name a TextView or the cast throws.
     */
    private static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Reads the current text as a String; the view must be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
