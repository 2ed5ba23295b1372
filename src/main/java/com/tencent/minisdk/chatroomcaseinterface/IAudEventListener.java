/*
 * Audience-side callbacks for invitations, kicks, the user's own seat and apply state, and errors,
 * where onError returns whether the error was consumed.
 */
package com.tencent.minisdk.chatroomcaseinterface;

/**
 * description : 观众角色对连麦事件的监听接口
 */
public interface IAudEventListener {

    void onBeInvited();

    void onBeKicked(String hostId);

    void onSelfInSeatStateChange(boolean onChatSeat);

    /**
     * 如果onError返回true，表示不交给其他用户处理，否则交给外层弹框处理，这点需要特别注意
     */
    boolean onError(int error, int errorType, String message);

    void onSelfApplyStateChange(boolean value);

}
