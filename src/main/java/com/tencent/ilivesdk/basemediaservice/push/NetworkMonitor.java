/*
 * Grades network quality into four levels and shows a toast when the level changes. The check in
 * getSendLossRateRunnable maps no connectivity to LV0. Otherwise the send loss rate decides: above
 * 1500 is LV1, above 800 is LV2, and anything else is LV3. Only a change from curState calls
 * updateNetStatus. Implementing HandlerKeyable lets stopMonitoringNetwork clear every ThreadCenter
 * task keyed to this instance.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import android.content.Context;

import com.tencent.falco.utils.NetworkUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;

public class NetworkMonitor implements ThreadCenter.HandlerKeyable {
    private static final String TAG = "NetworkMonitor";
    /**
     * Starting at LV3 means the first check toasts only if the network is worse. For example,
     * being offline on the first run gives LV0, which differs from LV3 and shows the poor-network
     * toast.
     */
    private NetworkState curState = NetworkState.NETWORK_STATE_LV3;
    private BaseMediaServiceAdapter mServiceAdapter;
    private Context mContext;
    public NetworkMonitor(Context context,BaseMediaServiceAdapter serviceAdapter) {
        this.mServiceAdapter = serviceAdapter;
        this.mContext = context;
    }

    public enum NetworkState {
        NETWORK_STATE_LV0,
        NETWORK_STATE_LV1,
        NETWORK_STATE_LV2,
        NETWORK_STATE_LV3
    }

    private Runnable getSendLossRateRunnable = new Runnable() {
        @Override
        public void run() {
            if(mServiceAdapter == null){
                return;
            }
            NetworkState state;
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                state = NetworkState.NETWORK_STATE_LV0;
            } else {
                long lossRateSend = getSendLossRate();
                mServiceAdapter.getLogger().v(TAG,"getSendLossRateRunnable-> lossRateSend="+lossRateSend);
                // Both thresholds are strict: 1500 gives LV2, 1501 gives LV1, and 800 gives LV3.
                if (lossRateSend > 1500) {
                    state = NetworkState.NETWORK_STATE_LV1;
                } else if (lossRateSend > 800) {
                    state = NetworkState.NETWORK_STATE_LV2;
                } else {
                    state = NetworkState.NETWORK_STATE_LV3;
                }
            }

            if (state != curState) {
                curState = state;
                updateNetStatus();
            }
        }
    };

    /**
     * Builds a number from every decimal digit and skips all other characters. For example,
     * "12ab3" gives 123 and an empty string gives 0. Very long digit runs overflow long silently.
     */
    public long getQuality(String quality) {
        long long_value = 0;
        for (int i = 0; i < quality.length(); i++) {
            if (quality.charAt(i) >= '0' && quality.charAt(i) <= '9') {
                long_value *= 10;
                long_value += quality.charAt(i) - '0';
            }
        }
        return long_value;
    }

    public void startMonitoringNetwork() {
    }

    public void stopMonitoringNetwork() {
        ThreadCenter.clear(this);
    }

    private void updateNetStatus() {

        // LV0 and LV1 share the same toast, so being offline and having high loss look the same to
        // the user.
        if (curState == NetworkState.NETWORK_STATE_LV0 || curState == NetworkState.NETWORK_STATE_LV1) {
            mServiceAdapter.getToast().showToast("网络较差，请切换网络",1,true);
        } else if (curState == NetworkState.NETWORK_STATE_LV2) {
            mServiceAdapter.getToast().showToast("网络不稳定，建议切换网络",1,true);
        } else {
            mServiceAdapter.getToast().showToast("网络已恢复",1,true);
        }

    }

    public long getSendLossRate() {
        //todo get net rate
        return 0;
    }
}
