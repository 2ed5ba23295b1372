/*
 * Chooses the server address used for PB requests and switches it as results come in. There are
 * three states: the release domain, a fixed release IP, and entries from a server list fetched
 * through PBNACServerInfoModel and held in RCServerListManager. A connect or network change clears
 * the IPv6 value and the blacklist, then fetches the list again. A successful fetch forces the
 * RC_SERVER state. onRequestFinish and finishCount move to the next server after failures. State
 * changes are made under the PBNACManager.class lock.
 */
package com.tencent.qqlive.route.v3.pb;

import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.RCServerListManager;
import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.APN;
import com.tencent.qqlive.utils.BaseUtils;
import com.tencent.qqlive.utils.NetworkMonitor;

import java.util.ArrayList;
import java.util.List;

public class PBNACManager{

    private static final String TAG = "PBNACManager_debug";

    private volatile static PBNACManager instance;
    private String                       mUserIPV6;

    /**
     * Each state has a numeric code from 1 to 3, which getState exposes to callers.
     */
    public enum NACState{
        DOMAIN(1),
        FIX_IP(2),
        RC_SERVER(3);

        public int value;

        NACState(int value) {
            this.value = value;
        }

        public int getValue(){
            return value;
        }

        /**
         * Any value other than 1, 2 or 3 (for example 0) returns null, so callers must handle
         * null.
         */
        public static NACState fromValue(int value){
            NACState state = null;
            if (value == 1) {
                state = DOMAIN;
            } else if(value == 2){
                state = FIX_IP;
            } else if (value == 3) {
                state = RC_SERVER;
            }
            return state;
        }
    }

    /**
     * Starts in DOMAIN to match the constructor, which builds curServer from the release domain
     * used as both ip and host.
     */
    private NACState curState = NACState.DOMAIN;
    private ServerInfo curServer;

    private long    lastChangeTime = 0L; // 上次切换服务器的时间戳（单位是毫秒），早于此时间的请求结果忽略
    private boolean lastLoadSuc    = false; // 用于判断是否变化的标志位

    private PBNACServerInfoModel      serverInfoModel;
    /**
     * Holds the fetched RC server list, its cursor and its blacklist; in RC_SERVER state curServer
     * is always taken from this manager.
     */
    private RCServerListManager       reServerListManager;

    private long lastRequestFailTime = 0; // 用于防止多次刷新，这个是请求失败的时间戳，与lastRequestFailServer联合使用
    private String lastRequestFailServer; // 上一次请求失败的机器

    /**
     * Double-checked locking on the volatile field, so at most one instance is built even with
     * concurrent first calls.
     */
    public static PBNACManager getInstance() {
        if (instance == null) {
            synchronized (PBNACManager.class) {
                if (instance == null) {
                    instance = new PBNACManager();
                }
            }
        }
        return instance;
    }

    private PBNACManager(){
        curServer = new ServerInfo(PBConfig.getReleaseDomain(), 0, PBConfig.getReleaseDomain());
        reServerListManager = new RCServerListManager();
        // The listener is registered once, in the singleton's constructor, so network events drive
        // reload for the life of the instance.
        NetworkMonitor.getInstance().register(connectivityChangeListener);
    }

    /**
     * Blacklist counts from the previous network are dropped before the refetch, so servers that
     * failed there get another chance.
     */
    private void reload() {
        mUserIPV6 = "";
        reServerListManager.clearBlackList();
        requestServerList();
    }

    private NetworkMonitor.ConnectivityChangeListener connectivityChangeListener = new NetworkMonitor.ConnectivityChangeListener() {
        @Override
        public void onConnected(APN apn) {
            Log.d(TAG, "onConnected");
            reload();
        }

        @Override
        public void onDisconnected(APN apn) {
            mUserIPV6 = "";
        }

        @Override
        public void onConnectivityChanged(APN oldApn, APN newApn) {
            Log.d(TAG, "onConnectivityChanged");
            reload();
        }
    };

    public void requestServerList() {
        // The model is created once, and its callback is set before the first loadData, so every
        // result reaches iModeListener.
        if (serverInfoModel == null) {
            serverInfoModel = new PBNACServerInfoModel();
            serverInfoModel.setCallback(iModeListener);
        }
        serverInfoModel.loadData();
        Log.d(TAG, "requestServerList");
    }

    private PBNACServerInfoModel.IModelListener iModeListener = new PBNACServerInfoModel.IModelListener() {
        @Override
        public void onLoadFinish(int errCode) {
            // A non-zero errCode changes nothing, so the current server and state stay as they
            // are.
            if (errCode == 0) {
                synchronized (PBNACManager.class) {
                    mUserIPV6 = serverInfoModel.getUserIPV6();
                    ArrayList<ServerInfo> serverInfos = serverInfoModel.getServerList();
                    Log.d(TAG, "RCServer List load finish  size:" + (serverInfos == null ? 0 : serverInfos.size()));
                    // A null or empty list leaves the manager's previous list and the current
                    // server untouched.
                    if (!BaseUtils.isEmpty(serverInfos)) {
                        reServerListManager.setServerList(serverInfos);
                        if (reServerListManager.hasServer()) {
                            Log.d(TAG, "state force change to RC_SERVER");
                            curServer = reServerListManager.getServer();
                            curState = NACState.RC_SERVER;
                            // Stamping the switch time makes onRequestFinish ignore results of
                            // requests that started before this switch.
                            lastChangeTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
    };

    public List<ServerInfo> getNetSpeedList() {
        if (serverInfoModel != null) {
            return serverInfoModel.getSpeedServerList();
        }
        return null;
    }

    public ServerInfo getServer() {
        if (curServer != null) {
            Log.d(TAG, "getServer curState:" + curState + " Address:" + curServer.ip);
        }
        return curServer;
    }

    public int getState()
    {
        return curState.getValue();
    }

    public NACState getEnumState() {
        return curState;
    }

    /**
     * Only the DOMAIN state is advanced here, so callers get an IP-based server (RC or fixed IP)
     * when one can be chosen.
     */
    public ServerInfo getIPServer() {
        synchronized (PBNACManager.class) {
            if (curState == NACState.DOMAIN) {
                nextServer();
            }
            return getServer();
        }
    }
    /**
     * Rotation: DOMAIN goes to RC_SERVER if the manager has a server, else to FIX_IP. RC_SERVER
     * goes to the manager's next server, or to FIX_IP when there is none. FIX_IP goes back to
     * DOMAIN. Callers in this class hold the class lock.
     */
    private void nextServer()
    {
        if (curState == NACState.DOMAIN)
        {
            if (reServerListManager.hasServer())
            {
                curServer = reServerListManager.getServer();
                curState = NACState.RC_SERVER;
            }
            else
            {
                curServer = new ServerInfo(PBConfig.getReleaseIP(), 0, PBConfig.getReleaseDomain());
                curState = NACState.FIX_IP;
            }
        }
        else if (curState == NACState.RC_SERVER)
        {
            if (reServerListManager.nextServer()) {
                curServer = reServerListManager.getServer();
            } else {
                curServer = new ServerInfo(PBConfig.getReleaseIP(), 0, PBConfig.getReleaseDomain());
                curState = NACState.FIX_IP;
            }

        }
        else if (curState == NACState.FIX_IP) {
            curServer = new ServerInfo(PBConfig.getReleaseDomain(), 0, PBConfig.getReleaseDomain());
            curState = NACState.DOMAIN;
        }
        // Each switch is stamped so that late results for the old server fall before
        // lastChangeTime.
        lastChangeTime = System.currentTimeMillis();
        if (curServer != null) {
            Log.d(TAG, "nextServer curState:" + curState + " server:" + curServer.ip);
        }
    }
    public void onRequestFinish(long time, String server, boolean suc) {
        Log.d(TAG, "onRequestFinish suc:" + suc + " " + server);
        synchronized (PBNACManager.class) {
            // time is compared with System.currentTimeMillis stamps, so results from requests at
            // or before the last switch are dropped.
            if (time > lastChangeTime) {
                if (curServer != null && server.equals(curServer.ip)) {
                    // Outcomes: success followed by failure moves on; failure followed by success
                    // refetches the list unless already in RC_SERVER; two failures in a row move
                    // on. For example, in FIX_IP, a failure after a success switches to DOMAIN.
                    if (lastLoadSuc) {
                        if (!suc) {
                            nextServer();
                        }
                    } else {
                        if (suc) {
                            if (curState != NACState.RC_SERVER) {
                                requestServerList();
                            }
                        } else {
                            nextServer();
                        }
                    }
                }
            }
            // Updated even for ignored or foreign results, so the next decision compares against
            // the most recent outcome of any request.
            lastLoadSuc = suc;
        }
    }

    public void finishCount(long time, String server, boolean suc) {
        if (!PBConfig.isServerEnableBlackList()) {
            return;
        }
        synchronized (PBNACManager.class) {
            // Successes are always counted; the de-duplication below applies only to failures.
            if (suc) {
                reServerListManager.sucCount(server);
            } else {
                boolean needCount = false;
                // A failure counts only if it is newer than the last counted failure and from a
                // different server. Two failures in a row from one server count once.
                if (time > lastRequestFailTime && !server.equals(lastRequestFailServer)) {
                    needCount = true;
                }
                Log.d(TAG, "finishCount addr:" + server + " needCount:" + needCount);
                if (needCount) {
                    boolean update = reServerListManager.failCount(server);
                    lastRequestFailServer = server;
                    lastRequestFailTime = time;
                    // failCount returning true moves on only when the failing server is the
                    // current one; failures of other servers just update counts.
                    if (update) {
                        if (curServer != null && server.equals(curServer.ip)) {
                            Log.d(TAG, "blacklist update do next server");
                            nextServer();
                        }
                    }
                }
            }
        }
    }

	public String getUserIPV6() {
		return mUserIPV6;
	}
}
