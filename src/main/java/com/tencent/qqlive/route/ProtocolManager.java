/*
 * Accepts JCE request structs from callers, wraps each in a network task configured with command
 * id, content type, auto flag, network type and listener, and runs it on the executor supplied by
 * RouteConfig. Pending tasks are kept in a map keyed by id so they can be cancelled. A task
 * reports back through onNetWorkFinish, which removes single-request entries and forwards the
 * result to the caller's listener unless the task was cancelled. The server a task targets is
 * chosen when the task is built, from a debug address, the configured domain, a dual-stack
 * decision or the NACManager state. A single shared instance also listens for connectivity changes
 * and resets DNS lookups.
 */
package com.tencent.qqlive.route;

import android.util.SparseArray;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.jce.BusinessHead;
import com.tencent.qqlive.route.jce.NACRequest;
import com.tencent.qqlive.route.jce.ResponseHead;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;
import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.APN;
import com.tencent.qqlive.utils.NetworkMonitor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves both as the connectivity listener registered in its constructor and as the
 * INetworkListener that each task calls on completion.
 */
public class ProtocolManager implements NetworkMonitor.ConnectivityChangeListener, INetworkListener
{
    /**
     * Subscribes to connectivity events as soon as the single instance is created, so the first
     * getInstance call also starts listening for network changes.
     */
    private ProtocolManager()
    {
        NetworkMonitor.getInstance().register(this);
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from both constructing; _instance is volatile
     * so the published object is seen fully built.
     */
    public static ProtocolManager getInstance()
    {
        if (_instance == null)
        {
            synchronized (ProtocolManager.class)
            {
                if (_instance == null)
                {
                    _instance = new ProtocolManager();
                }
            }
        }

        return _instance;
    }

    public static int createRequestId()
    {
        // Ids stay positive: once the counter overflows it starts over at 1
        int next;
        do
        {
            next = ProtocolManager.sRequestId.incrementAndGet();
            // For example, after 2147483647 the increment yields -2147483648, so the loop tries to
            // swap that value for 1 and returns 1; if another thread changed the counter first,
            // the swap fails and the loop draws again.
            if (next > 0)
            {
                return next;
            }
        }
        while (!ProtocolManager.sRequestId.compareAndSet(next, 1));

        return 1;
    }

    /**
     * The shorter overloads only fill in defaults: cmdId -1, AutoFlag.Unknown, no business head
     * and JCE content; those without a NetWorkType keep the NORMAL default from RequestParams.
     */
    public int sendRequest(int requestId, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, -1, AutoFlag.Unknown, cmdRequest, protocolListener);
    }

    public int sendRequest(int requestId, NetWorkType netWorkType, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, -1, netWorkType, AutoFlag.Unknown, cmdRequest, protocolListener);
    }

    public int sendRequest(int requestId, AutoFlag autoFlag, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, -1, autoFlag, cmdRequest, protocolListener);
    }

    public int sendRequest(int requestId, NetWorkType netWorkType, AutoFlag autoFlag, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, -1, netWorkType, autoFlag, cmdRequest, protocolListener);
    }

    public int sendRequest(int requestId, int cmdId, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, cmdId, AutoFlag.Unknown, cmdRequest, protocolListener);
    }

    public int sendRequest(int requestId, int cmdId, NetWorkType netWorkType, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, cmdId, netWorkType, AutoFlag.Unknown, cmdRequest, protocolListener);
    }

    public int sendRequest(int requestId, int cmdId, AutoFlag autoFlag, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, cmdId, autoFlag, cmdRequest, null, protocolListener, ContentType.JCE);
    }

    public int sendRequest(int requestId, int cmdId, NetWorkType netWorkType, AutoFlag autoFlag, JceStruct cmdRequest, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, cmdId, netWorkType, autoFlag, cmdRequest, null, protocolListener, ContentType.JCE);
    }

    public int sendRequest(int requestId, int cmdId, AutoFlag autoFlag, JceStruct cmdRequest, BusinessHead businessHead, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, cmdId, autoFlag, cmdRequest, businessHead, protocolListener, ContentType.JCE);
    }

    public int sendRequest(int requestId, int cmdId, NetWorkType netWorkType, AutoFlag autoFlag, JceStruct cmdRequest, BusinessHead businessHead, IProtocolListener protocolListener)
    {
        return sendRequest(requestId, cmdId, netWorkType, autoFlag, cmdRequest, businessHead, protocolListener, ContentType.JCE);
    }

    /**
     * Builds RequestParams without setting mNetWorkType, so the task gets NetWorkType.NORMAL;
     * safeInfo stays null here and in every other overload, so only callers that fill
     * RequestParams directly can send one.
     */
    public int sendRequest(int requestId, int cmdId, AutoFlag autoFlag, JceStruct cmdRequest, BusinessHead businessHead, IProtocolListener protocolListener, ContentType contentType)
    {
        ProtocolManager.RequestParams requestParams = new ProtocolManager.RequestParams();
        requestParams.requestId = requestId;
        requestParams.cmdId = cmdId;
        requestParams.autoFlag = autoFlag;
        requestParams.cmdRequest = cmdRequest;
        requestParams.businessHead = businessHead;
        requestParams.protocolListener = protocolListener;
        requestParams.contentType = contentType;

        return sendRequest(requestParams);
    }

    public int sendRequest(int requestId, int cmdId, NetWorkType netWorkType, AutoFlag autoFlag, JceStruct cmdRequest, BusinessHead businessHead, IProtocolListener protocolListener, ContentType contentType)
    {
        ProtocolManager.RequestParams requestParams = new ProtocolManager.RequestParams();
        requestParams.requestId = requestId;
        requestParams.cmdId = cmdId;
        requestParams.autoFlag = autoFlag;
        requestParams.cmdRequest = cmdRequest;
        requestParams.businessHead = businessHead;
        requestParams.protocolListener = protocolListener;
        requestParams.contentType = contentType;
        requestParams.mNetWorkType = netWorkType;

        return sendRequest(requestParams);
    }

    /**
     * Returns the caller's requestId when the task is queued, and -1 when params are null, the id
     * is not positive or there is no request struct; the id is taken as given, not generated here.
     */
    public int sendRequest(ProtocolManager.RequestParams requestParams)
    {
        if (requestParams != null && requestParams.requestId > 0 && requestParams.cmdRequest != null)
        {
            NetWorkTask task = createNetWorkTask(requestParams.requestId, requestParams.cmdRequest, requestParams.businessHead, requestParams.safeInfo);
            task.setCmdId(requestParams.cmdId);
            // The task receives the enum's position, so JCE is sent as 0 and JSON as 1; the auto
            // flag goes as its numeric value 0, 1 or 2.
            task.setRequestContentType(requestParams.contentType.ordinal());
            task.setIsAuto(requestParams.autoFlag.getValue());
            task.mProtocolListener = requestParams.protocolListener;
            task.setNetWorkType(requestParams.mNetWorkType);

            // The task is registered before it is handed to the executor; in the other order a
            // fast completion could reach onNetWorkFinish before the entry exists and, for a
            // single request, return without notifying the listener.
            synchronized (this.mRequestMap)
            {
                this.mRequestMap.put(task.getTaskId(), task);
            }

            RouteConfig.getExecutorService().execute(task);

            return requestParams.requestId;
        }
        else
        {
            return -1;
        }
    }

    /**
     * Removes the entry under the lock but cancels the task outside it; an unknown or already
     * finished id is ignored. Afterwards onNetWorkFinish finds no entry for a single request, and
     * its listener check skips tasks that report isCanceled.
     */
    public void cancelRequest(int requestId)
    {
        NetWorkTask task = null;
        synchronized (this.mRequestMap)
        {
            task = this.mRequestMap.get(requestId);
            if (task != null)
            {
                this.mRequestMap.remove(requestId);
            }
        }
        if (task != null)
        {
            task.cancelTask();
        }
    }

    /**
     * Sets this manager as the task's INetworkListener, which is how completions arrive in
     * onNetWorkFinish.
     */
    private NetWorkTask createNetWorkTask(int requestId, JceStruct cmdRequest, BusinessHead businessHead, SafeInfo safeInfo)
    {
        NetWorkTask task = newNetWorkTask(requestId, cmdRequest);
        task.setCmdRequest(cmdRequest);
        task.setBusinessHead(businessHead);
        task.setINetworkListener(this);
        task.setSafeInfo(safeInfo);

        return task;
    }

    /**
     * Picks the target in priority order: a RouteConfig debug address wins with FIX_IP; a
     * NACRequest goes to the configured domain in DOMAIN state as a NACNetworkTask; with
     * dual-stack checking on, a pending check sends a DualStackNetworkTask to the domain, and a
     * decided IP is used directly with FIX_IP. Everything else, including dual stack on but
     * neither checking nor decided, falls back to NACManager's current server and state.
     */
    private NetWorkTask newNetWorkTask(int requestId, JceStruct cmdRequest)
    {
        NetWorkTask task = null;
        ServerInfo serverInfo = RouteConfig.getDebugServerAddress();
        int nacState;
        String logstr;
        if (serverInfo != null)
        {
            nacState = NACManager.NACState.FIX_IP.getValue();
            task = new NetWorkTask(serverInfo, requestId, nacState);
        }
        else if (cmdRequest instanceof NACRequest)
        {
            // The domain is passed as both the first and the third ServerInfo argument, with 0 in
            // between.
            serverInfo = new ServerInfo(RouteConfig.getServerDomain(), 0, RouteConfig.getServerDomain());
            nacState = NACManager.NACState.DOMAIN.getValue();
            task = new NACNetworkTask(serverInfo, requestId, nacState);
        }
        else if (RouteConfig.isEnableDualStackCheck())
        {
            DualStackIPDecider ipDecider = DualStackIPDecider.getInstance();
            if (ipDecider.needCheck())
            {
                logstr = "createNetWorkTask: needCheck, request = " + cmdRequest.getClass().getSimpleName();
                serverInfo = new ServerInfo(RouteConfig.getServerDomain(), 0, RouteConfig.getServerDomain());
                nacState = NACManager.NACState.DOMAIN.getValue();
                task = new DualStackNetworkTask(serverInfo, requestId, nacState);
            }
            else if (ipDecider.isDecided())
            {
                String ip = ipDecider.getDecidedIp();
                logstr = "createNetWorkTask: isDecided, ip = " + ip + ", request = " + cmdRequest.getClass().getSimpleName();
                // Here the decided IP goes in the first argument while the domain stays in the
                // third, so the host name travels with the fixed address.
                serverInfo = new ServerInfo(ip, 0, RouteConfig.getServerDomain());
                nacState = NACManager.NACState.FIX_IP.getValue();
                task = new NetWorkTask(serverInfo, requestId, nacState);
            }
        }

        if (task == null)
        {
            serverInfo = NACManager.getInstance().getServer();
            nacState = NACManager.getInstance().getState();
            logstr = "createNetWorkTask: NACManager, serverInfo = " + serverInfo.ip + " : " + serverInfo.host + ", nacState = " + nacState + ", request = " + cmdRequest.getClass().getSimpleName();
            task = new NetWorkTask(serverInfo, requestId, nacState);
        }

        return task;
    }

    /**
     * Any change of active network resets DNSLookupManager; plain connect and disconnect events
     * need no action here.
     */
    @Override
    public void onConnectivityChanged(APN oldApn, APN newApn)
    {
        DNSLookupManager.reset();
    }

    @Override
    public void onConnected(APN apn)
    {

    }

    @Override
    public void onDisconnected(APN apn)
    {

    }

    /**
     * Called by a task when it finishes. For a single request the map entry is removed; if none is
     * found, for example after cancelRequest removed it, the method returns without calling the
     * listener. Tasks that are not single requests skip the map and always reach the listener
     * check.
     */
    @Override
    public void onNetWorkFinish(NetWorkTask task, int requestId, int cmdId, Exception ex, JceStruct request, ResponseHead responseHead, JceStruct response)
    {
        if (task.isSingleRequest())
        {
            synchronized (this.mRequestMap)
            {
                NetWorkTask remove = mRequestMap.get(requestId);
                if (remove == null)
                {
                    return;
                }
                this.mRequestMap.remove(requestId);
            }
        }

        if (!task.isCanceled() && task.mProtocolListener != null)
        {
            // V2 listeners also receive the ResponseHead, wrapped in a ProtocolResult; plain
            // listeners get only the request and response structs.
            if (task.mProtocolListener instanceof IProtocolListenerV2)
            {
                ProtocolResult pr = new ProtocolResult();
                pr.responseHead = responseHead;
                ((IProtocolListenerV2) task.mProtocolListener).onProtocolRequestFinishV2(requestId,
                        cmdId, request, response, pr);
            }
            else
            {
                task.mProtocolListener.onProtocolRequestFinish(requestId, cmdId, request, response);
            }
        }
    }

    private static final String TAG = "ProtocolManager";
    /**
     * Starts at 0, so the first id handed out by createRequestId is 1.
     */
    private static final AtomicInteger sRequestId = new AtomicInteger();
    private static volatile ProtocolManager _instance = null;

    /**
     * SparseArray is not thread-safe, so every read and write goes through synchronized
     * (mRequestMap); 128 is only the initial capacity.
     */
    private final SparseArray<NetWorkTask> mRequestMap = new SparseArray<NetWorkTask>(128);

    /**
     * Field defaults match the shortest sendRequest overload: cmdId -1, AutoFlag.Unknown, JCE
     * content and NORMAL network type.
     */
    public static class RequestParams
    {
        public int requestId;
        public int cmdId = -1;
        public ProtocolManager.AutoFlag autoFlag = ProtocolManager.AutoFlag.Unknown;
        public JceStruct cmdRequest;
        public BusinessHead businessHead;
        public SafeInfo safeInfo;
        public IProtocolListener protocolListener;
        public ProtocolManager.ContentType contentType = ProtocolManager.ContentType.JCE;
        public NetWorkType mNetWorkType = NetWorkType.NORMAL;
    }

    public static enum AutoFlag
    {
        Unknown(0),
        Manual(1),
        Auto(2);

        public int getValue()
        {
            return this.value;
        }

        private AutoFlag(int value)
        {
            this.value = value;
        }

        /**
         * Reverse lookup by numeric value; an unmatched value such as 5 maps to Unknown instead of
         * throwing, unlike the generated valueOf(String).
         */
        public static ProtocolManager.AutoFlag valueOf(int value)
        {
            ProtocolManager.AutoFlag[] flags = values;

            for (int i = 0; i < flags.length; ++i)
            {
                ProtocolManager.AutoFlag item = flags[i];
                if (item.value == value)
                {
                    return item;
                }
            }

            return Unknown;
        }

        /**
         * Cached once so that valueOf(int) avoids the array copy that values() makes on every
         * call.
         */
        private static final ProtocolManager.AutoFlag[] values = values();
        public final int value;
    }

    /**
     * Only the ordinal reaches the task, so reordering these constants changes what is sent.
     */
    public static enum ContentType
    {
        JCE,
        JSON;
    }
}
