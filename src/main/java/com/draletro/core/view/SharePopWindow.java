/*
 * Shows a bottom sheet of share targets over an activity and, on a tap, sends one web link with
 * the given title, a logo thumbnail and a fixed description through the share SDK. The constructor
 * inflates the layout and wires the buttons. show() then places the sheet at the bottom and dims
 * the activity window to 40% alpha, and the dismiss listener set in initView brings it back to
 * full opacity. Each of the five target buttons dismisses the sheet first and then starts a
 * ShareAction whose outcome reaches shareListener, which reports only failure and cancellation,
 * each with a toast.
 */
package com.draletro.core.view;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.draletro.wanleme.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 功  能：分享操作
 */
public class SharePopWindow extends PopupWindow {
    /**
     * Host activity, used for the window dimming, the toasts in shareListener and as the context
     * of every ShareAction.
     */
    private Activity activity;
    private View mMenuView;
    /**
     * Link target of every share; all five buttons send this same value.
     */
    private String shareUrl = "https://api.share.example/api/common/download";
    /**
     * Set once from the constructor's title argument and used as the title of the shared web card.
     */
    private String shareTitle;
    /**
     * Description shown under the title on every shared card; it is fixed and not taken from the
     * constructor.
     */
    private String shareContent = "玩了么";

    /**
     * Shared by all five buttons. The start and success callbacks do nothing, so only errors and
     * cancels give the user feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Only activity and title are stored. The view is built here, so show() can be called right
     * after construction.
     */
    public SharePopWindow(Activity activity, String content, String title) {
        this.activity = activity;
        this.shareTitle = title;
        initView(this.activity);
    }

    public void show() {

        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Anchored to the sheet's own content view at the bottom with zero offsets; because the
        // width is MATCH_PARENT, the sheet spans the screen.
        showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity window behind the sheet; this lasts until the dismiss listener
        // resets alpha to 1.
        lp.alpha = 0.4f; //设置屏幕透明度
        activity.getWindow().setAttributes(lp);
    }

    private void initView(final Activity activity) {
        initViewSetting(activity);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        this.setClippingEnabled(true);
        // 设置是否可以获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.dialogSlideAnim);

        // Any dismiss ends here, whether from a share button, the close button or losing focus, so
        // the dimming applied by show() is undone.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f; //设置屏幕透明度
                activity.getWindow().setAttributes(lp);

            }
        });
    }

    private void initViewSetting(final Activity mContext) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params give way to the width and
        // height set in initView.
        mMenuView = inflater.inflate(R.layout.popup_share_view, null);

        TextView shareBtn1 = (TextView) mMenuView.findViewById(R.id.share_btn_1);
        TextView shareBtn2 = (TextView) mMenuView.findViewById(R.id.share_btn_2);
        TextView shareBtn3 = (TextView) mMenuView.findViewById(R.id.share_btn_3);
        TextView shareBtn4 = (TextView) mMenuView.findViewById(R.id.share_btn_4);
        TextView shareBtn5 = (TextView) mMenuView.findViewById(R.id.share_btn_5);


        //分享到微信
        shareBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha before the share UI opens.
                dismiss();
                // The five handlers differ only in the SHARE_MEDIA constant, so a change to the
                // card (title, thumb or description) has to be made in each of them.
                UMImage image = new UMImage(activity, R.mipmap.logo);
                //Url
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(image);
                web.setDescription(shareContent);

                // The SDK reports the result to shareListener; a failure or cancel shows a toast
                // over activity.
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }
        });

        shareBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UMImage image = new UMImage(activity, R.mipmap.logo);
                //Url
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(image);
                web.setDescription(shareContent);

                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }
        });
        shareBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UMImage image = new UMImage(activity, R.mipmap.logo);
                //Url
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(image);
                web.setDescription(shareContent);

                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }
        });
        shareBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UMImage image = new UMImage(activity, R.mipmap.logo);
                //Url
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(image);
                web.setDescription(shareContent);

                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }
        });
        shareBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UMImage image = new UMImage(activity, R.mipmap.logo);
                //Url
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(image);
                web.setDescription(shareContent);

                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }
        });

        // 取消按钮
        TextView viewColse = (TextView) mMenuView.findViewById(R.id.pop_view_colse);
        // Closes without sharing; the dismiss listener still restores the alpha.
        viewColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
    }
}
