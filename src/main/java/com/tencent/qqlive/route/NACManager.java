/*
 * Chooses the server address requests should use, cycling through three states: the configured
 * domain, a fixed IP, and servers from a list fetched by NACServerInfoModel. All state sits in one
 * lazily created instance, and curServer and curState are changed under the NACManager.class lock
 * by nextServer, the model callback and the request-result methods. Network connect or change
 * events clear the IPv6 address and the blacklist and refetch the list; a successful fetch with a
 * usable server forces RC_SERVER. onRequestFinish advances on failures of the current server, and
 * finishCount feeds per-address counts into RCServerListManager, advancing when it reports every
 * server failed.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.APN;
import com.tencent.qqlive.utils.BaseUtils;
import com.tencent.qqlive.utils.NetworkMonitor;

import java.util.ArrayList;
import java.util.List;

public class NACManager {

    private static final String TAG = "NACManager";

    /**
     * Starts at DOMAIN, matching the domain server the constructor puts in curServer.
     */
    private NACState curState = NACState.DOMAIN;
    private ServerInfo curServer;

    private String mUserIPV6; //用户IPV6地址, 空地址代表不支持IPV6
    /**
     * Address and start time of the last failure that was counted, used by finishCount to skip
     * repeated failures.
     */
    private String lastRequestFailServer;
    /**
     * Time of the last server switch; results of requests begun before it are ignored by
     * onRequestFinish.
     */
    private long lastChangeTime = 0;
    private long lastRequestFailTime = 0;
    /**
     * Outcome of the previous reported request, whatever server it went to.
     */
    private boolean lastLoadSuc = false;
    private RCServerListManager reServerListManager;
    private NACServerInfoModel serverInfoModel;

    /**
     * Registered in the constructor, so it lives as long as the singleton.
     */
    private NetworkMonitor.ConnectivityChangeListener connectivityChangeListener =
            new NetworkMonitor.ConnectivityChangeListener() {

        @Override
        public void onConnected(APN aApn) {
            Log.d(TAG, "onConnected");
            reload();
        }

        // Disconnect only clears the IPv6 address; server state and blacklist stay until the next
        // connect event calls reload.
        @Override
        public void onDisconnected(APN aApn) {
            // 重置
            mUserIPV6 = "";
        }

        @Override
        public void onConnectivityChanged(APN old, APN aApn) {
            Log.d(TAG, "onConnectivityChanged");
            reload();
        }

    };

    private NACServerInfoModel.IModelListener iModeListener = new NACServerInfoModel.IModelListener() {
        @Override
        public void onLoadFinish(int errorCode) {
            // A non-zero error leaves the current server and state unchanged.
            if (errorCode == 0) {
                synchronized (NACManager.class) {
                    mUserIPV6 = serverInfoModel.getUserIPV6();

                    ArrayList<ServerInfo> list = serverInfoModel.getServerList();
                    Log.d(TAG, "RCServer List load finish  size:" + (list == null ? 0 : list.size()));
                    // An empty fetched list leaves the old list in place; the state switches only
                    // if the list manager reports a server after the new list is set.
                    if (!BaseUtils.isEmpty(list)) {
                        reServerListManager.setServerList(list);
                        if (reServerListManager.hasServer()) {
                            Log.d(TAG, "state force change to RC_SERVER");
                            curServer = reServerListManager.getServer();
                            curState = NACState.RC_SERVER;
                            // Recording the switch time makes results of requests started before
                            // it be ignored.
                            lastChangeTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
    };


    public enum NACState {
        DOMAIN(1), FIX_IP(2), RC_SERVER(3);

        public int value;

        NACState(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Any value other than 1, 2 or 3 yields null.
         */
        public static NACState fromValue(int value) {
            switch (value) {
                case 1:
                    return DOMAIN;
                case 2:
                    return FIX_IP;
                case 3:
                    return RC_SERVER;
            }
            return null;
        }
    }

    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile NACManager instance;
    private NACManager() {
        reServerListManager = new RCServerListManager();
        // The domain serves as both the address and the host name.
        curServer = new ServerInfo(RouteConfig.getServerDomain(), 0, RouteConfig.getServerDomain());
        NetworkMonitor.getInstance().register(connectivityChangeListener);
    }

    public static NACManager getInstance() {
        if(instance == null) {
            synchronized (NACManager.class) {
                // If no instance yet
                if (instance == null) {
                    // Create new instance
                    instance = new NACManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the IPv6 address and blacklist before refetching, so stale entries do not survive a
     * network change.
     */
    private void reload() {
        this.mUserIPV6 = "";
        reServerListManager.clearBlackList();
        requestServerList();
    }

    /**
     * The model is created on first call and reused, with the listener attached once; each call
     * sends a new request.
     */
    public void requestServerList(){
        if (null == serverInfoModel) {
            serverInfoModel = new NACServerInfoModel();
            serverInfoModel.setCallback(iModeListener);
        }
        serverInfoModel.loadData();
        Log.d(TAG,"requestServerList");
    }

    /**
     * Null until requestServerList has run at least once.
     */
    public List<ServerInfo> getNetSpeedList() {
        if (null != serverInfoModel) {
            return serverInfoModel.getSpeedServerList();
        } else {
            return null;
        }
    }

    public ServerInfo getServer(){
        if (curServer != null) {
            Log.d(TAG,"getServer curState:" + curState + " Address:" + curServer.ip);
        }
        return curServer;
    }

    public int getState(){
        return curState.getValue();
    }

    /**
     * In DOMAIN this advances once, to a list server if one exists or else to FIX_IP; in other
     * states it returns the current server.
     */
    public ServerInfo getIPServer(){
        synchronized(NACManager.class){
            if(curState == NACState.DOMAIN){
                nextServer();
            }
            return getServer();
        }
    }


    /**
     * Cycle: DOMAIN goes to RC_SERVER or FIX_IP, RC_SERVER moves to the next list server or to
     * FIX_IP when none is left, FIX_IP returns to DOMAIN. Callers hold the NACManager.class lock.
     */
    private void nextServer(){
        if(curState == NACState.DOMAIN){
            if(reServerListManager.hasServer()){
                curServer = reServerListManager.getServer();
                curState = NACState.RC_SERVER;
            }else{
                curServer = new ServerInfo(RouteConfig.getServerFixedIP(), 0, RouteConfig.getServerDomain());
                curState = NACState.FIX_IP;
            }
        }else if(curState == NACState.RC_SERVER){
            if(reServerListManager.nextServer()){
                curServer = reServerListManager.getServer();
            }else{
                curServer = new ServerInfo(RouteConfig.getServerFixedIP(), 0, RouteConfig.getServerDomain());
                curState = NACState.FIX_IP;
            }
        }else if(curState == NACState.FIX_IP){
            curServer = new ServerInfo(RouteConfig.getServerDomain(), 0, RouteConfig.getServerDomain());
            curState = NACState.DOMAIN;
        }
        lastChangeTime = System.currentTimeMillis();
        if(curServer != null){
            Log.d(TAG, "nextServer curState:" + curState + " server:" + curServer.ip);
        }

    }

    // 当前服务器请求结束后，根据成功状态切换服务器或拉取IP列表
    public void onRequestFinish(long beginTime, String ip, boolean isSuc) {
        Log.d(TAG, "onRequestFinish suc:" + isSuc + " " + ip + ", lastChangeTime: " + this.lastChangeTime);

        synchronized (NACManager.class) {
            // Only results of requests to the current server begun after the last switch count; ip
            // must be non-null.
            if (beginTime > lastChangeTime  && null != curServer && ip.equals(curServer.ip)) {
                // Previous ok and this failed: advance. Previous failed and this ok outside
                // RC_SERVER: fetch the list. Previous failed and this failed: advance.
                if (lastLoadSuc) {
                    if (!isSuc) {
                        nextServer();
                    }
                }else {
                    if (isSuc) {
                        if (curState != NACState.RC_SERVER) {
                            requestServerList();
                        }
                    }else {
                        nextServer();
                    }
                }
            }
            // Recorded on every call, including ones the check above ignores.
            lastLoadSuc = isSuc;
        }
    }

    /**
     * Does nothing when blacklisting is disabled in RouteConfig.
     */
    public void finishCount(long beginTime, String addr, boolean isSuc){
        if(!RouteConfig.isServerEnableBlackList()){
            return;
        }

        synchronized (NACManager.class){
            if(isSuc){
                reServerListManager.sucCount(addr);
            }else {
                // A failure counts only if begun after the last counted one and on a different
                // address; two failures in a row on address A count once.
                boolean needCount = beginTime > lastRequestFailTime && !addr.equals(lastRequestFailServer);
                Log.d(TAG, "finishCount addr:" + addr + " needCount:" + needCount);

                if (needCount) {
                    boolean allFail = reServerListManager.failCount(addr);
                    lastRequestFailServer = addr;
                    lastRequestFailTime = beginTime;
                    // Switches only when the failed address is the current server.
                    if (allFail && null != curServer && addr.equals(curServer.ip)) {
                        Log.d(TAG, "blacklist update do next server");
                        nextServer();
                    }
                }
            }
        }
    }

    public String getUserIPV6() {
        return mUserIPV6;
    }


    public NACState getEnumState(){
        return curState;
    }
}
