/*
 * Fetches the server list by sending a NACRequest through ProtocolManager and holds the result for
 * NACManager. On success it stores the speed list, the client IPv6 address when present, and, only
 * when no IPv6 address came back, rebuilds serverList from entries with a non-empty ip. The
 * listener is told the error code on every finish, success or not.
 */
package com.tencent.qqlive.route;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.jce.NACRequest;
import com.tencent.qqlive.route.jce.NACResponse;
import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NACServerInfoModel implements IProtocolListener {

    private static final String TAG = "NACServerInfoModel";
    private ArrayList<ServerInfo> serverList;
    private List<ServerInfo> speedServerList;
    private String mUserIPV6;  // set only when the response carries a client IPv6 address
    private IModelListener callback;

    public NACServerInfoModel(){
        // Starting empty means getServerList never returns null.
        serverList = new ArrayList<ServerInfo>();
    }

    public ArrayList<ServerInfo> getServerList() {
        return serverList;
    }

    public List<ServerInfo> getSpeedServerList() {
        return speedServerList;
    }

    public String getUserIPV6() {return mUserIPV6;}

    /**
     * The answer arrives later in onProtocolRequestFinish, with this object as listener.
     */
    public void loadData(){
        int requestId = ProtocolManager.createRequestId();
        NACRequest request = new NACRequest();
        ProtocolManager.getInstance().sendRequest(requestId, request, this);
    }

    public void setCallback(IModelListener callback) {
        this.callback = callback;
    }

    @Override
    public void onProtocolRequestFinish(int seqId, int errCode, JceStruct request, JceStruct response) {
        if(errCode == 0&& response != null){
            //成功
        	NACResponse naclient = (NACResponse)response;

            // An answer without an IPv6 address does not clear an earlier stored one.
            boolean isSupportIPV6 = !Utils.isEmpty(naclient.cliIPv6);
            if(isSupportIPV6) {
                // IPV6支持
                this.mUserIPV6 = naclient.cliIPv6;
            }
            // Replaced with whatever the response carries, null included.
            speedServerList = naclient.netSpeedList;
            // 不支持IPV6时，每次收到IP列表都重新构建列表
            Log.i(TAG, "onProtocolRequestFinish: clientIPv6 = " + naclient.cliIPv6 + ", serverList size = " + (naclient.serverList == null ? 0 : naclient.serverList.size()));
            ArrayList<ServerInfo> list = naclient.serverList;
            // With IPv6, or with a null list, the previous serverList is kept; example: cliIPv6
            // set and 3 servers leaves serverList unchanged.
            if (!isSupportIPV6  && list != null) {
                serverList.clear();
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    ServerInfo info = list.get(i);
                    if (isServerInfoValid(info)) {
                        Log.d(TAG, "onProtocolRequestFinish: serverList add host: " + info.host + ", ip: " + info.ip);
                        this.serverList.add(info);
                    }
                }
            }
        }
        // Called for failures as well, so the listener sees every outcome.
        this.notifyResult(errCode);

        Log.d(TAG,"onProtocolRequestFinish errorCode:" + errCode);
    }

    private boolean isServerInfoValid(ServerInfo info) {
        return (info != null && !TextUtils.isEmpty(info.ip));
    }

    private void notifyResult(int errCode){
        if(callback != null){
            callback.onLoadFinish(errCode);
        }
    }

    public interface IModelListener {
        public void onLoadFinish(int error);
    }

}
