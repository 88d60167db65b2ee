// Stand-in for the IM SDK's user info, which the app only hands to RongIM.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
