/*
 * Runs a repeating ping probe against one host on a background worker thread and reports each
 * round's result. startMonitor loads probe settings from the control config, creates a new merge
 * event ID, registers network-change monitoring and starts the worker. Each worker round calls the
 * native ping, replaces unusable output with per-send placeholders, and passes the result to the
 * callback. It then refills the shared msg map with QoS, network and event fields, reports it
 * under "pingMonitor", and sleeps out the rest of the period. stopMonitor clears the running flag,
 * interrupts and drops the thread, and unregisters network-change monitoring.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.cpp.NativeManager;
import com.fensavio.transceiver.transceivertool.json.IcmpConfig;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.NetworkChangeMonitor;

import java.util.concurrent.ConcurrentHashMap;

public class PingMonitor {


    private static final String TAG = "ENQSDK";

    private PingMonitor() {
    }

    //使用静态内部类实现单例模式
    public static class PingMonitorInstance {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call, so the JVM builds exactly one instance without explicit locking.
         */
        private static final PingMonitor INSTANCE = new PingMonitor();

        private PingMonitorInstance() {
        }
    }

    public static PingMonitor getInstance() {
        return PingMonitorInstance.INSTANCE;
    }

    /**
     * Volatile so the worker's identity check in its loop sees the reassignment made by
     * stopMonitor or a later startMonitor from another thread.
     */
    private volatile Thread _pingWorkerThread = null;

    /**
     * Loop condition for the worker; set before the thread is created and cleared by stopMonitor
     * or by a failed start.
     */
    private boolean _runningFlag = false;


    /**
     * Target length in milliseconds of one full round, ping time included; replaced by the config
     * value when one is present.
     */
    private int _freq = 1000;

    /**
     * Bounds of the latest ping call, used to pick the network-change window for that round's
     * report.
     */
    private long _startTime = 0;
    private long _endTime = 0;

    /**
     * Ping settings passed to the native call; the worker rereads them every round, so a later
     * startMonitor call changes them for an already running worker too.
     */
    private int _soTimeout = 500;
    private int _sendCount = 1;
    private int _sendInterval = 50;

    /**
     * Rebuilt from scratch every round and handed to the reporter.
     */
    public ConcurrentHashMap<String, String> msg = new ConcurrentHashMap<String, String>();

    private String monitorEventId = "";  //perf(tranceiverPingMonitor)合并EventId
    private String rttEventId = "";  //QOS合并探测EventId

    //开始ping监测任务，所传param是IP或者域名（不带http://的）、callback是回调函数
    public int startMonitor(final String ip, final String extendData, final VmpCallback vmpCallback) {
        // The SDK must be initialised with an application context before monitoring can start.
        if (TransceiverManager.getInstance().getAppContext() == null) {
            LogUtil.e(TAG, "[PingMonitor.startMonitor]please init");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }

        // An empty host string is rejected before any settings or state change.
        if (ip.length() < 1) {
            LogUtil.e(TAG, "[PingMonitor.startMonitor]param is invalid");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        // Only logs the current worker state; the decision to reuse it is made further down.
        if (_pingWorkerThread != null) {
            LogUtil.e(TAG, "[PingMonitor.startMonitor] _pingWorkerThread is not null; _pingWorkerThread.isAlive:"+_pingWorkerThread.isAlive());
        } else {
            LogUtil.e(TAG, "[PingMonitor.startMonitor] _pingWorkerThread is null");
        }


        //获取控制接口下发的任务参数信息
        IcmpConfig config = TransceiverManager.getInstance().getControlConfig().getIcmpConfig();
        // Without a config the previous values stay, either the defaults or those of an earlier
        // call.
        if (config != null) {
            _soTimeout = config.getSoTimeout();
            _sendCount = config.getSendCount();
            _sendInterval = config.getSendInterval();
            _freq = config.getFreq();
        }


        //生成合并事件ID
        monitorEventId = CosSigUtil.getUUID();
        try {
            // A live worker is kept rather than restarted, yet the settings and monitorEventId
            // above have already been replaced and it will use them from its next round.
            if (_pingWorkerThread != null && _pingWorkerThread.isAlive()) { //判断若线程正在运行不再重新启动任务
                LogUtil.e(TAG, "[PingMonitor.startMonitor] tranceiverPingMonitor任务线程正在运行");
                return ErrorCode.SUCCESS.getKey();
            }

            _runningFlag = true;
            _pingWorkerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The worker exits when the flag is cleared or when the field no longer points
                    // to it, whether it was set to null on stop or replaced by a newer thread.
                    while (_runningFlag && Thread.currentThread() == _pingWorkerThread) {

                        _startTime = System.currentTimeMillis();

                        String pingResult = NativeManager.getInstance().ping(ip, "123456".getBytes(), _sendCount, _sendInterval, _soTimeout);

                        //结果无效时按发送次数填充占位值
                        if (pingResult == null || !pingResult.contains(";") || !pingResult.contains(".")) {
                            // Output lacking ";" or "." is treated as unusable and replaced with
                            // one placeholder per send. With _sendCount 3, output containing "-10"
                            // becomes "-10;-10;-10;", and null becomes "-1;-1;-1;".
                            StringBuilder pingRttBuild = new StringBuilder();
                            if (pingResult != null && pingResult.contains("-10")) {
                                for (int i = 0; i < _sendCount; i++) {
                                    pingRttBuild.append("-10;");
                                }
                            } else {
                                for (int i = 0; i < _sendCount; i++) {
                                    pingRttBuild.append("-1;");
                                }
                            }
                            pingResult = pingRttBuild.toString();
                        }

                        // Taken before the callback and report, so the time window covers only the
                        // ping itself.
                        _endTime = System.currentTimeMillis();

                        // The callback receives the same string that is reported as rtt.
                        if (vmpCallback != null) {
                            vmpCallback.notifySystemInfo(pingResult);
                        }

                        // Every key is preset to an empty string so each report carries the same
                        // key set even when a source below yields null.
                        msg.clear();
                        msg.put("ip", "");
                        msg.put("rtt", "");
                        msg.put("cid", "");
                        msg.put("dbm", "");
                        msg.put("wifi", "");
                        msg.put("lbs", "");
                        msg.put("monitorUuid", "");
                        msg.put("qosEventId", "");
                        msg.put("qosTag", "");
                        msg.put("rttEventId", "");
                        msg.put("hasIpQos", "");
                        msg.put("hasDeviceQos", "");
                        msg.put("netprottype", "");
                        msg.put("netaccesstype", "");
                        msg.put("netChange", "");
                        msg.put("extendData", "");

                        if (ip != null) {
                            msg.put("ip", ip);
                        }
                        if (pingResult != null) {
                            msg.put("rtt", pingResult);
                        }
                        // These four fields are always reported empty.
                        msg.put("cid", "");
                        msg.put("dbm", "");
                        msg.put("wifi", "");
                        msg.put("lbs", "");
                        if (monitorEventId != null) {
                            msg.put("monitorUuid", monitorEventId);
                        }
                        // QoS identifiers are read fresh each round, so changes made elsewhere
                        // show up in the next report.
                        if (QosService.getInstance().getQosEventId() != null) {
                            msg.put("qosEventId", QosService.getInstance().getQosEventId());
                        }
                        if (QosService.getInstance().getQosEventTag() != null) {
                            msg.put("qosTag", QosService.getInstance().getQosEventTag());
                        }
                        if (rttEventId != null) {
                            msg.put("rttEventId", rttEventId);
                        }
                        if (String.valueOf(QosService.getInstance().isQosByIp(ip)) != null) {
                            msg.put("hasIpQos", String.valueOf(QosService.getInstance().isQosByIp(ip)));
                        }
                        if (String.valueOf(QosService.getInstance().isQosByDevice()) != null) {
                            msg.put("hasDeviceQos", String.valueOf(QosService.getInstance().isQosByDevice()));
                        }
                        if (TransceiverManager.getInstance().netprottype != null) {
                            msg.put("netprottype", TransceiverManager.getInstance().netprottype);
                        }
                        if (TransceiverManager.getInstance().netaccesstype != null) {
                            msg.put("netaccesstype", TransceiverManager.getInstance().netaccesstype);
                        }
                        // The window starts one second before the round. For example, start 5000
                        // and end 5300 query changes between 4000 and 5300.
                        if (NetworkChangeMonitor.getInstance().getNetworkChangeInfo(_startTime - 1000, _endTime) != null) {
                            msg.put("netChange", NetworkChangeMonitor.getInstance().getNetworkChangeInfo(_startTime - 1000, _endTime));
                        }

                        if (extendData != null) {
                            msg.put("extendData", extendData);
                        }
                        ReportBase.getInstance().report2Tdm("pingMonitor", msg);

                        // Sleeps only for what is left of the period. With _freq 1000 and a 300 ms
                        // round it sleeps 700 ms; a 1200 ms round gives -200, so the next round
                        // starts at once.
                        long diff = _freq - (System.currentTimeMillis() - _startTime);
                        if (diff > 1) {
                            try {
                                Thread.sleep(diff);
                            } catch (InterruptedException e) {
                                // An interrupt from stopMonitor lands here; the loop then rechecks
                                // the cleared flag and exits.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, "tranceiverPingMonitor");
            // Registered before the thread starts; stopMonitor unregisters it.
            NetworkChangeMonitor.getInstance().register();
            _pingWorkerThread.start();

            LogUtil.e(TAG, "[PingMonitor.startMonitor] tranceiverPingMonitor任务线程已经被开启");
        } catch (Exception ex) {
            // A failed start leaves the flag cleared so no worker keeps looping on it.
            _runningFlag = false;
            LogUtil.e(TAG, String.format("[PingMonitor.startMonitor] tranceiverPingMonitor任务线程开启出现异常%s", ex.toString()));
            return ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
        }

        return ErrorCode.SUCCESS.getKey();
    }


    //结束PingMonitor监测任务
    public int stopMonitor() {
        //判断线程是否已经关闭，若关闭则不再重复操作
        if (_pingWorkerThread == null || !_pingWorkerThread.isAlive()) {
            LogUtil.i(TAG, "[PingMonitor.stopMonitor] tranceiverPingMonitor线程并没有被开启或者已经退出");
            return ErrorCode.SUCCESS.getKey();
        }
        // Cleared first so the loop ends even if the interrupt arrives while the worker is not
        // sleeping.
        _runningFlag = false;
        try {
            //线程终止，任务函数返回，保存为空变量，下次检测重新执行pingMonitor
            _pingWorkerThread.interrupt();
            // Dropping the reference also fails the worker's identity check and lets the next
            // startMonitor build a fresh thread.
            _pingWorkerThread = null;

            // Pairs with the register call made when the worker was started.
            NetworkChangeMonitor.getInstance().unregister();
        } catch (Exception ex) {
            ex.printStackTrace();

            LogUtil.i(TAG, String.format("[PingMonitor.stopMonitor] tranceiverPingMonitor关闭出现异常"));
            return ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
        }
        LogUtil.i(TAG, "[PingMonitor.stopMonitor] tranceiverPingMonitor关闭成功");
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Performs the same stop sequence as the no-argument overload.
     */
    public int stopMonitor(String s) {
        //判断线程是否已经关闭，若关闭则不再重复操作
        if (_pingWorkerThread == null || !_pingWorkerThread.isAlive()) {
            LogUtil.i(TAG, "[PingMonitor.stopMonitor] tranceiverPingMonitor线程并没有被开启或者已经退出");
            return ErrorCode.SUCCESS.getKey();
        }
        _runningFlag = false;
        try {
            //线程终止，任务函数返回，保存为空变量，下次检测重新执行pingMonitor
            _pingWorkerThread.interrupt();
            _pingWorkerThread = null;

            NetworkChangeMonitor.getInstance().unregister();
        } catch (Exception ex) {
            ex.printStackTrace();

            LogUtil.i(TAG, String.format("[PingMonitor.stopMonitor] tranceiverPingMonitor关闭出现异常"));
            return ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
        }
        LogUtil.i(TAG, "[PingMonitor.stopMonitor] tranceiverPingMonitor关闭成功");
        return ErrorCode.SUCCESS.getKey();
    }

    //设置QOS合并EventId
    public void setRttEventId(String id) {
        // The worker copies this into the "rttEventId" field of every report, so a new value
        // appears from the next round.
        rttEventId = id;
    }

    //访问perf(tranceiverPingMonitor)合并EventId
    public String getMonitorEventId() {
        // A new ID is generated on each startMonitor call that passes validation, including calls
        // that find the worker already running.
        return monitorEventId;
    }

    //访问QOS合并EventId
    public String getRttEventId() {
        return rttEventId;
    }
}
