/*
 * Runs on the service side: it takes request records from clients, keeps one DownLoaderImp per URL
 * to start, cancel, pause or resume, and fans each downloader callback out to every client that
 * asked for that URL. Three maps share that state (pid to reply binder, URL to downloader, URL to
 * set of pids); handle fills them, and they are trimmed when a task ends, a command fails or a
 * reply binder dies. init must run before handle because it sets the context and initialises the
 * QDDownloader SDK, and uninit undoes it. A connectivity receiver pauses every task when the
 * network drops, then rechecks with growing delays and either resumes or cancels them all.
 */
package com.tencent.falco.base.downloader.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.downloader.service.aidl.IDownLoadRsp;
import com.tencent.falco.base.downloader.utils.LogUtil;
import com.tencent.falco.base.downloader.utils.NetworkUtil;
import com.tencent.falco.base.libapi.downloader.IDownLoaderListener;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.halley.QDDownloader;
import com.tencent.halley.QDDownloaderInitParam;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownLoadServiceCenter implements IDownLoaderListener, INetworkListener,ThreadCenter.HandlerKeyable {

    private static final String TAG = "txDownLoader";
    private static final int HALLEY_APP_ID = 0;

    private Context mContext;
    /**
     * Registered in init and unregistered in uninit; its change events arrive at
     * onNetWorkStateChanged on this object.
     */
    private NetworkReceiver mNetworkReceiver = new NetworkReceiver();
    private int mNetWorkRetyTime = 0;//网络类型检测次数，连续检测4次

    //pid -- rsp
    private ConcurrentHashMap<String, IBinder> mRspMap = new ConcurrentHashMap<String, IBinder>();

    //url -- downloaderimp
    private ConcurrentHashMap<String, DownLoaderImp> mDownLoaderMap = new ConcurrentHashMap<String, DownLoaderImp>();

    //url -- set<pid>
    private ConcurrentHashMap<String, Set<String>> mUrl4PidMap = new ConcurrentHashMap<String, Set<String>>();


    /**
     * 控制network延时缓存一段时间再检测(ms)
     */
    private Runnable mDetectNetWorkRunnable = new Runnable() {
        @Override
        public void run() {
            // Timeline while the network stays down: onNetWorkStateChanged resets the counter and
            // schedules the first check at 1 s, and counters 0, 1 and 2 reschedule after 3, 5 and
            // 8 s. That gives checks at 1, 4, 9 and 17 s; the fourth failed check reaches default,
            // which resets the counter and cancels every task.
            boolean isNetWorkAvailable = NetworkUtil.isNetworkConnected(mContext);
            int delayTime = 0;
            if (!isNetWorkAvailable) {
                switch (mNetWorkRetyTime) {
                    case 0:
                        delayTime = 3000;
                        LogUtil.e(TAG, "DetectNetWork" + " 2 time wait 3s to detect");
                        break;
                    case 1:
                        delayTime = 5000;
                        LogUtil.e(TAG, "DetectNetWork" + " 3 time wait 5s to detect");
                        break;
                    case 2:
                        delayTime = 8000;
                        LogUtil.e(TAG, "DetectNetWork" + " 4 time wait 8s to detect");
                        break;
                    default:
                        mNetWorkRetyTime = 0;
                        cancelAllDownLoadTask();
                        LogUtil.e(TAG, "DetectNetWork" + " retry time over 4!!!!!");
                        // Removes any copy of this runnable still queued under this key, so no
                        // further checks follow the cancel.
                        ThreadCenter.removeRunnable(mDetectNetWorkRunnable, DownLoadServiceCenter.this);
                        return;
                }
                mNetWorkRetyTime++;
                ThreadCenter.postUITask(DownLoadServiceCenter.this,mDetectNetWorkRunnable, delayTime);


            } else {

                //wifi 环境只恢复下载任务
                boolean isWifi = NetworkUtil.isWiFi();
                // Once the network is back, tasks resume here only on Wi-Fi; on any other network
                // they stay paused until onNetWorkStateChanged reports a type other than 100.
                if (isWifi) {
                    resumeAllDownLoadTask();
                    LogUtil.e(TAG, "DetectNetWork network restore ,and is wifi resume donwnload!!");
                }
            }
        }
    };

    /**
     * 初始化入口
     * @param context
     */
    public void init(Context context) {
        // The context is kept for the downloaders created in handle and for unregistering the
        // receiver in uninit.
        this.mContext = context;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(mNetworkReceiver, intentFilter);
        mNetworkReceiver.setListener(this);

        //halley download sdk
        QDDownloaderInitParam param = new QDDownloaderInitParam(context, HALLEY_APP_ID, "","");
        // The SDK is initialised here, before handle creates any DownLoaderImp.
        QDDownloader.getInstance().init(param);
    }

    public void uninit() {
        LogUtil.e(TAG, "DownLoadServiceCenter destroy!!!");
        // Only the bookkeeping is cleared; no cancel call is made on the downloaders themselves.
        mRspMap.clear();
        mDownLoaderMap.clear();
        mUrl4PidMap.clear();
        mNetworkReceiver.removeListener();
        mContext.unregisterReceiver(mNetworkReceiver);
        // Drops every task posted with this object as key, including a pending network check.
        ThreadCenter.clear(this);
    }


    public void send2Client(DownLoadInfo downLoadInfo) {
        IBinder rsp = downLoadInfo.rsp;
        LogUtil.d(TAG, "ServiceCenter send2Client pid:" + downLoadInfo.pid);
        // Records without a reply binder are skipped without a log; this happens when a pid has no
        // entry left in mRspMap.
        if (null != rsp) {
            try {
                IDownLoadRsp.Stub.asInterface(rsp).rsp2Client(downLoadInfo);
            } catch (RemoteException e) {
                LogUtil.printStackTrace(e);
                //可能进程重启了就移除该进程pid记录
                mRspMap.remove(downLoadInfo.pid);
                // A failed call drops this pid from mRspMap and from this URL's pid set, so later
                // callbacks for the URL no longer target the dead binder.
                Set<String> pids = mUrl4PidMap.get(downLoadInfo.url);
                if (null != pids) {
                    pids.remove(downLoadInfo.pid);
                }
                LogUtil.e(TAG, "ServiceCenter send2Client error pid:" + downLoadInfo.pid);
            }
        }
    }

    public void handle(DownLoadInfo info) {
        LogUtil.i(TAG, "handle() called with: info = [" + info + "]");
        // A record with an empty pid is still executed but not registered, so no progress or state
        // reply can be routed back to its sender.
        if (!TextUtils.isEmpty(info.pid)) {
            mRspMap.put(info.pid, info.rsp);
            Set<String> url4Pid = mUrl4PidMap.get(info.url);
            // The first pid for a URL creates a copy-on-write set; adding the same pid twice
            // leaves one entry, so a client that repeats a request gets each callback once.
            if (null == url4Pid) {
                url4Pid = new CopyOnWriteArraySet<String>();
            }
            url4Pid.add(info.pid);
            mUrl4PidMap.put(info.url, url4Pid);
        }

        // cmd 1 starts, 2 cancels, 4 pauses and 3 resumes the downloader for info.url; any other
        // value is answered with the failure record.
        switch (info.cmd) {
            case 1:
                //如果有任务在下载
                if (mDownLoaderMap.containsKey(info.url)) {
                    LogUtil.e(TAG, "has same download task");
                } else {
                    DownLoaderImp downLoader = new DownLoaderImp();
                    downLoader.onCreate(mContext);
                    downLoader.init(null);
                    downLoader.addListener(this);
                    // The downloader is stored before start is called, so callbacks fired during
                    // start can find it in mDownLoaderMap.
                    mDownLoaderMap.put(info.url, downLoader);
                    downLoader.start(info.url, info.filepath, info.priority, info.maxSpeedLimit, null);
                }
                break;
            case 2:
                if (mDownLoaderMap.containsKey(info.url)) {
                    mDownLoaderMap.get(info.url).cancel(info.url);
                } else {
                    // The caller's pid was registered just above, so it receives the failure
                    // record even though no task exists.
                    notifyClientFailed(info.url);
                    LogUtil.e(TAG, "has not download task 2 cancel");
                }
                break;
            case 4:
                if (mDownLoaderMap.containsKey(info.url)) {
                    mDownLoaderMap.get(info.url).pause(info.url);
                } else {
                    notifyClientFailed(info.url);
                    LogUtil.e(TAG, "has not download task 2 pause");
                }
                break;
            case 3:
                if (mDownLoaderMap.containsKey(info.url)) {
                    mDownLoaderMap.get(info.url).resume(info.url);
                } else {
                    notifyClientFailed(info.url);
                    LogUtil.e(TAG, "has not download task 2 resume");
                }
                break;
            default:
                notifyClientFailed(info.url);
                LogUtil.e(TAG, "your download cmd:" + info.cmd);
                break;
        }
    }


    @Override
    public void onDownloadStateChanged(int state, String url, String savepath,
                                       int errorCode) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.e(TAG, "onDownloadStateChanged url is null");
            return;
        }

        //有可能该回调在cancel时返回，此时不影响，后续noyupdate
        DownLoaderImp downLoader = mDownLoaderMap.get(url);
        // No tracked downloader for this URL means no task is live, so the URL's leftover pid set
        // is dropped and nothing is sent to clients.
        if (null == downLoader) {
            mDownLoaderMap.remove(url);
            mUrl4PidMap.remove(url);
            LogUtil.e(TAG, "onDownloadStateChanged downloader" + " is null state:" + state + " url:" + url);
            return;
        }
        //notify client
        Set<String> pids = mUrl4PidMap.get(url);
        if (null == pids) {
            LogUtil.e(TAG, "onDownloadStateChanged pids can not happen!!!!!");
        } else {
            // Iterates a copy of the set, so send2Client removing a dead pid during the loop does
            // not change this pass; empty pids are skipped.
            for (String pid : new CopyOnWriteArraySet<String>(pids)) {
                if(TextUtils.isEmpty(pid)){
                    continue;
                }
                IBinder rsp = mRspMap.get(pid);
                if (null == rsp) {
                    LogUtil.e(TAG, "onDownloadStateChanged rsp is null pid:" + pid);
                } else {
                    DownLoadInfo info = new DownLoadInfo();
                    info.pid = pid;
                    info.url = url;
                    info.filepath = savepath;
                    info.state = state;
                    info.errorCode = errorCode;
                    info.rsp = mRspMap.get(pid);
                    send2Client(info);
                }
            }
        }
        //移除下载任务
        if (state == 0 ||
                state == 1 ||
                state == 5) {
            // States 0, 1 and 5 end the task: the listener is detached, both map entries are
            // dropped so a later start for the URL creates a new downloader, and the task is
            // removed from the downloader.
            downLoader.removeListener(this);
            mDownLoaderMap.remove(url);
            mUrl4PidMap.remove(url);
            downLoader.removeDownLoadTask(url);
            LogUtil.e(TAG, "download" + " finished need remove url");
        }
    }


    @Override
    public void onProgress(String url, long totallength,
                           int percentage, int downloadspeed) {
        DownLoaderImp downLoader = mDownLoaderMap.get(url);
        // Unlike onDownloadStateChanged, a missing downloader here leaves the URL's pid set in
        // place.
        if (downLoader == null) {
            mDownLoaderMap.remove(url);
            LogUtil.e(TAG, "onProgress downloader" + " is null");
            return;
        }

        //notify client
        Set<String> pids = mUrl4PidMap.get(url);
        if (null == pids) {
            LogUtil.e(TAG, "onProgress pids can not happen!!!!!");
        } else {
            for (String pid : pids) {
                DownLoadInfo info = new DownLoadInfo();
                info.pid = pid;
                info.url = url;
                info.fileLength = totallength;
                info.filePercentage = percentage;
                info.filedownloadspeed = downloadspeed;
                // Progress always goes out as state 2 with error code 0; a pid without a binder
                // gets a null rsp, which send2Client skips.
                info.state = 2;
                info.errorCode = 0;
                info.rsp = mRspMap.get(pid);
                send2Client(info);
            }
        }
    }

    @Override
    public void onSuccess(String url, String result) {

    }

    @Override
    public void onFail(int error,String url,String result) {

    }

    private void notifyClientFailed(String url) {
        //notify client
        Set<String> pids = mUrl4PidMap.get(url);
        if (null == pids) {
            LogUtil.e(TAG, "notifyClientFailed pids can not happen!!!!!");
        } else {
            for (String pid : pids) {
                DownLoadInfo info = new DownLoadInfo();
                info.pid = pid;
                info.url = url;
                info.state = 1;
                // Every failure reply uses state 1 with error code -5003, and afterwards the URL's
                // downloader and pid entries are removed, so a later command for it starts from
                // empty maps.
                info.errorCode = -5003;
                info.rsp = mRspMap.get(pid);
                send2Client(info);
            }
        }

        mDownLoaderMap.remove(url);
        mUrl4PidMap.remove(url);
    }


    @Override
    public void onNetWorkStateChanged(int netType) {
        // Any connectivity change restarts the check count, so each outage gets the full four
        // checks.
        mNetWorkRetyTime = 0;

        if (netType == 100) {
            //防止card反复重连，网络状态反复切换，先停下所有task，再延时1s检测网络
            pauseAllDownLoadTask();
            LogUtil.e(TAG, "network close, first pause all download task, and ready to test network 4 times");
            LogUtil.e(TAG, "DetectNetWork" + "  1  time wait 1s to detect");
            // The first check runs 1 s later; mDetectNetWorkRunnable then schedules its own
            // follow-ups.
            ThreadCenter.postUITask(this,mDetectNetWorkRunnable, 1000);
        } else {
            LogUtil.e(TAG, "network restore !!");
            // Cancelling the pending check keeps it from later cancelling tasks on a recovered
            // network; tasks resume here on any network type, unlike the Wi-Fi-only resume in the
            // detector.
            ThreadCenter.removeRunnable(mDetectNetWorkRunnable, this);
            resumeAllDownLoadTask();
        }
    }

    private void pauseAllDownLoadTask() {
        // ConcurrentHashMap iteration is weakly consistent, so downloaders added or removed by
        // callbacks during the loop do not break it.
        for (Map.Entry<String, DownLoaderImp> entry : mDownLoaderMap.entrySet()) {
            if(entry == null ||entry.getKey()==null || entry.getValue()==null){
                continue;
            }
            entry.getValue().pause(entry.getKey());
        }
    }

    private void resumeAllDownLoadTask() {
        for (Map.Entry<String, DownLoaderImp> entry : mDownLoaderMap.entrySet()) {
            if(entry == null ||entry.getKey()==null || entry.getValue()==null){
                continue;
            }
            entry.getValue().resume(entry.getKey());
        }
    }

    private void cancelAllDownLoadTask() {
        // Called only from mDetectNetWorkRunnable after the fourth failed check; each downloader
        // is asked to cancel its own URL.
        for (Map.Entry<String, DownLoaderImp> entry : mDownLoaderMap.entrySet()) {
            if(entry == null ||entry.getKey()==null || entry.getValue()==null){
                continue;
            }
            entry.getValue().cancel(entry.getKey());
        }
    }
}
