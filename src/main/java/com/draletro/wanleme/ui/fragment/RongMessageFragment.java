/*
 * Shows the RongIM conversation list inside this fragment and fills RongIM's user-info cache for
 * the people in those conversations. initData first points the embedded ConversationListFragment
 * at a conversation-list Uri. If a userId is stored in preferences, it then joins the target ids
 * of the current conversations and asks MessagePresenter for their profiles. onUserInfoListSuccess
 * pushes each returned profile into RongIM's cache and, when a userId is stored, sets the current
 * user from the stored userId, userNick and userHead.
 */
package com.draletro.wanleme.ui.fragment;

import android.net.Uri;
import android.text.TextUtils;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.UserInfoListBean;
import com.draletro.wanleme.mvp.contract.MessageContract;
import com.draletro.wanleme.mvp.presenter.MessagePresenter;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class RongMessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rong_message;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // With this flag set, RongIM attaches the sender's user info to messages sent from this
        // app.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        enterFragment();
        // Profiles are fetched only when a userId is stored in preferences; without one, the list
        // shows only the Uri setup.
        if (!TextUtils.isEmpty(PreUtils.getString("userId", ""))) {
            reflash();
        }
    }

    @Override
    protected void initView() {
        mPresenter = new MessagePresenter(getActivity());
        mPresenter.attachView(this);
    }

    @Override
    public void onFail(String msg) {

    }

    private void reflash() {
        List<Conversation> list = RongIM.getInstance().getConversationList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Builds a comma-joined id list. For targets a, b and c the loop yields "a,b,c," and the
        // trim below drops the trailing comma, giving "a,b,c".
        String userIds = "";
        for (int i = 0; i < list.size(); i++) {
            userIds += list.get(i).getTargetId() + ",";
        }
        if (userIds.length() > 0) {
            userIds = userIds.substring(0, userIds.length() - 1);
        }
        getUsers(userIds);
    }

    private void getUsers(String ids) {
        ParamsMap map = new ParamsMap();
        map.add("userIds", ids);
        mPresenter.getUserInfoById(map);
    }

    private void enterFragment() {

        // The list fragment is looked up by container id in the child fragment manager, so the
        // layout must declare it under R.id.conversationlist.
        ConversationListFragment fragment = (ConversationListFragment) getChildFragmentManager().findFragmentById(R.id.conversationlist);

        // Setting "false" for each of the four conversation types lists those conversations one by
        // one rather than grouped together.
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//讨论组
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//系统
                .build();
        fragment.setUri(uri);
    }

    @Override
    public void onUserInfoListSuccess(List<UserInfoListBean> data) {
        if (data != null && data.size() > 0) {
            for (int j = 0; j < data.size(); j++) {
                UserInfo userInfo = new UserInfo(data.get(j).getUserId(),
                        data.get(j).getNickName(),
                        Uri.parse(data.get(j).getAvatar()));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
            // This sits inside the non-empty check, so the current user is set only when at least
            // one profile came back.
            if (!TextUtils.isEmpty(PreUtils.getString("userId", ""))) {
                UserInfo userInfo1 = new UserInfo(PreUtils.getString("userId", ""),
                        PreUtils.getString("userNick", ""), Uri.parse(PreUtils.getString("userHead", "")));
                RongIM.getInstance().setCurrentUserInfo(userInfo1);
            }
        }
    }
}
