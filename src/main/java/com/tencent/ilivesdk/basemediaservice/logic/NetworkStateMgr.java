/*
 * Turns network-state events into player notices and recovery steps. While the listener is
 * registered, a loss of network (from up) schedules a reconnect notice at 200 ms, a break notice
 * 500 ms later and a 2-minute timeout that stops audio and video. A return of network cancels the
 * pending steps, tells the player and re-enters the room. All runnables are posted on the UI
 * thread with this object as key, and initNetworkNotify and unInit bracket the whole cycle.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

import android.content.Context;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.network.OnNetworkListener;
import com.tencent.falco.utils.NetworkUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify;

/**
 * 网络状态的管理类
 */
public class NetworkStateMgr implements ThreadCenter.HandlerKeyable {
    private static final String TAG = "NetworkStateMgr";
    private Context mContext;
    private NetworkStateAdapter mNetworkStateAdapter;
    private IPlayerStatusNotify mPlayerCallback;
    private BaseMediaServiceAdapter mAdapter;
    private MediaDataReporter mMediaDataReporter;

    /**
     * Set by unInit and cleared by initNetworkNotify; each runnable checks it first, so one that
     * still runs after unInit does nothing.
     */
    private boolean isUnInit = false;

    public NetworkStateMgr(Context context, BaseMediaServiceAdapter adapter, IPlayerStatusNotify
            callback, NetworkStateAdapter networkStateAdapter, MediaDataReporter reporter) {
        mContext = context;
        mAdapter = adapter;
        mNetworkStateAdapter = networkStateAdapter;
        mPlayerCallback = callback;
        mMediaDataReporter = reporter;
    }

    public void initNetworkNotify() {
        isUnInit = false;
        mAdapter.getNetWorkState().addListener(onNetworkListener);
    }

    public void unInit() {
        isUnInit = true;
        // Pending runnables are removed before the listener is detached.
        ThreadCenter.removeRunnable(mBackgroundTimeoutRunnable, this);
        ThreadCenter.removeRunnable(mNetReconnectRunnable, this);
        ThreadCenter.removeRunnable(mNetReconnectRunnableOnly, this);
        ThreadCenter.removeRunnable(mNetBreakRunnable, this);
        mAdapter.getNetWorkState().removeListener(onNetworkListener);
    }

    public OnNetworkListener onNetworkListener = new OnNetworkListener() {
        @Override
        public void onNetWorkChange(boolean closed, boolean isWifi) {
            LiveLogger.onlineLogImmediately().i("网络变化", TAG, "onNetWorkChange.closed = " + closed + ",isWifi = " + isWifi);

            if (closed) {
                mAdapter.getLogger().i(TAG, "onRecv,if:" + mNetworkStateAdapter.getNetwork());
                // Only an up-to-down change acts, so repeated closed events do not restart the
                // 2-minute timeout. After a loss at time 0, the reconnect step runs at 200 ms, the
                // break step at 700 ms and the timeout at 120000 ms unless the network returns
                // first.
                if (mNetworkStateAdapter.getNetwork()) {
                    mNetworkStateAdapter.updateNetwork(false);
                    //网络改变移除老的runnable
                    ThreadCenter.removeRunnable(mBackgroundTimeoutRunnable, NetworkStateMgr.this);
                    //设置background延时
                    ThreadCenter.postUITask(NetworkStateMgr.this, mBackgroundTimeoutRunnable, 2 * 60 * 1000);

                    ThreadCenter.removeRunnable(mNetReconnectRunnable, NetworkStateMgr.this);
                    ThreadCenter.postUITask(NetworkStateMgr.this, mNetReconnectRunnable, 200);
                }
            } else {
                mAdapter.getLogger().i(TAG, "onRecv,else:" + String.valueOf(mPlayerCallback));
                // Fires on every open event on a non-Wi-Fi network, whether or not the state was
                // already up.
                if (!NetworkUtil.isWiFi(mContext) && NetworkUtil.isNetworkAvailable(mContext) && mPlayerCallback != null) {
                    mAdapter.getLogger().i(TAG, "onIsNotWifi:" + String.valueOf(mPlayerCallback));
                    mPlayerCallback.onIsNotWifi();
                }

                // On a down-to-up change, the pending reconnect and break steps are removed and a
                // play-failed callback with code 0 signals recovery.
                if (!mNetworkStateAdapter.getNetwork()) {
                    mNetworkStateAdapter.updateNetwork(true);
                    ThreadCenter.removeRunnable(mNetReconnectRunnable, NetworkStateMgr.this);
                    ThreadCenter.removeRunnable(mNetReconnectRunnableOnly, NetworkStateMgr.this);
                    ThreadCenter.removeRunnable(mNetBreakRunnable, NetworkStateMgr.this);

                    if (mPlayerCallback != null) {
                        mPlayerCallback.onPlayFailed(0, "", "网络连接成功", "network OK!", false);
                    }
                }

                // Runs on every open event: the background timeout is cancelled and the room is
                // re-entered with type 0.
                ThreadCenter.removeRunnable(mBackgroundTimeoutRunnable, NetworkStateMgr.this);
                //更新一下sig和av重新进房间一次
                mNetworkStateAdapter.getNewestSigAndAVEnterRoom(0);
            }
        }
    };

    private Runnable mBackgroundTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isUnInit) {
                return;
            }
            // Two minutes without network stops audio and video and ends playback through
            // onPlayOver.
            mNetworkStateAdapter.stopVideoAndAudio();

            if (mPlayerCallback != null) {
                mAdapter.getLogger().i(TAG, "RecordPlayer,mBackgroundTimeoutRunnable,onPlayOver:");
                mPlayerCallback.onPlayOver();
            }

            ThreadCenter.removeRunnable(mBackgroundTimeoutRunnable, NetworkStateMgr.this);
        }
    };

    private Runnable mNetReconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (isUnInit) {
                return;
            }
            // Reports the reconnecting state only if the network is still unavailable; the break
            // step is scheduled in either case, replacing any pending one.
            if (mPlayerCallback != null && !NetworkUtil.isNetworkAvailable(mContext)) {
                mPlayerCallback.onPlayFailed(1000002, "", "网络异常，直播重连中...", "network break reconnect", false);
                mMediaDataReporter.reportRTR("ERROR_CODE_NO_NETWORK", "网络异常，直播重连中...");
            }
            ThreadCenter.removeRunnable(mNetBreakRunnable, NetworkStateMgr.this);
            //半秒后执行断网处理
            ThreadCenter.postUITask(NetworkStateMgr.this, mNetBreakRunnable, 500);
        }
    };

    private Runnable mNetBreakRunnable = new Runnable() {
        @Override
        public void run() {
            if (isUnInit) {
                return;
            }
            // The reconnect-failed callback needs the network still down, but the report is sent
            // whenever a callback exists; the first-frame flag is cleared in every case.
            if (mPlayerCallback != null) {
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    mPlayerCallback.onPlayFailed(1000002, "", "重连失败", "network break reconnect fail", false);
                }
                mMediaDataReporter.reportRTR("ERROR_CODE_NO_NETWORK", "重连失败，点击重新连接");
            }
            mNetworkStateAdapter.updateFirstFrame(false);
        }
    };

    private Runnable mNetReconnectRunnableOnly = new Runnable() {
        @Override
        public void run() {
            if (isUnInit) {
                return;
            }
            // Unlike mNetReconnectRunnable, this reports only while the network is available.
            if (mPlayerCallback != null && NetworkUtil.isNetworkAvailable(mContext)) {
                mPlayerCallback.onPlayFailed(1000002, "", "网络异常，直播重连中...", "network break reconnect", false);
                mMediaDataReporter.reportRTR("ERROR_CODE_NO_NETWORK", "网络异常，直播重连中..network break reconnect");
            }
        }
    };

    /**
     * Supplied by the owner: getNetwork and updateNetwork hold the up/down state this class
     * compares against, and the other methods are the actions it triggers.
     */
    public interface NetworkStateAdapter {
        boolean getNetwork();

        void updateNetwork(boolean isNetwork);

        void stopVideoAndAudio();

        void getNewestSigAndAVEnterRoom(int type);

        void updateFirstFrame(boolean isFirstFrame);
    }

}
