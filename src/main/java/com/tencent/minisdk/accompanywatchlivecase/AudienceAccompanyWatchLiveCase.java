/*
 * Builds the audience logic in onCreate, together with the sibling multi link mic case. Settings
 * made earlier are kept in pending fields and replayed onto the new logic. Room events and stream
 * switches arriving before onCreate are dropped, since the logic is still null.
 */
package com.tencent.minisdk.accompanywatchlivecase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamItem;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.accompanywatchlivecase.aud.AudAccompanyWatchLiveLogic;
import com.tencent.minisdk.accompanywatchlivecaseinterface.IAudienceAccompanyWatchLiveCase;
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AudAccompanyWatchInfoCallBack;
import com.tencent.minisdk.mutillinkmicinterface.IAudMultiLinkMicLiveCase;

/**
 * The audience's watch-together case: made on create with the audience's multi link mic case of
 * the same room, then each call goes to the audience logic.
 */
public class AudienceAccompanyWatchLiveCase extends IAudienceAccompanyWatchLiveCase {
    private AudAccompanyWatchLiveLogic mLogic;
    /**
     * Still recorded after forwarding, so a logic built by any later onCreate also receives the
     * latest callback.
     */
    private AudAccompanyWatchInfoCallBack mPendingCallBack;
    /**
     * Boxed so that null means never set; a false set before onCreate is still replayed.
     */
    private Boolean mPendingAutoSwitch;

    public AudienceAccompanyWatchLiveCase(ServiceAccessor accessor) {
        super(accessor);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // A repeated onCreate replaces the logic, and the pending values are applied right after.
        mLogic = new AudAccompanyWatchLiveLogic(serviceAccessor, getLiveCase(IAudMultiLinkMicLiveCase.class));
        if (mPendingCallBack != null) {
            mLogic.setAccompanyWatchInfoCallBack(mPendingCallBack);
        }
        if (mPendingAutoSwitch != null) {
            mLogic.setAutoSwitchStream(mPendingAutoSwitch);
        }
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        if (mLogic != null) {
            mLogic.onEnterRoom();
        }
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        if (mLogic != null) {
            mLogic.onExitRoom();
        }
    }

    @Override
    public void setAccompanyWatchInfoCallBack(AudAccompanyWatchInfoCallBack callBack) {
        mPendingCallBack = callBack;
        if (mLogic != null) {
            mLogic.setAccompanyWatchInfoCallBack(callBack);
        }
    }

    @Override
    public void setAutoSwitchStream(boolean auto) {
        mPendingAutoSwitch = auto;
        if (mLogic != null) {
            mLogic.setAutoSwitchStream(auto);
        }
    }

    @Override
    public void switchVideoStream(@NonNull AccompanyWatchStreamItem streamInfo) {
        // Unlike the setters, this keeps no pending copy, so a switch requested before onCreate is
        // lost.
        if (mLogic != null) {
            mLogic.switchVideoStream(streamInfo);
        }
    }
}
