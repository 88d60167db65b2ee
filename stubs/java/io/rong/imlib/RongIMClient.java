// Stand-in for the IM SDK's client: connect succeeds at once, taking the token as the user id.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

public class RongIMClient {

    /**
     * Never calls onError or onTokenIncorrect, whatever the token, unlike the SDK, which rejects a
     * bad token.
     */
    public static void connect(final String token, final ConnectCallbackEx callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.OnDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
        });
    }

    public abstract static class ConnectCallbackEx {
        public abstract void OnDatabaseOpened(DatabaseOpenStatus code);

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ErrorCode {
        UNKNOWN("unknown");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
