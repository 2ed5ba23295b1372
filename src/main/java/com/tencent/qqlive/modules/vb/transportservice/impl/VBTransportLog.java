/*
 * Static facade over the IVBTransportLog set during init, plus the tags other transport classes
 * log under; any call before setLogImpl throws NullPointerException.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public class VBTransportLog {

    /**
     * Each public tag is this prefix plus a component name, so TASK_MANAGER becomes
     * "NXNetwork_Transport_TaskManager" and all transport tags share one prefix.
     */
    private static final String SERVICE_NAME = "NXNetwork_Transport_";

    public static final String TASK_MANAGER = SERVICE_NAME + "TaskManager";
    public static final String TRANSPORT_MANAGER = SERVICE_NAME + "TransportManager";
    public static final String REQUEST_ASSIST = SERVICE_NAME + "RequestAssistant";
    public static final String SIGNAL_STRENGTH_ASSIST = SERVICE_NAME + "SignalStrengthAssistant";
    public static final String TYPE_ASSIST = SERVICE_NAME + "TypeAssist";
    public static final String WEAKLOCK_ASSIST = SERVICE_NAME + "WeakLockAssistant";
    public static final String ADDR_ASSIST = SERVICE_NAME + "AddressAssist";
    public static final String TASK = SERVICE_NAME + "Task";
    public static final String CELLULARDNS = SERVICE_NAME + "CellularDnsStrategy";
    public static final String CELLULARNET = SERVICE_NAME + "CellularNetStrategy";
    public static final String HTTP_IMPL = SERVICE_NAME + "HttpImpl";
    public static final String QUIC_HELPER = SERVICE_NAME + "QUICHelper";
    public static final String PROXY = SERVICE_NAME + "Proxy";
    private static IVBTransportLog sLogImpl;

    public static void setLogImpl(IVBTransportLog logImpl) {
        VBTransportLog.sLogImpl = logImpl;
    }

    /**
     * Only debug, info and error levels are exposed; the two error overloads differ only in
     * passing a throwable.
     */
    public static void d(String TAG, String msg) {
        sLogImpl.d(TAG, msg);
    }

    public static void i(String TAG, String msg) {
        sLogImpl.i(TAG, msg);
    }

    public static void e(String TAG, String msg) {
        sLogImpl.e(TAG, msg);
    }

    public static void e(String TAG, String msg, Throwable tr) {
        sLogImpl.e(TAG, msg, tr);
    }
}
