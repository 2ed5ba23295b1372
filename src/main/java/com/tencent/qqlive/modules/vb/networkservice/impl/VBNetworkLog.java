/*
 * Static logging facade that forwards every call to the IVBNetworkLog installed by setLogImpl().
 * The constants are module tags passed as the first argument, each starting with a shared prefix
 * so one component's messages can be filtered together. Logging before setLogImpl() throws a
 * NullPointerException.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkLog {

    /**
     * Callers pass one of these tags as moduleName, for example DUAL_TASK in the dual-stack race
     * task.
     */
    public static final String TASK_MANAGER = "NXNetwork_Network_TaskManager";
    public static final String TASK = "NXNetwork_Network_Task";
    public static final String NETWORK_SERVICE_MANAGER = "NXNetwork_Network_NetworkServiceManager";
    public static final String DUAL_TASK = "NXNetwork_Network_DualTask";
    public static final String NAC_MANAGER = "NXNetwork_Network_NacManager";
    public static final String ADDRESS_MANAGER = "NXNetwork_Network_AddressManager";
    public static final String TYPE_ASSIST = "NXNetwork_Network_TypeAssistant";
    public static final String STATE_MANAGER = "NXNetwork_Network_StateManager";
    public static final String STATE_MONITOR = "NXNetwork_Network_StateMonitor";
    public static final String FRONT_BACKGROUND = "NXNetwork_Network_FrontBackground";
    public static final String STATE_MACHINE = "NXNetwork_Network_StateMachine";
    public static final String STATEMACHINE_STATE = "NXNetwork_Network_StateMachineState";
    public static final String STATEMACHINE_TRIGGER = "NXNetwork_Network_Trigger";


    private static final String SERVICE_NAME = "NXNetwork_Network_";

    private static IVBNetworkLog sLogImpl;

    public static void setLogImpl(IVBNetworkLog logImpl) {
        sLogImpl = logImpl;
    }

    public static void d(String moduleName, String msg) {
        sLogImpl.d(moduleName, msg);
    }

    public static void i(String moduleName, String msg) {
        sLogImpl.i(moduleName, msg);
    }

    public static void e(String moduleName, String msg) {
        sLogImpl.e(moduleName, msg);
    }

    /**
     * This overload passes the Throwable through, so the installed logger can record its stack
     * trace.
     */
    public static void e(String moduleName, String msg, Throwable tr) {
        sLogImpl.e(moduleName, msg, tr);
    }



}
