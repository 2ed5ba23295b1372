/*
 * Filters incoming room messages before they are handed to a listener: it optionally reports
 * stats, drops messages whose programId differs from the current one, and drops repeats. A repeat
 * is a msgId-msgOrderId key already held in one of two bounded caches, chosen by the message's
 * speed. The caches evict their first entry once they grow past 200. Messages that pass every
 * check go to IDeduplicationNotifyAndCheck.notify; setCurProgramId changes the program filter for
 * later messages.
 */
package com.tencent.ilivesdk.roompushservice.impl.deduplication;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.ntptime.NtpTime;
import com.tencent.falco.utils.ArraySetList;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.roompushservice.impl.msg.MsgBean;
import com.tencent.ilivesdk.roompushservice.impl.stat.RoomPushStat;
import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.ProtoDispatcher;

public class DeduplicationManager {
    private static final String TAG = "DeduplicationManager";
    /**
     * Together with the const limit, this bounds memory: once the cache exceeds this count, one
     * entry is removed, so an old key can pass again after 200 newer ones.
     */
    private static final int MAX_NON_CONST_CACHE_MESSAGE_NUM = 200;
    //常量消息去重缓存的上限
    private static final int MAX_CONST_CACHE_MESSAGE_NUM = 200;
    private final ArraySetList<String> mCacheNonConstMessageList = new ArraySetList<>();
    private final ArraySetList<String> mCacheConstMessageList = new ArraySetList<>();
    private final IDeduplicationNotifyAndCheck mIDeduplicationNotifyAndCheck;
    private final DataReportInterface mDataReportInterface;
    private final long mUid;
    private Context mContext;
    private String mSdkVersion;
    //当前的programId
    private String mCurProgramId = "";

    public DeduplicationManager(IDeduplicationNotifyAndCheck iDeduplicationNotifyAndCheck,
                                DataReportInterface dataReportInterface,
                                AppGeneralInfoService appGeneralInfoService) {
        mIDeduplicationNotifyAndCheck = iDeduplicationNotifyAndCheck;
        mDataReportInterface = dataReportInterface;
        // A null info service yields uid -1, a null context and an empty version for the reports.
        mUid = appGeneralInfoService != null ? appGeneralInfoService.getUid() : -1;
        mContext = appGeneralInfoService != null ? appGeneralInfoService.getApplication() : null;
        mSdkVersion = appGeneralInfoService != null ? appGeneralInfoService.getVersionName() : "";
    }

    public void setCurProgramId(String pid) {
        this.mCurProgramId = pid;
        LiveLogger.i(TAG, "setCurProgramId=" + mCurProgramId);
    }


    public void handleMsg(MsgBean msgBean) {

        if (msgBean == null) {
            return;
        }

        // 内部打点数据上报
        if (msgBean.isNeedReport) {
            long scnTime = NtpTime.getInstance().getNtpTime();
            //后台切回前台的时间
            long lastPgCloseTime = ProtoDispatcher.getInstance().getBackgroundSwitchForegroundTime();
            // -1 passes through unchanged; otherwise it is elapsed milliseconds, e.g. a switch at
            // 10000 and now 12500 gives 2500.
            long delayBackgPgToForegPg = lastPgCloseTime != -1 ? System.currentTimeMillis() - lastPgCloseTime : lastPgCloseTime;
            RoomPushStat.statPullPushMsg(mDataReportInterface.newDTReportTask(),
                    msgBean,
                    mUid,
                    mContext,
                    mSdkVersion,
                    scnTime,
                    delayBackgPgToForegPg);
        }

        // 带sceneId的消息若programId与当前的不一致则丢弃
        if (!(StringUtil.isNotEmpty(msgBean.sceneId) && StringUtil.isNotEmpty(mCurProgramId)
                && StringUtil.isNotEmpty(msgBean.programId) && !StringUtil.equalsIgnoreCase(mCurProgramId, msgBean.programId))) {
            // 根据msgId和msgOrderId去重
            synchronized (mCacheNonConstMessageList) {
                // Both caches are changed only inside this block, so locking on the non-const list
                // also guards the const cache. With a null listener, nothing is delivered.
                if (mIDeduplicationNotifyAndCheck != null) {
                    if (!mIDeduplicationNotifyAndCheck.isIntercept(msgBean.msgId)) {
                        String msgInfo = msgBean.msgId + "-" + msgBean.msgOrderId;
                        // A speed other than CONST or NON_CONST skips both caches and is always
                        // notified.
                        if (msgBean.speed == MsgSpeed.NON_CONST && needDeduplicationNonConstMsg(msgInfo)) {
                            return;
                        }
                        if (msgBean.speed == MsgSpeed.CONST && needDeduplicationConstMsg(msgInfo)) {
                            return;
                        }

                        mIDeduplicationNotifyAndCheck.notify(msgBean);
                    }
                }
            }
        } else {
            LiveLogger.i(TAG, "CurPid=" + mCurProgramId + " msgPid=" + msgBean.programId);
        }
    }

    private boolean needDeduplicationNonConstMsg(String msgInfo) {
        // The first "1001-abc" is stored and returns false; a second one returns true and the
        // caller returns without notifying.
        if (mCacheNonConstMessageList.contains(msgInfo)) {
            LiveLogger.i(TAG, "Push: Drop non const message.Repeat or wrong msgInfo = %s", msgInfo);
            return true;
        } else {
            mCacheNonConstMessageList.add(msgInfo);
            if (mCacheNonConstMessageList.size() > MAX_NON_CONST_CACHE_MESSAGE_NUM) {
                mCacheNonConstMessageList.removeFirst();
            }
            return false;
        }
    }

    private boolean needDeduplicationConstMsg(String msgInfo) {
        if (mCacheConstMessageList.contains(msgInfo)) {
            LiveLogger.i(TAG, "Push: Drop const message.Repeat or wrong msgInfo = %s", msgInfo);
            return true;
        } else {
            mCacheConstMessageList.add(msgInfo);
            if (mCacheConstMessageList.size() > MAX_CONST_CACHE_MESSAGE_NUM) {
                mCacheConstMessageList.removeFirst();
            }
            return false;
        }
    }


    /**
     * 消息分发和重复处理校验
     */
    public interface IDeduplicationNotifyAndCheck {
        void notify(MsgBean msgBean);

        /**
         * Returning true drops the message silently before any cache check, so intercepted ids
         * never enter the caches.
         */
        boolean isIntercept(int msgId);
    }

}
