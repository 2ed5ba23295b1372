/*
 * Defines typed request and result messages that carry their fields inside an Android Bundle so
 * they can be passed between processes. RemoteData owns the Bundle. Each nested subclass adds a
 * setter and getter per field, and each pair reads and writes one fixed string key in that shared
 * Bundle. The sender fills an object and hands over toBundle(). The receiver rebuilds it through
 * the Bundle constructor, which sets the class loader before merging. Reading a key that was never
 * written gives the Bundle default: 0, false or null.
 */
package com.tencent.wnsnetsdk.ipc;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.data.TokenInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class RemoteData {

	/**
	 * Single store for every subclass property. It is public and toBundle returns this same
	 * instance, so writes made through either path are visible to both. Keys are plain strings,
	 * and subclasses reuse some of them, such as "uid", "externMapKey" and "startServiceCmdSeq".
	 */
	public Bundle data;
	/**
	 * This field, extra2 and retryTime are ordinary fields outside the Bundle. toBundle does not
	 * carry them, and an object rebuilt from a bundle starts with null, null and 0.
	 */
	private Object extra;
	private Object extra2;
	private int retryTime;

	public RemoteData() {
		// The bundle gets this class's loader so Parcelable and Serializable values such as
		// TokenInfo can be resolved with a loader that sees this library's classes when they are
		// read back.
		data = new Bundle(getClass().getClassLoader());
	}

	public RemoteData(Bundle bundle) {
		// this() must run first so data exists before fromBundle merges into it. The loader is
		// also set on the caller's bundle, which changes that object, so its packed values resolve
		// with the same loader.
		this();
		bundle.setClassLoader(getClass().getClassLoader());
		fromBundle(bundle);
	}

	public Object getExtra() {
	    return extra;
    }

	public void setExtra(Object extra) {
	    this.extra = extra;
    }
	
	public Object getExtra2() {
        return extra2;
    }

	
	public void setExtra2(Object extra2) {
        this.extra2 = extra2;
    }
	
	
    public int getExtraRetryTime() {
        return retryTime;
    }

    public void setExtraRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    /**
     * putAll merges rather than replaces. Keys in the argument overwrite matching keys, and all
     * other existing keys stay, so repeated calls accumulate fields.
     */
    public void fromBundle(Bundle bundle) {
		data.putAll(bundle);
	}

	/**
	 * Returns the live bundle, not a copy. A setter called after this still changes what the
	 * holder of the returned bundle sees.
	 */
	public Bundle toBundle() {
		return data;
	}

	/**
	 * The "def.value" slot is available to every subclass, for example to carry a SerializableMap.
	 * It returns null when unset.
	 */
	public Serializable getValue() {
		return data.getSerializable("def.value");
	}

	public void setValue(Serializable value) {
		data.putSerializable("def.value", value);
	}

	@Override
	public String toString() {
		// Prints the simple class name followed by the raw bundle. Several subclasses override
		// this to print only selected fields.
		return getClass().getSimpleName() + "." + data.toString();
	}

	/**
	 * class TransferArgs
	 */
	public final static class TransferArgs extends RemoteData {
		/**
		 * The empty body still runs RemoteData() implicitly, so the data bundle exists before any
		 * setter is called.
		 */
		public TransferArgs() {

		}

		/**
		 * Receiving side: rebuilds the arguments from a bundle produced by toBundle on the sending
		 * side.
		 */
		public TransferArgs(Bundle bundle) {
			super(bundle);
		}

		@Override
		public String toString() {
			// busiData is shown only as a presence flag, not its bytes. The token is printed
			// through its own toString, or "null" when absent.
			return "TransferArgs [uid=" + getUid() + ", command="
					+ getCommand() + ", needCompress=" + isNeedCompress()
					+ ", timeout=" + getTimeout() + ", retryFlag="
					+ getRetryFlag() + ", retryCount=" + getRetryCount()
					+ ", retryPkgId=" + getRetryPkgId() + ", isTlv="
					+ isTlvFlag() + ",priority=" + getPriority()
					+ ",anonymousId=" + getAnonymousId() + ", bizData="
					+ (getBusiData() != null) + " ,tokeninfo="
					+ (getTokenInfo() != null ? getTokenInfo().toString() : "null") + "], initTime="
					+ getInitTime() + ",isMonitor:" + isMonitor();
		}

		/**
		 * Every getter below returns the Bundle default when its key is missing: 0 for numbers,
		 * false for flags, null for strings and arrays.
		 */
		private static final String T_UID = "uid";
		private static final String T_ANONYMOUSID = "anonymousId";
		private static final String T_COMMAND = "command";
		private static final String T_NEEDCOMPRESS = "needCompress";
		private static final String T_TIMEOUT = "timeout";
		private static final String T_RETRYFLAG = "retryFlag";
		private static final String T_RETRYCOUNT = "retryCount";
		private static final String T_RETRYPKGID = "retryPkgId";
		private static final String T_TLVFLAG = "tlvFlag";
		private static final String T_BUSIDATA = "busiData";
		private static final String T_PRIORITY = "priority";

		public String getCommand() {
			return data.getString(T_COMMAND);
		}

		public void setCommand(String command) {
			data.putString(T_COMMAND, command);
		}

		public boolean isNeedCompress() {
			return data.getBoolean(T_NEEDCOMPRESS);
		}

		public void setNeedCompress(boolean needCompress) {
			data.putBoolean(T_NEEDCOMPRESS, needCompress);
		}

		/**
		 * Stored as an int. A request built without calling setTimeout reads back 0.
		 */
		public int getTimeout() {
			return data.getInt(T_TIMEOUT);
		}

		public void setTimeout(int timeout) {
			data.putInt(T_TIMEOUT, timeout);
		}

		public int getRetryFlag() {
			return data.getInt(T_RETRYFLAG);
		}

		public void setRetryFlag(int retryFlag) {
			data.putInt(T_RETRYFLAG, retryFlag);
		}

		public int getRetryCount() {
			return data.getInt(T_RETRYCOUNT);
		}

		public void setRetryCount(int retryCount) {
			data.putInt(T_RETRYCOUNT, retryCount);
		}

		/**
		 * Stored as a long, unlike the int retry flag and count, so it must be read with getLong
		 * to match.
		 */
		public long getRetryPkgId() {
			return data.getLong(T_RETRYPKGID);
		}

		public void setRetryPkgId(long retryPkgId) {
			data.putLong(T_RETRYPKGID, retryPkgId);
		}

		public boolean isTlvFlag() {
			return data.getBoolean(T_TLVFLAG);
		}

		public void setTlvFlag(boolean tlvFlag) {
			data.putBoolean(T_TLVFLAG, tlvFlag);
		}

		/**
		 * Returns null when no business payload was set. toString checks exactly this.
		 */
		public byte[] getBusiData() {
			return data.getByteArray(T_BUSIDATA);
		}

		public void setBusiData(byte[] busiData) {
			data.putByteArray(T_BUSIDATA, busiData);
		}

		/**
		 * Priority occupies a single byte, so callers must narrow wider values themselves. It
		 * reads as 0 when unset.
		 */
		public byte getPriority() {
			return data.getByte(T_PRIORITY);
		}

		public void setPriority(byte priority) {
			data.putByte(T_PRIORITY, priority);
		}

		public String getUid() {
			return data.getString(T_UID);
		}

		public void setUid(String uid) {
			data.putString(T_UID, uid);
		}

		public String getAnonymousId() {
			return data.getString(T_ANONYMOUSID);
		}

		public void setAnonymousId(String anonymousId) {
			data.putString(T_ANONYMOUSID, anonymousId);
		}

		/**
		 * The extern map is flattened into two parallel string lists under these keys.
		 * ReportLogArgs uses the same two strings.
		 */
		private static final String T_EXTERNMAPKEY = "externMapKey";
		private static final String T_EXTERNMAPVALUE = "externMapValue";
		private static final String T_TOKENINFO = "tokeninfo";


		/**
		 * Read as a Parcelable under "tokeninfo". Resolving it depends on the class loader set in
		 * the constructors, and it returns null when absent.
		 */
		public TokenInfo getTokenInfo() {
			return data.getParcelable(T_TOKENINFO);
		}

		public void setTokenInfo(TokenInfo tokeninfo) {
			data.putParcelable(T_TOKENINFO, tokeninfo);
		}

		/**
		 * Timing and start-service keys. T_START_SERVICE_CMD_SEQ is public and has the same string
		 * as the key in TransferResult, so both classes address one bundle entry.
		 */
		private static final String T_INIT_TIME = "initTime";
		private static final String T_IPC_TIME = "ipcTime";
		private static final String T_IS_MONITOR = "isMonitor";
		private static final String T_ENABLE_START_SERVICE_CMD = "enableStartServiceCmd";
		private static final String T_START_SERVICE_TRANSFER_CODE = "startServiceTransferCode";
		private static final String T_SERVICE_HOST_ID = "serviceHostId";
		public static final String T_START_SERVICE_CMD_SEQ = "startServiceCmdSeq";

		/**
		 * Stored as a long under "initTime" and printed by toString. It reads back 0 if never set.
		 */
		public void setInitTime(long initTime) {
		    data.putLong(T_INIT_TIME, initTime);
        }

        public long getInitTime() {
            return data.getLong(T_INIT_TIME);
        }

        public void setIpcTime(long ipcTime) {
            data.putLong(T_IPC_TIME, ipcTime);
        }

        public long getIpcTime() {
            return data.getLong(T_IPC_TIME);
        }

        /**
         * Monitor flag, also shown in toString. It is false unless set.
         */
        public boolean isMonitor() {
        	return data.getBoolean(T_IS_MONITOR);
		}

        public void setIsMonitor(boolean isMonitor) {
        	data.putBoolean(T_IS_MONITOR, isMonitor);
		}

		public void setEnableStartServiceCmd(boolean enableStartServiceCmd){
			data.putBoolean(T_ENABLE_START_SERVICE_CMD, enableStartServiceCmd);
		}

		public boolean isEnableStartServiceCmd(){
			return data.getBoolean(T_ENABLE_START_SERVICE_CMD);
		}

		public void setStartServiceTransferCode(int code){
			data.putInt(T_START_SERVICE_TRANSFER_CODE, code);
		}

		public int getStartServiceTransferCode(){
			return data.getInt(T_START_SERVICE_TRANSFER_CODE);
		}

		public void setServiceHostId(long hostId){
			data.putLong(T_SERVICE_HOST_ID, hostId);
		}

		public long getServiceHostId(){
			return data.getLong(T_SERVICE_HOST_ID);
		}

		/**
		 * This getter defaults to 0 for a missing sequence, whereas TransferResult reads the same
		 * key with a default of -1.
		 */
		public void setStartServiceCmdSeq(long cmdSeq){
			data.putLong(T_START_SERVICE_CMD_SEQ, cmdSeq);
		}

		public long getStartServiceCmdSeq(){
			return data.getLong(T_START_SERVICE_CMD_SEQ);
		}

		/**
		 * Copies the map into a key list and a value list, adding in pairs so index i of each list
		 * belongs to the same entry. Example: {"a":"1","b":""} stores keys ["a"] and values ["1"].
		 * A null or empty map is ignored, and any lists stored earlier are kept.
		 */
		public void setExternMap(HashMap<String, String> externMap) {
			if (externMap != null && !externMap.isEmpty()) {
				ArrayList<String> aKey = new ArrayList<String>();
				ArrayList<String> aValue = new ArrayList<String>();
				Iterator iter = externMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, String> item = (Map.Entry<String, String>) iter.next();
					String key = item.getKey();
					String value = item.getValue();
					// TextUtils.isEmpty is true for both null and "", so entries with a missing
					// key or value are dropped. The stored lists never hold such entries.
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
						aKey.add(key);
						aValue.add(value);
					}
				}
				// The lists are written only if at least one entry survived. If all are filtered
				// out, the previous lists remain untouched.
				if (!aKey.isEmpty() && aKey.size() == aValue.size()) {
					data.putStringArrayList(T_EXTERNMAPKEY, aKey);
					data.putStringArrayList(T_EXTERNMAPVALUE, aValue);
				}
			}
		}

		/**
		 * Rebuilds the map by pairing the two lists index by index. It always returns a new map
		 * and never null.
		 */
		public HashMap<String, String> getExternMap() {
			HashMap<String, String> externMap = new HashMap<String, String>();
			ArrayList<String> aKey = data.getStringArrayList(T_EXTERNMAPKEY);
			ArrayList<String> aValue = data.getStringArrayList(T_EXTERNMAPVALUE);
			// Both lists must exist and have equal length. Otherwise the result is an empty map
			// rather than a partial one.
			if (aKey != null && aValue != null && aKey.size() == aValue.size()) {
				for (int i = 0; i < aKey.size(); ++i) {
					externMap.put(aKey.get(i), aValue.get(i));
				}
			}
			return externMap;
		}
	}

	/**
	 * class TransferResult
	 */
	public final static class TransferResult extends RemoteData {
		/**
		 * As with the other subclasses, the empty constructor still creates the backing bundle
		 * through RemoteData().
		 */
		public TransferResult() {

		}

		public TransferResult(Bundle bundle) {
			super(bundle);
		}

		@Override
		public String toString() {
			// A 128-byte buffer prints bizBuffer=true and bizBufferLen=128. With no buffer it
			// prints false and 0.
			byte[] bizBuffer = getBizBuffer();
			long bizBufferLen = bizBuffer != null ? bizBuffer.length : 0l;
			return "TransferResult [wnsCode=" + getWnsCode() + ", bizCode="
					+ getBizCode() + ", bizMsg=" + getBizMsg() + ", bizBuffer="
					+ (bizBuffer != null) + ", isTlv=" + isTlv() + ", hasNext="
					+ isHasNext() + ", bizBufferLen=" + bizBufferLen + ", svrIp:" + getSvrIp()
					+ ", accCost:" + getAccCost() + ", runMode:" + getRunMode()
					+ ",startServiceCmdSeq:" + getStartServiceCmdSeq() + "]";
		}

		/**
		 * Result keys. wnsCode and bizCode are separate int entries, each 0 when unset.
		 */
		private static final String T_WNSCODE = "wnsCode";
		private static final String T_BIZCODE = "bizCode";
		private static final String T_BIZMSG = "bizMsg";
		private static final String T_BIZBUFFER = "bizBuffer";
		private static final String T_TLV = "tlv";
		private static final String T_HASNEXT = "hasNext";
		/**
		 * The profiling keys are public so other code can refer to the same bundle entries. Each
		 * holds a long timestamp written by its matching setter. The string values differ from the
		 * constant names, for example T_IPC_START is "call_transfer_ipc_client".
		 */
		public static final String T_IPC_START = "call_transfer_ipc_client"; // for profile
		public static final String T_IPC_END = "call_transfer_ipc_server"; // for profile
		public static final String T_ENTER_SEND_THREAD = "enter_send_thread"; // for profile
		public static final String T_SEND_TO_NATIVE = "req_call_native_api"; // for profile
		public static final String T_ENTER_REQUEST_QUEUE = "enter_request_queue_native"; // for profile
		public static final String T_REQUEST_SEND_START = "req_send_start"; // for profile
		public static final String T_REQUEST_SEND_END = "req_send_end"; // for profile
		public static final String T_RESPONSE_RECV_START = "resp_from_native_start"; // for profile
		public static final String T_RESPONSE_HANDLE_END = "resp_handle_end"; // for profile
		public static final String T_CALLBACK_IPC_START = "transer_ok_callback_start"; // for profile
		public static final String T_CALLBACK_IPC_END = "transer_ok_callback_end"; // for profile
		/**
		 * accCost, svrIp and runMode are plain values rather than timestamps, and toString prints
		 * them.
		 */
		public static final String T_ACC_COST = "accCost"; // for profile
		public static final String T_SVR_IP = "svrIp"; // for profile
		public static final String T_RUN_MODE = "runMode"; // for profile
		public static final String T_START_SERVICE_CMD_SEQ = "startServiceCmdSeq";//for start service

		public int getWnsCode() {
			return data.getInt(T_WNSCODE);
		}

		public void setWnsCode(int wnsCode) {
			data.putInt(T_WNSCODE, wnsCode);
		}

		public int getBizCode() {
			return data.getInt(T_BIZCODE);
		}

		public void setBizCode(int bizCode) {
			data.putInt(T_BIZCODE, bizCode);
		}

		public String getBizMsg() {
			return data.getString(T_BIZMSG);
		}

		public void setBizMsg(String bizMsg) {
			data.putString(T_BIZMSG, bizMsg);
		}

		public byte[] getBizBuffer() {
			return data.getByteArray(T_BIZBUFFER);
		}

		public void setBizBuffer(byte[] bizBuffer) {
			data.putByteArray(T_BIZBUFFER, bizBuffer);
		}

		/**
		 * TLV flag for the result, stored under "tlv", a different key from TransferArgs'
		 * "tlvFlag".
		 */
		public boolean isTlv() {
			return data.getBoolean(T_TLV);
		}

		public void setTlv(boolean tlv) {
			data.putBoolean(T_TLV, tlv);
		}

		/**
		 * False unless set, so a result that never calls setHasNext reads as the last one.
		 */
		public boolean isHasNext() {
			return data.getBoolean(T_HASNEXT);
		}

		public void setHasNext(boolean hasNext) {
			data.putBoolean(T_HASNEXT, hasNext);
		}

		////////////for profile//////////////////////
		public void setSvrIp(String ip) {
		    data.putString(T_SVR_IP, ip);		    
		}
		
		public String getSvrIp() {
		    return data.getString(T_SVR_IP);       
		}
	
		public void setAccCost(int cost) {
		    data.putInt(T_ACC_COST, cost);
		}
		
		public int getAccCost() {
		    return data.getInt(T_ACC_COST); 
		}
		
		public void setRunMode(int runMode) {
		    data.putInt(T_RUN_MODE, runMode);
		}
		
		public int getRunMode() {
		    return data.getInt(T_RUN_MODE); 
		}

		public void setStartServiceCmdSeq(long cmdSeq) {
		    data.putLong(T_START_SERVICE_CMD_SEQ, cmdSeq);
		}

		/**
		 * The -1 default lets callers tell "never set" apart from a real sequence of 0.
		 * TransferArgs reads the same key with a default of 0.
		 */
		public long getStartServiceCmdSeq() {
		    return data.getLong(T_START_SERVICE_CMD_SEQ, -1);
		}
		
		/**
		 * Stored under "call_transfer_ipc_client". It reads 0 if the timestamp was never recorded.
		 */
		public void setIpcStartTime(long time) {
		    data.putLong(T_IPC_START, time);
		}
		
		public long getIpcStartTime() {
		    return data.getLong(T_IPC_START);
		}
		
		public void setIpcEndTime(long time) {
            data.putLong(T_IPC_END, time);
        }
        
        public long getIpcEndTime() {
            return data.getLong(T_IPC_END);
        }
        
        public void setEnterSendThreadTime(long time) {
            data.putLong(T_ENTER_SEND_THREAD, time);
        }
        
        public long getEnterSendThreadTime() {
            return data.getLong(T_ENTER_SEND_THREAD);
        }
        
        public void setSendtoNativeTime(long time) {
            data.putLong(T_SEND_TO_NATIVE, time);
        }
        
        public long getSendtoNativeTime() {
            return data.getLong(T_SEND_TO_NATIVE);
        }
        
        public void setEnterRequestQueueTime(long time) {
            data.putLong(T_ENTER_REQUEST_QUEUE, time);
        }
        
        public long getEnterRequestQueueTime() {
            return data.getLong(T_ENTER_REQUEST_QUEUE);
        }
        
        public void setRequestSendBeginTime(long time) {
            data.putLong(T_REQUEST_SEND_START, time);
        }
        
        public long getRequestSendBeginTime() {
            return data.getLong(T_REQUEST_SEND_START);
        }
        
        public void setRequestSendEndTime(long time) {
            data.putLong(T_REQUEST_SEND_END, time);
        }
        
        /**
         * Reads the entry written by setRequestSendEndTime under "req_send_end".
         */
        public long getReqeustSendEndTime() {
            return data.getLong(T_REQUEST_SEND_END);
        }
        
        public void setResponseRecvStartTime(long time) {
            data.putLong(T_RESPONSE_RECV_START, time);
        }
        
        public long getResponseRecvStartTime() {
            return data.getLong(T_RESPONSE_RECV_START);
        }
        
        /**
         * This pair is named after receive end, but it stores under T_RESPONSE_HANDLE_END
         * ("resp_handle_end").
         */
        public void setResponseRecvEndTime(long time) {
            data.putLong(T_RESPONSE_HANDLE_END, time);
        }
        
        public long getResponseRecvEndTime() {
            return data.getLong(T_RESPONSE_HANDLE_END);
        }
        
        /**
         * Stores under "transer_ok_callback_start". Its getter is getCallbackIpcStartTime.
         */
        public void setCallbackIpcStart(long time) {
            data.putLong(T_CALLBACK_IPC_START, time);
        }
        
        public long getCallbackIpcStartTime() {
            return data.getLong(T_CALLBACK_IPC_START);
        }
      
	}

	/**
	 * class ResetArgs
	 */
	public final static class ResetArgs extends RemoteData {
		@Override
		public String toString() {
			// Only uid and the two flags are printed. isResetAll is omitted.
			return "ResetArgs [uid=" + getUid() + ",isAnony:"
					+ getIsAnony() + " ,tellServer:"
					+ getTellServer() + "]";
		}

		public ResetArgs() {

		}

		public ResetArgs(Bundle bundle) {
			super(bundle);
		}

		/**
		 * "uid" here is the same string used by the other subclasses, so a bundle carrying one
		 * class's uid is read by another's getUid.
		 */
		private final static String T_UID = "uid";
		private final static String T_ISANONY = "isAnony";
		private final static String T_TELLSERVER = "tellServer";
		private static final String T_ISRESET_ALL = "isResetAll";

		public void setUid(String uid) {
			data.putString(T_UID, uid);
		}

		public void setIsAnony(boolean isAnony) {
			data.putBoolean(T_ISANONY, isAnony);
		}

		public void setTellServer(boolean tellServer) {
			data.putBoolean(T_TELLSERVER, tellServer);
		}
		
		/**
		 * Reads as false unless set, so a reset is partial by default.
		 */
		public void setIsResetAll(boolean isResetAll) {
			data.putBoolean(T_ISRESET_ALL, isResetAll);
		}

		public String getUid() {
			return data.getString(T_UID);
		}

		public boolean getIsAnony() {
			return data.getBoolean(T_ISANONY);
		}

		public boolean getTellServer() {
			return data.getBoolean(T_TELLSERVER);
		}
		
		public boolean getIsResetAll() {
			return data.getBoolean(T_ISRESET_ALL);
		}
	}

	/**
	 * class ReportLogArgs
	 */
	public final static class ReportLogArgs extends RemoteData {
		/**
		 * Log-report arguments. Every field lives in the shared bundle like the other subclasses.
		 */
		public ReportLogArgs() {

		}

		public ReportLogArgs(Bundle bundle) {
			super(bundle);
		}

		@Override
		public String toString() {
			return "ReportLogArgs [uid=" + getUid() + ", title=" + getTitle()
					+ ", content=" + getContent() + ", starttime="
					+ getStartTime() + ", endtime=" + getEndTime() + "]";
		}

		/**
		 * starttime and endtime are lowercase keys, distinct from TransferArgs' "initTime"-style
		 * keys.
		 */
		private final static String T_TITLE = "title";
		private final static String T_CONTENT = "content";
		private final static String T_STARTTIME = "starttime";
		private final static String T_ENDTIME = "endtime";
		private final static String T_UID = "uid";
		private final static String T_CATEGORY = "category";
		private final static String T_INFO = "info";
		private final static String T_EXTERNMAPKEY = "externMapKey";
		private final static String T_EXTERNMAPVALUE = "externMapValue";

		public String getTitle() {
			return data.getString(T_TITLE);
		}

		public void setTitle(String title) {
			data.putString(T_TITLE, title);
		}

		public String getContent() {
			return data.getString(T_CONTENT);
		}

		public void setContent(String content) {
			data.putString(T_CONTENT, content);
		}

		/**
		 * Both times are longs that read 0 when unset, and toString prints them as stored.
		 */
		public long getStartTime() {
			return data.getLong(T_STARTTIME);
		}

		public void setStartTime(long startTime) {
			data.putLong(T_STARTTIME, startTime);
		}

		public long getEndTime() {
			return data.getLong(T_ENDTIME);
		}

		public void setEndTime(long endTime) {
			data.putLong(T_ENDTIME, endTime);
		}

		public String getUid() {
			return data.getString(T_UID);
		}

		public void setUid(String uid) {
			data.putString(T_UID, uid);
		}

		/**
		 * Category and info are not included in toString.
		 */
		public String getCategory() {
			return data.getString(T_CATEGORY);
		}

		public void setCategory(String category) {
			data.putString(T_CATEGORY, category);
		}

		public String getInfo() {
			return data.getString(T_INFO);
		}

		public void setInfo(String info) {
			data.putString(T_INFO, info);
		}

		/**
		 * Same filtering as TransferArgs.setExternMap and the same key strings: only entries with
		 * non-empty key and value are kept, and nothing is written when none remain.
		 */
		public void setExternMap(HashMap<String, String> externMap) {
			if (externMap != null && !externMap.isEmpty()) {
				ArrayList<String> aKey = new ArrayList<String>();
				ArrayList<String> aValue = new ArrayList<String>();
				Iterator iter = externMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, String> item = (Map.Entry<String, String>) iter.next();
					String key = item.getKey();
					String value = item.getValue();
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
						aKey.add(key);
						aValue.add(value);
					}
				}
				if (!aKey.isEmpty() && aKey.size() == aValue.size()) {
					data.putStringArrayList(T_EXTERNMAPKEY, aKey);
					data.putStringArrayList(T_EXTERNMAPVALUE, aValue);
				}
			}
		}

		/**
		 * Returns a new map, empty when either list is missing or the lengths differ. It never
		 * returns null.
		 */
		public HashMap<String, String> getExternMap() {
			HashMap<String, String> externMap = new HashMap<String, String>();
			ArrayList<String> aKey = data.getStringArrayList(T_EXTERNMAPKEY);
			ArrayList<String> aValue = data
					.getStringArrayList(T_EXTERNMAPVALUE);
			if (aKey != null && aValue != null && aKey.size() == aValue.size()) {
				for (int i = 0; i < aKey.size(); ++i) {
					externMap.put(aKey.get(i), aValue.get(i));
				}
			}
			return externMap;
		}

	}

	/**
	 * Serializable wrapper around a map
	 */
	public static class SerializableMap implements Serializable {
		/**
		 * Integer keys to byte arrays. Because this wrapper is Serializable, it can go into the
		 * "def.value" slot through setValue. Serialization succeeds only if the map object held
		 * here is itself serializable.
		 */
		private Map<Integer, byte[]> map;

		/**
		 * Returns the held reference as is, so changes to it change the wrapper's contents.
		 */
		public Map<Integer, byte[]> getMap() {
			return map;
		}

		public void setMap(Map<Integer, byte[]> map) {
			this.map = map;
		}

	}

	/**
	 * class PushRegArgs
	 */
	public final static class PushRegArgs extends RemoteData {
		/**
		 * Push registration arguments, built empty for sending or from a bundle on receipt.
		 */
		public PushRegArgs() {
		}

		public PushRegArgs(Bundle bundle) {
			super(bundle);
		}

		@Override
		public String toString() {
			// The device id is printed, while the vendor-specific ids and the token are not.
			return "PushReqArgs [uid=" + getUid() + " ,isAnony="
					+ getIsAnony() + " ,scene=" + getScene()
					+ " pushEnable:" + getPushEnable() + " pushFlag:"
					+ getPushFlag() + " deviceId:" + getDeviceId() + "]";
		}

		/**
		 * The token key is "tokenInfo" with a capital I, unlike TransferArgs' "tokeninfo", so the
		 * two classes do not share a token entry.
		 */
		private static final String T_UID = "uid";
		private static final String T_DEVICEID = "deviceId";
		private static final String T_XIAOMIID = "xiaomiId";
		private static final String T_OPPOID = "oppoId";
		private static final String T_VIVOID = "vivoId";
		private static final String T_HUAWEIID = "huaweiId";
		private static final String T_ISANONY = "isAnony";
		private static final String T_PushEnable = "pushEnable";
		private static final String T_PushFlag = "pushFlag";
		private static final String T_SCENE = "scene";
		private static final String T_TokenInfo = "tokenInfo";



		/**
		 * Enable flag is false and pushFlag is 0 when unset.
		 */
		public void setPushEnable(boolean pushEnable) {
			data.putBoolean(T_PushEnable, pushEnable);
		}

		public boolean getPushEnable() {
			return data.getBoolean(T_PushEnable);
		}

		public void setPushFlag(int pushFlag) {
			data.putInt(T_PushFlag, pushFlag);
		}

		public int getPushFlag() {
			return data.getInt(T_PushFlag);
		}

		/**
		 * Each vendor identifier has its own key and reads null if never set.
		 */
		public void setVivoId(String vivoId) {
			data.putString(T_VIVOID, vivoId);
		}

		public String getVivoId() {
			return data.getString(T_VIVOID);
		}

		public void setOppoId(String oppoId) {
			data.putString(T_OPPOID, oppoId);
		}

		public String getOppoId() {
			return data.getString(T_OPPOID);
		}

        public void setXiaomiId(String xiaomiId) {
            data.putString(T_XIAOMIID, xiaomiId);
        }

        public String getXiaomiId() {
            return data.getString(T_XIAOMIID);
        }

        public void setHuaweiId(String huaweiId) {
            data.putString(T_HUAWEIID, huaweiId);
        }

        public String getHuaweiId() {
            return data.getString(T_HUAWEIID);
        }

		public void setDeviceId(String deviceId) {
			data.putString(T_DEVICEID, deviceId);
		}

		public String getDeviceId() {
			return data.getString(T_DEVICEID);
		}

		public void setUid(String uid) {
			data.putString(T_UID, uid);
		}

		public String getUid() {
			return data.getString(T_UID);
		}

		public void setIsAnony(boolean isAnony) {
			data.putBoolean(T_ISANONY, isAnony);
		}

		public boolean getIsAnony() {
			return data.getBoolean(T_ISANONY);
		}

		public void setScene(int scene) {
			data.putInt(T_SCENE, scene);
		}

		public int getScene() {
			return data.getInt(T_SCENE);
		}

		/**
		 * Paired with getTokenArgs, which reads the same "tokenInfo" key. It returns null when
		 * absent.
		 */
		public void setTokenInfo(TokenInfo tokenInfo) {
			data.putParcelable(T_TokenInfo, tokenInfo);
		}

		public TokenInfo getTokenArgs() {
			return data.getParcelable(T_TokenInfo);
		}

	}

	/**
	 * class PushRegResult
	 */
	public final static class PushRegResult extends RemoteData {
		/**
		 * Push registration result, rebuilt from a bundle on the receiving side.
		 */
		public PushRegResult() {
		}

		public PushRegResult(Bundle bundle) {
			super(bundle);
		}

		@Override
		public String toString() {
			return "PushRegResult [wnsCode=" + getWNSCode() + " bizCode="
					+ getBizCode() + " ,deviceId:" + getDeviceId()
					+ " ,resultMsg=" + getResultMsg() + "]";
		}

		/**
		 * T_WNSCODE's string is "resultCode", not "wnsCode" as in TransferResult, so a
		 * TransferResult bundle's code is not read here.
		 */
		private static final String T_DEVICE_ID = "deviceId";
		private static final String T_WNSCODE = "resultCode";
		private static final String T_BIZCODE = "bizCode";
		private static final String T_RESULTMSG = "resultMsg";

		public void setDeviceId(String deviceId) {
			data.putString(T_DEVICE_ID, deviceId);
		}

		public String getDeviceId() {
			return data.getString(T_DEVICE_ID);
		}

		/**
		 * The code is stored as an int and widened to long on read. It is 0 when unset.
		 */
		public long getWNSCode() {
			return data.getInt(T_WNSCODE);
		}

		public void setWNSCode(int bizCode) {
			data.putInt(T_WNSCODE, bizCode);
		}

		/**
		 * Also stored as an int and returned as a long. It is 0 when missing.
		 */
		public long getBizCode() {
			return data.getInt(T_BIZCODE);
		}

		public void setBizCode(int bizCode) {
			data.putInt(T_BIZCODE, bizCode);
		}

		/**
		 * Null when no message was set, which toString prints literally.
		 */
		public String getResultMsg() {
			return data.getString(T_RESULTMSG);
		}

		public void setResultMsg(String resultMsg) {
			data.putString(T_RESULTMSG, resultMsg);
		}
	}
}
