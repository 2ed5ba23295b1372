/*
 * One callback, given the UserStatusInfo message carried by a PB response head.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.protocol.vb.pb.UserStatusInfo;

/**
 * Gets the user status that a PB response head carries.
 */
public interface IPbUserStatusInfoListener {
    void onUserStatusInfoObserved(UserStatusInfo userStatusInfo);
}
