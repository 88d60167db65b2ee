/*
 * Builds a circle screen with three tabs (news, posts, video), each backed by a child fragment in
 * a ViewPager, plus a publish button. The tab listener keeps the pager in step and sets
 * publishType and the button's visibility. The click handler later reads publishType to choose
 * what to publish. Publishing needs the stored login flag; after that the handler copies the user
 * token into the video SDK's static holders and opens either the image-text publish screen or the
 * video screen, passing recording and editing settings as extras. On resume, a non-zero shared
 * Constants.POSITION selects that tab.
 */
package com.draletro.wanleme.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.aliyun.apsara.alivclittlevideo.constants.LittleVideoParamConfig;
import com.aliyun.apsara.alivclittlevideo.net.api.HttpToken;
import com.aliyun.demo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.base.http.HttpUserToken;
import com.aliyun.svideo.editor.bean.AlivcEditInputParam;
import com.androidkun.xtablayout.XTabLayout;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.base.Constants;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ViewPagerAdapter;
import com.draletro.wanleme.bean.Channel;
import com.draletro.wanleme.ui.MyApp;
import com.draletro.wanleme.ui.activity.PubCircleActivity;
import com.draletro.wanleme.ui.activity.PubVideo_1Activity;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment {
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;

    /**
     * Fixed channel list, in display order; its index decides which fragment type and publish mode
     * each tab gets.
     */
    private List<Channel> mChannels = new ArrayList<>();

    /**
     * Set by the tab listener: "circle" for the posts tab, "video" for the video tab, ""
     * otherwise; the publish click treats any value other than "circle" as video.
     */
    String publishType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        Channel channel = new Channel("资讯", "1");
        Channel channel1 = new Channel("帖子", "2");
        Channel channel2 = new Channel("视频", "3");

        // Clearing first keeps the list at exactly three channels if the view is built again.
        mChannels.clear();
        mChannels.add(channel);
        mChannels.add(channel1);
        mChannels.add(channel2);

        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < mChannels.size(); i++) {
            mTitles.add(mChannels.get(i).title);
            tabChannel.addTab(tabChannel.newTab().setText(mChannels.get(i).title));
            // Index 1 (posts, code "2") gets the card list and index 2 (video, code "3"); every
            // other index, here only 0 (news, code "1"), gets the news list, so mFragments lines
            // up with mTitles.
            if (i == 1) {
                CircleContentCardFragment circleContentCardFragment = new CircleContentCardFragment(mChannels.get(i).channelCode);
                mFragments.add(circleContentCardFragment);
            } else if (i == 2) {
                CircleContentVideoFragment circleContentVideoFragment = new CircleContentVideoFragment(mChannels.get(i).channelCode);
                mFragments.add(circleContentVideoFragment);
            } else {
                CircleContentNewsFragment circleContentNewsFragment = new CircleContentNewsFragment(mChannels.get(i).channelCode);
                mFragments.add(circleContentNewsFragment);
            }
        }

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // host activity.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        vpContent.setAdapter(viewPagerAdapter);
        tabChannel.setupWithViewPager(vpContent);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a non-zero position is applied, because tab 0 is the default; the tabChannel check
        // skips the case where the view is not bound yet.
        if (tabChannel != null && Constants.POSITION != 0) {
            tabChannel.getTabAt(Constants.POSITION).select();
        }
    }

    @Override
    protected void setListener() {

        tabChannel.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                tabChannel.getTabAt(index).select();
                // Moves the pager as well, so a tapped tab and the shown page stay the same.
                vpContent.setCurrentItem(index);
                if (index == 1) {
                    ivPublish.setVisibility(View.VISIBLE);
                    publishType = "circle";
                } else if (index == 2) {
                    ivPublish.setVisibility(View.VISIBLE);
                    publishType = "video";
                } else {
                    ivPublish.setVisibility(View.GONE);
                    publishType = "";
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored "isLogin" of exactly "1" counts as logged in; a missing value
                // reads as "" and opens the login dialog instead.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // Both static token fields are refreshed from preferences on every click, before
                // either publish screen starts.
                HttpUserToken.uerToken = PreUtils.getString("userToken", "");
                HttpToken.uerToken = PreUtils.getString("userToken", "");
                HttpToken.baseContext = MyApp.getContext();
                if (publishType.equals("circle")) {
                    // 发布图文
                    Intent intent = new Intent(getActivity(), PubCircleActivity.class);
                    startActivity(intent);
                } else {
                    // 发布视频
                    AlivcRecordInputParam recordInputParam = new AlivcRecordInputParam.Builder()
                            .setResolutionMode(3)
                            .setRatioMode(2)
                            .setMaxDuration(15 * 1000)
                            .setMinDuration(2 * 1000)
                            .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                            .setGop(5)
                            .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                            .build();

                    // Editing settings, read back below and sent with the same intent as the
                    // recording ones.
                    AlivcEditInputParam.Builder builder = new AlivcEditInputParam.Builder()
                            .setRatio(2)
                            .setScaleMode(LittleVideoParamConfig.Editor.VIDEO_SCALE)
                            .setVideoQuality(LittleVideoParamConfig.Editor.VIDEO_QUALITY)
                            .setFrameRate(25)
                            .setGop(125)
                            .setCanReplaceMusic(true);

                    AlivcEditInputParam mAliyunEditParams = builder.build();

                    Intent intent = new Intent(getActivity(), PubVideo_1Activity.class);
                    //录制配置参数
                    intent.putExtra("mResolutionMode", recordInputParam.getResolutionMode()); //分辨率
                    intent.putExtra("mMaxDuration", recordInputParam.getMaxDuration()); //最大时长
                    intent.putExtra("mMinDuration", recordInputParam.getMinDuration()); //最小时长
                    intent.putExtra("mRatioMode", recordInputParam.getRatioMode()); //录制比例
                    intent.putExtra("mGop", recordInputParam.getGop()); //GOP大小
                    intent.putExtra("mFrame", recordInputParam.getFrame()); //帧率
                    intent.putExtra("mVideoQuality", recordInputParam.getVideoQuality()); //视频质量
                    intent.putExtra("mVideoCodec", recordInputParam.getVideoCodec());//视频录制编码方式
                    intent.putExtra("videoOutputPath", recordInputParam.getVideoOutputPath()); //视频保存路径

                    //编辑配置参数
                    intent.putExtra("mFrame", mAliyunEditParams.getFrameRate());
                    intent.putExtra("mGop", mAliyunEditParams.getGop());
                    intent.putExtra("mRatioMode", mAliyunEditParams.getRatio());
                    intent.putExtra("mVideoQuality", mAliyunEditParams.getVideoQuality());
                    intent.putExtra("mResolutionMode", mAliyunEditParams.getResolutionMode());
                    intent.putExtra("mVideoCodec", mAliyunEditParams.getVideoCodec());
                    intent.putExtra("mCrf", mAliyunEditParams.getCrf());
                    intent.putExtra("mScaleRate", mAliyunEditParams.getScaleRate());
                    intent.putExtra("mScaleMode", mAliyunEditParams.getScaleMode());
                    intent.putExtra("mHasTailAnimation", mAliyunEditParams.isHasTailAnimation());
                    intent.putExtra("canReplaceMusic", mAliyunEditParams.isCanReplaceMusic());
                    intent.putExtra("hasWaterMark", mAliyunEditParams.isHasWaterMark());
                    // The edit params never set media infos here, so this passes whatever the
                    // builder's default is.
                    intent.putParcelableArrayListExtra("mediaInfos", mAliyunEditParams.getMediaInfos());


                    startActivity(intent);

                }

            }
        });

    }


}
