/*
 * Robolectric tests that drive the app's circle tab through AppDriver against the server that
 * AppDriver.startServer points the app at. Before each test, setUp builds MainActivity and logs
 * in, and the activity and its controller are kept in fields that every test and helper share.
 * Each test opens a sub-tab with circleTab, follows each screen the app starts with
 * AppDriver.next, and polls with AppDriver.waitFor until server-backed text shows. Titles and
 * comments end in System.nanoTime so that findText, which matches whole texts, never picks up an
 * entry left on the server by an earlier run. The helpers find fragments by type, climb from a
 * text to its list row, send comments through the popup and answer the picture picker.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletro.common.utils.PicUtils;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.CircleNewsDetailActivity;
import com.draletro.wanleme.ui.activity.CircleTieZiDetailActivity;
import com.draletro.wanleme.ui.activity.CommentMoreActivity;
import com.draletro.wanleme.ui.activity.EditCircleActivity;
import com.draletro.wanleme.ui.activity.MineCircleActivity;
import com.draletro.wanleme.ui.activity.PubCircleActivity;
import com.draletro.wanleme.ui.activity.PubVideoSuccessActivity;
import com.draletro.wanleme.ui.activity.PubVideo_1Activity;
import com.draletro.wanleme.ui.activity.PublishActivity;
import com.draletro.wanleme.ui.activity.SearchActivity;
import com.draletro.wanleme.ui.activity.SearchVideoListActivity;
import com.draletro.wanleme.ui.activity.VideoListActivity;
import com.draletro.wanleme.ui.fragment.CircleContentCardFragment;
import com.draletro.wanleme.ui.fragment.CircleContentNewsFragment;
import com.draletro.wanleme.ui.fragment.CircleContentVideoFragment;
import com.draletro.wanleme.ui.fragment.CircleFragment;
import com.draletro.wanleme.ui.fragment.MineCircleCardListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The circle tab as a logged-in user uses it: posts (publish with pictures, my posts, edit,
 * delete, comment, share), news comments and likes, videos (like, comment, publish, search).
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * Kept so tests can pause and resume main after publishing and then wait for the new item in a
     * list view they captured before leaving.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Starts a server only while the wanleme.server.url property is unset, so later tests in
        // the same JVM reuse the first one.
        AppDriver.startServer();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // Returns only once the isLogin preference reads "1", so every test starts logged in.
        AppDriver.login(main, "13800138000", "123456");
    }

    @Test
    public void publishesPostWithTwoImagesThenEditsAndDeletesItUnderMyPosts() throws Exception {
        // The posts view is captured before leaving main, because the test checks this same view
        // for the new post later.
        View posts = circleTab("帖子");
        AppDriver.tap(main, R.id.iv_publish);
        PubCircleActivity pub = AppDriver.next(main);

        AppDriver.tap(pub, R.id.tv_right);
        // Sending with no content is rejected with a toast before any picture is added.
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());

        pub.findViewById(R.id.iv_item_pic_empty).performClick();
        // The empty picture slot started the picker for a result, and pickImages answers it with
        // two pictures.
        pickImages(pub, 2);
        // Two picked pictures give three adapter items, and the edit screen must later show the
        // same three.
        assertEquals(3, ((RecyclerView) pub.findViewById(R.id.recy_pic)).getAdapter().getItemCount());
        String title = "湖边露营 " + System.nanoTime();
        ((TextView) pub.findViewById(R.id.et_content)).setText(title);
        AppDriver.tap(pub, R.id.tv_right);
        // Publishing is a background request, so the toast is read only once the screen is
        // finishing.
        AppDriver.waitFor(pub::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // After the pause and resume, the test waits for the new title in the list view captured
        // before.
        mainController.pause().resume();
        AppDriver.waitFor(() -> AppDriver.findText(posts, title) != null);

        ((ViewGroup) main.tlMain).getChildAt(4).performClick();
        // The tap on tab index 4 comes first so that fragment_my_circle is found in main, and tap
        // throws an AssertionError when it is not.
        AppDriver.tap(main, R.id.fragment_my_circle);
        MineCircleActivity mine = AppDriver.next(main);
        // MineCircleActivity holds several fragments, and fragment picks the card list by type.
        View myPosts = fragment(mine.getSupportFragmentManager().getFragments(), MineCircleCardListFragment.class).getView();
        AppDriver.waitFor(() -> AppDriver.findText(myPosts, title) != null);

        // row climbs from the title to the RecyclerView child, so tv_edit is found in that post's
        // row and not in another one.
        row(myPosts, title).findViewById(R.id.tv_edit).performClick();
        EditCircleActivity edit = AppDriver.next(mine);
        TextView content = edit.findViewById(R.id.et_content);
        // The edit screen fills its content after loading, so the old title must be in place
        // before it is replaced.
        AppDriver.waitFor(() -> content.getText().toString().equals(title));
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.recy_pic)).getAdapter().getItemCount());
        String edited = title + " 改";
        content.setText(edited);
        AppDriver.tap(edit, R.id.tv_right);
        AppDriver.waitFor(edit::isFinishing);

        // After the reload, the edited text must show and the old title must not. The edited text
        // has the title as a prefix, but findText compares whole texts, so the null check matches
        // only the old text.
        AppDriver.pullDown(myPosts.findViewById(R.id.smartRefreshLayout));
        AppDriver.waitFor(() -> AppDriver.findText(myPosts, edited) != null);
        assertNull(AppDriver.findText(myPosts, title));

        row(myPosts, edited).findViewById(R.id.tv_delete).performClick();
        // The delete tap opens a confirm dialog, and tapText climbs from its button text to the
        // nearest clickable view.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.waitFor(() -> AppDriver.findText(myPosts, edited) == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsOnNewsSeesAllCommentsAndLikesOne() {
        View news = circleTab("资讯");
        AppDriver.waitFor(() -> AppDriver.findText(news, "新手露营装备清单：这十样一定要带") != null);
        AppDriver.tapText(news, "新手露营装备清单：这十样一定要带");
        CircleNewsDetailActivity detail = AppDriver.next(main);
        // A comment the server already holds is shown once the detail has loaded, and only then
        // can a new one be written.
        AppDriver.waitFor(() -> AppDriver.findText(detail.getWindow().getDecorView(), "收藏了，很实用") != null);

        String comment = "清单很全 " + System.nanoTime();
        writeComment(detail, comment);
        AppDriver.waitFor(() -> AppDriver.findText(detail.getWindow().getDecorView(), comment) != null);

        AppDriver.tapText(detail.getWindow().getDecorView(), "查看更多评论");
        // The "more comments" text starts CommentMoreActivity, which next builds and sets up as
        // the system would.
        CommentMoreActivity more = AppDriver.next(detail);
        View all = more.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(all, comment) != null);
        assertNotNull(AppDriver.findText(all, "收藏了，很实用"));
        // The like count of a new comment starts at "0", read from its own row.
        View row = row(all, comment);
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_zan_count)).getText().toString());
        row.findViewById(R.id.ll_zan).performClick();
        // The row is looked up again on each poll instead of reusing row, so the count is read
        // from whatever view shows that comment after the like.
        AppDriver.waitFor(() -> "1".equals(((TextView) row(all, comment).findViewById(R.id.tv_zan_count)).getText().toString()));
    }

    @Test
    public void commentsTwiceOnNewsWithoutComments() {
        View news = circleTab("资讯");
        AppDriver.waitFor(() -> AppDriver.findText(news, "登山杖怎么调节长度") != null);
        AppDriver.tapText(news, "登山杖怎么调节长度");
        CircleNewsDetailActivity detail = AppDriver.next(main);
        View screen = detail.getWindow().getDecorView();
        // tv_empy being shown marks a news item with no comments yet, and the first comment must
        // hide it.
        AppDriver.waitFor(() -> detail.findViewById(R.id.tv_empy).isShown());
        String first = "第一条 " + System.nanoTime(), second = "第二条 " + System.nanoTime();
        writeComment(detail, first);
        AppDriver.waitFor(() -> AppDriver.findText(screen, first) != null);
        assertFalse(detail.findViewById(R.id.tv_empy).isShown());
        writeComment(detail, second);
        AppDriver.waitFor(() -> AppDriver.findText(screen, second) != null);
        // The second comment is added beside the first and does not replace it.
        assertNotNull(AppDriver.findText(screen, first));
    }

    @Test
    public void commentsOnPostDetailAndShareEndsInTheShareFailure() {
        View posts = circleTab("帖子");
        AppDriver.waitFor(() -> AppDriver.findText(posts, "周末在千岛湖划桨板，水清得能看见鱼！") != null);
        AppDriver.tapText(posts, "周末在千岛湖划桨板，水清得能看见鱼！");
        CircleTieZiDetailActivity detail = AppDriver.next(main);
        View screen = detail.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(screen, "太美了，下次一起！") != null);

        String comment = "同去 " + System.nanoTime(), again = "再约 " + System.nanoTime();
        writeComment(detail, comment);
        AppDriver.waitFor(() -> AppDriver.findText(screen, comment) != null);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        writeComment(detail, again);
        AppDriver.waitFor(() -> AppDriver.findText(screen, again) != null);
        assertNotNull(AppDriver.findText(screen, comment));
        assertNotNull(AppDriver.findText(screen, "太美了，下次一起！"));

        AppDriver.tap(detail, R.id.ll_share);
        // The share button opens a popup window, which topWindow returns because it is the newest
        // window.
        AppDriver.topWindow().findViewById(R.id.share_btn_1).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likesAndCommentsOnVideo() {
        View videos = circleTab("视频");
        AppDriver.waitFor(() -> AppDriver.findText(videos, "山道速降") != null);
        AppDriver.tapText(videos, "山道速降");
        VideoListActivity player = AppDriver.next(main);
        TextView likes = player.findViewById(R.id.tv_zan_count);
        // The count is read before the tap and the wait ends on any change, so the assert fails on
        // any step other than plus one, for example 12 becoming 14.
        int before = Integer.parseInt(likes.getText().toString());
        AppDriver.tap(player, R.id.iv_zan);
        AppDriver.waitFor(() -> !likes.getText().toString().equals(before + ""));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1 + "", likes.getText().toString());

        String comment = "速度拉满 " + System.nanoTime();
        ((TextView) player.findViewById(R.id.et_comment)).setText(comment);
        AppDriver.tap(player, R.id.tv_send);
        AppDriver.waitFor(() -> AppDriver.findText(player.getWindow().getDecorView(), comment) != null);
    }

    @Test
    public void publishesVideoAndFindsItInTheVideoList() throws Exception {
        View videos = circleTab("视频");
        AppDriver.tap(main, R.id.iv_publish);
        PubVideo_1Activity gallery = AppDriver.next(main);
        // topPanel starts a picker for a result, and the test answers it below with a temp file
        // URI.
        AppDriver.tap(gallery, R.id.topPanel);
        File file = File.createTempFile("ride", ".mp4");
        // The bytes are not a real video, since the flow up to this point only needs a file at
        // that URI.
        Files.write(file.toPath(), "clip bytes of a short video".getBytes("UTF-8"));
        ShadowActivity.IntentForResult choose = shadowOf(gallery).getNextStartedActivityForResult();
        shadowOf(gallery).receiveResult(choose.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.tap(gallery, R.id.btn_next_step);
        PublishActivity publish = AppDriver.next(gallery);

        String title = "环湖骑行 " + System.nanoTime();
        ((TextView) publish.findViewById(R.id.et_video_describe)).setText(title);
        // A clip that can't be composed: the progress closes and says so, and a later tap publishes.
        File clip = new File(publish.getIntent().getStringExtra(PublishActivity.KEY_PARAM_CONFIG));
        File away = new File(clip.getPath() + ".away");
        assertTrue(clip.renameTo(away));
        AppDriver.tap(publish, R.id.tv_publish);
        assertEquals("视频合成失败", ShadowToast.getTextOfLatestToast());
        // After the failed compose the latest dialog, the progress, must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(away.renameTo(clip));
        long failed = System.currentTimeMillis();
        // The main looper keeps idling while the wall clock passes one second, so the second tap
        // comes more than a second after the failure.
        AppDriver.waitFor(() -> System.currentTimeMillis() - failed > 1000);
        AppDriver.tap(publish, R.id.tv_publish);
        AppDriver.waitFor(publish::isFinishing);
        // A successful publish starts PubVideoSuccessActivity from the publish screen.
        assertEquals(PubVideoSuccessActivity.class.getName(),
                shadowOf(publish).getNextStartedActivity().getComponent().getClassName());

        mainController.pause().resume();
        AppDriver.waitFor(() -> AppDriver.findText(videos, title) != null);
        AppDriver.tapText(videos, title);
        // Only the started intent is checked, so the video player is not built here.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void searchesVideosByAWord() {
        View videos = circleTab("视频");
        AppDriver.waitFor(() -> AppDriver.findText(videos, "山道速降") != null);
        AppDriver.tapText(videos, "山道速降");
        VideoListActivity player = AppDriver.next(main);
        // The search entry is a text on the player screen, and tapText climbs to its clickable
        // parent.
        AppDriver.tapText(player.getWindow().getDecorView(), "搜索");
        SearchActivity search = AppDriver.next(player);
        ((TextView) search.findViewById(R.id.search_name_et)).setText("桨板");
        AppDriver.tap(search, R.id.search_right);
        SearchVideoListActivity result = AppDriver.next(search);
        View list = result.findViewById(R.id.recy);
        AppDriver.waitFor(() -> AppDriver.findText(list, "桨板初体验") != null);
        // The result list holds only matches, so a video whose title lacks the word must be
        // absent.
        assertNull(AppDriver.findText(list, "山道速降"));
    }

    /** Opens the circle tab and its sub-tab; returns the shown list's fragment view. */
    private View circleTab(String tab) {
        ((ViewGroup) main.tlMain).getChildAt(2).performClick();
        // Selecting tab index 2 adds CircleFragment to main's fragment manager.
        CircleFragment circle = fragment(main.getSupportFragmentManager().getFragments(), CircleFragment.class);
        AppDriver.tapText(circle.getView().findViewById(R.id.tab_channel), tab);
        // The next frame lays the sub-tab pager out, which creates its pages.
        AppDriver.advance(Duration.ofMillis(20));
        // Any label other than the news or posts label maps to the video fragment.
        Class<? extends Fragment> type = tab.equals("资讯") ? CircleContentNewsFragment.class
                : tab.equals("帖子") ? CircleContentCardFragment.class : CircleContentVideoFragment.class;
        // The sub-tab pages live in CircleFragment's child fragment manager, not in main's.
        return fragment(circle.getChildFragmentManager().getFragments(), type).getView();
    }

    /**
     * Returns the first fragment of the type, in list order, and throws an AssertionError when
     * none matches.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list row that shows text. */
    private static View row(View root, String text) {
        View view = AppDriver.findText(root, text);
        // If the text is not shown, findText returns null and this loop throws a
        // NullPointerException.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the comment popup from the bottom bar, types and sends. */
    private static void writeComment(Activity detail, String comment) {
        AppDriver.tap(detail, R.id.ll_comment);
        // The popup is taken as the newest window, so no other window may open between the tap and
        // this call.
        View popup = AppDriver.topWindow();
        ((TextView) popup.findViewById(R.id.comment_content)).setText(comment);
        popup.findViewById(R.id.comment_btn).performClick();
    }

    /** Answers the picker PicUtils started from screen with count new pictures, as the system does. */
    private static void pickImages(Activity screen, int count) throws Exception {
        // Picking works in two steps: the screen starts PicUtils.PickActivity for a result, and
        // that activity starts the system GET_CONTENT request.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        PicUtils.PickActivity picker = Robolectric.buildActivity(PicUtils.PickActivity.class, open.intent).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pic", ".png");
            // The last byte is the loop index, so each picked file has different content.
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                // The first item creates the ClipData, and each later item is added to it.
                clip = new ClipData("pics", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, picked);
        // The picker finishes as soon as it has its answer, and its result code and intent are
        // forwarded to the screen as the system would.
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A condition that is always true makes waitFor idle the main looper once, so the screen
        // handles the result before the test goes on.
        AppDriver.waitFor(() -> true);
    }
}
