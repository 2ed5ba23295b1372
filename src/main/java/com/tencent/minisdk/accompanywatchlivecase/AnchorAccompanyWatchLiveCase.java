/*
 * Forwards every anchor watch-together operation to one cloud-mix logic object, made in the
 * constructor and kept for the case's whole life. Room entry and exit run the base case first,
 * then the logic; destroy runs the logic first, then the base case. Each room entry re-initialises
 * the logic with the current context and that room's multi link mic case before telling it the
 * room was entered.
 */
package com.tencent.minisdk.accompanywatchlivecase;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.accompanywatchlivecase.anchor.AnchorAccompanyWatchLiveCloudLogic;
import com.tencent.minisdk.accompanywatchlivecaseinterface.IAnchorAccompanyWatchLiveCase;
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AccompanyWatchOpCallBack;
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AnchorAccompanyWatchInfoCallBack;
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyVideoInfo;
import com.tencent.minisdk.mutillinkmicinterface.IAnchorMultiLinkMicLiveCase;

/**
 * The anchor's watch-together case: each call goes to the cloud-mix logic, which works with the
 * anchor's multi link mic case of the same room. The logic reads the login and entered-room info,
 * so it is set up on entering the room (its onExitRoom skips a logic never set up).
 */
public class AnchorAccompanyWatchLiveCase extends IAnchorAccompanyWatchLiveCase {
    /**
     * Final and never null, so no forwarding method needs a null check, and the same object serves
     * every room this case enters.
     */
    private final AnchorAccompanyWatchLiveCloudLogic mLogic;

    public AnchorAccompanyWatchLiveCase(ServiceAccessor accessor) {
        super(accessor);
        mLogic = new AnchorAccompanyWatchLiveCloudLogic(accessor);
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // init runs on every entry, after super.onEnterRoom, so the logic gets the context and
        // sibling case as they are for this room.
        mLogic.init(context, getLiveCase(IAnchorMultiLinkMicLiveCase.class));
        mLogic.onEnterRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        mLogic.onExitRoom();
    }

    @Override
    public void onDestroy() {
        // The logic tears down before the base case's own onDestroy runs.
        mLogic.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setAccompanyWatchInfoCallBack(AnchorAccompanyWatchInfoCallBack callBack) {
        mLogic.setAccompanyWatchInfoCallBack(callBack);
    }

    @Override
    public void startAccompany(AccompanyVideoInfo videoInfo, AccompanyWatchOpCallBack callBack) {
        mLogic.startAccompany(videoInfo, callBack);
    }

    @Override
    public void stopAccompany(String vid, AccompanyWatchOpCallBack callBack) {
        mLogic.stopAccompany(vid, callBack);
    }

    @Override
    public void changeVideo(AccompanyVideoInfo videoInfo, AccompanyWatchOpCallBack callBack) {
        mLogic.changeVideo(videoInfo, callBack);
    }

    @Override
    public void setVolume(int volume, AccompanyWatchOpCallBack callBack) {
        // The logic's method is named setVol; the volume passes through unchanged, with no range
        // check here.
        mLogic.setVol(volume, callBack);
    }

    @Override
    public void seek(long pos, AccompanyWatchOpCallBack callBack) {
        mLogic.seek(pos, callBack);
    }

    @Override
    public void resume(AccompanyWatchOpCallBack callBack) {
        mLogic.resume(callBack);
    }

    @Override
    public void pause(AccompanyWatchOpCallBack callBack) {
        mLogic.pause(callBack);
    }

    @Override
    public boolean isInAccompanyMode() {
        // State queries are answered live by the logic, and nothing is cached in this class.
        return mLogic.isInAccompanyMode();
    }

    @Override
    public boolean isHost() {
        return mLogic.isHost();
    }

    @Override
    public void exitAccompany(AccompanyWatchOpCallBack callBack) {
        mLogic.exitAccompany(callBack);
    }
}
