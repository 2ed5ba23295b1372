/*
 * Fetches the NAC server list and caches the result for PBNACManager. loadData sends an NACRequest
 * through ProtocolManager. The response arrives in onProtocolRequestFinish, which stores the
 * client IPv6 value, the speed-test list and a filtered server list, then calls the registered
 * IModelListener with the error code. Callers read the cached values through the getters after
 * onLoadFinish.
 */
package com.tencent.qqlive.route.v3.pb;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.IProtocolListener;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.ProtocolManager;
import com.tencent.qqlive.route.jce.NACRequest;
import com.tencent.qqlive.route.jce.NACResponse;
import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PBNACServerInfoModel implements IProtocolListener{
    private static final String       TAG = "NACServerInfoModel_debug";

    private String                    mUserIPV6;
    /**
     * Rebuilt only from responses that carry no IPv6 value, so after an IPv6 response it keeps the
     * previous list.
     */
    private ArrayList<ServerInfo>     serverList = new ArrayList<>();
    private List<ServerInfo>          speedServerList;
    private IModelListener            callback;

    public ArrayList<ServerInfo> getServerList() {
        return serverList;
    }

    public List<ServerInfo> getSpeedServerList() {
        return speedServerList;
    }

    public String getUserIPV6() {
		return mUserIPV6;
	}
    /**
     * Each call sends a fresh request under a new request id; the result comes back through
     * onProtocolRequestFinish.
     */
    public void loadData() {
        int requestId = ProtocolManager.createRequestId();
        NACRequest request = new NACRequest();
        ProtocolManager.getInstance().sendRequest(requestId, request, this);
    }

    public void setCallback(IModelListener callback) {
        this.callback = callback;
    }

    @Override
    public void onProtocolRequestFinish(int requestId, int errCode, JceStruct request,
                                        JceStruct response) {
        if (errCode == 0 && response != null) {
            NACResponse res = (NACResponse)response;
            boolean hasIpv6 = !Utils.isEmpty(res.cliIPv6);
            // The stored IPv6 value is only overwritten when the response carries one, so an
            // earlier value survives responses without it.
            if (hasIpv6) {
                mUserIPV6 = res.cliIPv6;
            }
            speedServerList = res.netSpeedList;
            Log.d(TAG, "onProtocolRequestFinish: clientIPv6 = " + res.cliIPv6 + ", serverList size = " + (res.serverList == null ? 0 : res.serverList.size()));
            ArrayList<ServerInfo> infos = res.serverList;
            // Entries are kept only if they have a non-empty ip and a host that passes
            // isHostExcluded; the old list is cleared first.
            if (!hasIpv6 && infos != null) {
                serverList.clear();
                for (int i = 0, size = infos.size(); i < size; i++) {
                    ServerInfo serverInfo = infos.get(i);
                    if (isServerInfoValid(serverInfo)) {
                        Log.d(TAG, "onProtocolRequestFinish: serverList add host: " + serverInfo.host + ", ip: " + serverInfo.ip);
                        serverList.add(serverInfo);
                    }
                }
            }
        }
        // The callback runs for errors and null responses too, passing errCode so the listener can
        // tell them apart.
        notifyResult(errCode);
        Log.d(TAG, "onProtocolRequestFinish errorCode:" + errCode);
    }

    private boolean isServerInfoValid(ServerInfo serverInfo) {
        return serverInfo != null
                && !TextUtils.isEmpty(serverInfo.ip)
                && !isHostExcluded(serverInfo.host);
    }

    private void notifyResult(int errCode) {
        if (callback != null) {
            callback.onLoadFinish(errCode);
        }
    }

    /**
     * 是否需要过滤host
     */
    public boolean isHostExcluded(String checkedHost) {
        // An empty host is not excluded, so entries without a host are kept. Any other host is
        // excluded unless it equals the release domain.
        if (TextUtils.isEmpty(checkedHost)) {
            Log.d(TAG, "[isHostExcluded] host is empty");
            return false;
        }

        String configHost = PBConfig.getReleaseDomain();
        Log.d(TAG, "[isHostExcluded] host: " + checkedHost + ", RouteConfig host: " + configHost);
        return !checkedHost.equals(configHost);
    }

    public interface IModelListener {
        void onLoadFinish(int errCode);
    }
}
