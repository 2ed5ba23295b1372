/*
 * Declares the audience-side accompany-watch live case as an abstract room-lifecycle case. A
 * viewer registers an AudAccompanyWatchInfoCallBack for updates, and can either let stream
 * selection switch automatically or pick an AccompanyWatchStreamItem explicitly.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface;

import androidx.annotation.NonNull;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamItem;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AudAccompanyWatchInfoCallBack;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;

public abstract class IAudienceAccompanyWatchLiveCase extends IRoomLifeCycleLiveCase{

    public IAudienceAccompanyWatchLiveCase(
            ServiceAccessor accessor) {
        super(accessor);
    }

    public abstract void setAccompanyWatchInfoCallBack(AudAccompanyWatchInfoCallBack callBack);

    public abstract void setAutoSwitchStream(boolean auto);

    public abstract void switchVideoStream(@NonNull AccompanyWatchStreamItem streamInfo);
}
