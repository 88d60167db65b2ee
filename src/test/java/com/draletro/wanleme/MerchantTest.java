/*
 * Runs the merchant flows under Robolectric. A new user applies for a shop from the My page and
 * sees it reviewed, then edits it; the seed merchant takes products off the shelf and back, and
 * manages product groups, labels and its black list. List screens that an editor returns to are
 * built with their own ActivityController through open. Tests pause and stop such a list before
 * the editor and restart and resume it afterwards, which makes it reload. Deletions are confirmed
 * in the latest dialog. Success is checked through toasts, dialogs, reloaded lists or records read
 * back with AppDriver.record. Names with a System.nanoTime suffix keep entries from different runs
 * apart.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.BlackListAddActivity;
import com.draletro.wanleme.ui.activity.BlackListSetActivity;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.LabelGroupAddActivity;
import com.draletro.wanleme.ui.activity.MineShop_1Activity;
import com.draletro.wanleme.ui.activity.MineShop_2Activity;
import com.draletro.wanleme.ui.activity.MineShop_3Activity;
import com.draletro.wanleme.ui.activity.ProductSetActivity;
import com.draletro.wanleme.ui.activity.ProductTypeEditActivity;
import com.draletro.wanleme.ui.activity.ShopTypeActivity;
import com.draletro.wanleme.ui.activity.StoreLabelAddActivity;
import com.draletro.wanleme.ui.activity.StoreLabelSetActivity;
import com.draletro.wanleme.ui.activity.StoreProductTypeActivity;
import com.draletro.wanleme.ui.activity.StoreProductTypeSecondActivity;
import com.draletro.wanleme.ui.fragment.MyFragment;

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
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;

/**
 * The merchant jobs against the stand-in server: apply for a shop from the My page, see the
 * review, then the merchant centre (shop info and images, products, groups, labels, black list).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        // Clearing after every test keeps a location set by one test from reaching later tests in
        // the same JVM.
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lon");
    }

    @Test
    public void appliesForShopSeesReviewAndEditsShopInfo() throws Exception {
        // The shop takes the applicant's location: beside a seed shop, so the shop lists other
        // tests sort by distance keep their first and last seed shops.
        System.setProperty("stub.location.lat", "30.2104");
        System.setProperty("stub.location.lon", "120.2107");
        // Built after the location properties are set, so the application sees them.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // loginNew returns the new account's phone number, which is reused below as the shop
        // contact number.
        String phone = AppDriver.loginNew(main);
        MyFragment my = myTab(controller);
        TextView apply = my.getView().findViewById(R.id.fragment_shop);
        // The shop entry becomes clickable only once the profile has loaded; advancing one more
        // second lets scheduled work run before the tap.
        AppDriver.waitFor(() -> my.getView().findViewById(R.id.fragment_my_shop).isClickable());
        AppDriver.advance(java.time.Duration.ofSeconds(1));
        AppDriver.touchText(my.getView(), "申请商家");
        MineShop_1Activity step1 = AppDriver.next(main);
        // With every field empty, next stops at the first check; once all fields are filled, it
        // stops at the shop type check instead.
        AppDriver.tap(step1, R.id.shop_next);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        setText(step1, R.id.shop_company_name, "测试户外用品有限公司");
        setText(step1, R.id.shop_name, "测试露营小店");
        setText(step1, R.id.shop_user, "张三");
        setText(step1, R.id.shop_phone, phone);
        setText(step1, R.id.shop_address, "杭州市西湖区文三路1号");
        AppDriver.tap(step1, R.id.shop_next);
        assertEquals("请选择店铺类型", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(step1, R.id.shop_type);
        // The request is peeked before AppDriver.next takes the start, so the chosen type can be
        // handed back to step1 with receiveResult; Robolectric does not deliver results between
        // activities by itself.
        Intent typeRequest = shadowOf(step1).peekNextStartedActivityForResult().intent;
        ShopTypeActivity types = AppDriver.next(step1);
        RecyclerView typeList = types.findViewById(R.id.recy);
        AppDriver.waitFor(() -> typeList.getChildCount() > 0);
        // Selects the first type row; its name, 露营基地, must then show in step1's type field.
        typeList.getChildAt(0).performClick();
        AppDriver.tap(types, R.id.shop_type_confirm);
        assertTrue(types.isFinishing());
        shadowOf(step1).receiveResult(typeRequest, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("露营基地", ((TextView) step1.findViewById(R.id.shop_type)).getText().toString());

        AppDriver.tap(step1, R.id.shop_next);
        // Next on step1 opens MineShop_3Activity directly.
        MineShop_3Activity step3 = AppDriver.next(step1);
        AppDriver.tap(step3, R.id.shop_confirm);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // All four picture slots get a picked image before the agreement box is checked.
        for (int id : new int[]{R.id.iv_shop_zhizhao, R.id.iv_shop_idcard_1, R.id.iv_shop_idcard_2, R.id.iv_shop_mentou}) {
            pickPicture(step3, id);
        }
        ((CheckBox) step3.findViewById(R.id.cb_shop_protocol)).setChecked(true);
        // With pictures and agreement in place, submission finishes step3 and shows a toast.
        AppDriver.tap(step3, R.id.shop_confirm);
        AppDriver.waitFor(step3::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        TextView state = my.getView().findViewById(R.id.fragment_my_shop);
        // Each resume reloads the My tab: after the first the state reads 审核中; after the second
        // the button reads 商家信息 and the state text is empty, meaning the shop is approved.
        controller.pause().resume();
        AppDriver.waitFor(() -> state.getText().toString().equals("审核中"));
        controller.pause().resume();
        AppDriver.waitFor(() -> apply.getText().toString().equals("商家信息"));
        assertEquals("", state.getText().toString());

        // Once approved, the state view opens the merchant centre, which loads the shop just
        // applied for.
        state.performClick();
        MineShop_2Activity centre = AppDriver.next(main);
        TextView name = centre.findViewById(R.id.shop_name_et);
        AppDriver.waitFor(() -> name.getText().toString().equals("测试露营小店"));
        setText(centre, R.id.shop_desc_et, "周末营地装备租赁");
        AppDriver.tap(centre, R.id.shop_save);
        AppDriver.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView images = centre.findViewById(R.id.recy);
        // Adding a shop image goes through the same picker result path as the application
        // pictures; deleting it asks for confirmation first.
        AppDriver.tap(centre, R.id.shop_img_add);
        pickResult(centre);
        AppDriver.waitFor(() -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.iv_item_pic_del).performClick();
        confirm();
        AppDriver.waitFor(() -> images.getChildCount() == 0);

        // A separate centre built with shopStates 2 must show the saved description, proving the
        // save outlived the first screen.
        MineShop_2Activity again = Robolectric.buildActivity(MineShop_2Activity.class,
                new Intent().putExtra("shopStates", 2)).setup().get();
        TextView desc = again.findViewById(R.id.shop_desc_et);
        AppDriver.waitFor(() -> desc.getText().toString().equals("周末营地装备租赁"));
    }

    @Test
    public void takesProductOffShelfAndBack() {
        MineShop_2Activity centre = merchantCentre();
        AppDriver.tap(centre, R.id.shop_product);
        ProductSetActivity products = AppDriver.next(centre);
        RecyclerView list = products.findViewById(R.id.recy);
        AppDriver.waitFor(() -> list.getChildCount() > 0);
        // The first row's name is kept so the same product can be found again after the list
        // reloads.
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        list.getChildAt(0).findViewById(R.id.tv_updown).performClick();
        confirm();
        AppDriver.waitFor(() -> "已下架".equals(ShadowToast.getTextOfLatestToast()));

        // The public page of shop s1, built directly, must no longer list the product taken off
        // the shelf.
        CompanyHomeActivity shop = Robolectric.buildActivity(CompanyHomeActivity.class,
                new Intent().putExtra("commpanyId", "s1")).setup().get();
        RecyclerView shopProducts = shop.findViewById(R.id.recy);
        AppDriver.waitFor(() -> shopProducts.getChildCount() > 0);
        assertFalse(AppDriver.visibleTexts(shopProducts).contains(name));

        // Reopening product settings gives a fresh list where the product can be put back on the
        // shelf.
        AppDriver.tap(centre, R.id.shop_product);
        ProductSetActivity again = AppDriver.next(centre);
        row(again.findViewById(R.id.recy), name).findViewById(R.id.tv_updown).performClick();
        confirm();
        AppDriver.waitFor(() -> "已上架".equals(ShadowToast.getTextOfLatestToast()));

        // 可见设置: the user types and label groups load with the list, so they are in by now.
        long loaded = System.currentTimeMillis();
        // waitFor keeps polling until half a second of wall time has passed since the list loaded.
        AppDriver.waitFor(() -> System.currentTimeMillis() - loaded > 500);
        row(again.findViewById(R.id.recy), name).findViewById(R.id.tv_look).performClick();
        // topWindow gives the visibility popup's root view.
        View pop = AppDriver.topWindow();
        // The popup resizes for the keyboard, so the company field stays in sight.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, ((WindowManager.LayoutParams) pop.getLayoutParams()).softInputMode
                & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        AppDriver.waitFor(() -> AppDriver.findText(pop, "户外同行") != null);
        // Picks one user type and one label group; the first 添加 with an empty company field only
        // shows a toast, and the second adds the typed company.
        AppDriver.touchText(pop, "供应商");
        AppDriver.touchText(pop, "户外同行");
        AppDriver.touchText(pop, "添加");
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        setText(pop, R.id.company_et, "杭州蓝海体育发展有限公司");
        AppDriver.touchText(pop, "添加");
        // 部分可见 saves the restriction for this product.
        AppDriver.touchText(pop, "部分可见");
        AppDriver.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> set = AppDriver.record("products", "productName", name);
        // Joining the three stored fields with | lets one assert check the role, group id lg1 and
        // company together.
        assertEquals("供应商|lg1|杭州蓝海体育发展有限公司", set.get("roleNames") + "|" + set.get("groupIds") + "|" + set.get("companyNames"));
        RecyclerView rows = again.findViewById(R.id.recy);
        // The other row is whichever of the first two is not the edited one; its record without
        // roleNames shows the setting reached only one product.
        View other = rows.getChildAt(rows.getChildAt(0) == row(rows, name) ? 1 : 0);
        String otherName = ((TextView) other.findViewById(R.id.tv_title)).getText().toString();
        assertFalse(AppDriver.record("products", "productName", otherName).containsKey("roleNames"));
    }

    @Test
    public void addsRenamesAndDeletesGroupAndSubGroup() {
        MineShop_2Activity centre = merchantCentre();
        AppDriver.tap(centre, R.id.shop_product_type);
        ActivityController<StoreProductTypeActivity> groups = open(centre);
        RecyclerView list = groups.get().findViewById(R.id.recy);
        // nanoTime modulo 100000 gives a suffix of at most five digits, so names from different
        // runs rarely clash.
        String name = "分组" + System.nanoTime() % 100000;

        AppDriver.tap(groups.get(), R.id.tv_right);
        // Adding opens the same editor as renaming, but with an empty name field.
        editName(groups, "", name);
        View row = row(list, name);
        row.findViewById(R.id.iv_set).performClick();
        editName(groups, name, name + "改");
        // Tapping the renamed row opens its sub-groups screen, titled with the group's name.
        row(list, name + "改").performClick();

        ActivityController<StoreProductTypeSecondActivity> subs = open(groups.get());
        // Groups is paused and stopped as if covered, so restart().resume() later brings it back
        // reloaded.
        groups.pause().stop();
        assertEquals(name + "改", ((TextView) subs.get().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView subList = subs.get().findViewById(R.id.recy);
        AppDriver.tap(subs.get(), R.id.tv_right);
        // The sub-group name is typed into a field on the list screen itself; tapping add with
        // that field empty shows a toast.
        assertEquals("请输入二级分类名称", ShadowToast.getTextOfLatestToast());
        setText(subs.get(), R.id.product_type_name_et, "帐篷");
        AppDriver.tap(subs.get(), R.id.tv_right);
        row(subList, "帐篷").findViewById(R.id.iv_set).performClick();
        editName(subs, "帐篷", "天幕");
        row(subList, "天幕").findViewById(R.id.iv_delete).performClick();
        confirm();
        // After deleting the only sub-group, the adapter must hold no rows.
        AppDriver.waitFor(() -> subList.getAdapter().getItemCount() == 0);

        subs.get().finish();
        // Finishing the sub-group screen and restarting groups returns to a reloaded group list
        // for the delete.
        groups.restart().resume();
        row(list, name + "改").findViewById(R.id.iv_delete).performClick();
        confirm();
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor(() -> !AppDriver.visibleTexts(list).contains(name + "改"));
    }

    @Test
    public void addsLabelGroupAndLabelFiltersEditsAndDeletesIt() {
        MineShop_2Activity centre = merchantCentre();
        AppDriver.tap(centre, R.id.shop_label);
        ActivityController<StoreLabelSetActivity> labels = open(centre);
        RecyclerView list = labels.get().findViewById(R.id.recy);
        String group = "组" + System.nanoTime() % 100000;
        String company = "合作企业" + System.nanoTime() % 100000;

        AppDriver.tap(labels.get(), R.id.tv_right);
        // The right button opens a popup: zhaopin_text_2 leads to adding label groups,
        // zhaopin_text_1 to adding a label.
        AppDriver.topWindow().findViewById(R.id.zhaopin_text_2).performClick();
        labels.pause().stop();
        LabelGroupAddActivity groupAdd = AppDriver.next(labels.get());
        // Two groups are added in one editor; the second one, ending in 乙, is used later to show
        // that filtering hides the label.
        for (String name : new String[]{group, group + "乙"}) {
            setText(groupAdd, R.id.label_group_name_et, name);
            AppDriver.tap(groupAdd, R.id.label_group_confirm);
            AppDriver.waitFor(() -> AppDriver.visibleTexts(groupAdd.findViewById(R.id.fl_group)).contains(name));
        }
        groupAdd.finish();
        labels.restart().resume();

        AppDriver.tap(labels.get(), R.id.tv_right);
        AppDriver.topWindow().findViewById(R.id.zhaopin_text_1).performClick();
        labels.pause().stop();
        // An empty old name means a new label; saveLabel assigns it to the first group.
        saveLabel(AppDriver.next(labels.get()), "", company, group);
        labels.restart().resume();
        AppDriver.waitFor(() -> AppDriver.visibleTexts(list).contains(company));
        // The label's row must show its group name as well as its company.
        assertTrue(AppDriver.visibleTexts(row(list, company)).contains(group));

        // Filtering by the other group shows no rows; filtering back by the label's group makes
        // its row available to edit.
        filter(labels.get(), group + "乙");
        AppDriver.waitFor(() -> list.getChildCount() == 0);
        filter(labels.get(), group);
        row(list, company).findViewById(R.id.tv_set).performClick();
        labels.pause().stop();
        // Editing opens the same screen with the current company name filled in, which is then
        // renamed.
        saveLabel(AppDriver.next(labels.get()), company, company + "改", group);
        labels.restart().resume();
        AppDriver.waitFor(() -> AppDriver.visibleTexts(list).contains(company + "改"));

        row(list, company + "改").findViewById(R.id.tv_delete).performClick();
        confirm();
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor(() -> !AppDriver.visibleTexts(list).contains(company + "改"));
    }

    @Test
    public void addsAndDeletesBlackListEntry() {
        MineShop_2Activity centre = merchantCentre();
        AppDriver.tap(centre, R.id.shop_black);
        ActivityController<BlackListSetActivity> black = open(centre);
        RecyclerView list = black.get().findViewById(R.id.recy);
        String name = "屏蔽企业" + System.nanoTime() % 100000;

        AppDriver.tap(black.get(), R.id.tv_right);
        black.pause().stop();
        BlackListAddActivity add = AppDriver.next(black.get());
        AppDriver.tap(add, R.id.blacklist_add_confirm);
        assertEquals("请输入要屏蔽的企业名称", ShadowToast.getTextOfLatestToast());
        setText(add, R.id.blacklist_add_name_et, name);
        AppDriver.tap(add, R.id.blacklist_add_confirm);
        // The add screen closes itself after its success dialog, and restarting the list reloads
        // it with the new entry.
        finishAfterSuccess(add);
        black.restart().resume();

        row(list, name).findViewById(R.id.tv_delete).performClick();
        confirm();
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor(() -> !AppDriver.visibleTexts(list).contains(name));
    }

    /** Picks the label group in the list's group filter. */
    private static void filter(StoreLabelSetActivity labels, String group) {
        AppDriver.tap(labels, R.id.store_label_set_name);
        // The filter opens a popup list whose items are LabelGroupListBean.
        ListView groups = AppDriver.topWindow().findViewById(R.id.listview);
        for (int i = 0; i < groups.getCount(); i++) {
            if (((LabelGroupListBean) groups.getItemAtPosition(i)).getGroupName().equals(group)) {
                // Every item whose name matches is clicked, with no view and with i as both
                // position and id; clicking sets the filter's label text.
                groups.performItemClick(null, i, i);
            }
        }
        assertEquals(group, ((TextView) labels.findViewById(R.id.store_label_set_name)).getText().toString());
    }

    /** Seed user 13800138000 (approved shop) opens the merchant centre from the My page. */
    private static MineShop_2Activity merchantCentre() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.login(controller.get(), "13800138000", "123456");
        MyFragment my = myTab(controller);
        // Waits until the My tab shows the approved shop label before opening the centre.
        AppDriver.waitFor(() -> ((TextView) my.getView().findViewById(R.id.fragment_shop)).getText().toString().equals("商家信息"));
        my.getView().findViewById(R.id.fragment_my_shop).performClick();
        return AppDriver.next(controller.get());
    }

    /** In the group editor opened from list: the old name shown, a new one saved, back on list. */
    private static void editName(ActivityController<?> list, String old, String name) {
        // Pausing and stopping the list before the editor mirrors it being covered; restart and
        // resume afterwards make it reload with the new name.
        list.pause().stop();
        ProductTypeEditActivity edit = AppDriver.next(list.get());
        TextView field = edit.findViewById(R.id.pro_type_name);
        // The old name check shows the editor received the current name from the list; it is empty
        // when adding.
        assertEquals(old, field.getText().toString());
        field.setText(name);
        AppDriver.tap(edit, R.id.pro_type_confirm);
        finishAfterSuccess(edit);
        list.restart().resume();
    }

    private static void saveLabel(StoreLabelAddActivity add, String old, String company, String group) {
        TextView field = add.findViewById(R.id.store_label_name_et);
        assertEquals(old, field.getText().toString());
        field.setText(company);
        RecyclerView groups = add.findViewById(R.id.recy);
        // Group cells are found by their tv_title through row, which waits until the cell is
        // shown.
        View cell = row(groups, group);
        AppDriver.tap(add, R.id.store_label_confirm);
        // Confirming before a group is chosen only shows this toast; tapping the cell then selects
        // the group.
        assertEquals("请选择标签分组", ShadowToast.getTextOfLatestToast());
        cell.performClick();
        AppDriver.tap(add, R.id.store_label_confirm);
        finishAfterSuccess(add);
    }

    /** The success dialog of an editor closes it after two seconds. */
    private static void finishAfterSuccess(Activity editor) {
        // Waits for the success dialog to appear, then advances three seconds, past its two-second
        // close delay.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.advance(Duration.ofSeconds(3));
        assertTrue(editor.isFinishing());
    }

    /** The row of list whose title reads title, once the list shows it. */
    private static View row(RecyclerView list, String title) {
        View[] found = new View[1];
        // waitFor repeats the scan until a laid-out row matches; the array carries the matching
        // view out of the lambda.
        AppDriver.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
                if (t.getText().toString().equals(title)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Presses 确定 in the dialog shown last. */
    private static void confirm() {
        // Throws NullPointerException if no dialog has been shown.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Opens the screen from started last, keeping its lifecycle in hand. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Activity from) {
        // Takes the next recorded start and builds that class with the same intent, so its extras
        // arrive; setup runs it through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            // A missing class is turned into a test failure.
            throw new AssertionError(e);
        }
    }

    /** The My tab, reloaded as after returning to the main screen. */
    private static MyFragment myTab(ActivityController<MainActivity> controller) {
        ((ViewGroup) controller.get().tlMain).getChildAt(4).performClick();
        // Pause and resume make the My tab reload its data after the tab switch.
        controller.pause().resume();
        // Returns the first MyFragment among the fragments the manager holds.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no My tab");
    }

    private static void setText(Activity activity, int id, String text) {
        setText(activity.getWindow().getDecorView(), id, text);
    }

    private static void setText(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps a picture slot and picks one picture in the album the slot opens. */
    private static void pickPicture(Activity activity, int id) throws Exception {
        // The tap opens an album for a result; pickResult answers it.
        AppDriver.tap(activity, id);
        pickResult(activity);
    }

    private static void pickResult(Activity activity) throws Exception {
        // The request is peeked to keep it for receiveResult, then getNextStartedActivity removes
        // the start, so later AppDriver.next calls do not see the album.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        // Writes the decoded bytes of the embedded Base64 string to a temporary .png file, which
        // becomes the picked picture.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4/58BAAT/Af9jgNErAAAAAElFTkSuQmCC"));
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Returns RESULT_OK with the single file path in the select_result list.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // Waits until the latest dialog is gone or hidden before the caller goes on.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
