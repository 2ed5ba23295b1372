package com.tencent.gamematrix.gmcg.sdk.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.gamematrix.gmcg.api.GmCgAuthRefreshListener;
import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocator;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocatorListener;
import com.tencent.gamematrix.gmcg.api.GmCgPlayDetectorListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocateDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocatorCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgColdStartDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgNetDetectionInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayQueueInfo;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.base.task.CGHandlerTimer;
import com.tencent.gamematrix.gmcg.base.utils.CGStringUtil;
import com.tencent.gamematrix.gmcg.sdk.service.CGBizHttpService;
import com.tencent.gamematrix.gmcg.sdk.service.CGCommonResp;
import com.tencent.gamematrix.gmcg.sdk.service.CGPcTryLockResp;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Allocates a PC cloud-play device by try-locking one and, if none is free, polling a server-side
 * waiting queue until a lock succeeds, an error occurs or the queue is cancelled. Listener
 * callbacks are always posted to the main looper.
 */
public class CGPcPlayAllocatorImpl implements GmCgPlayAllocator {

    private static final int DEFAULT_QUERY_WAIT_QUEUE_GAP_IN_SEC = 3;

    private GmCgPlayAllocatorListener mPcPlayAllocatorListener;

    private GmCgAllocatorCfg mAllocateCfg;

    private Handler mMainHandler;

    private CGHandlerTimer mQueryWaitingQueueTimer;

    private CGHandlerTimer.TimerTask mQueryWaitingQueueTimerTask;

    private CGBizHttpService mBizHttpService;

    private CGQualificationChecker mQualificationChecker;

    private boolean mCanWaitIfQueue = true;

    private final AtomicBoolean mQueuePaused = new AtomicBoolean(false);

    private volatile String mWaitIdIfQueueing;

    private int mWaitNextQueryGap;

    private final AtomicBoolean mFistUpdate = new AtomicBoolean(true);

    private GmCgDeviceInfo mDeviceReadyToUse;

    private String mBizInfo;

    private String mPcGameId;

    public static CGPcPlayAllocatorImpl create(@NonNull GmCgAllocatorCfg allocatorCfg) {
        final CGPcPlayAllocatorImpl allocator = new CGPcPlayAllocatorImpl();
        allocator.mAllocateCfg = allocatorCfg;
        allocator.mPcGameId = allocatorCfg.pCgGameId;
        allocator.mBizInfo = allocatorCfg.pBizExtraInfo;
        allocator.mWaitIdIfQueueing = null;
        allocator.init();
        return allocator;
    }

    /**
     * No allocator config is set here. The wait id from the queue info makes startAllocate go
     * straight to polling.
     */
    public static CGPcPlayAllocatorImpl createFromQueue(@NonNull GmCgPlayQueueInfo queueInfo) {
        final CGPcPlayAllocatorImpl allocator = new CGPcPlayAllocatorImpl();
        allocator.mWaitIdIfQueueing = queueInfo.pWaitId;
        allocator.mPcGameId = "TODO";
        allocator.mBizInfo = queueInfo.pBizInfo;
        allocator.init();
        return allocator;
    }

    @Override
    public void setPlayAllocatorListener(GmCgPlayAllocatorListener listener) {
        mPcPlayAllocatorListener = listener;
    }

    @Override
    public void setPlayDetectorListener(GmCgPlayDetectorListener listener) {
        // do nothing
    }

    @Override
    public void setAuthRefreshListener(GmCgAuthRefreshListener listener) {
        if (mQualificationChecker != null) {
            mQualificationChecker.setAuthRefreshListener(listener);
        }
    }

    @Override
    public void startAllocate() {
        mFistUpdate.set(true);
        checkQualification();

    }

    private void checkQualification() {
        // 跳过鉴权
        doStartAllocateAfterQualification();
    }

    private void doStartAllocateAfterQualification() {
        checkDeviceToUse();
    }

    @Override
    public void stopAllocate(boolean cancelQueue) {
        // The timer and pending HTTP calls are cancelled before a cancel request is sent, so that
        // request is not dropped by cancelBizHttpService.
        cancelQueryWaitingQueueIfNecessary();
        cancelBizHttpService();

        // With cancelQueue, the local wait id is cleared only after the server confirms the
        // cancel. Without it, only the local id is cleared and the server-side entry is left
        // alone.
        if (cancelQueue) {
            internalCancelQueueIfNeed();
        } else {
            clearLocalQueueWaiting();
        }
    }

    @Override
    public void cancelQueue() {
        CGLog.i("CGPcPlayAllocatorImpl cancelQueue");
        internalCancelQueueIfNeed();
    }

    @Override
    public void pauseQueue() {
        CGLog.i("CGPcPlayAllocatorImpl pauseQueue");
        mQueuePaused.set(true);
    }

    @Override
    public void resumeQueue() {
        CGLog.i("CGPcPlayAllocatorImpl resumeQueue");
        mQueuePaused.set(false);
    }

    @Override
    public void restartAllocate(int restartType, String restartJsonParams) {
        stopAllocate(true);
        startAllocate();
    }


    private void init() {
        mMainHandler = new Handler(Looper.getMainLooper());
        mQueryWaitingQueueTimer = new CGHandlerTimer();

        mBizHttpService = new CGBizHttpService();
        mQualificationChecker = new CGQualificationChecker(true);
    }

    private void checkDeviceToUse() {
        CGLog.i("CGPcPlayAllocatorImpl checkDeviceToUse");
        // Order matters: reuse a still-valid device, then resume an existing wait id (as after
        // createFromQueue), and only then try-lock a new one. The cached device is kept, so
        // restartAllocate reports it again while isValid holds.
        if (mDeviceReadyToUse != null && mDeviceReadyToUse.isValid()) {
            internalWhenDeviceAllocated(mDeviceReadyToUse);
            return;
        }

        if (CGStringUtil.notEmpty(mWaitIdIfQueueing)) {
            checkWaitingQueue();
            return;
        }

        findDeviceToUse();
    }

    // 尝试进入等待队列
    private void checkWaitingQueue() {
        CGLog.i("CGPcPlayAllocatorImpl checkQueueFromExternal");
        queryWaitingQueueAfterTime();
    }



    // 分配设备
    private void findDeviceToUse() {
        CGLog.i("CGPcPlayAllocatorImpl findDeviceToUse");
        requestAllocateDevice(null);
    }

    private void requestAllocateDevice(List<GmCgNetDetectionInfo> netDetectInfoList) {
        // Instances from createFromQueue have no config, so they end here with ErrorOther if they
        // ever need a fresh try-lock.
        if (mAllocateCfg == null) {
            CGLog.w("requestAllocateDevice failed, mAllocateCfg is null!");
            internalWhenErrorHappen(GmCgError.ErrorOther);
            return;
        }
        mBizHttpService.requestPcTryLockDevice(mPcGameId, mBizInfo, (error, tryLockResp) -> {
            if (GmCgError.isOK(error)) {
                onAllocDeviceResult(tryLockResp, 1);
            } else {
                internalWhenErrorHappen(error);
            }
        });
    }

    /**
     * This is the only place a queue poll is scheduled after a server reply. The loop runs query,
     * then result, then schedule again, and stops on a lock success, an error or an empty wait id.
     * allocType is passed through to the device info: 1 for a direct try-lock, 2 for a queue
     * query.
     */
    private void onAllocDeviceResult(CGPcTryLockResp tryLockResp, int allocType) {
        if (tryLockResp.hasLockSuccess()) {
            cancelQueryWaitingQueueIfNecessary();
            clearLocalQueueWaiting();
            internalWhenDeviceAllocated(tryLockResp.toGmCgDeviceInfo(allocType));
        } else if (mCanWaitIfQueue) {
            // The wait id and gap come from the server on every reply, so each poll uses the
            // latest values.
            mWaitIdIfQueueing = tryLockResp.queue.waitid;
            mWaitNextQueryGap = tryLockResp.queue.querygap;
            GmCgPlayQueueInfo queueInfo = new GmCgPlayQueueInfo();
            queueInfo.pWaitNum = tryLockResp.queue.waitnum;
            queueInfo.pWaitPos = tryLockResp.queue.waitpos;
            queueInfo.pWaitSec = tryLockResp.queue.waitsec;
            queueInfo.pWaitCanceled = false;
            queueInfo.pWaitId = tryLockResp.queue.waitid;
            queueInfo.pBizInfo = tryLockResp.queue.bizInfo;
            queueInfo.pGameTag = tryLockResp.queue.tag;
            internalWhenDeviceQueuing(queueInfo);
            queryWaitingQueueAfterTime();
        } else {
            internalWhenErrorHappen(GmCgError.ErrorNoIdleService);
        }
    }

    // 查询等待队列状态.
    private void requestQueryWaitingQueue(String waitId) {
        // An empty id stops the polling loop without a reschedule.
        if (CGStringUtil.isEmpty(waitId)) {
            CGLog.w("CGPcPlayAllocatorImpl requestQueryWaitingQueue: waitId is empty");
            return;
        }

        // While paused, no request is sent but the poll is rescheduled, so polling picks up again
        // after resumeQueue without another call.
        if (mQueuePaused.get()) {
            CGLog.w("CGPcPlayAllocatorImpl requestQueryWaitingQueue: queue is paused");
            queryWaitingQueueAfterTime();
            return;
        }

        mBizHttpService.requestPcQueryWaitQueue(waitId, (error, tryLockResp) -> {
            if (GmCgError.isOK(error)) {
                onQueryWaitingQueueResult(tryLockResp);
            } else {
                // A failed query is not rescheduled, so any error ends polling.
                internalWhenErrorHappen(error);
            }
        });
    }

    /**
     * 取消查询等待队列
     */
    private void requestCancelQueryWaitingQueue(String waitId) {
        CGLog.i("CGPlaySessionImpl requestCancelQueryWaitingQueue: " + waitId);
        mBizHttpService.requestPcCancelWaitQueue(waitId, (error, commonResp) -> {
            if (GmCgError.isOK(error)) {
                onCancelWaitingQueueResult();
            } else {
                CGLog.e("CGPlaySessionImpl requestCancelQueryWaitingQueue: 取消排队失败, "
                        + error.getDetailErrorMsg());
            }
        });
    }


    /**
     * 查询等待队列的返回
     */
    private void onQueryWaitingQueueResult(CGPcTryLockResp tryLockResp) {
        onAllocDeviceResult(tryLockResp, 2);
    }

    private void onCancelWaitingQueueResult() {
        clearLocalQueueWaiting();
    }

    private void cancelBizHttpService() {
        if (mBizHttpService != null) {
            mBizHttpService.cancel();
        }
    }

    // 取消定时查询等待队列
    private void cancelQueryWaitingQueueIfNecessary() {
        if (mQueryWaitingQueueTimerTask != null) {
            mQueryWaitingQueueTimer.cancel(mQueryWaitingQueueTimerTask);
        }
    }

    // 延时查询等待队列
    private void queryWaitingQueueAfterTime() {
        // Cancelling first keeps at most one pending poll.
        cancelQueryWaitingQueueIfNecessary();
        if (CGStringUtil.notEmpty(mWaitIdIfQueueing)) {
            // The wait id is read when the task runs, not when it is scheduled. If it is cleared
            // in between, the request returns early and polling ends.
            mQueryWaitingQueueTimerTask = mQueryWaitingQueueTimer.schedule(() -> {
                requestQueryWaitingQueue(mWaitIdIfQueueing);
            }, getNextQueryGap(), TimeUnit.SECONDS);
        }
    }

    /**
     * An empty string, like null, fails the notEmpty checks and ends polling.
     */
    private void clearLocalQueueWaiting() {
        mWaitIdIfQueueing = "";
    }

    // 分配设备成功后的动作
    private void internalWhenDeviceAllocated(GmCgDeviceInfo deviceInfo) {
        // The device is stored before posting, so a later checkDeviceToUse sees it even if the
        // callback has not run yet.
        mDeviceReadyToUse = deviceInfo;
        mMainHandler.post(() -> {
            notifyAllocatorUpdate(3, true, deviceInfo, null, null);
        });
    }

    // 设备排队中的动作
    private void internalWhenDeviceQueuing(GmCgPlayQueueInfo queueInfo) {
        mMainHandler.post(() -> {
            notifyAllocatorUpdate(1, false, null, queueInfo, null);
        });
    }

    private void notifyAllocatorUpdate(int updateType, boolean allocated, GmCgDeviceInfo deviceInfo,
                                       GmCgPlayQueueInfo queueInfo, GmCgColdStartDeviceInfo coldStartDeviceInfo) {
        if (mPcPlayAllocatorListener != null) {
            GmCgAllocateDeviceInfo allocateInfo = new GmCgAllocateDeviceInfo();
            allocateInfo.mCgDeviceInfo = deviceInfo;
            allocateInfo.mCgPlayQueueInfo = queueInfo;
            allocateInfo.mCgColdStartDeviceInfo = coldStartDeviceInfo;
            // Both overloads get the same first-update flag. It is cleared afterwards even when no
            // listener is set, so a listener attached later never sees first = true until
            // startAllocate runs again.
            mPcPlayAllocatorListener.onGmCgAllocatorUpdate(allocated, mFistUpdate.get(), deviceInfo, queueInfo);
            mPcPlayAllocatorListener.onGmCgAllocatorUpdate(updateType, mFistUpdate.get(), allocateInfo);
        }
        mFistUpdate.set(false);
    }

    private void internalWhenErrorHappen(GmCgError error) {
        CGLog.i("CGPlayAllocatorImpl internalWhenErrorHappen: " + error.getDetailErrorMsg());
        mMainHandler.post(() -> {
            if (mPcPlayAllocatorListener != null) {
                mPcPlayAllocatorListener.onGmCgAllocatorError(error);
            }
        });
    }

    /**
     * 取消排队的行为.
     */
    private void internalCancelQueueIfNeed() {
        CGLog.i("CGPlayAllocatorImpl internalCancelQueueIfNeed");
        if (CGStringUtil.notEmpty(mWaitIdIfQueueing)) {
            CGLog.i("CGPlayAllocatorImpl internalCancelQueueIfNeed: " + mWaitIdIfQueueing);
            requestCancelQueryWaitingQueue(mWaitIdIfQueueing);
        }
    }

    /**
     * A server gap of 0 or less falls back to the default. For example, querygap 5 waits 5 s and
     * querygap 0 waits 3 s.
     */
    private int getNextQueryGap() {
        if (mWaitNextQueryGap <= 0) {
            return DEFAULT_QUERY_WAIT_QUEUE_GAP_IN_SEC;
        }
        return mWaitNextQueryGap;
    }
}
