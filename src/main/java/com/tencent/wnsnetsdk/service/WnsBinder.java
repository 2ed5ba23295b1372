/*
 * A singleton stub receives IPC calls on binder threads; invoke turns each command's uid into an
 * account number with uinOf, creates a servant for that number on first use and hands the request
 * to it, while resets remove servants. Client info, extra params and a custom server go on to
 * WnsGlobal, WnsNotify, Option and SessionManager. Because the constructor registers this object
 * as SessionManager's listener, state changes, new sessions and push-register results fan out from
 * there to the servants. Transfers that arrive with startService are routed into invoke with a
 * callback registered earlier for their host.
 */
package com.tencent.wnsnetsdk.service;

import android.os.Bundle;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;

import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.CustomizeServer;
import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.data.protocol.Request;
import com.tencent.wnsnetsdk.ipc.IRemoteCallback;
import com.tencent.wnsnetsdk.ipc.IWnsService;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.ISessionManagerListener;
import com.tencent.wnsnetsdk.session.SessionManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service side of the WNS client (what WnsMain returns from onBind): takes the client's calls,
 * keeps one servant per account and drives the session through SessionManager, whose events it
 * passes on to the servants.
 */
public class WnsBinder extends IWnsService.Stub implements ISessionManagerListener {
    private static final String TAG = "WnsBinder";

    /** invoke() commands, as WnsServiceHost sends them. */
    public static final int CMD_TRANSFER = 5;
    public static final int CMD_TRANSFER_ANONYMOUS = 9;
    public static final int CMD_REGISTER_PUSH = 12;
    public static final int CMD_RESET = 13;

    /**
     * Created eagerly at class load, which registers it with SessionManager; WnsMain returns this
     * same object from every onBind.
     */
    public static final WnsBinder Instance = new WnsBinder();

    /**
     * Servants keyed by account number, with 999 holding the anonymous one; concurrent maps
     * because binder calls and session events run on different threads.
     */
    private final Map<Long, AbstractBizServant> servants = new ConcurrentHashMap<>();
    /**
     * Reply channels for startService transfers, keyed by the host id the transfer names; a later
     * registration for the same host replaces the earlier one.
     */
    private final Map<Long, IRemoteCallback> startServiceCmdCallbacks = new ConcurrentHashMap<>();
    private final Map<String, String> extraParamsMem = new ConcurrentHashMap<>();
    /**
     * Last start_source extra seen by WnsMain.onStartCommand; 0 when absent.
     */
    private volatile int startSource = 0;

    private WnsBinder() {
        SessionManager.Instance().setSessionManagerListener(this);
    }

    public int getStartSource() {
        return startSource;
    }

    public void setStartSource(int startSource) {
        this.startSource = startSource;
    }

    /**
     * Lookup only: unlike servantOf it never creates a servant and returns null for an unknown
     * account.
     */
    public AbstractBizServant bizServantFor(long uin) {
        return servants.get(uin);
    }

    private AbstractBizServant servantOf(long uin, boolean anonymous) {
        // Creates the servant on first use, type 2 for anonymous and 1 otherwise; when the factory
        // returns null nothing is stored and the caller answers -1, so a later call tries again.
        AbstractBizServant servant = servants.get(uin);
        if (servant == null) {
            servant = AbstractBizServant.instanceFactory(this, uin, anonymous ? 2 : 1);
            if (servant != null) {
                servants.put(uin, servant);
            }
        }
        return servant;
    }

    /**
     * The account number of a uid string: its digits when it is numeric, else a stable number made
     * from it (999 stays the anonymous account).
     */
    static long uinOf(String uid) {
        // Null and empty both map to account 0.
        if (uid == null || uid.length() == 0) {
            return 0L;
        }
        try {
            // Negative numbers parse as they are, for example "-5" gives -5, and digits beyond the
            // long range fall through to the hash branch.
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            // The mask keeps the 32 hash bits as an unsigned value: "abc" hashes to 96354 and
            // stays 96354, while a hash of -1 becomes 4294967295.
            return uid.hashCode() & 0xFFFFFFFFL;
        }
    }

    @Override
    public boolean ping() {
        return true;
    }

    @Override
    public int invoke(int cmd, Bundle param, IRemoteCallback cb) throws RemoteException {
        // Returns 0 once a command is handed to a servant and -1 when no servant could be made or
        // the command is unknown; the outcome itself goes to cb through the servant.
        switch (cmd) {
            case CMD_TRANSFER: {
                RemoteData.TransferArgs args = new RemoteData.TransferArgs(param);
                long uin = uinOf(args.getUid());
                AbstractBizServant servant = servantOf(uin, false);
                if (servant == null) {
                    return -1;
                }
                servant.transfer(uin, args, cb);
                return 0;
            }
            case CMD_TRANSFER_ANONYMOUS: {
                RemoteData.TransferArgs args = new RemoteData.TransferArgs(param);
                // Anonymous transfers always use account 999, whatever uid the args carry.
                AbstractBizServant servant = servantOf(999L, true);
                if (servant == null) {
                    return -1;
                }
                servant.transfer(999L, args, cb);
                return 0;
            }
            case CMD_REGISTER_PUSH: {
                RemoteData.PushRegArgs args = new RemoteData.PushRegArgs(param);
                long uin = uinOf(args.getUid());
                // A push registration whose uid is 999 creates the anonymous-type servant.
                AbstractBizServant servant = servantOf(uin, uin == 999L);
                if (servant == null) {
                    return -1;
                }
                servant.registerBizPush(args, cb);
                return 0;
            }
            case CMD_RESET: {
                RemoteData.ResetArgs args = new RemoteData.ResetArgs(param);
                // An empty or missing uid counts as reset-all: each servant is reset, then the map
                // is cleared, so the next command for any account builds a fresh servant.
                if (args.getIsResetAll() || args.getUid() == null || args.getUid().length() == 0) {
                    for (AbstractBizServant servant : servants.values()) {
                        servant.reset(args.getTellServer());
                    }
                    servants.clear();
                } else {
                    // For an anonymous reset the uid is ignored and 999 is used; the servant
                    // leaves the map before it is reset.
                    long uin = args.getIsAnony() ? 999L : uinOf(args.getUid());
                    AbstractBizServant servant = servants.remove(uin);
                    if (servant != null) {
                        servant.reset(args.getTellServer());
                    }
                }
                return 0;
            }
            default:
                WnsLogUtils.w(TAG, "invoke: command " + cmd + " is not served here");
                return -1;
        }
    }

    @Override
    public int setClientInfo(Bundle info) {
        // A null bundle returns Integer.MIN_VALUE; otherwise the result is this service's process
        // id.
        if (info == null) {
            return Integer.MIN_VALUE;
        }
        // Sets this class's loader so getParcelable can rebuild app classes such as Client from
        // the parcel.
        info.setClassLoader(getClass().getClassLoader());
        Client client = info.getParcelable("ipc.client.info");
        // Missing entries leave the earlier client and messenger in place.
        if (client != null) {
            WnsGlobal.setClient(client);
        }
        Messenger notifier = info.getParcelable("ipc.client.notifier");
        if (notifier != null) {
            WnsNotify.setMessenger(notifier);
        }
        return Process.myPid();
    }

    @Override
    public void setExtraParams(String key, String val) {
        if (key == null) {
            return;
        }
        // Every pair is persisted through Option first, whatever the key.
        Option.putString(key, val).commit();
        if ("idle.timespan".equals(key)) {
            // The value is parsed as a boolean: only "true" in any letter case sets background;
            // anything else, null included, clears it.
            WnsGlobal.setBackground(Boolean.parseBoolean(val));
        }
    }

    @Override
    public void setExtraParamsMemKV(String module, String key, String val) {
        if (key != null) {
            // Stored under "module.key"; a null value becomes "" because ConcurrentHashMap rejects
            // null values, and a null module gives the prefix "null.".
            extraParamsMem.put(module + "." + key, val == null ? "" : val);
        }
    }

    @Override
    public void setExtraInfos(String type, Bundle info) {
        // Only the "ipc.server.info" type is handled; the parcelable under that key may be null,
        // which SessionManager takes as a return to the scheduled servers.
        if ("ipc.server.info".equals(type) && info != null) {
            info.setClassLoader(getClass().getClassLoader());
            CustomizeServer server = info.getParcelable("ipc.server.info");
            WnsLogUtils.i(TAG, "customize server => " + server);
            SessionManager.Instance().setCustomServer(server);
        }
    }

    @Override
    public void updateDeviceInfos() {
    }

    @Override
    public void updateDeviceId(String id) {
    }

    @Override
    public int getServerState() {
        // Returns SessionManager's state constants: 0 none, 1 opening, 3 master.
        return SessionManager.Instance().getState();
    }

    @Override
    public Map getConfig() {
        return new HashMap<String, Object>();
    }

    @Override
    public int setTimer(String timername, long wUntiltime, long wValue, boolean wRepeat) {
        return -1;
    }

    @Override
    public int removeTimer(String timername) {
        return -1;
    }

    @Override
    public boolean checkTimer(String timername) {
        return false;
    }

    @Override
    public String getReportSvr() {
        return null;
    }

    @Override
    public Map getServiceInfos(String service) {
        return new HashMap<String, Object>();
    }

    @Override
    public void ackPush(long req, long pkt) {
    }

    @Override
    public int getWifiOperator() {
        return 0;
    }

    @Override
    public void registerStartServiceCmdCallback(long hostId, IRemoteCallback cb) {
        // A null callback is ignored, so an existing one for that host stays.
        if (cb != null) {
            startServiceCmdCallbacks.put(hostId, cb);
        }
    }

    /**
     * A transfer that came with startService (the client was not bound yet); its answer goes back
     * through the callback that client host registered.
     */
    public void onStartServiceTransfer(Bundle param) throws RemoteException {
        RemoteData.TransferArgs args = new RemoteData.TransferArgs(param);
        // When the host never registered, cb is null and the servant gets no callback; the command
        // code comes from the args, so anything other than the four invoke commands is logged and
        // answered -1.
        IRemoteCallback cb = startServiceCmdCallbacks.get(args.getServiceHostId());
        invoke(args.getStartServiceTransferCode(), param, cb);
    }

    // ------------------------------------------------------------------ session events

    @Override
    public boolean onSessionStateChanged(int oldState, int newState) {
        // Iterates a live view of the concurrent map, so a servant added meanwhile may or may not
        // be told.
        for (AbstractBizServant servant : servants.values()) {
            servant.onSessionStateChanged(oldState, newState);
        }
        return true;
    }

    @Override
    public boolean onError(int reason, String retry, Object extend) {
        WnsLogUtils.w(TAG, "session error " + reason);
        return true;
    }

    @Override
    public boolean onNewSession() {
        for (AbstractBizServant servant : servants.values()) {
            servant.onNewSession();
        }
        return true;
    }

    @Override
    public boolean onOpenSessionResult(long uid, int result) {
        WnsLogUtils.i(TAG, "open session result " + result);
        return true;
    }

    @Override
    public boolean onPushRegister(long uid, int result, int cmdType, Request req) {
        // Matched against the servant map by account number; with no servant for it the result is
        // dropped.
        AbstractBizServant servant = servants.get(uid);
        if (servant != null) {
            servant.onPushRegisterResult(result, cmdType, req);
        }
        return true;
    }

    @Override
    public boolean onHeartBeatResult(long uid, int result, int heartMinute, byte[] body, byte qua, Request req) {
        return true;
    }

    @Override
    public boolean onPingFailed(int skewMinute) {
        return true;
    }

    @Override
    public void onMasterSessionUpdate() {
    }
}
