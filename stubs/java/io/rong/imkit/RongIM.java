// Stand-in for the IM kit: has no conversations, and a private chat opens a plain screen.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private final List<Conversation> conversations = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** User info shows only inside the IM kit's own screens, which the stand-in does not draw. */
    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public List<Conversation> getConversationList() {
        return conversations;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        context.startActivity(new Intent(context, ConversationActivity.class)
                .putExtra(ConversationActivity.EXTRA_TARGET_ID, targetId)
                .putExtra(ConversationActivity.EXTRA_TITLE, title));
    }
}
