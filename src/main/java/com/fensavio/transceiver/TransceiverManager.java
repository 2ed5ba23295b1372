/*
 * Acts as the single entry point of a network measurement SDK and holds the state every part
 * shares: identity, server host, network type, cloud control switches and callbacks. init or
 * initByXid store the application context, derive the server host and queue an AutoInitTask. init
 * also loads the cloud control config, whose switches then start the task worker, icmp, loss
 * detection, logging and QoS. Each detect method checks its parameters synchronously, returns an
 * ErrorCode key at once, delivers results later through NetworkInfoCallback and reports a "detect"
 * event through ReportBase.
 */
package com.fensavio.transceiver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.command.autotask.AutoInitTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.SceneID;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.cpp.NativeManager;
import com.fensavio.transceiver.transceivertool.json.ControlConfig;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.json.QosStrategyReq;
import com.fensavio.transceiver.transceivertool.local.CustomPipe;
import com.fensavio.transceiver.transceivertool.local.IcmpDetect;
import com.fensavio.transceiver.transceivertool.local.IpInfoQuery;
import com.fensavio.transceiver.transceivertool.local.LocalDns;
import com.fensavio.transceiver.transceivertool.local.NetLatencyMonitor;
import com.fensavio.transceiver.transceivertool.local.NetworkInfo;
import com.fensavio.transceiver.transceivertool.local.NetworkInfoCallback;
import com.fensavio.transceiver.transceivertool.local.NetworkInfoParam;
import com.fensavio.transceiver.transceivertool.local.PingMonitor;
import com.fensavio.transceiver.transceivertool.local.QosService;
import com.fensavio.transceiver.transceivertool.local.UdpDetect;
import com.fensavio.transceiver.transceivertool.local.UploadFile;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.NetUtil;
import com.fensavio.transceiver.transceivertool.util.NetworkChangeMonitor;
import com.fensavio.transceiver.transceivertool.util.TaskCacheManager;
import com.fensavio.transceiver.transceivertool.util.ThreadPoolManager;
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All SDK state lives in the one instance returned by getInstance. Most fields are public and read
 * directly by the threads started here. A value set by one call, such as rttDomain or the static
 * NetworkInfo flags, therefore affects every later probe.
 */
public class TransceiverManager {
    /**
     * Set only by init. init treats a value longer than one character as already initialised and
     * returns, so this field also serves as init's repeat guard.
     */
    public String openid = "";
    /**
     * Holds the same literal that getVersion returns. The two are kept separately, so a version
     * change has to touch both.
     */
    public String version = "1.1.0.2.2";
    public String appid = "";
    /**
     * Set only by initByXid from its registedid argument. init leaves it empty and only logs it.
     */
    public String xid = "";
    /**
     * netprottype and netaccesstype are both filled by refreshNetworkInfo from NetUtil. startQos
     * compares netaccesstype with "4G" and "5G", so the value is only current right after a
     * refresh.
     */
    public String netprottype = "";
    public String netaccesstype = "";
    public String baseUrl = "";
    public String localDns4 = null;
    public String localDns6 = null;
    public String localIp4 = null;
    public String localIp6 = null;
    public String randomUrl = null;
    /**
     * Always the application context, never the caller's own context object. initByXid, the detect
     * methods, getCloudControl and localTaskApi use it as their readiness check.
     */
    private Context mContext = null;
    private final String tag = "ENQSDK";

    private ArrayList<TNetCommandTask> taskList = new ArrayList<TNetCommandTask>();

    /**
     * Wall-clock milliseconds. rebuildTaskList refuses to rebuild within 10000 ms of this value.
     */
    public long lastQueryTaskCloudTime = 0L;
    public long lastLbsRefreshTime = 0L;

    /**
     * Receives system-info JSON from startQos, stopQos and the one-argument localTaskApi.
     * registerCallback keeps only the first non-null value given to it.
     */
    public VmpCallback signalPipeCallback = null;

    /**
     * Worker thread of start. start creates a new one only when this is null or the thread is no
     * longer alive, so repeated start calls don't launch a second loop while one is running.
     */
    private Thread mThread = null;
    /**
     * Loop condition of the worker. The loop never checks the interrupt status itself, so clearing
     * this flag is what ends it after the current task.
     */
    private boolean runningFlag = false;
    /**
     * Scene id passed to every AutoInitTask. It is START by default and after initByXid, and
     * MAIN_UI after init.
     */
    public String scene = SceneID.START.getSceneID();

    /**
     * Host resolved by detectNetDelayInfo when the caller gives no IPs. setDetectNetDomain
     * replaces it. A value shorter than 5 characters makes that fallback fail.
     */
    public String rttDomain = "speed-test.gamematrix.example";

    /**
     * One flag shared by all detectNetDelayInfo runs. Each new call clears it and
     * cancelDetectDelay sets it, so a cancel stops every run that is still polling.
     */
    private boolean isDetectDelayCancelFlag = false;

    /**
     * Cloud control switches. parseCloudConfig fills this object in place; until then every getter
     * returns ControlConfig's own initial value.
     */
    private ControlConfig controlConfig = new ControlConfig();
    public ControlConfig getControlConfig() {
        return controlConfig;
    }

    /**
     * The JVM initialises TaskManagerInstance on first access. The single TransceiverManager is
     * therefore created lazily and without explicit locking.
     */
    public static TransceiverManager getInstance() {
        return TaskManagerInstance.INSTANCE;
    }

    /**
     * Holder for the lazily created instance. Its private constructor prevents anyone from
     * instantiating the holder.
     */
    public static class TaskManagerInstance {
        private static final TransceiverManager INSTANCE = new TransceiverManager();

        private TaskManagerInstance() {
        }
    }

    /**
     * Private, so getInstance is the only way to reach the shared state.
     */
    private TransceiverManager() {
    }

    /**
     * Initialises once with an openid and the server url, queues the first AutoInitTask, then
     * loads cloud control; when the config enables tasks, that load starts the worker through
     * startFunction. The method is synchronized, so two concurrent callers can't both pass the
     * guard. On a repeat call or invalid input it only logs and returns, and the caller can't tell
     * which happened.
     */
    public synchronized void init(String openId, String url, Context context) {
        // The guard checks openid rather than mContext, so an earlier initByXid, which leaves
        // openid empty, does not block init.
        if (openid.length() > 1) {
            LogUtil.i(tag, "[TransceiverManager.init] repeat init,so quit");
            return;
        }
        if (context == null || openId == null || url == null || openId.length() == 0 || url.length() == 0) {
            LogUtil.e(tag, "[TransceiverManager.init] invalid params");
            return;
        }
        // The application context is kept instead of the argument, so the long-lived instance
        // holds no reference to the caller's own context.
        mContext = context.getApplicationContext();
        openid = openId;
        appid = mContext.getPackageName();
        scene = SceneID.MAIN_UI.getSceneID();
        String[] urlInfos = url.split("://");
        baseUrl = urlInfos[urlInfos.length - 1];
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        // If ENQSDK/enq.log already exists under the external files dir, the log level is set to
        // 2. openSDKLog creates this file to get the same effect.
        String logfilepath = String.format("%s/ENQSDK/%s", FileUtil.getExFileDir(mContext), "enq.log");
        if (LogUtil.checkDebugLogFile(logfilepath)) {
            LogUtil.d(tag, "[TransceiverManager.init] found log file. logfile path: " + logfilepath);
            LogUtil.setLevel(2);
        }
        // These singletons are initialised before any task can run, because the worker loop calls
        // TaskCacheManager.delTask and the detect threads call ReportBase.report2Tdm.
        ReportBase.getInstance().init();
        TaskCacheManager.getInstance().init();
        ThreadPoolManager.getInstance().init();
        initBuglyShareInfo();

        HashMap<String, String> params = new HashMap<>();
        // Index -1 appends. This first task is what lets start pass its non-empty taskList check.
        addTaskList(-1, new AutoInitTask("sdk", 0, "sdk", params, scene));
        LogUtil.i(tag, String.format("[TransceiverManager.init] init over:version=%s,url=%s,xid=%s,openid=%s,appid=%s,scene=%s",
                getVersion(), baseUrl, xid, openId, appid, scene));
        // Loads the config on its own thread and then calls startFunction. When tasks are enabled,
        // that calls start, so the worker begins without the caller calling start.
        getCloudControl();
    }

    /**
     * Variant of init keyed by a registered id. The repeat guard is mContext, the url must be at
     * least 3 characters and scene stays START. Cloud control is not loaded here, so controlConfig
     * keeps its initial values and the worker runs only when a later start call passes its checks.
     */
    public synchronized void initByXid(String registedid, String url, Context context) {
        if (mContext != null) {
            LogUtil.i(tag, "[TransceiverManager.initByXid] repeat init,so quit ");
            return;
        }

        // registedid must be non-null, since its length is read before any other check.
        if (context == null || registedid.length() == 0 || url == null || url.length() < 3) {
            LogUtil.e(tag, "[TransceiverManager.initByXid] invalid params");
            return;
        }
        mContext = context.getApplicationContext();
        xid = registedid;
        appid = mContext.getPackageName();
        scene = SceneID.START.getSceneID();
        String[] urlInfos = url.split("://");
        baseUrl = urlInfos[urlInfos.length - 1];
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        String logfilepath = String.format("%s/ENQSDK/%s", FileUtil.getExFileDir(mContext), "enq.log");
        if (LogUtil.checkDebugLogFile(logfilepath)) {
            LogUtil.d(tag, "[TransceiverManager.initByXid] found log file. logfile path: " + logfilepath);
            LogUtil.setLevel(2);
        }
        ReportBase.getInstance().init();
        TaskCacheManager.getInstance().init();
        ThreadPoolManager.getInstance().init();
        initBuglyShareInfo();

        HashMap<String, String> params = new HashMap<>();
        addTaskList(-1, new AutoInitTask("sdk", 0, "sdk", params, scene));
        LogUtil.i(tag, String.format("[TransceiverManager.initByXid] init over:version=%s,url=%s,xid=%s,openid=%s,appid=%s,scene=%s",
                getVersion(), baseUrl, xid, openid, appid, scene));
    }

    private int getUnExecuteTaskNum() {
        int unexecuteTaskNum = 0;
        for (TNetCommandTask task : this.taskList) {
            if ((task.status == TaskStatus.TODO.getKey()) || task.status == TaskStatus.DOING.getKey() || task.status == TaskStatus.REDO.getKey()) {
                unexecuteTaskNum++;
            }
        }
        return unexecuteTaskNum;
    }

    /**
     * Only the first non-null callback is kept. A second registration is logged and ignored, so a
     * caller must call unRegisterCallback before replacing a callback.
     */
    public synchronized void registerCallback(VmpCallback callback) {
        if (callback != null) {
            if (signalPipeCallback == null) {
                signalPipeCallback = callback;
                LogUtil.d(tag, "[TransceiverManager.registerCallback] success");
            } else {
                LogUtil.d(tag, "[TransceiverManager.registerCallback] failed,repeat registe");
            }
        } else {
            LogUtil.d(tag, "[TransceiverManager.registerCallback] failed,callback is null");
        }
    }

    /**
     * Clearing is refused while the signal pipe switch in controlConfig is off. In that case the
     * registered callback stays in place.
     */
    public void unRegisterCallback() {
        if (!getControlConfig().getSignalpipeAvailable()) {
            LogUtil.d(tag, "[TransceiverManager.unRegisterCallback] failed,callback func is closed");
            return;
        }
        if (signalPipeCallback != null) {
            signalPipeCallback = null;
            LogUtil.d(tag, "[TransceiverManager.unRegisterCallback] unregister success");
        } else {
            LogUtil.d(tag, "[TransceiverManager.unRegisterCallback] has not register callback");
        }
    }

    /**
     * Replaces taskList with one fresh AutoInitTask, under three conditions: no task is pending,
     * the list holds at most 100 entries, and at least 10000 ms have passed since
     * lastQueryTaskCloudTime. Example: last 5000 and now 12000 gives 15000 > 12000, so it refuses
     * and keeps the existing list.
     */
    private void rebuildTaskList() {
        int unExecuteTaksNum = getUnExecuteTaskNum();
        if (unExecuteTaksNum > 0) {
            LogUtil.d(tag, String.format(Locale.getDefault(),"[TransceiverManager.rebuildTaskList] failed, unexecuteTaskNum(%d) is not 0", unExecuteTaksNum));
            return;
        }
        if (this.taskList.size() > 100) {
            LogUtil.d(tag, String.format(Locale.getDefault(),"[TransceiverManager.rebuildTaskList] failed, tasklist size(%d) is too long", this.taskList.size()));
            return;
        }
        long nowTime = System.currentTimeMillis();
        if (lastQueryTaskCloudTime + 10000L > nowTime) {
            LogUtil.d(tag, String.format(Locale.getDefault(),"[TransceiverManager.rebuildTaskList] failed, query too frequently; last is %d, current is %d, min is %d",
                    lastQueryTaskCloudTime, nowTime, 10000));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Clearing first drops finished tasks, so the list doesn't grow with every restart.
        taskList.clear();
        taskList.add(new AutoInitTask("sdk", 0, "sdk", params, scene));
        LogUtil.i(tag, "[TransceiverManager.rebuildTaskList] success");
    }

    public String getExFileDir() {
        return FileUtil.getExFileDir(mContext);
    }

    /**
     * Returns -1 when cloud control has tasks disabled, in which case nothing is stopped. Returns
     * 1 if the interrupt step throws and 0 otherwise. mThread stays set, and start replaces it
     * only once it is no longer alive.
     */
    public synchronized int stop() {
        if (!controlConfig.getTaskAvailable()) {
            LogUtil.e(tag, "[TransceiverManager.stop] sdkValidable is false");
            return -1;
        }
        // Cleared before the interrupt, so the worker leaves its loop at the next condition check.
        runningFlag = false;
        if (mThread == null) {
            LogUtil.e(tag, "[TransceiverManager.stop] 任务线程并没有被开启");
        } else {
            try {
                if (mThread.isAlive()) {
                    mThread.interrupt();
                    LogUtil.e(tag, String.format("[TransceiverManager.stop] 任务线程被强制终止,alive:%s,interrupt:%s", mThread.isAlive(), mThread.isInterrupted()));
                } else {
                    LogUtil.e(tag, "[TransceiverManager.stop] 任务线程已经自动退出");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(tag, String.format("[TransceiverManager.stop] 任务线程终止异常:%s", e.toString()));
                return 1;
            }
        }
        // Undoes the network change registration made by start. The -1 path and the exception path
        // both return before reaching this line.
        NetworkChangeMonitor.getInstance().unregister();
        return 0;
    }

    /**
     * Starts the worker thread if none is alive and returns 0. Returns -1 when tasks are disabled,
     * when no task has been queued by init, or when creating the thread throws. The network change
     * monitor is registered on every pass that gets past the checks, even when a live thread is
     * kept.
     */
    public synchronized int start() {
        if (!controlConfig.getTaskAvailable()) {
            LogUtil.e(tag, "[TransceiverManager.start] sdkValidable is false");
            return -1;
        }
        if (mThread != null) {
            LogUtil.e(tag, "[TransceiverManager.start] mThread is not null; mThread.isAlive:" + mThread.isAlive());
        } else {
            LogUtil.e(tag, "[TransceiverManager.start] mThread is null");
        }
        // taskList is non-empty only after init or initByXid queued the AutoInitTask, so that test
        // is the effective init check. openid and appid begin non-null and are never set to null
        // in this class.
        if ((taskList.size() == 0) || (mContext == null) || (openid == null) || (appid == null)) {
            LogUtil.e(tag, "[TransceiverManager.start] please init first!");
            return -1;
        }
        NetworkChangeMonitor.getInstance().register();
        try {
            // A thread that exists but has ended is replaced. A live thread is left running, and 0
            // is still returned.
            if (mThread == null || !mThread.isAlive()) {
                // Set before the thread starts, so the loop condition is true on its first test.
                runningFlag = true;
                mThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs first on the worker thread. When its checks allow, a restart after
                        // all tasks finished gets a new AutoInitTask.
                        rebuildTaskList();
                        boolean hasTaskToDo = true;
                        while (runningFlag && hasTaskToDo) {
                            // Each pass handles only the first pending task, then breaks and
                            // rescans from the head. A task added through addTaskList by an
                            // earlier task is therefore picked up on a later pass.
                            for (TNetCommandTask task : taskList)
                                if (task.status == TaskStatus.TODO.getKey() || task.status == TaskStatus.DOING.getKey() || task.status == TaskStatus.REDO.getKey()) {
                                    // executeTask runs only if all three checks pass. The report,
                                    // the cache removal and the network refresh below happen for
                                    // every picked task, so a task rejected by its checks is still
                                    // reported.
                                    if (task.checkState() && task.checkExecuteNum() && task.checkPramaResult())
                                        task.executeTask();
                                    task.reportResult();//上报结果
                                    TaskCacheManager.getInstance().delTask(String.valueOf(task.taskID));
                                    // Refreshing after each task keeps netaccesstype and
                                    // netprottype current for the next task and for startQos.
                                    refreshNetworkInfo();
                                    break;
                                }
                            // The loop ends once nothing is pending. The thread then exits, and
                            // the next start creates a new one.
                            hasTaskToDo = (getUnExecuteTaskNum() > 0);
                        }
                    }
                }, "tranceiverTask");
                // An exception escaping a task ends the thread. The handler only logs it and
                // runningFlag stays true; the next start sees a dead thread and creates a new one.
                mThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        LogUtil.e(tag, String.format("[TransceiverManager.start] 任务线程运行出现异常:%s", e.toString()));
                    }
                });
                mThread.start();
                LogUtil.e(tag, "[TransceiverManager.start] 任务线程已经被开启" + mThread.getState().toString());
            }
            return 0;
        } catch (Exception e) {
            runningFlag = false;
            LogUtil.e(tag, String.format("[TransceiverManager.start] 任务线程开启出现异常%s", e.toString()));
            return -1;
        }
    }


    /**
     * Read by the detect threads for the network type. It is null before init.
     */
    public Context getAppContext() {
        return this.mContext;
    }

    /**
     * Index -1 appends. A positive index inserts at that position and shifts later tasks. 0 and
     * any other negative value add nothing. An index past the list size makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public synchronized void addTaskList(int index, TNetCommandTask task) {
        if (index == -1)
            taskList.add(task);
        else if (index > 0)
            taskList.add(index, task);
    }

    /**
     * Re-reads both values from NetUtil on every call. It passes mContext, so it needs init first.
     */
    public void refreshNetworkInfo() {
        netaccesstype = NetUtil.getNetworkState(mContext);
        netprottype = NetUtil.getNetworkProtocol();
    }

    /**
     * Checks the parameters, starts one thread that probes every IP at once, and returns SUCCESS
     * straight away. Results arrive through notifyDelayInfo, and a "detect" event is reported.
     * Limits: 1-50 IPs, size 32-1000, count 0-20000, waittime 2000-100000 ms and sotimeout 1-1500.
     * A run ends when every probe has finished, when waittime is nearly used up, when the poll
     * budget runs out, or on cancelDetectDelay.
     */
    public int detectNetDelayInfo(NetworkInfoParam networkInfoParam, NetworkInfoCallback networkInfoCallback) {
        if (mContext == null) {
            LogUtil.e(tag, "[TransceiverManager.detectNetDelayInfo]please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        LogUtil.i(tag, String.format("[TransceiverManager.detectNetDelayInfo]localSessionID is %s", networkInfoParam.getLocalSessionId()));
        ArrayList<String> ipList = new ArrayList<>();
        // With no IPs given, every address of rttDomain is used instead. A lookup failure is
        // swallowed and leaves the list empty, and the size check below then rejects it as
        // ERROR_PARAM_TASK_INVALID.
        if (networkInfoParam.getIps() == null || networkInfoParam.getIps().size() == 0) {
            LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo]use inner url to start detect");
            if (rttDomain == null || rttDomain.length() < 5) {
                LogUtil.e(tag, "[TransceiverManager.detectNetDelayInfo]please set rttDomain first");
                return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
            } else {
                try {
                    LogUtil.i(tag, String.format("[TransceiverManager.detectNetDelayInfo]use inner url to start detect:%s", rttDomain));
                    InetAddress[] addressList = InetAddress.getAllByName(rttDomain);
                    if (addressList != null) {
                        LogUtil.i(tag, String.format("[TransceiverManager.detectNetDelayInfo]getAllByName size is %d", addressList.length));
                        for (InetAddress address : addressList) {
                            ipList.add(address.getHostAddress());
                        }
                    } else {
                        LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo]getAllByName size is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ipList = networkInfoParam.getIps();
        }
        // ipList is reassigned above, so the anonymous Runnable can't capture it. This rebuilt
        // param is one effectively final value carrying every field plus the resolved IPs, and the
        // thread reads only this value.
        NetworkInfoParam networkInfoParamCopy = new NetworkInfoParam.Builder().count(networkInfoParam.getCount()).size(networkInfoParam.getSize()).sotimeout(networkInfoParam.getSotimeout()).waittime(networkInfoParam.getWaittime()).localSessionId(networkInfoParam.getLocalSessionId()).duration(networkInfoParam.getDuration()).ips(ipList).build();

        // Checked after the rebuild, so addresses resolved from rttDomain are counted too.
        if (networkInfoParamCopy.getIps().size() > 50 || networkInfoParamCopy.getIps().size() == 0) {
            LogUtil.e(tag, "[TransceiverManager.detectNetDelayInfo]ip list must between 1-50");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        if (networkInfoParamCopy.getSize() > 1000 || networkInfoParamCopy.getSize() < 32) {
            LogUtil.e(tag, "[TransceiverManager.detectNetDelayInfo]pkg size must between 32-1000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }

        if (networkInfoParamCopy.getCount() > 20000 || networkInfoParamCopy.getCount() < 0) {
            LogUtil.e(tag, "[TransceiverManager.detectNetDelayInfo]pkg count must between 0-20000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }

        if (networkInfoParamCopy.getWaittime() > 100000 || networkInfoParamCopy.getWaittime() < 2000) {
            LogUtil.e(tag, "[TransceiverManager.detectNetDelayInfo]waittime must between 2000-100000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }

        if (networkInfoParamCopy.getSotimeout() > 1500 || networkInfoParamCopy.getSotimeout() < 1) {
            LogUtil.e(tag, "[TransceiverManager.detectNetDelayInfo]sotime must between 1-1500");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }

        // Cleared here so that a cancel from an earlier run doesn't stop this run at once. Because
        // the flag is shared, clearing it also revives any earlier run that is still polling.
        isDetectDelayCancelFlag = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> eventParams = new HashMap<>();
                String detectEventId = networkInfoParamCopy.getLocalSessionId();
                // The caller's local session id is used both as PingMonitor's rtt event id and as
                // the reported event_id.
                PingMonitor.getInstance().setRttEventId(detectEventId);
                eventParams.put("event_id", detectEventId);
                eventParams.put("event_type", "detect");
                eventParams.put("client_type", "INET4");
                eventParams.put("client_iptype", "4");
                eventParams.put("client_addr", "");
                eventParams.put("network_type", NetUtil.getNetworkState(getAppContext()));
                eventParams.put("size", String.valueOf(networkInfoParamCopy.getSize()));
                eventParams.put("count", String.valueOf(networkInfoParamCopy.getCount()));
                eventParams.put("duration", String.valueOf(networkInfoParamCopy.getDuration()));
                eventParams.put("sotimeout", String.valueOf(networkInfoParamCopy.getSotimeout()));

                // method records the measuring mode. It is icmp when NetworkInfo.icmpAvailable is
                // set, either by the cloud-config ping in startFunction or by the other detect
                // methods, and udp otherwise.
                eventParams.put("method", "udp");
                if (NetworkInfo.icmpAvailable) {
                    eventParams.put("method", "icmp");
                }

                ArrayList<NetworkInfo> networkInfoList = new ArrayList<>();
                ArrayList<String> networkStats = new ArrayList<>();
                StringBuilder networkInfoDetail = new StringBuilder();

                long eventTotalTimeStart = System.currentTimeMillis();
                int eventCode = ErrorCode.SUCCESS.getKey();
                try {
                    // All probes start before polling begins, so they run at the same time rather
                    // than one after another.
                    for (String ip : networkInfoParamCopy.getIps()) {
                        NetworkInfo networkInfoTmp = new NetworkInfo(ip, networkInfoParamCopy.getSize(), networkInfoParamCopy.getCount(), networkInfoParamCopy.getDuration(), networkInfoParamCopy.getSotimeout());
                        networkInfoTmp.startDelayDetect();
                        LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo]startDetect " + ip);
                        networkInfoList.add(networkInfoTmp);
                    }
                    //要检测的IP循环检测多少次
                    boolean delayNotified = false;
                    // The poll budget is count*100 iterations of about 20 ms each: count 10 gives
                    // 1000 polls, about 20 s. With count 0 the loop never runs, and the callback
                    // fires at once with whatever the probes hold.
                    for (int i = 0; i < networkInfoParamCopy.getCount()*100; i++) {
                        //每隔Nms判断所有的检测点的状态
                        //如果全部检测完成，就立即回调
                        //如果没有全部检测完，就等
                        if (isDetectDelayCancelFlag) {
                            // A cancel overrides everything else: the probes are stopped and the
                            // thread returns with neither a callback nor a report.
                            LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] detect task has been canceled, must stop and quit this task");
                            for (NetworkInfo networkInfoTmp : networkInfoList) {
                                LogUtil.i(tag, String.format("[TransceiverManager.detectNetDelayInfo] someone is to cancel this task, to stop delay detect %s", networkInfoTmp.getIp()));
                                networkInfoTmp.stopDelayDetect();
                            }
                            return;
                        }
                        // The 200 ms margin stops the probes before the caller's waittime runs
                        // out: with waittime 2000 they stop once 1800 ms have passed. The
                        // collected list is still delivered.
                        if ((System.currentTimeMillis() - eventTotalTimeStart + 200) >= networkInfoParamCopy.getWaittime()) {
                            for (NetworkInfo networkInfoTmp : networkInfoList) {
                                LogUtil.i(tag, String.format("[TransceiverManager.detectNetDelayInfo] beyond waittime, to stop delay detect %s", networkInfoTmp.getIp()));
                                networkInfoTmp.stopDelayDetect();
                            }
                            // The cancel flag is checked again, since it may have been set after
                            // the check at the top of this pass.
                            if (networkInfoCallback != null && !isDetectDelayCancelFlag) {
                                LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] beyond waittime,but task is not be cancel, do callback anyway");
                                networkInfoCallback.notifyDelayInfo(networkInfoList);
                                delayNotified = true;
                            }
                            LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] beyond waittime,must stop and quit this task");
                            //over waitime,must stop and quit this task
                            break;
                        }
                        // Counting stops at the first unfinished probe, so finishedCount equals
                        // the list size only when every probe is done.
                        int finishedCount = 0;
                        for (NetworkInfo networkInfoTmp : networkInfoList) {
                            if (networkInfoTmp.isFinishDetect()) {
                                finishedCount++;
                            } else {
                                break;
                            }
                        }
                        if (finishedCount == networkInfoList.size()) {
                            break;
                        }
                        SystemClock.sleep(20);
                    }
                    // A cancel that arrives after the loop has ended also suppresses the callback
                    // and the report.
                    if (isDetectDelayCancelFlag) {
                        LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] detect task has been canceled, must stop and quit this task");
                        //detect task has been canceled, must stop and quit this task
                        return;
                    }

                    // delayNotified prevents a second callback when the waittime path has already
                    // delivered the list.
                    if (networkInfoCallback != null && !delayNotified) {
                        LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] task is done, do callback nomal");
                        networkInfoCallback.notifyDelayInfo(networkInfoList);
                    } else if (networkInfoCallback == null) {
                        LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] no callback");
                    }

                    // Collects the result and detail strings of every probe. client_addr takes the
                    // client IP of the last probe whose value is longer than 7 characters.
                    for (NetworkInfo networkInfoTmp : networkInfoList) {
                        networkStats.add(networkInfoTmp.generateResult());
                        if (networkInfoTmp.getClientIp().length() > 7) {
                            eventParams.put("client_addr", networkInfoTmp.getClientIp());
                        }
                        LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] client_addr:" + networkInfoTmp.getClientIp());
                        networkInfoDetail.append(networkInfoTmp.generateDetail());
                    }
                } catch (Exception e) {
                    // A failure while probing still reaches the report below, marked
                    // ERROR_STATUS_UNSUPPORT. Depending on where it happened, the callback may or
                    // may not have been made already.
                    eventCode = ErrorCode.ERROR_STATUS_UNSUPPORT.getKey();
                    LogUtil.i(tag, "[TransceiverManager.detectNetDelayInfo] enq control listener func:false");
                }
                long eventTotalTimeEnd = System.currentTimeMillis();
                try {
                    // cid, dbm, wifi and lbs are always reported empty here.
                    eventParams.put("cid", "");
                    eventParams.put("dbm", "");
                    eventParams.put("wifi", "");
                    eventParams.put("lbs", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                eventParams.put("detail", networkInfoDetail.toString());
                eventParams.put("result", networkStats.toString());
                eventParams.put("event_code", String.valueOf(eventCode));
                eventParams.put("event_total_time", String.valueOf(eventTotalTimeEnd - eventTotalTimeStart));
                LogUtil.i(tag, String.format("[detectNetDelayInfo]detectResult:%s", eventParams.toString()));
                // The report is sent on this thread after the callback, so reporting never delays
                // the caller's result.
                ReportBase.getInstance().report2Tdm("detect", eventParams);
            }
        }).start();
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Only detectNetDelayInfo reads this flag. The other detect methods run to the end regardless.
     */
    public void cancelDetectDelay() {
        LogUtil.i(tag, "[TransceiverManager.cancelDetectDelay] cancelDetectDelay");
        isDetectDelayCancelFlag = true;
    }

    /**
     * Shaped like detectNetDelayInfo, but with no rttDomain fallback, no waittime limit and no
     * cancel. The IPs must be given (1-50). The thread polls until every probe finishes or
     * count*1000 polls of about 20 ms have passed. The report carries empty detail and result
     * fields.
     */
    public int detectDelayAndPkgLossInfo(NetworkInfoParam networkInfoParam, NetworkInfoCallback networkInfoCallback) {
        if (mContext == null) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndPkgLossInfo]please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        LogUtil.i(tag, String.format("[TransceiverManager.detectDelayAndPkgLossInfo]localSessionID is %s", networkInfoParam.getLocalSessionId()));
        // Built so the Runnable captures one effectively final value holding the caller's
        // settings.
        NetworkInfoParam networkInfoParamCopy = new NetworkInfoParam.Builder().count(networkInfoParam.getCount()).size(networkInfoParam.getSize()).sotimeout(networkInfoParam.getSotimeout()).waittime(networkInfoParam.getWaittime()).localSessionId(networkInfoParam.getLocalSessionId()).duration(networkInfoParam.getDuration()).ips(networkInfoParam.getIps()).build();
        if (networkInfoParamCopy.getIps().size() > 50 || networkInfoParamCopy.getIps().size() == 0) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndPkgLossInfo]ip list must between 1-50");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        if (networkInfoParamCopy.getSize() > 1000 || networkInfoParamCopy.getSize() < 32) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndPkgLossInfo]pkg size must between 32-1000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();        }

        if (networkInfoParamCopy.getCount() > 20000 || networkInfoParamCopy.getCount() < 0) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndPkgLossInfo]pkg count must between 0-20000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();        }

        if (networkInfoParamCopy.getSotimeout() > 1500 || networkInfoParamCopy.getSotimeout() < 1) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndPkgLossInfo]sotime must between 1-1500");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();        }
        // Both static flags are switched on for the whole process. Every later probe in any detect
        // method then uses icmp and loss detection too, whatever cloud control says.
        NetworkInfo.icmpAvailable = true;
        NetworkInfo.lossDetectAvailable = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> eventParams = new HashMap<>();
                String detectEventId = networkInfoParamCopy.getLocalSessionId();
                PingMonitor.getInstance().setRttEventId(detectEventId);
                eventParams.put("event_id", detectEventId);
                eventParams.put("event_type", "detect");
                eventParams.put("client_type", "INET4");
                eventParams.put("client_iptype", "4");
                eventParams.put("client_addr", "");
                eventParams.put("network_type", NetUtil.getNetworkState(getAppContext()));
                eventParams.put("size", String.valueOf(networkInfoParamCopy.getSize()));
                eventParams.put("count", String.valueOf(networkInfoParamCopy.getCount()));
                eventParams.put("duration", String.valueOf(networkInfoParamCopy.getDuration()));
                eventParams.put("sotimeout", String.valueOf(networkInfoParamCopy.getSotimeout()));

                eventParams.put("method", "udp");
                if (NetworkInfo.icmpAvailable) {
                    eventParams.put("method", "icmp");
                }

                ArrayList<NetworkInfo> networkInfoList = new ArrayList<>();

                long eventTotalTimeStart = System.currentTimeMillis();
                int eventCode = ErrorCode.SUCCESS.getKey();
                try {
                    for (String ip : networkInfoParamCopy.getIps()) {
                        NetworkInfo networkInfoTmp = new NetworkInfo(ip, networkInfoParamCopy.getSize(), networkInfoParamCopy.getCount(), networkInfoParamCopy.getDuration(), networkInfoParamCopy.getSotimeout());
                        networkInfoTmp.startDelayDetect();
                        LogUtil.i(tag, "[TransceiverManager.detectDelayAndPkgLossInfo]startDetect " + ip);
                        networkInfoList.add(networkInfoTmp);
                    }
                    //要检测的IP循环检测多少次
                    for (int i = 0; i < networkInfoParamCopy.getCount()*1000; i++) {
                        //每隔Nms判断所有的检测点的状态
                        //如果全部检测完成，就立即回调
                        //如果没有全部检测完，就等
                        int finishedCount = 0;
                        // Part of the poll that waits for all probes; the first unfinished probe
                        // ends the count. With a budget of count*1000 polls, count 10 allows about
                        // 10000 × 20 ms = 200 s.
                        for (NetworkInfo networkInfoTmp : networkInfoList) {
                            if (networkInfoTmp.isFinishDetect()) {
                                finishedCount++;
                            }else{
                                break;
                            }
                        }
                        if (finishedCount == networkInfoList.size()) {
                            //all task is over quit
                            break;
                        }
                        SystemClock.sleep(20);
                    }
                    // The callback is made even when the poll budget ran out with probes still
                    // unfinished.
                    if (networkInfoCallback != null) {
                        LogUtil.i(tag, "[TransceiverManager.detectDelayAndPkgLossInfo] task is done, do callback nomal");
                        networkInfoCallback.notifyDelayInfo(networkInfoList);
                    } else {
                        LogUtil.i(tag, "[TransceiverManager.detectDelayAndPkgLossInfo] no callback");
                    }

                } catch (Exception e) {
                    eventCode = ErrorCode.ERROR_STATUS_UNSUPPORT.getKey();
                    LogUtil.i(tag, "[TransceiverManager.detectDelayAndPkgLossInfo] enq control listener func:false");
                }
                long eventTotalTimeEnd = System.currentTimeMillis();
                try {
                    eventParams.put("cid", "");
                    eventParams.put("dbm", "");
                    eventParams.put("wifi", "");
                    eventParams.put("lbs", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike detectNetDelayInfo, no per-probe detail or result is collected for the
                // report.
                eventParams.put("detail", "");
                eventParams.put("result", "");
                eventParams.put("event_code", String.valueOf(eventCode));
                eventParams.put("event_total_time", String.valueOf(eventTotalTimeEnd - eventTotalTimeStart));
                LogUtil.i(tag, String.format("[TransceiverManager.detectDelayAndPkgLossInfo]detectResult:%s", eventParams.toString()));
                ReportBase.getInstance().report2Tdm("detect", eventParams);
            }
        }).start();
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Measures bandwidth to exactly one IP for duration ms (1-30000) on a new thread and returns
     * SUCCESS at once. The callback receives the JSON text {result, message, data:{bandwidth}}
     * through notifyBandwidth.
     */
    public int detectBandwidthInfo(NetworkInfoParam networkInfoParam, NetworkInfoCallback networkInfoCallback) {
        if (mContext == null) {
            LogUtil.e(tag, "[TransceiverManager.detectNetBandwidthInfo]please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        if (networkInfoParam.getIps().size() != 1) {
            LogUtil.e(tag, "[TransceiverManager.detectNetBandwidthInfo]ip list must be 1");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }
        if (networkInfoParam.getDuration() > 30000 || networkInfoParam.getDuration() < 1) {
            LogUtil.e(tag, "[TransceiverManager.detectBandwidthInfo]duration must between 1-30000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("event_id", CosSigUtil.getUUID());
                eventParams.put("event_type", "detect");
                eventParams.put("client_type", "INET4");
                eventParams.put("client_iptype", "4");
                eventParams.put("client_addr", "");
                eventParams.put("network_type", NetUtil.getNetworkState(getAppContext()));
                eventParams.put("size", String.valueOf(networkInfoParam.getSize()));
                eventParams.put("count", String.valueOf(networkInfoParam.getCount()));
                eventParams.put("duration", String.valueOf(networkInfoParam.getDuration()));

                eventParams.put("method", "http");

                long eventTotalTimeStart = System.currentTimeMillis();
                int eventCode = ErrorCode.SUCCESS.getKey();
                // The callback JSON is prebuilt with result true and bandwidth 0.0. A failed probe
                // still yields a well-formed reply, with only result and message changed.
                JSONObject callbackResult = new JSONObject();
                JSONObject dataJson = new JSONObject();
                try {
                    callbackResult.put("result", true);
                    callbackResult.put("message", "OK");

                    dataJson.put("bandwidth", 0.0);
                    callbackResult.put("data", dataJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.e(tag, "[TransceiverManager.detectBandwidthInfo]generate callbackResult error:" + e.toString());
                }
                try {
                    NetworkInfo networkInfo = new NetworkInfo(networkInfoParam.getIps().get(0), networkInfoParam.getSize(), networkInfoParam.getCount(), networkInfoParam.getDuration(), networkInfoParam.getSotimeout());
                    LogUtil.i(tag, String.format("[TransceiverManager.detectBandwidthInfo]start bandwidth detect %s", networkInfo.getIp()));
                    networkInfo.startBandwidthDetect();
                    // Waits duration + 50 ms before stopping and another 50 ms before reading the
                    // result: duration 1000 takes about 1100 ms. The average is read only after
                    // the stop.
                    SystemClock.sleep(networkInfoParam.getDuration()+50);
                    networkInfo.stopBandwidthDetect();
                    SystemClock.sleep(50);
                    LogUtil.i(tag, String.format("[TransceiverManager.detectBandwidthInfo]start get result of bandwidth detect %s", networkInfo.getIp()));
                    dataJson.put("bandwidth", networkInfo.getAvgBandwidth());
                    eventParams.put("detail", String.valueOf(networkInfo.getAvgBandwidth()));
                    eventParams.put("result", String.valueOf(networkInfo.getAvgBandwidth()));
                } catch (Exception e) {
                    eventCode = ErrorCode.ERROR_STATUS_UNSUPPORT.getKey();
                    LogUtil.i(tag, "[TransceiverManager.detectBandwidthInfo]detect bandwidth error:" + e.toString());
                    try {
                        callbackResult.put("result", false);
                        callbackResult.put("message", "detect error:" + e.toString());
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
                // The callback comes before the report, so the caller isn't held up by reporting.
                if (networkInfoCallback != null) {
                    networkInfoCallback.notifyBandwidth(callbackResult.toString());
                } else {
                    LogUtil.i(tag, "[TransceiverManager.detectBandwidthInfo]networkInfoCallback is null,ip:" + networkInfoParam.getIps().toString());
                }
                long eventTotalTimeEnd = System.currentTimeMillis();
                eventParams.put("event_code", String.valueOf(eventCode));
                eventParams.put("event_total_time", String.valueOf(eventTotalTimeEnd - eventTotalTimeStart));
                ReportBase.getInstance().report2Tdm("detect", eventParams);
            }
        }).start();
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Probes delay to the device's own local IP and to the single target IP together, then
     * measures bandwidth to the target. It returns one JSON {result, message, data:{localDelay,
     * totalDelay, bandwidth}} through notifyDelayAndRateInfo. Limits are those of
     * detectBandwidthInfo plus size 32-1000, count 0-20000 and sotimeout 1-1500.
     */
    public int detectDelayAndBandwidthInfo(NetworkInfoParam networkInfoParam, NetworkInfoCallback networkInfoCallback) {
        if (mContext == null) {
            LogUtil.e(tag, "[TransceiverManager.detectNetBandwidthInfo]please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        if (networkInfoParam.getIps().size() != 1) {
            LogUtil.e(tag, "[TransceiverManager.detectNetBandwidthInfo]ip list must be 1");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }
        if (networkInfoParam.getDuration() > 30000 || networkInfoParam.getDuration() < 1) {
            LogUtil.e(tag, "[TransceiverManager.detectBandwidthInfo]duration must between 1-30000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        if (networkInfoParam.getSize() > 1000 || networkInfoParam.getSize() < 32) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]pkg size must between 32-1000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        if (networkInfoParam.getCount() > 20000 || networkInfoParam.getCount() < 0) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]pkg count must between 0-20000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }

        if (networkInfoParam.getSotimeout() > 1500 || networkInfoParam.getSotimeout() < 1) {
            LogUtil.e(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]sotime must between 1-1500");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }

        // Switches icmp on for the whole process, as detectDelayAndPkgLossInfo does, for this
        // probe and every later one.
        NetworkInfo.icmpAvailable = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("event_id", CosSigUtil.getUUID());
                eventParams.put("event_type", "detect");
                eventParams.put("client_type", "INET4");
                eventParams.put("client_iptype", "4");
                eventParams.put("client_addr", "");
                eventParams.put("network_type", NetUtil.getNetworkState(getAppContext()));
                eventParams.put("size", String.valueOf(networkInfoParam.getSize()));
                eventParams.put("count", String.valueOf(networkInfoParam.getCount()));
                eventParams.put("duration", String.valueOf(networkInfoParam.getDuration()));

                eventParams.put("method", "http,icmp");

                ArrayList<NetworkInfo> networkInfoList = new ArrayList<>();
                ArrayList<NetworkInfo> networkInfoBandList = new ArrayList<>();
                ArrayList<String> networkStats = new ArrayList<>();
                StringBuilder networkInfoDetail = new StringBuilder();

                long eventTotalTimeStart = System.currentTimeMillis();
                int eventCode = ErrorCode.SUCCESS.getKey();
                JSONObject callbackResult = new JSONObject();
                JSONObject dataObj = new JSONObject();
                try {
                    callbackResult.put("result", true);
                    callbackResult.put("message", "OK");

                    dataObj.put("localDelay", 0);
                    dataObj.put("totalDelay", 0);
                    dataObj.put("bandwidth", 0.0);
                    callbackResult.put("data", dataObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.e(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]generate callbackResult error:" + e.toString());
                }
                // Without a local IP the callback gets result false at once. No event is reported,
                // because the report sits only in the else branch.
                String localIp = NetUtil.getLocalIp(getAppContext());
                if (localIp == null || localIp.equals("")) {
                    try {
                        callbackResult.put("result", false);
                        callbackResult.put("message", "get localIp failed");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (networkInfoCallback != null) {
                        networkInfoCallback.notifyDelayAndRateInfo(callbackResult.toString());
                    }
                } else {
                    try {
                        // The local probe is added first, so index 0 is local and index 1 is the
                        // target. The one-IP check above ensures index 1 exists.
                        NetworkInfo networkInfoLocal = new NetworkInfo(localIp, networkInfoParam.getSize(), networkInfoParam.getCount(), networkInfoParam.getDuration(), networkInfoParam.getSotimeout());
                        networkInfoLocal.startDelayDetect();
                        LogUtil.i(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]startDetect " + localIp);
                        networkInfoList.add(networkInfoLocal);

                        for (String ip : networkInfoParam.getIps()) {
                            NetworkInfo networkInfoTmp = new NetworkInfo(ip, networkInfoParam.getSize(), networkInfoParam.getCount(), networkInfoParam.getDuration(), networkInfoParam.getSotimeout());
                            networkInfoTmp.startDelayDetect();
                            LogUtil.i(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]startDetect " + ip);
                            networkInfoList.add(networkInfoTmp);
                        }
                        //要检测的IP循环检测多少次
                        for (int i = 0; i < networkInfoParam.getCount()*1000; i++) {
                            //每隔Nms判断所有的检测点的状态
                            //如果全部检测完成，就立即回调
                            //如果没有全部检测完，就等
                            int finishedCount = 0;
                            // Polls until both delay probes finish, up to count*1000 rounds of
                            // about 20 ms each.
                            for (NetworkInfo networkInfoTmp : networkInfoList) {
                                if (networkInfoTmp.isFinishDetect()) {
                                    finishedCount++;
                                }else{
                                    break;
                                }
                            }
                            if (finishedCount == networkInfoList.size()) {
                                //all task is over quit
                                break;
                            }
                            SystemClock.sleep(20);
                        }

                        NetworkInfo localInfo = networkInfoList.get(0);
                        NetworkInfo targetInfo = networkInfoList.get(1);
                        dataObj.put("localDelay", localInfo.getAvgDelay());
                        dataObj.put("totalDelay", targetInfo.getAvgDelay());
                        // A local average of 0 or below is replaced by 0, so the caller never
                        // receives a negative localDelay.
                        if (localInfo.getAvgDelay() <= 0) {
                            //doing optimization for local delay=-1
                            dataObj.put("localDelay", 0);
                        }
                        LogUtil.i(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]detectResult, localDelay:" + localInfo.getAvgDelay() + ",targetDelay:" + targetInfo.getAvgDelay());

                        //detect bandwidth start
                        for (String ip : networkInfoParam.getIps()) {
                            // The bandwidth probes are new NetworkInfo objects, separate from the
                            // delay probes, and they run one after another. With the single
                            // allowed IP, the last write to bandwidth is that IP's result.
                            networkInfoBandList.add(new NetworkInfo(ip, networkInfoParam.getSize(), networkInfoParam.getCount(), networkInfoParam.getDuration(), networkInfoParam.getSotimeout()));
                        }
                        for (NetworkInfo networkInfo : networkInfoBandList) {
                            LogUtil.i(tag, String.format("[TransceiverManager.detectDelayAndBandwidthInfo]start bandwidth detect %s", networkInfo.getIp()));
                            networkInfo.startBandwidthDetect();
                            SystemClock.sleep(networkInfoParam.getDuration()+50);
                            networkInfo.stopBandwidthDetect();
                            SystemClock.sleep(50);
                            LogUtil.i(tag, String.format("[TransceiverManager.detectDelayAndBandwidthInfo]start get result of bandwidth detect %s", networkInfo.getIp()));
                            dataObj.put("bandwidth", networkInfo.getAvgBandwidth());
                        }
                        //over detect bandwidth
                        callbackResult.put("data", dataObj);
                        //network info is ready,do callback
                        if (networkInfoCallback != null) {
                            LogUtil.i(tag, "[TransceiverManager.detectDelayAndBandwidthInfo] task is done, do callback nomal");
                            networkInfoCallback.notifyDelayAndRateInfo(callbackResult.toString());
                        } else {
                            LogUtil.i(tag, "[TransceiverManager.detectDelayAndBandwidthInfo] no callback");
                        }

                    } catch (Exception e) {
                        eventCode = ErrorCode.ERROR_STATUS_UNSUPPORT.getKey();
                        LogUtil.i(tag, "[TransceiverManager.detectDelayAndBandwidthInfo]enq control listener func:false");
                    }
                    long eventTotalTimeEnd = System.currentTimeMillis();

                    eventParams.put("detail", networkInfoDetail.toString());
                    eventParams.put("result", networkStats.toString());
                    eventParams.put("event_code", String.valueOf(eventCode));
                    eventParams.put("event_total_time", String.valueOf(eventTotalTimeEnd - eventTotalTimeStart));
                    ReportBase.getInstance().report2Tdm("detect", eventParams);
                }
            }
        }).start();
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Runs rate probes to 1-20 IPs one after another, each for duration ms (200-5000).
     * notifyRateInfo is called for an IP only while the total elapsed time is under waittime
     * (1-60000). Returns SUCCESS at once.
     */
    public int detectNetRateInfo(NetworkInfoParam networkInfoParam, NetworkInfoCallback networkInfoCallback) {
        if (mContext == null) {
            LogUtil.e(tag, "[TransceiverManager.detectNetRateInfo]please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        if (networkInfoParam.getIps().size() > 20 || networkInfoParam.getIps().size() == 0) {
            LogUtil.e(tag, "[TransceiverManager.detectNetRateInfo]ip list must between 1-20");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }
        if (networkInfoParam.getDuration() > 5000 || networkInfoParam.getDuration() < 200) {
            LogUtil.e(tag, "[TransceiverManager.detectNetRateInfo]detect duration must between 200-5000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }
        if (networkInfoParam.getWaittime() > 60000 || networkInfoParam.getWaittime() < 1) {
            LogUtil.e(tag, "[TransceiverManager.detectNetRateInfo]waittime must between 1-60000");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();         }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("event_id", CosSigUtil.getUUID());
                eventParams.put("event_type", "detect");
                eventParams.put("client_type", "INET4");
                eventParams.put("client_iptype", "4");
                eventParams.put("client_addr", "");
                eventParams.put("network_type", NetUtil.getNetworkState(getAppContext()));
                eventParams.put("size", String.valueOf(networkInfoParam.getSize()));
                eventParams.put("count", String.valueOf(networkInfoParam.getCount()));
                eventParams.put("duration", String.valueOf(networkInfoParam.getDuration()));
                eventParams.put("method", "udp");

                ArrayList<NetworkInfo> networkInfoList = new ArrayList<>();
                ArrayList<String> networkStats = new ArrayList<>();
                StringBuilder networkInfoDetail = new StringBuilder();

                long eventTotalTimeStart = System.currentTimeMillis();

                int eventCode = ErrorCode.SUCCESS.getKey();
                try {
                    for (String ip : networkInfoParam.getIps()) {
                        NetworkInfo networkInfoTmp = new NetworkInfo(ip, networkInfoParam.getSize(), networkInfoParam.getCount(), networkInfoParam.getDuration(), networkInfoParam.getSotimeout());
                        networkInfoList.add(networkInfoTmp);
                    }
                    // Because the probes run in sequence, the total time grows with the list.
                    // Example: 3 IPs at duration 1000 take about 1100 ms each. With waittime 2500
                    // the third finishes near 3300 ms, so its callback is skipped, but its result
                    // still goes into the report.
                    for (NetworkInfo networkInfoTmp : networkInfoList) {
                        LogUtil.i(tag, String.format("[TransceiverManager.detectNetRateInfo]start rate detect %s", networkInfoTmp.getIp()));
                        networkInfoTmp.startRateDetect();
                        SystemClock.sleep(networkInfoParam.getDuration()+50);
                        networkInfoTmp.stopRateDetect();
                        SystemClock.sleep(50);
                        LogUtil.i(tag, String.format("[TransceiverManager.detectNetRateInfo]start get result of rate detect %s", networkInfoTmp.getIp()));
                        long eventTotalTimeTmp = System.currentTimeMillis();
                        if (networkInfoCallback != null && (eventTotalTimeTmp - eventTotalTimeStart) < networkInfoParam.getWaittime()) {
                            networkInfoCallback.notifyRateInfo(networkInfoTmp);
                        }else{
                            LogUtil.i(tag,"beyond waittime or no callback");
                        }
                    }

                    // Every probe is summarised for the report, whether or not its callback was
                    // made.
                    for (NetworkInfo networkInfoTmp : networkInfoList) {

                            networkStats.add(networkInfoTmp.generateResult());

                        if (networkInfoTmp.getClientIp().length() > 7) {
                            eventParams.put("client_addr", networkInfoTmp.getClientIp());
                        }
                        LogUtil.i(tag, "[TransceiverManager.detectNetRateInfo]client_addr:" + networkInfoTmp.getClientIp());

                        networkInfoDetail.append(networkInfoTmp.generateDetail());
                    }

                } catch (Exception e) {
                    eventCode = ErrorCode.ERROR_STATUS_UNSUPPORT.getKey();
                    LogUtil.i(tag, "[TransceiverManager.detectNetRateInfo]enq control listener func:false");

                }
                long eventTotalTimeEnd = System.currentTimeMillis();


                eventParams.put("detail", networkInfoDetail.toString());
                eventParams.put("result", networkStats.toString());

                eventParams.put("event_code", String.valueOf(eventCode));
                eventParams.put("event_total_time", String.valueOf(eventTotalTimeEnd - eventTotalTimeStart));
                ReportBase.getInstance().report2Tdm("detect", eventParams);

            }
        }).start();
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Gated by the local monitor switch. Requests QoS for vipAddr on a background thread and then
     * returns PingMonitor's start code, so the return value says nothing about QoS.
     */
    public int startLocalMonitor(String vipAddr, String localSessionID, VmpCallback callback) {
        if (!getControlConfig().getLocalMonitorAvailable()) {
            LogUtil.i(tag,"localMonitor功能未打开");
            return ErrorCode.ERROR_CONFIG_FUNC_CLOSE.getKey();
        }
        //start qos
        startQos(vipAddr);
        return PingMonitor.getInstance().startMonitor(vipAddr, localSessionID, callback);
    }

    /**
     * stopQos ignores its ip and cancels all QoS, so an empty string is enough. The return value
     * is PingMonitor's stop code. Unlike startLocalMonitor, this is not gated by the local monitor
     * switch.
     */
    public int stopLocalMonitor() {
        //stop qos
        stopQos("");
        return PingMonitor.getInstance().stopMonitor();
    }

    /**
     * No check here. detectNetDelayInfo rejects a domain shorter than 5 characters when it needs
     * the fallback.
     */
    public void setDetectNetDomain(String domain) {
        this.rttDomain = domain;
    }

    /**
     * Requests network QoS for one IP. First come synchronous checks: ip of at least 4 characters,
     * QoS enabled with a config and a non-empty type, and 4G or 5G access. A thread then handles
     * the token, an optional ping, the POST to enq/startQos, QosService setup, the
     * signalPipeCallback notice and the "qosInfo" report. A failed check only logs and returns.
     */
    public void startQos(String ip) {
        if (ip == null || ip.length() < 4) {
            LogUtil.e(tag, "invalid host");
            return;
        }
        if (!getInstance().getControlConfig().getQosAvailable()) {
            LogUtil.i(tag, "qosService功能无法开启，qos云控未开启");
            return;
        }
        if( getInstance().getControlConfig().getQosConfig() == null){
            LogUtil.i(tag, "qosService功能无法开启，qos配置获取失败");
            return;
        }
        if (getInstance().getControlConfig().getQosConfig().getQosType().equals("")) {
            LogUtil.i(tag, "qosService功能无法开启，qosType为空");
            return;
        }
        // Refreshed just before the check, so netaccesstype reflects the current connection rather
        // than the one seen after the last task.
        getInstance().refreshNetworkInfo();
        if (!getInstance().netaccesstype.equals("4G") && !getInstance().netaccesstype.equals("5G")) {
            LogUtil.i(tag, "qosService功能无法开启，当前没有使用4G或者5G网络");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String qosType = getInstance().getControlConfig().getQosConfig().getQosType();
                // qCloud continues whatever refreshSecurityToken returns. ctcc4G continues only
                // when it returns true. cmcc4G continues without a token. Any other type ends the
                // thread before any request is made.
                switch (qosType) {
                    case "qCloud":
                        QosService.getInstance().refreshSecurityToken();
                            break;
                    case "cmcc4G":
                            LogUtil.i(tag, "qosService功能开启，qosType:["+qosType+"]");
                            break;
                    case "ctcc4G":
                            if (!QosService.getInstance().refreshSecurityToken()) {
                                LogUtil.i(tag, "qosService功能无法开启，当前没有使用电信4G网络");
                                return;
                            }
                            LogUtil.i(tag, "qosService功能开启，qosType:["+qosType+"], 当前正在使用电信4G网络");
                            break;
                    default:
                        LogUtil.i(tag, "qosService功能无法开启，qosType:["+qosType+"] is incorrect");
                        return;
                }

                // Any QoS already held for this IP is cleared before a new one is requested.
                QosService.getInstance().clearQosByIp(ip);
                ArrayList<String> netData = new ArrayList<>();
                HashMap<String, String> eventParams = new HashMap<>();
                // The ping runs only when detection is on and both frequency and duration are
                // positive. This also keeps the division below from dividing by zero.
                if (getInstance().getControlConfig().getQosConfig().isDetect() && getInstance().getControlConfig().getQosConfig().getDetectFreq() > 0 && getInstance().getControlConfig().getQosConfig().getDetectDuration() > 0) {
                    try {
                        int detectInterval = getInstance().getControlConfig().getQosConfig().getDetectDuration() / getInstance().getControlConfig().getQosConfig().getDetectFreq();
                        // detectInterval is duration / frequency in integer math: 1000/10 gives
                        // 100. A frequency above the duration gives 0 and skips the ping. The
                        // ping's result string is sent to the server as netData.
                        if (detectInterval > 0) {
                            //ip/package size /interval(ms)/ping times /ping timeout(ms)
                            netData.add(NativeManager.getInstance().ping(ip, "123456789012345678".getBytes(), detectInterval, getInstance().getControlConfig().getQosConfig().getDetectFreq(), getInstance().getControlConfig().getQosConfig().getDetectTimeout()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(tag, String.format("prepare netData error:%s", e.toString()));
                    }
                }
                ArrayList<String> qosIps = new ArrayList<>();
                qosIps.add(ip);
                eventParams.put("netaccesstype", getInstance().netaccesstype);
                eventParams.put("ip", qosIps.toString());
                eventParams.put("netData", netData.toString());
                eventParams.put("dbm", "");
                eventParams.put("cid", "");

                QosStrategyReq qosStrategyReq = new QosStrategyReq(qosIps, netData, null);
                HttpUtil httpUtil = new HttpUtil();
                httpUtil.setmConnectTimeout(10000);
                httpUtil.setmReadTimeout(10000);
                // Uses the host stored by init or initByXid, so the request needs init to have
                // run.
                String url = String.format("https://%s/%s", getInstance().baseUrl, "enq/startQos");
                String response = httpUtil.post(url, qosStrategyReq.generatePostParam());
                // Without a response, the event is reported as ERROR_HTTP_RESP_NULL and nothing is
                // applied.
                if (response == null) {
                    eventParams.put("eventcode", ErrorCode.ERROR_HTTP_RESP_NULL.getKeyStr());
                    ReportBase.getInstance().report2Tdm("qosInfo", eventParams);
                    LogUtil.e(tag, "enq qos server response is null");
                    return;
                }
                LogUtil.i(tag, "enq qos server response is " + response);

                JSONObject respJson = null;
                ArrayList<String> referIps = new ArrayList<>();
                String uuid = "";
                String qosTag = "";
                int duration = 0;
                HashMap<String, String> qosIpMap = new HashMap<>();

                try {
                    respJson = new JSONObject(response);
                    // Fields are read only when code is 0 and data is present. Any other reply
                    // leaves uuid and tag empty, duration 0 and the IP map empty, so addQosInfo is
                    // skipped below while the rest still runs.
                    if (respJson.has("code") && respJson.getInt("code") == 0 && respJson.has("data")) {
                        uuid = respJson.getJSONObject("data").getString("uuid");
                        qosTag = respJson.getJSONObject("data").getString("tag");
                        duration = respJson.getJSONObject("data").getInt("qosDuration");
                        // The server's qosDuration is forced into 1-3600: 0 and 5000 both become
                        // 3600, while 120 stays 120.
                        if (duration > 3600 || duration < 1) {
                            duration = 3600;
                        }
                        JSONArray jsonArray = respJson.getJSONObject("data").getJSONArray("referIp");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String referIp = jsonArray.getString(i);
                            // Only IPv4 entries are kept as refer IPs.
                            if (NetUtil.isIPv4(referIp)) {
                                referIps.add(referIp);
                            }
                        }
                        JSONObject jsonObject = respJson.getJSONObject("data").getJSONObject("qosIpInstanceIdMap");
                        Iterator<String> iterator = jsonObject.keys();
                        String key = null;
                        String value = null;
                        // A value that can't be read as a string is logged and dropped. The other
                        // entries still reach qosIpMap.
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            try {
                                value = jsonObject.getString(key);
                                qosIpMap.put(key, value);
                            } catch (JSONException e) {
                                LogUtil.e(tag, String.format("parse qosIpInstanceMap failed:%s", e.toString()));
                            }
                        }
                    }
                } catch (org.json.JSONException e) {
                    // A missing field inside a code-0 reply makes org.json throw and lands here.
                    // The thread then ends with ERROR_HTTP_RESP_INVALID and nothing is applied.
                    e.printStackTrace();
                    LogUtil.i(tag, String.format("parse qos server response failed:%s", e.toString()));
                    eventParams.put("eventcode", ErrorCode.ERROR_HTTP_RESP_INVALID.getKeyStr());
                    ReportBase.getInstance().report2Tdm("qosInfo", eventParams);
                    return;
                }
                eventParams.put("qosUuid", uuid);
                // uuid and tag are stored in QosService before any QoS is added below.
                QosService.getInstance().setQosEventId(uuid);
                QosService.getInstance().setQosEventTag(qosTag);
                eventParams.put("qosIp", qosIpMap.keySet().toString());
                eventParams.put("qosDuration", String.valueOf(duration));
                eventParams.put("qosReferIp", referIps.toString());
                eventParams.put("qosTag", qosTag);
                // qosInfo starts with QosService's state, timestamp 0 and an empty duration. It is
                // rewritten with the start time in seconds and the limited duration only when at
                // least one IP was set up.
                JSONObject qosInfoJson = new JSONObject();
                JSONObject processJson = new JSONObject();
                try {
                    processJson.put("qosState", QosService.getInstance().isQosByDevice());
                    processJson.put("qosStartUnixTimestamp", 0);
                    processJson.put("qosDuration", "");
                    processJson.put("qosTag", qosTag);
                    processJson.put("qosUuid", uuid);
                    qosInfoJson.put("qosInfo", processJson);
                    if (qosIpMap.size() > 0 && duration > 0) {
                        // addQosInfo returns the IPs that were set up, or null. Both null and an
                        // empty list keep the initial qosInfo.
                        ArrayList<String> qosedIps = QosService.getInstance().addQosInfo(qosIpMap, duration);
                        if (qosedIps != null) {
                            eventParams.put("qosRes", qosedIps.toString());
                        }
                        if (qosedIps != null && qosedIps.size() >= 1) {
                            processJson.put("qosState", QosService.getInstance().isQosByDevice());
                            processJson.put("qosStartUnixTimestamp", System.currentTimeMillis() / 1000);
                            processJson.put("qosDuration", duration);
                            qosInfoJson.put("qosInfo", processJson);
                            if (qosedIps.size() == 1 && qosedIps.get(0).compareToIgnoreCase(ip) == 0) {
                                //only add one ip and qos is success;notify invoker this ip has been monitored
                                LogUtil.i(tag, "qosed ip has been monitored");
                            }
                        } else {
                            LogUtil.i(tag, "none ip has been qos");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(tag, "Exception:" + e.toString());
                }

                // The notice goes out even when nothing was applied, so the listener always learns
                // the current qosState.
                if (getInstance().signalPipeCallback != null) {
                    getInstance().signalPipeCallback.notifySystemInfo(qosInfoJson.toString());
                }

                // Every path that reaches this line reports SUCCESS, including a reply with a
                // non-zero code.
                eventParams.put("eventcode", ErrorCode.SUCCESS.getKeyStr());
                ReportBase.getInstance().report2Tdm("qosInfo", eventParams);
            }
        }).start();
    }

    /**
     * Does nothing when QoS is disabled. Otherwise it cancels every QoS on a new thread and, if
     * signalPipeCallback is set, sends a qosInfo with zero timestamp and duration and an empty tag
     * and uuid. The ip argument is never read.
     */
    public void stopQos(String ip) {
        if (!getInstance().getControlConfig().getQosAvailable()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                QosService.getInstance().cancelQosAll();
                if (getInstance().signalPipeCallback != null) {
                    JSONObject qosInfoJson = new JSONObject();
                    JSONObject processJson = new JSONObject();
                    try {
                        processJson.put("qosState", QosService.getInstance().isQosByDevice());
                        processJson.put("qosStartUnixTimestamp", 0);
                        processJson.put("qosDuration", 0);
                        processJson.put("qosTag", "");
                        processJson.put("qosUuid", "");
                        qosInfoJson.put("qosInfo", processJson);
                        getInstance().signalPipeCallback.notifySystemInfo(qosInfoJson.toString());
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                        LogUtil.i(tag, "Exception:" + e.toString());
                    }
                }
            }
        }).start();
    }

    /**
     * Loads the control JSON on its own thread and hands it to parseCloudConfig. It prefers the
     * local file TGPA/.tgpacloud under the external files dir over the server's
     * cloudctrl/cloud_ctrl. Any exception is swallowed, which leaves controlConfig unchanged and
     * starts nothing.
     */
    private void getCloudControl() {
        if (mContext == null) {
            return;
        }
        String cloudconfig = String.format("%s/%s", FileUtil.getExFileDir(mContext), "TGPA/.tgpacloud");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String controlRes = "";
                    // If the file exists, the server is not asked at all.
                    if (FileUtil.checkFileExsits(cloudconfig)) {
                        LogUtil.i(tag, "[TransceiverManager.getCloudControl] get gtpacloud by file");
                        controlRes = FileUtil.getStringFromFile(cloudconfig);
                        parseCloudConfig(controlRes);
                    } else {
                        LogUtil.i(tag, "[TransceiverManager.getCloudControl] get tgpacloud by http");
                        HttpUtil httpUtil = new HttpUtil();
                        httpUtil.setmConnectTimeout(3000);
                        httpUtil.setmReadTimeout(3000);
                        String pkgName = mContext.getPackageName();
                        String manufacturer = Build.MANUFACTURER;
                        String mode = DeviceInfoMonitor.getModel();
                        String osVer = Build.VERSION.RELEASE;
                        int sdkint = Build.VERSION.SDK_INT;
                        String brand = Build.BRAND;
                        String pkgVer = InstalledAppListMonitor.getPackageInfo(mContext.getPackageManager(), mContext.getPackageName(), 0).versionName;
                        String deviceName = Build.DEVICE;
                        String openId = openid;
                        // The form body carries sdk_type=task, the platform, package name and
                        // version, device details and openid. Connect and read each time out after
                        // 3000 ms.
                        String postparams = "sdk_type=task" + "&plat_type=Android" + "&pkg_name=" + pkgName + "&manufacturer=" + manufacturer + "&model=" + mode + "&os_version=" + osVer + "&os_sdk=" + sdkint + "&brand=" + brand + "&pkg_version=" + pkgVer + "&device=" + deviceName + "&open_id=" + openId;
                        String url = String.format("https://%s/%s", baseUrl, "cloudctrl/cloud_ctrl");
                        controlRes = httpUtil.postForm(url, postparams);
                        parseCloudConfig(controlRes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "tranceiverControl").start();
    }

    /**
     * startFunction runs whenever the text is valid JSON, even when parseJson reports failure; the
     * switches then act on whatever controlConfig holds. Null text or invalid JSON starts nothing.
     */
    private void parseCloudConfig(String controlRes) {
        if (controlRes != null) {
            LogUtil.i(tag, String.format("[TransceiverManager.parseCloudConfig] controlRes=%s", controlRes));
            try {
                JSONObject jObject = new JSONObject(controlRes);
                if (controlConfig.parseJson(jObject)) {
                    LogUtil.i(tag, "[TransceiverManager.parseCloudConfig] parse control config ok");
                }else{
                    LogUtil.i(tag, "[TransceiverManager.parseCloudConfig] parse control config fail");
                }
                startFunction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.i(tag, "controlRes is null");
        }
    }

    /**
     * Acts on each switch that is on: starts the task loop, probes icmp, enables loss detection,
     * raises the log level and clears old QoS. A switch that is off leaves the current state
     * alone, so nothing is turned off here.
     */
    private void startFunction() {
        if (controlConfig.getTaskAvailable()) {
            LogUtil.i(tag, "start enq task");
            getInstance().start();
        } else {
            LogUtil.i(tag, "任务功能关闭");
        }

        if (controlConfig.getIcmpRttAvailable()) {
            LogUtil.i(tag, "start icmp rtt");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InetAddress baseIp = Inet4Address.getByName(getInstance().baseUrl);
                        String result = NativeManager.getInstance().ping(baseIp.getHostAddress(), "123456789".getBytes(), 3, 5, 500);
                        LogUtil.i(tag, String.format("icmp rtt test:%s", result));
                        int rttSuccCount = 0;
                        // The ping result is split on ';', and any non-empty entry other than
                        // -1.00 counts as a reply. One reply is enough to switch icmp on for every
                        // later probe.
                        for (String rttTmp : result.split(";")) {
                            //icmp rtt is -1.00,means can not receive pkg
                            if (rttTmp.compareToIgnoreCase("-1.00") != 0 && rttTmp.length() > 0) {
                                rttSuccCount++;
                            }
                        }
                        if (rttSuccCount > 0) {
                            NetworkInfo.icmpAvailable = true;
                            LogUtil.i(tag, "icmpAvailable is true,NetworkInfo will use icmp to detect delay");
                        }
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            LogUtil.i(tag, "icmp探测功能关闭");
        }

        // Like the icmp switch, this only ever sets the static flag. A later config with loss
        // detection off doesn't clear it.
        if (controlConfig.getLossDetectAvailable()) {
            LogUtil.i(tag,"丢包率探测功能开启");
            NetworkInfo.lossDetectAvailable = true;
        } else {
            LogUtil.i(tag,"丢包率探测功能关闭");
        }

        if (controlConfig.getOpenLogCatAvailable()) {
            LogUtil.i(tag,"日志输出到logcat功能开启");
            // Level 7 here and level 2 from the debug log file both go through LogUtil.setLevel,
            // so whichever call runs last decides the level.
            LogUtil.setLevel(7);
        } else {
            LogUtil.i(tag,"日志输出到logcat功能关闭");
        }

        if (controlConfig.getQosAvailable()) {
            LogUtil.i(tag, "start enq qos");
            // Without a qos config nothing is cleared, which matches startQos refusing to run
            // without one.
            if( controlConfig.getQosConfig() != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(tag, "ready to clearHistoryQos");
                        QosService.getInstance().clearHistoryQos();
                    }
                }).start();
            }
        } else {
            LogUtil.i(tag, "qosService功能关闭");
        }
    }

    /**
     * Uses the registered signalPipeCallback. If that is null, errors are only logged.
     */
    public void localTaskApi(String jsonString) {
        localTaskApi(jsonString, signalPipeCallback);
    }

    /**
     * Parses a JSON command and dispatches it. Type localTask runs dns, udp, ping, customepipe or
     * log through a new executor. Type localMonitor starts or stops NetLatencyMonitor for icmp or
     * ping. Each dispatch is reported as a "localTaskApi" event, and errors are answered through
     * callback.
     */
    public void localTaskApi(String jsonString, VmpCallback callback) {
        String msg = "";
        String data = "";
        int errorCode = ErrorCode.SUCCESS.getKey();
        LocalTaskParam localTaskParam = new LocalTaskParam();

        try {
            LogUtil.i(tag, "[TransceiverManager.localTaskApi] src param is \n" + jsonString);
            // Parse failure and missing init both take this branch. The return still runs the
            // finally block, so the callback hears about the error, but no report is sent.
            if (localTaskParam.parseJson(new JSONObject(jsonString)) && mContext != null) {
                //ok
            } else {
                errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                msg = "parse params failed or has not init";
                LogUtil.i(tag, "[TransceiverManager.localTaskApi] parse params failed or has not init");
                return;
            }
            String localTaskApiId = CosSigUtil.getUUID();
            // type is matched ignoring case, while cmd is matched exactly by the switches.
            int nameType = localTaskParam.type.compareToIgnoreCase("localTask");

            if (nameType == 0) {
                if (!controlConfig.getLocalTaskAvailable()) {
                    LogUtil.i(tag, "[TransceiverManager.localTaskApi] localTaskApi 功能未打开");
                    errorCode = ErrorCode.ERROR_CONFIG_FUNC_CLOSE.getKey();
                    msg = "config func is closed";
                    return;
                }
                switch (localTaskParam.cmd) {
                    case "dns":
                        // Each executor receives the new localTaskApiId and the callback, and
                        // returns the invoke code used below.
                        errorCode = new LocalDns().exceuteLocalTask(localTaskParam, localTaskApiId, callback);
                        break;
                    case "udp":
                        errorCode = new UdpDetect().exceuteLocalTask(localTaskParam, localTaskApiId, callback);
                        break;
                    case "ping":
                        errorCode = new IcmpDetect().exceuteLocalTask(localTaskParam, localTaskApiId, callback);
                        break;
                    case "customepipe":
                        errorCode = new CustomPipe().exceuteLocalTask(localTaskParam, localTaskApiId, callback);
                        break;
                    case "log":
                        errorCode = new UploadFile().exceuteLocalTask(localTaskParam, localTaskApiId, callback);
                        break;
                    default:
                        errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                        break;
                }
            } else {
                if (localTaskParam.type.compareToIgnoreCase("localMonitor") == 0) {
                    if (!controlConfig.getLocalMonitorAvailable()) {
                        LogUtil.i(tag, "[TransceiverManager.localTaskApi] localMonitorApi 功能未打开");
                        errorCode = ErrorCode.ERROR_CONFIG_FUNC_CLOSE.getKey();
                        msg = "config func is closed";
                        return;
                    }
                    switch (localTaskParam.cmd) {
                        case "icmp":
                        case "ping":
                            if (0 == localTaskParam.action.compareToIgnoreCase("start")) {
                                errorCode = NetLatencyMonitor.getInstance().start(localTaskParam, callback);
                            } else if (0 == localTaskParam.action.compareToIgnoreCase("stop")) {
                                NetLatencyMonitor.getInstance().stop();
                                // NetLatencyMonitor.stop returns nothing, so a stop always counts
                                // as success.
                                errorCode = 0;
                            } else {
                                errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                            }
                            break;
                        default:
                            errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                            break;
                    }
                } else {
                    errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                }
            }
            LogUtil.i(tag, String.format(Locale.getDefault(), "[TransceiverManager.localTaskApi] call localTask done:errorCode=%d", errorCode));
            // msg carries only the numeric code. It reaches the caller through the finally block.
            if (errorCode != ErrorCode.SUCCESS.getKey()) {
                msg = String.format(Locale.getDefault(), "invokeCode is %d", errorCode);
            }
            // executeCode, executeTime and executeResult are reported empty. Only invokeCode
            // reflects this call.
            HashMap<String, String> params = new HashMap<>();
            params.put("type", localTaskParam.type);
            params.put("cmd", localTaskParam.cmd);
            params.put("name", localTaskParam.name);
            params.put("action", localTaskParam.action);
            params.put("param", jsonString);
            params.put("taskUuid", localTaskApiId);
            params.put("invokeCode", String.valueOf(errorCode));
            params.put("executeCode", "");
            params.put("executeTime", "");
            params.put("executeResult", "");
            ReportBase.getInstance().report2Tdm("localTaskApi", params);
        } catch (JSONException e) {
            // Invalid JSON text lands here before localTaskParam is filled, so the callback's cmd
            // is whatever LocalTaskParam starts with.
            e.printStackTrace();
            errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            msg = "parse params failed";
        } catch (Exception e) {
            // Other exceptions keep the current errorCode. If it is still SUCCESS, the caller gets
            // no callback.
            e.printStackTrace();
        } finally {
            // Fires only for errors. It sends code, msg, the original param, cmd and an empty data
            // field, with that object's text wrapped under the localTaskApi key.
            if (callback != null && errorCode != ErrorCode.SUCCESS.getKey()) {
                try {
                    JSONObject tmpData = new JSONObject();
                    tmpData.put("code", errorCode);
                    tmpData.put("msg", msg);
                    tmpData.put("param", jsonString);
                    tmpData.put("cmd", localTaskParam.cmd);
                    tmpData.put("data", data);
                    JSONObject signalResult = new JSONObject();
                    signalResult.put("localTaskApi", tmpData.toString());
                    callback.notifySystemInfo(signalResult.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a new IpInfoQuery for each call. No init check is made here.
     */
    public void queryIpOperatorAndAttribution(String ip, VmpCallback callback) {
        IpInfoQuery ipInfoQuery = new IpInfoQuery();
        ipInfoQuery.queryIpOperatorAndAttribution(ip, callback);
    }

    /**
     * Passes an empty ip to the same query. How that is handled is up to IpInfoQuery.
     */
    public void queryClientRealIpOperatorAndAttribution(VmpCallback callback) {
        queryIpOperatorAndAttribution("", callback);
    }

    /**
     * Writes the SDK version into the BuglySdkInfos preferences on its own thread. Mode 0 is
     * Context.MODE_PRIVATE, apply writes the change asynchronously, and any failure is only
     * logged.
     */
    private void initBuglyShareInfo() {
        if (getAppContext() == null) {
            LogUtil.i(tag,"[TransceiverManager.localTaskApi] please init first");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SharedPreferences s = getAppContext().getSharedPreferences("BuglySdkInfos", 0);
                    SharedPreferences.Editor editor = s.edit();
                    editor.putString("YOUR_BUGLY_APP_ID", getVersion());
                    editor.apply();
                    LogUtil.i(tag,"[TransceiverManager.localTaskApi] write bugly shared info ok");
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(tag,"[TransceiverManager.localTaskApi] write bugly shared info err");

                }
            }
        }, "transceiverBuglyShared").start();
    }

    /**
     * Creates ENQSDK/enq.log under the external files dir and then looks for it. Level 2 logging
     * therefore turns on now, and on every later init while the file exists.
     */
    public void openSDKLog() {
        try {
            String filedir = FileUtil.getExFileDir(mContext);
            String filename = "enq.log";
            String logPath = String.format("%s/ENQSDK/%s", filedir, filename);
            FileUtil.createDirs(String.format("%s/ENQSDK/", filedir));
            FileUtil.createFile(logPath);
            initLogMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initLogMode() {
        String logPath = String.format("%s/ENQSDK/%s", FileUtil.getExFileDir(mContext), "enq.log");
        if (LogUtil.checkDebugLogFile(logPath)) {
            LogUtil.d(tag, "[TransceiverManager.checkLogMode]: found log file. logfile path: " + logPath);
            LogUtil.setLevel(2);
        }
    }

    /**
     * Returns the same literal as the version field's initial value. It appears in the init logs
     * and is written to the preferences by initBuglyShareInfo.
     */
    public String getVersion() {
        return "1.1.0.2.2";
    }

    public int getVersionCode() {
        return 10;
    }
}
