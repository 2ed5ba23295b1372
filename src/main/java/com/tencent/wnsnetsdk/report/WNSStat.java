/*
 * Constants only: short string codes that stand for report parameter names, plus two event names,
 * two Wi-Fi band values and two numbers. Every parameter code is B followed by a number, and no
 * two constants share a code, so each descriptive name maps to exactly one code. Callers refer to
 * the descriptive name. There is no state and no behaviour, so nothing here depends on call order.
 */
package com.tencent.wnsnetsdk.report;

public class WNSStat {
    /**
     * Typed as byte rather than String, so it is a value in its own right, not one of the B-code
     * keys.
     */
    public static final byte K_Platform_OS = 2;
    /**
     * B40 to B46 are not grouped with the rest; B45 and B46 appear further down, so check the
     * whole list before picking a new code.
     */
    public static final String WNSParam_Extra_Acc_Cost = "B40";
    public static final String WNSParam_Extra_Trace_Id = "B41";
    public static final String WNSParam_BizCode = "B42";
    public static final String WNSParam_ServerType = "B43";
    public static final String WNSParam_WifiType = "B44";
    /**
     * These are digit strings rather than B-codes, so they are values, not parameter names, and
     * they must stay distinct from each other.
     */
    public static final String K_Wifi_24GHz = "1";
    public static final String K_Wifi_5GHz = "2";
    /**
     * The two event names are readable words rather than coded keys, and they differ so the two
     * events cannot be confused.
     */
    public static final String K_WNSReportEvent = "WNSReportEvent";
    public static final String K_WNSReportFirstEvent = "WNSFirstRunEvent";
    public static final String WNSParam_CMD_Id = "B10";
    public static final String WNSParam_Result_Code = "B11";
    public static final String WNSParam_Time_Cost = "B12";
    public static final String WNSParam_Req_Size = "B13";
    public static final String WNSParam_Rsp_Size = "B14";
    public static final String WNSParam_Server_IP = "B15";
    public static final String WNSParam_Port = "B16";
    public static final String WNSParam_Details = "B17";
    public static final String WNSParam_Seq = "B18";
    public static final String WNSParam_Runmode = "B19";
    public static final String WNSParam_Client_IP = "B20";
    /**
     * B1 and B6 to B8 are not taken by any constant in this class.
     */
    public static final String WNSParam_Apn = "B0";
    public static final String WNSParam_APPId = "B2";
    public static final String WNSParam_Release_Version = "B3";
    public static final String WNSParam_Build_Num = "B4";
    public static final String WNSParam_Qua = "B5";
    public static final String WNSParam_Uin = "B9";
    public static final String WNSParam_DenominatorVal = "B30";
    public static final String WNSParam_Platform_OS = "B31";
    public static final String WNSParam_SDKVersion = "B32";
    public static final String WNSParam_Package_Name = "B33";
    public static final String WNSParam_APP_Label = "B34";
    public static final String WNSParam_Net_Type = "B35";
    public static final String WNSParam_Oper_Type = "B36";
    public static final String WNSParam_APN_Name = "B37";
    public static final String WNSParam_Is_NoNet = "B38";
    public static final String WNSParam_RunSession_Times = "B45";
    public static final String WNSParam_First_Req_Status = "B46";
    /**
     * B50 to B64, with B53 absent, name points along a request's path, from net process start
     * through session connect and handshake to the main callback and ping.
     */
    public static final String WNSParam_NetProcess_Start = "B50";
    public static final String WNSParam_NetProcess_End = "B51";
    public static final String WNSParam_Session_Run_Start = "B52";
    public static final String WNSParam_Session_Connect_Start = "B54";
    public static final String WNSParam_Session_Connected = "B55";
    public static final String WNSParam_Session_Handshaked = "B56";
    public static final String WNSParam_Req_Main_In = "B57";
    public static final String WNSParam_Req_NetService_In = "B58";
    public static final String WNSParam_Req_Send_To_Net = "B59";
    public static final String WNSParam_Req_Recv = "B60";
    public static final String WNSParam_Req_Main_Callback = "B61";
    public static final String WNSParam_Req_Main_Callback_Done = "B62";
    public static final String WNSParam_Req_Ping_Send = "B63";
    public static final String WNSParam_Req_Ping_Recv = "B64";
    /**
     * This total sits at B71, between B70 and B72 of the device-state group.
     */
    public static final String WNSParam_Total_CostTime = "B71";
    public static final String WNSParam_Req_Timeout = "B80";
    /**
     * B90 to B95 split a request's cost into IPC, local, ready-to-send, send, network and
     * response-handling parts.
     */
    public static final String WNSParam_Ipc_Time_Cost = "B90";
    public static final String WNSParam_Local_Time_Cost = "B91";
    public static final String WNSParam_Ready_Send_Req_Time_Cost = "B92";
    public static final String WNSParam_Send_Req_Time_Cost = "B93";
    public static final String WNSParam_Net_Time_Cost = "B94";
    public static final String WNSParam_Handle_Resp_Time_Cost = "B95";
    public static final String WNSParam_Is_Monitor = "B70";
    public static final String WNSParam_Is_DozeMode = "B72";
    public static final String WNSParam_Is_PowerSave = "B73";
    public static final String WNSParam_Is_ScreenOff = "B74";
    public static final String WNSParam_Wifi_Signal_Level = "B75";
    public static final String WNSParam_Has_EnterBackground = "B100";
    /**
     * A plain int, not a string key, so its 10 has no link to any B-code number.
     */
    public static final int K_RUNMODE_ENTER_BACK_ADD_NUM = 10;
}
