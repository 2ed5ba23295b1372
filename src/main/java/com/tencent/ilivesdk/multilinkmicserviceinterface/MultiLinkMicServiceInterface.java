package com.tencent.ilivesdk.multilinkmicserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

import java.util.List;

/**
 * Two of the inviteUser overloads are deprecated and take chatId and users directly. The
 * InviteRequestInfo overload also carries extraMsg and the play mode.
 */
public interface MultiLinkMicServiceInterface extends ServiceBaseInterface {

    /**
     * 设置service的adapter
     *
     * @param adapter
     */
    void setAdapter(MultiLinkMicServiceAdapter adapter);

    /**
     * 连线邀请
     *
     * @param chatId
     * @param userList
     *
     * @param callback
     */
    @Deprecated
    void inviteUser(String chatId, List<Long> userList, MultiLinkMicInviteCallback callback);

    /**
     * 连线邀请
     *
     * @param chatId
     * @param userList
     *
     * @param callback
     */
    @Deprecated
    void inviteUser(String chatId, List<Long> userList, String extraMsg, MultiLinkMicInviteCallback callback);

    /**
     * 连线邀请
     *
     * @param inviteRequestInfo
     * @param callback
     */
    void inviteUser(InviteRequestInfo inviteRequestInfo, MultiLinkMicInviteCallback callback);

    /**
     * 同意连线邀请
     *
     * @param chatId
     * @param userId
     * @param callback
     */
    void acceptJoin(String chatId, long userId, MultiLinkMicCommonCallback callback);

    /**
     * 拒绝连线
     *
     * @param chatId
     * @param userId
     * @param callback
     */
    void refuseJoin(String chatId, long userId, MultiLinkMicCommonCallback callback);

    /**
     * muteUserAudio and unmuteUserAudio take the target uid within chatId and report through the
     * common callback.
     */
    void muteUserAudio(String chatId, long uid, MultiLinkMicCommonCallback commonCallback);

    void unmuteUserAudio(String chatId, long uid, MultiLinkMicCommonCallback commonCallback);

    /**
     * 退出连线
     * @param chatId
     * @param commonCallback
     */
    void exitMultiLinkMic(String chatId, MultiLinkMicCommonCallback commonCallback);

    /**
     * 取消邀请用户
     * @param chatId
     * @param uidList
     * @param callback
     */
    void cancelInviteUser(String chatId, List<Long> uidList, MultiLinkMicInviteCallback callback);

    /**
     * The parameter is a callback despite its name. Results come back with the chatId and a
     * MultiLinkMicBizInfo.
     */
    void fetchMultiLinkMicInfo(MultiLinkMicRecoverCallback fetchMultiLinkMicInfo);

    /**
     * Takes no callback, so nothing reports back to the caller.
     */
    void handleForceEndEvent();
    /**
     * Listeners receive the MultiLinkMicPushListener events until they are removed with
     * removePushListener.
     */
    void addPushListener(MultiLinkMicPushListener pushListener);

    void removePushListener(MultiLinkMicPushListener pushListener);
}
