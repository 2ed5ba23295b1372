/*
 * Runs one probe. The task starts reporting on its recorder and passes itself through the handle
 * chain from the given first handle. It then records the finish with the final return code, and
 * either returns itself as the result (synchronous) or hands itself to the callback
 * (asynchronous). The task doubles as the result object, so handles write into it via
 * setProbeCode, putReportData and setNetType while it runs. Reporting goes onStart, then onFinish,
 * and a null recorder turns all reporting into no-ops.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.IProbeCallback;
import com.tencent.netprobersdk.IProbeResult;
import com.tencent.netprobersdk.NetProberApi;
import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.apmonitor.NetType;
import com.tencent.netprobersdk.utils.BaseUtil;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 单次探测任务
 */
public class ProbeTask implements IProbeResult, Runnable {
    private static final String TAG = "NetProbe/ProbeTask";
    /**
     * Shared across all tasks and starting at 1, giving each task a distinct number used only in
     * logs and toString.
     */
    private static final AtomicLong TASK_INDEX = new AtomicLong(1);

    /**
     * 当前请求
     */
    private ProbeRequest request;

    /**
     * 当前任务的首个处理handle
     */
    private AbsProbeHandle probeHandle;

    /**
     * 探测结果code
     */
    private ProbeRetCode probeRetCode;

    /**
     * 任务回调
     */
    private IProbeCallback callback;

    /**
     * 数据记录器
     */
    private IProbeRecorder recorder;

    private NetType netType;

    private long index;

    public ProbeTask(ProbeRequest request, IProbeCallback callback, AbsProbeHandle probeHandle, IProbeRecorder recorder) {
        // Starts as 4G until a handle calls setNetType.
        this.netType = NetType.NetType_4g;
        this.index = TASK_INDEX.getAndIncrement();
        this.request = request;
        this.callback = callback;
        this.probeHandle = probeHandle;
        this.recorder = recorder;
    }

    @Override
    public ProbeRetCode getRetCode() {
        // Stays null if no handle set a code, for example when the chain throws before setting
        // one.
        return this.probeRetCode;
    }

    @Override
    public Map<String, String> getRecordData() {
        // A task without a recorder still returns a usable, empty map.
        return this.recorder != null ? this.recorder.getRecordData(): new HashMap<String, String>();
    }

    public ProbeRequest getRequest() {
        return this.request;
    }

    public void putReportData(String key, String value) {
        if (this.recorder != null) {
            this.recorder.putData(key, value);
        }
    }

    public void setProbeCode(ProbeRetCode retCode) {
        this.probeRetCode = retCode;
    }

    public void setNetType(NetType netType) {
        this.netType = netType;
    }

    public NetType getNetType() {
        return this.netType;
    }

    /**
     * 同步探测
     */
    public IProbeResult synProbe() {
        // Runs entirely on the caller's thread. The callback is never used on this path, which is
        // why the synchronous entry point passes null for it.
        reportOnStart(true);
        doProbe();
        reportOnFinish();
        return this;
    }

    /**
     * 异步探测
     */
    public void asynProbe() {
        reportOnStart(false);
        try {
            // On success, run() does the probe, the finish report and the callback on a pool
            // thread.
            ProbeThreadPool.getMainPool().execute(this);
        } catch (Throwable e) {
            // If submission throws, the task is finished right here on the caller's thread with
            // PRC_SDK_TASK_FULL, so the caller still receives a callback.
            NetProberLogger.w(TAG, "submit task fail, active:" + ProbeThreadPool.getMainPool().getActiveCount()
                    + ",max:" + ProbeThreadPool.getMainPool().getMaximumPoolSize());
            setProbeCode(ProbeRetCode.PRC_SDK_TASK_FULL);
            reportOnFinish();
            callback.onProbeFinish(this.request, this);
        }
    }

    private void doProbe() {
        // Every Throwable from the chain is caught and logged so that the finish report and the
        // callback after it still run.
        try {
            NetProberLogger.i(TAG, "task:" + this.index + " synProbe start");
            probeHandle.handle(this);
            NetProberLogger.i(TAG, "task:" + this.index + " synProbe finish");
        } catch (Throwable e) {
            NetProberLogger.e(TAG, "task:" + this.index + " synProbe error", e);
        }
    }

    // 探测开始上报
    private void reportOnStart(boolean isSyn) {
        // 开始探测，初始化只需要构造几个字段
        // reportkey,reportvalue,descptin
        // pkgName,来源包名,发起探测的包名
        // isSyn,是否同步调用,1：同步，0：异步
        // busiId,来源业务id,发起探测的业务id
        // sdkVer,sdk版本,sdk编译版本
        // uid,用户标志,uid
        // hDomain,探测目标域名,发起探测时传入的目标域名
        // hIp,探测目标ip,发起探测时传入的目标ip
        // hIpSet,探测目标ip设置标志,发起探测时传入的目标ip是否为空(为空则表示未设置)
        // hType,探测目标类型,发起探测时传入的目标类型
        // issueCate,问题类别,发起探测时传入的问题类别
        // mainScene,主要场景,发起探测时传入的主要场景
        // subScene,子场景,发起探测时传入的子场景
        if (null != recorder) {
            this.recorder.onStart();
            this.recorder.putData("pkgName", NetProberApi.getPackageName());
            this.recorder.putData("isSyn", isSyn ? "1" : "0");
            this.recorder.putData("busiId", NetProberApi.getAppBusiId() + "");
            this.recorder.putData("sdkVer", NetProberApi.getSdkVerion());
            this.recorder.putData("uid", NetProberApi.getAppUid());

            this.recorder.putData("hDomain", this.request.getProbeHostDomain());
            this.recorder.putData("hIp", this.request.getProbeHostIp());
            // "0" when the passed IP is empty so an unset IP can be told apart in reports, "1"
            // otherwise.
            this.recorder.putData("hIpSet", BaseUtil.isEmpty(this.request.getProbeHostIp()) ? "0" : "1");
            // Reports the numeric index, e.g. "2" for PROBE_HOST_TYPE_OC.
            this.recorder.putData("hType", this.request.getProbeType().getIndex() + "");
            this.recorder.putData("issueCate", this.request.getIssueCategory());
            this.recorder.putData("mainScene", this.request.getMainScene());
            this.recorder.putData("subScene", this.request.getSubScene());
        }
    }

    private void reportOnFinish() {
        if (null != this.recorder) {
            this.recorder.onFinish(this.probeRetCode);
        }
    }

    @Override
    public void run() {
        NetProberLogger.i(TAG, "task:" + this.index + " run start");
        doProbe();
        // Finish is recorded before the callback, so the recorder has already seen the final code
        // when the callback reads the result.
        reportOnFinish();
        callback.onProbeFinish(request, this);
        NetProberLogger.i(TAG, "task:" + this.index + " run finish");
    }

    public long getIndex() {
        return this.index;
    }

    @Override
    public String toString() {
        return "[" + this.index + "]" + this.request + "|" + this.probeRetCode;
    }
}
