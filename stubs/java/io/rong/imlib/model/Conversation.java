// Stand-in for the IM SDK's conversation.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {
    private String targetId;

    public String getTargetId() {
        return targetId;
    }

    /**
     * Four types only; the SDK's enum also has chat room and service types.
     */
    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, SYSTEM;

        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
