/*
 * Singleton that coordinates an app-upgrade check. It holds one update strategy, an integer update
 * state and an integer download state, copies both into a shared VBStateInfo, and tells registered
 * listeners about every update-state change. checkUpdate proceeds only from state 0: it moves to
 * state 1 and hands the request to the strategy, which is picked from the injected app id when
 * none was set. The strategy reports its result back through setUpdateStateChanged, and
 * download-state changes are mapped onto update states. States 8 and 9 lead to release, which
 * clears the download state at once and returns the update state to 0 after 500 ms, so checkUpdate
 * can run again.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import android.os.Message;

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeConfigProvider;
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBUpdateListener;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBStateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.utils.HandlerUtils;
import com.tencent.qqlive.utils.ListenerMgr;

/**
 * 更新总控制器
 */

public class VBAppUpgradeManager {

    private static final String TAG = "VBAppUpgradeManager";
    // 更新相关的一些数据状态
    private VBUpdateMethod mUpdateMethod; // 更新方式
    /**
     * 0 means idle and is the only state in which checkUpdate starts a check. It is volatile
     * because the delayed runnables also write it.
     */
    private volatile int mUpdateState = 0; // 更新状态
    /**
     * -1 means no download in progress, and release resets it to -1.
     */
    private volatile int mDownloadState = -1;// 下载包的状态

    /**
     * Created from the initial values 0 and -1. Every setter here updates it together with the
     * matching field, so callers of getStateInfo see current values through the same reference.
     */
    private VBStateInfo mStateInfo = new VBStateInfo(mUpdateState, mDownloadState);

    private final ListenerMgr<IVBUpdateListener> mListenerMgr = new ListenerMgr<>();

    /**
     * The JVM initialises Holder once, on first access, which creates exactly one manager without
     * explicit locking.
     */
    public static final class Holder {
        public static final VBAppUpgradeManager INSTANCE = new VBAppUpgradeManager();

        private Holder() {
        }
    }

    public static VBAppUpgradeManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 检测更新
     *
     * @param param：数据包
     * @return : 通道是否可用，可用：true，不可用：false
     */
    public synchronized boolean checkUpdate(VBUpdateRequestInfo param) {
        // Any nonzero state means the previous flow has not been released yet. release restores 0
        // only 500 ms after it runs.
        if (mUpdateState != 0) {
            UpgradeLog.i(TAG, "update state is not release, state = " + mUpdateState);
            return false;
        }

        // State 1 is stored and broadcast before the strategy runs, so a second call made while
        // this check is in flight is rejected by the guard above.
        setUpdateStateChanged(1);
        initMethod();
        try {
            // checkUpdate不允许接口异常
            return mUpdateMethod.checkUpdate(param);
        } catch (Exception e) {
            UpgradeLog.e(TAG, "checkUpdate is fail, just return false " + e);
            // Only the field and the snapshot go back to 0. Listeners are not notified of this
            // reset.
            mUpdateState = 0;
            mStateInfo.setUpdateState(mUpdateState);
            return false;
        }
    }

    /**
     * App id 1200018 selects VBTrunkUpdate. 1000005 and every other id get GraySdkUpdate.
     */
    private VBUpdateMethod chooseUpdateMethod() {
        int appId = VBUpgradeInjectManager.getAppId();
        UpgradeLog.i(TAG, "appId = " + appId);
        if (appId == 1000005) {
            return new GraySdkUpdate();
        } else if (appId == 1200018) {
            return new VBTrunkUpdate();
        }
        return new GraySdkUpdate();
    }


    /**
     * 设置更新方式 不传或者传空会使用默认更新方式
     *
     * @param method
     */
    public void setUpdateMethod(VBUpdateMethod method) {
        // 没有传入更新方式，走匹配更新方式逻辑，或者走默认更新方式
        if (method == null) {
            // A null argument replaces any earlier strategy with the app-id choice rather than
            // keeping the old one.
            mUpdateMethod = chooseUpdateMethod();
        } else {
            // 传入更新方式，强行走某一种更新方式
            mUpdateMethod = method;
        }
    }

    public VBUpdateMethod getUpdateMethod() {
        initMethod();
        return mUpdateMethod;
    }

    /**
     * Lazy selection. This is reached from checkUpdate, getUpdateMethod and download state 8.
     */
    private void initMethod() {
        if (mUpdateMethod == null) {
            mUpdateMethod = chooseUpdateMethod();
        }
    }

    /**
     * 处理更新状态的改变，并通知监听者
     *
     * @param updateState 更新状态
     */
    public void setUpdateStateChanged(int updateState) {
        // Listeners hear the new state before handleUpdateState acts on it, and the handlers
        // re-enter this method. For example, state 2 notifies with 2, then handleNoUpdate notifies
        // with 8, then release runs.
        UpgradeLog.i(TAG, "onUpdateStateChanged updateState = " + updateState);
        mUpdateState = updateState;

        mStateInfo.setUpdateState(updateState);

        notifyListeners(updateState);

        handleUpdateState(updateState);
    }

    private void handleUpdateState(int updateState) {
        switch (updateState) {

            // 2 (nothing found) and 3 (found, no dialog) deliver the result and then finish with
            // 8. 4 (dialog) delegates to the strategy type. 8 and 9 release.
            case 2: {
                handleNoUpdate();
                break;
            }
            case 3: {
                handleNotShowUpdate();
                break;
            }
            case 4: {
                handleHasUpdate();
                break;
            }
            case 8:
            case 9: {
                // 取消或更新失败需要走release逻辑
                release();
                break;
            }
            default:
                break;
        }
    }

    // 操作此方法的时候，把相关控制变量重置、清空
    private void handleNoUpdate() {
        // 不用展示弹窗，直接走后续移除流程
        notifyShouldHandleUpdate(getUpdateInfo());
        // Moving to 8 triggers release through handleUpdateState.
        setUpdateStateChanged(8);
    }


    // 操作此方法的时候，把相关控制变量重置、清空
    private void handleNotShowUpdate() {
        notifyShouldHandleUpdate(getUpdateInfo());
        setUpdateStateChanged(8);
    }

    private void handleHasUpdate() {
        // With no strategy there is nothing to present, so the flow ends straight away with state
        // 8.
        if (mUpdateMethod == null) {
            setUpdateStateChanged(8);
            return;
        }
        mUpdateMethod.handleUpdate();// 通知业务方需要展示弹窗了
        getInstance().notifyShouldHandleUpdate(getUpdateInfo());
        // VBTrunkUpdateByJce and GraySdkUpdate stay in state 4 until later events change it. Any
        // other strategy is finished with state 8 right after the listener callback.
        if (mUpdateMethod instanceof VBTrunkUpdateByJce) {
            // 保持当前状态
        } else if (mUpdateMethod instanceof GraySdkUpdate) {
            // 如果是sdk金丝雀升级，并不主动弹窗，需要有其他地方主动触发弹窗
        } else {
            setUpdateStateChanged(8);
        }
    }

    // 获取更新信息
    public VBUpdateInfo getUpdateInfo() {
        // Null until a strategy has been set or chosen.
        if (mUpdateMethod == null) {
            return null;
        }
        return mUpdateMethod.getUpdateInfo();
    }

    public VBStateInfo getStateInfo() {
        return mStateInfo;
    }

    // 返回是否可以更新
    public boolean hasUpdate() {
        if (mUpdateMethod == null) {
            return false;
        }
        return mUpdateMethod.hasUpdate();
    }

    /**
     * 下载包的下载状态改变
     *
     * @param downloadState 下载状态
     */
    public void setDownloadStateChanged(int downloadState) {
        UpgradeLog.i(TAG, "setDownloadStateChanged downloadState = " + downloadState);
        mDownloadState = downloadState;

        mStateInfo.setDownloadState(downloadState);

        handleDownloadState(downloadState);
    }

    private void handleDownloadState(int downloadState) {
        switch (downloadState) {
            // Download state 3 maps to update state 6, the value isYYBInstalling checks.
            case 3: {
                setUpdateStateChanged(6);
                break;
            }
            // Download states 2, 7 and 9 all end the flow through update state 8 and release.
            case 2:
            case 7:
            case 9: {
                setUpdateStateChanged(8);
                break;
            }
            case 8: {
                // 走完成逻辑，使其能继续复用下载操作
                initMethod();
                mUpdateMethod.downloadComplete();
                setUpdateStateChanged(8);
                break;
            }
            default:
                break;
        }
    }

    // 首页弹窗时检查弹窗信息
    public void homeCheckDialogInfo() {
        if (mUpdateMethod == null) {
            UpgradeLog.e(TAG, "update method is null, just return");
            return;
        }

        mUpdateMethod.homeCheckDialogInfo();
    }

    public void registerListener(IVBUpdateListener listener) {
        mListenerMgr.register(listener);
    }

    public void unRegisterListener(IVBUpdateListener listener) {
        mListenerMgr.unregister(listener);
    }

    private void notifyListeners(final int updateState) {
        mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IVBUpdateListener>() {
            @Override
            public void onNotify(IVBUpdateListener listener) {
                listener.onUpdateStateChanged(updateState);
            }
        });
    }

    public void notifyShouldHandleUpdate(final VBUpdateInfo updateInfo) {
        mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IVBUpdateListener>() {
            @Override
            public void onNotify(IVBUpdateListener listener) {
                listener.onUpdateCheckFinish(updateInfo);
            }
        });
    }

    // 是否处于更新中状态
    public boolean isUpdating() {
        // States 5, 6 and 7 count as updating.
        return (mUpdateState == 5)
                || (mUpdateState == 6)
                || (mUpdateState == 7);
    }

    public boolean isDownloading() {
        return (mDownloadState == 1)
                || (mDownloadState == 5);
    }

    // 是否处于应用宝正在更新状态
    public boolean isYYBInstalling() {
        return mUpdateState == 6;
    }

    // 是否处于应用宝预下载状态
    public boolean isYYBPreDownloading() {
        return mDownloadState == 0;
    }

    public boolean isWaitingDestroy() {
        return mUpdateState == 8;
    }

    /**============================更新状态恢复处理=================================**/
    // 状态恢复
    public void resume() {
        // Download state 6 ends the flow at once on resume.
        if (mDownloadState == 6) {
            setUpdateStateChanged(8);
            return;
        }

        // State 7 without download state 5 would otherwise stay stuck, so it is closed with 8.
        if ((mUpdateState == 7)
                && (mDownloadState != 5)) {
            // 处理应用捕获的安装完成，应用宝没有安装的场景，防止卡住的情况
            setUpdateStateChanged(8);
            return;
        }

        // In state 6 a delayed check is queued. If the state has not reached 7 after 10 s, the
        // flow is closed so the dialog can appear again.
        if (mUpdateState == 6) {
            Message msg = new Message();
            msg.what = 1991;
            msg.obj = new Runnable() {
                @Override
                public void run() {
                    // 更新如果在10秒以后还没有安装完成，让其有机会重新弹窗
                    if (mUpdateState != 7) {
                        setUpdateStateChanged(8);
                    }
                }
            };

            // At most one message with what 1991 is queued, so repeated resume calls do not stack
            // timers. The message object is still built each time.
            if (!HandlerUtils.sHandler.hasMessages(1991)) {
                HandlerUtils.sHandler.sendMessageDelayed(msg, 10 * 1000);
            }

        }
    }

    public synchronized void release() {
        UpgradeLog.i(TAG, "release");
        if (mUpdateMethod != null) {
            // For a forced update the method returns before any reset unless the state is 9. The
            // states then stay as they are, and checkUpdate keeps returning false.
            if (mUpdateMethod.isForceUpdate() && mUpdateState != 9) {
                // 强制更新:只有安装失败时才可以重置
                return;
            }
            // The strategy is told whether the release comes from state 9.
            mUpdateMethod.release(mUpdateState == 9);
        }
        // 潜在需要释放全部资源，完成之后方可再来调用检测方法
        // 释放下载状态
        mDownloadState = -1;

        mStateInfo.setDownloadState(mDownloadState);

        // 延时500ms再重置更新状态
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 更新状态release
                mUpdateState = 0;
                mStateInfo.setUpdateState(mUpdateState);
            }
        }, 500);
    }

    /**
     * Stores the config provider in ConfigHolder. Nothing else in the manager changes.
     */
    public void setup(IVBAppUpgradeConfigProvider provider) {
        ConfigHolder.setUserConfigProvider(provider);
    }

}
