/*
 * Carries the caller's request settings for one transfer. WNSSDKHelper copies them into the remote
 * request, and the same object is kept and reused on a retry. Fields that are never set keep their
 * Java defaults: false, 0 or null.
 */
package com.tencent.wns.api.data;

import java.util.HashMap;

public class TransferArgs {

	/**
	 * Decides both the slot that uidString fills and whether the request is sent as an anonymous
	 * transfer.
	 */
	private boolean isAnony;  // 是否使用匿名请求

	private TokenArgs tokenArgs;  //登录态，不为空时优先使用，否则通过ILoginService接口获取

	private long uid; // 该字段已经废弃，建议使用uidString传递uin 或者 openId

	private String uidString;  //为兼容后续需要，建议业务尽量使用openId，如果没有，可以传uin（如果用uin的话，传uin以字符形式传递）,以区分使用哪种身份

	private String command;  //请求的命令字，如：“MusicWebSvr.PublicHttpsSvr.GetSongInfo”

	private boolean needCompress; //是否需要压缩

	private int timeout;  //超时时间

	private byte priority;  //优先级


	private byte[] busiData;  //业务数据buff

	private Object extra;

	/**
	 * Forwarded only when it is neither null nor empty.
	 */
	private HashMap<String, String> externMap = null;

	/**
	 * False unless set; copied straight into the remote request.
	 */
	private boolean enableStartServiceCmd = false;

	public TransferArgs() {}

	public TransferArgs(String uidStr, boolean isAnony, String cmd, byte[] buff) {
		uidString = uidStr;
		this.isAnony = isAnony;
		command = cmd;
		busiData = buff;
	}

	/**
	 * Turns the number into its decimal string: for example, 12345 becomes "12345" and is stored
	 * as uidString.
	 */
	public TransferArgs(long uin, boolean isAnony, String cmd, byte[] buff) {
		this("" + uin, isAnony, cmd, buff);
	}

	public boolean isAnony() {
		return isAnony;
	}

	public void setAnony(boolean isAnony) {
		this.isAnony = isAnony;
	}

	public TokenArgs getTokenArgs() {
		return tokenArgs;
	}

	public void setTokenArgs(TokenArgs tokenArgs) {
		this.tokenArgs = tokenArgs;
	}

	@Deprecated
	public long getUid() {
		return uid;
	}

	@Deprecated
	public void setUid(long uid) {
		this.uid = uid;
		// Keeps uidString in step with the numeric id, because uidString is the only one of the
		// two that WNSSDKHelper sends.
		setUidString("" + uid);
	}

	public String getUidString() {
		return uidString;
	}

	public void setUidString(String uid) {
		this.uidString = uid;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public boolean isNeedCompress() {
		return needCompress;
	}

	public void setNeedCompress(boolean needCompress) {
		this.needCompress = needCompress;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public byte getPriority() {
		return priority;
	}

	public void setPriority(byte priority) {
		this.priority = priority;
	}

	public byte[] getBusiData() {
		return busiData;
	}

	public void setBusiData(byte[] busiData) {
		this.busiData = busiData;
	}

	public Object getExtra() {
		return extra;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}

	public void setExternMap(HashMap<String, String> externMap) {
		this.externMap = externMap;
	}

	public HashMap<String, String> getExternMap() {
		return this.externMap;
	}

	public void setEnableStartServiceCmd(boolean enable) {
		this.enableStartServiceCmd = enable;
	}

	public boolean isEnableStartServiceCmd() {
		return enableStartServiceCmd;
	}
}
