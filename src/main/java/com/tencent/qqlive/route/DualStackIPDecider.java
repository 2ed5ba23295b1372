/*
 * Decides, through one singleton, whether traffic goes to a dual-stack host's IPv4 or IPv6 address
 * by racing one connection on each. It also tells the caller which responses to deliver.
 * startCheck opens a round and arms a 20 s timeout. Each stack's result then arrives through
 * onIPConnectFinish, which under the instance lock updates the per-stack states and either fixes
 * mDecidedIp via onCheckSucc or fails the round via onCheckFail. IPv6 is favoured: an IPv4 success
 * waits up to 500 ms for it. Any connect or connectivity change clears everything, and needCheck
 * gates new rounds.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.utils.APN;
import com.tencent.qqlive.utils.HandlerUtils;
import com.tencent.qqlive.utils.NetworkMonitor;
import com.tencent.qqlive.utils.Utils;

/**
 * @desc 双栈决策
 * <br/>
 */
public class DualStackIPDecider {

    private static final String TAG = "DualStackIPDecider";

    private static final int V4_WAIT_V6_TIME = 500;

    private static final int CHECK_RETRY_LIMIT = 5;

    private static final int DECIDED_IP_FAIL_LIMIT = 10;

    private static final int FORCE_FAIL_DELAY_MILLIS = 20 * 1000;

    private static final int CONNECT_STATE_NONE = 0;

    private static final int CONNECT_STATE_SUCC = 1;

    private static final int CONNECT_STATE_FAIL = 2;

    private String mDecidedIp;

    private int mIPV4ConnectState = CONNECT_STATE_NONE;

    private int mIPV6ConnectState = CONNECT_STATE_NONE;

    private int mRetryCount = 0;

    private int mDecidedIPFailCount = 0;

    private boolean mIsChecking = false;

    public static final int IP_TYPE_V4 = 0;
    public static final int IP_TYPE_V6 = 1;

    private DualStackIPDecider() {
        NetworkMonitor.getInstance().register(connectivityChangeListener);
    }

    public static class InstanceHolder {
        private static DualStackIPDecider sInstance = new DualStackIPDecider();

        private InstanceHolder() {
        }
    }

    public static DualStackIPDecider getInstance() {
        return InstanceHolder.sInstance;
    }

    private NetworkMonitor.ConnectivityChangeListener connectivityChangeListener = new NetworkMonitor.ConnectivityChangeListener() {

        @Override
        public void onDisconnected(APN curApn) {
        }

        @Override
        public void onConnected(APN apn) {
            reset();
        }

        @Override
        public void onConnectivityChanged(APN oldApn, APN newApn) {
            reset();
        }
    };

    public void startCheck() {
        synchronized (DualStackIPDecider.this) {
            mIsChecking = true;
            mIPV4ConnectState = CONNECT_STATE_NONE;
            mIPV6ConnectState = CONNECT_STATE_NONE;
        }
        // If no decision is reached within 20 s, mFailRunnable ends the round as a failure;
        // onCheckSucc and onCheckFail cancel it.
        HandlerUtils.postDelayed(mFailRunnable, FORCE_FAIL_DELAY_MILLIS);
    }

    /**
     * Returns whether the caller should pass this response on: true for the one that settles or
     * fails the round, false for one that loses the race or is held for the other stack.
     */
    public boolean onIPConnectFinish(int type, String ip, boolean result) {
        Log.i(TAG, "onIPConnectFinish: ipType = " + type + ", ip = " + ip + ", succ = " + result);
        synchronized (DualStackIPDecider.this) {
            // Decided while still checking: this is the pending result of the other stack, which
            // ends the check.
            if (isChecking() && isDecided()) {
                mIsChecking = false;
                return false;
            }
            // After a round, only consecutive failures of the decided IP count; a success zeroes
            // the count, and the tenth failure in a row clears the IP and makes needNac true until
            // reset.
            if (!isChecking() && isDecided()) {
                if (result) {
                    mDecidedIPFailCount = 0;
                } else {
                    mDecidedIPFailCount++;
                    if (mDecidedIPFailCount >= DECIDED_IP_FAIL_LIMIT) {
                        mDecidedIp = null;
                    }
                }
                return true;
            }
            if (type == IP_TYPE_V4) {
                return onIPV4ConnectFinish(ip, result);
            } else if (type == IP_TYPE_V6) {
                return onIPV6ConnectFinish(ip, result);
            }
            return false;
        }
    }


    public boolean isDecided() {
        synchronized (DualStackIPDecider.this) {
            return !Utils.isEmpty(mDecidedIp);
        }
    }

    private boolean onIPV4ConnectFinish(String ip, boolean result) {
        if (result) {
            return onIPV4ConnectSucc(ip);
        } else {
            return onIPV4ConnectFail();
        }
    }

    private boolean onIPV4ConnectSucc(String ip) {
        mIPV4ConnectState = CONNECT_STATE_SUCC;
        switch (mIPV6ConnectState) {
            case CONNECT_STATE_NONE:
                synchronized (DualStackIPDecider.this) {
                    try {
                        // wait releases the monitor so the IPv6 result can enter
                        // onIPConnectFinish, whose notifyAll cuts the 500 ms short.
                        wait(V4_WAIT_V6_TIME);
                    } catch (InterruptedException e) {
                    }
                    // IPv6 succeeded during the wait and was chosen, so this IPv4 response is
                    // dropped.
                    if (isDecided())  {
                        return false;
                    }
                    // needNotify stays false while the IPv6 result is still pending, keeping
                    // mIsChecking true so no new check starts.
                    onCheckSucc(ip, mIPV6ConnectState != CONNECT_STATE_NONE);
                }
                return true;
            // IPv6 already failed, so IPv4 wins and, with both results in, the round closes.
            case CONNECT_STATE_FAIL:
                onCheckSucc(ip, true);
                return true;
            default:
                break;
        }
        return false;
    }

    private boolean onIPV4ConnectFail() {
        boolean needUseNewIpDirect = false;
        mIPV4ConnectState = CONNECT_STATE_FAIL;
        // The round fails only when both stacks have failed; a lone IPv4 failure is held back
        // while IPv6 is pending.
        if (mIPV6ConnectState == CONNECT_STATE_FAIL) {
            onCheckFail();
            needUseNewIpDirect = true;
        }
        return needUseNewIpDirect;
    }

    private boolean onIPV6ConnectFinish(String ip, boolean result) {
        if (result) {
            return onIPV6ConnectSucc(ip);
        } else {
            return onIPV6ConnectFail();
        }
    }

    private boolean onIPV6ConnectSucc(String ip) {
        mIPV6ConnectState = CONNECT_STATE_SUCC;
        switch (mIPV4ConnectState) {
            // IPv4 has not answered: IPv6 is decided at once, but the round stays open until the
            // IPv4 result arrives and is swallowed.
            case CONNECT_STATE_NONE:
                break;
            case CONNECT_STATE_FAIL:
                onCheckSucc(ip, true);
                return true;
            // IPv4 succeeded first and its thread is parked in the 500 ms wait; IPv6 takes over
            // and wakes it, so it drops its own response.
            case CONNECT_STATE_SUCC: {
                if (isDecided()) {
                    return false;
                }
                onCheckSucc(ip, true);
                synchronized (DualStackIPDecider.this) {
                    notifyAll();
                }
                return true;
            }
            default:
                break;
        }
        onCheckSucc(ip, false);
        return true;
    }

    private boolean onIPV6ConnectFail() {
        boolean needUseNewIpDirect = false;
        mIPV6ConnectState = CONNECT_STATE_FAIL;
        switch (mIPV4ConnectState) {
            // Wakes the IPv4 thread waiting in onIPV4ConnectSucc so it settles on IPv4 without the
            // full 500 ms.
            case CONNECT_STATE_SUCC: {
                synchronized (DualStackIPDecider.this) {
                    notifyAll();
                }
            }
            break;
            case CONNECT_STATE_FAIL: {
                onCheckFail();
                needUseNewIpDirect = true;
            }
            break;
            default:
                break;
        }
        return needUseNewIpDirect;
    }

    private void onCheckSucc(String ip, boolean needNotify) {
        synchronized (DualStackIPDecider.this) {
            Log.i(TAG, "onCheckSucc: ip = " + ip);
            mDecidedIp = ip;
            // needNotify true means both stacks have reported, closing the round; false keeps it
            // open so the other stack's late result is swallowed.
            mIsChecking = !needNotify;
        }
        HandlerUtils.removeCallbacks(mFailRunnable);
    }

    /**
     * Also called by DualStackNetworkTask when the host is not dual-stack; each call counts toward
     * CHECK_RETRY_LIMIT.
     */
    public void onCheckFail() {
        synchronized (DualStackIPDecider.this) {
            Log.i(TAG, "onCheckFail: ");
            mDecidedIp = null;
            mRetryCount++;
            mIsChecking = false;
            HandlerUtils.removeCallbacks(mFailRunnable);
        }
    }

    private Runnable mFailRunnable = new Runnable() {
        @Override
        public void run() {
            onCheckFail();
        }
    };

    public void reset() {
        synchronized (DualStackIPDecider.this) {
            mIPV4ConnectState = CONNECT_STATE_NONE;
            mIPV6ConnectState = CONNECT_STATE_NONE;
            mRetryCount = 0;
            mDecidedIPFailCount = 0;
            mDecidedIp = null;
            mIsChecking = false;
            HandlerUtils.removeCallbacks(mFailRunnable);
        }
    }

    private boolean needNac() {
        synchronized (DualStackIPDecider.this) {
            // Five failed rounds, or ten straight failures of a decided IP, stop further checks
            // until reset clears the counters.
            return mRetryCount >= CHECK_RETRY_LIMIT || mDecidedIPFailCount >= DECIDED_IP_FAIL_LIMIT;
        }
    }

    private boolean isChecking() {
        synchronized (DualStackIPDecider.this) {
            return mIsChecking;
        }
    }

    public boolean needCheck() {
        boolean needNac = needNac();
        boolean isChecking = isChecking();
        boolean isDecided = isDecided();
        Log.i(TAG, "needCheck: needNac = " + needNac + ", checking = " + isChecking + ", decided = " + isDecided);
        return !needNac && !isChecking && !isDecided;
    }

    public String getDecidedIp() {
        synchronized (DualStackIPDecider.this) {
            return Utils.emptyAs(mDecidedIp, "");
        }
    }
}
