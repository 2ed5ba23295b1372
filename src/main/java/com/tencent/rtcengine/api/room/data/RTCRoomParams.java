/*
 * Collects what entering a room needs: user id, room id, signature, role, stream id, record id,
 * business info and scene. IRTCRoomCtrl takes it in enterRoom, connectOtherRoom and switchRoom.
 * The Builder writes into one private instance, and build() returns that instance itself, so
 * setter calls after build() change the returned object. Unset fields keep their initial values:
 * empty strings for user id, record id and business info, null for room id, stream id and
 * signature, role 0 and scene 1.
 */
package com.tencent.rtcengine.api.room.data;

/**
 * 房间参数
 */
public class RTCRoomParams {

    private String mUserId = "";
    /**
     * Stays null unless setRoomId is called, in which case getRoomIdInfo returns null.
     */
    private RTCRoomIDInfo mRoomIdInfo;
    private String mStreamId;
    private String mUserSig;
    private int mRoleType = 0;
    private String mUserDefineRecordId = "";
    private String mBussinessInfo = "";
    /**
     * Scene defaults to 1 while role defaults to 0. setScene overwrites it with no range check.
     */
    private int mScene = 1;

    public String getUserId() {
        return mUserId;
    }

    public RTCRoomIDInfo getRoomIdInfo() {
        return mRoomIdInfo;
    }
    public String getStreamId() {
        return mStreamId;
    }

    public String getUserDefineRecordId() {
        return mUserDefineRecordId;
    }

    public String getBussinessInfo() {
        return mBussinessInfo;
    }

    public String getUserSig() {
        return mUserSig;
    }

    public int getRoleType() {
        return mRoleType;
    }

    public int getScene() {
        return mScene;
    }

    public static class Builder {
        private RTCRoomParams mRoomParam = new RTCRoomParams();

        public Builder setUserId(String userId) {
            mRoomParam.mUserId = userId;
            return this;
        }

        public Builder setRoomId(RTCRoomIDInfo roomIdInfo) {
            mRoomParam.mRoomIdInfo = roomIdInfo;
            return this;
        }

        public Builder setUserSig(String userSig) {
            mRoomParam.mUserSig = userSig;
            return this;
        }

        public Builder setRoleType(int roleType) {
            mRoomParam.mRoleType = roleType;
            return this;
        }

        public Builder setStreamId(String streamId) {
            mRoomParam.mStreamId = streamId;
            return this;
        }

        public Builder setUserDefineRecordId(String userDefineRecordId) {
            mRoomParam.mUserDefineRecordId = userDefineRecordId;
            return this;
        }

        public Builder setBussinessInfo(String bussinessInfo) {
            mRoomParam.mBussinessInfo = bussinessInfo;
            return this;
        }

        public Builder setScene(int scene) {
            mRoomParam.mScene = scene;
            return this;
        }

        public RTCRoomParams build() {
            return mRoomParam;
        }
    }
}
