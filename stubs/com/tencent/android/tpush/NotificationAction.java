/* Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers; what the user did with a notification. */
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0),
    delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
