/*
 * Returns to the caller the outcome of one transfer: the wns code, the business code, message and
 * payload, a flag for start-service replies, and a map of stage timestamps. WNSSDKHelper fills it
 * through the setters once a remote result arrives, then hands it to the caller's
 * ITransferCallback.
 */
package com.tencent.wns.api.data;

import java.util.HashMap;
import java.util.Map;

public class TransferResult {

	private String bizMsg;  //业务错误信息
	private int bizCode;    //业务错误码
	private byte[] bizBuffer; //业务数据buff，包含服务端返回的业务数据

	private int wnsCode;   //wns处理错误码

	/**
	 * Starts as an empty map, so getExtraInfo is non-null unless null is passed to setExtraInfo.
	 */
	private Map<String, Long> mExtraInfo = new HashMap<String, Long>();

	private boolean isStartServiceCmd; //是否为start service命令的回包

	/**
	 * Keys of the extra-info map. Only TIME_CALLBACK_IPC_END is stamped by WNSSDKHelper itself,
	 * with SystemClock.elapsedRealtime; the other values are copied from the remote result.
	 */
	public static final String TIME_IPC_START = "call_transfer_ipc_client";
	public static final String TIME_IPC_END = "call_transfer_ipc_server";
	public static final String TIME_ACC_COST = "acc_cost";
	public static final String TIME_ENTER_SEND_THREAD = "enter_send_thread";
	public static final String TIME_SEND_TO_NATIVE = "req_call_native_api";
	public static final String TIME_REQUEST_SEND_START = "req_send_start";
	public static final String TIME_REQUEST_SEND_END = "req_send_end";
	public static final String TIME_RESPONSE_RECV_START = "resp_from_native_start";
	public static final String TIME_RESPONSE_RECV_END = "resp_handle_end";
	public static final String TIME_CALLBACK_IPC_START = "transer_ok_callback_start";
	public static final String TIME_CALLBACK_IPC_END = "transer_ok_callback_end";

	public TransferResult() {
	}

	public TransferResult(int wnsCode, int bizRetCode, byte[] buff, String msg)
    {
		this.wnsCode = wnsCode;
		bizCode      = bizRetCode;
		bizBuffer    = buff;
		bizMsg       = msg;
	}

	public int getWnsCode() {
		return wnsCode;
	}

	public void setWnsCode(int wnsCode) {
		this.wnsCode = wnsCode;
	}

	public int getBizCode() {
		return bizCode;
	}

	public void setBizCode(int bizCode) {
		this.bizCode = bizCode;
	}

	public byte[] getBizBuffer() {
		return bizBuffer;
	}

	public void setBizBuffer(byte[] bizBuffer) {
		this.bizBuffer = bizBuffer;
	}

	public String getBizMsg() {
		return bizMsg;
	}

	public void setBizMsg(String bizMsg) {
		this.bizMsg = bizMsg;
	}

	public void setIsStartServiceCmd(boolean isStartServiceCmd) {
		this.isStartServiceCmd = isStartServiceCmd;
	}

	public boolean isStartServiceCmd() {
		return this.isStartServiceCmd;
	}

	/**
	 * Stores the given map itself rather than a copy, and accepts a raw Map.
	 */
	public void setExtraInfo(Map extraInfo) {
		this.mExtraInfo = extraInfo;
	}

	public Map<String, Long> getExtraInfo() {
		return this.mExtraInfo;
	}
}
