/*
 * Wraps a WnsClient so that requests can be sent with plain argument and result objects. Setup
 * runs in a fixed order: globalInit records whether this is the main process, then createWnsClient
 * builds and starts the client. transfer converts TransferArgs into the remote form and sends it.
 * The shared remoteTransferCallback turns each reply into a TransferResult. When the wns code is
 * 2299, the callback lets a registered ILoginService ask for exactly one resend, with a token
 * fetched again. Per-request state (the caller's arguments, callback and retry count) travels
 * inside the remote args, so a single callback object serves every request.
 */
package com.tencent.wns.api;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.wns.api.data.GlobalInitArgs;
import com.tencent.wns.api.data.TokenArgs;
import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.TransferResult;
import com.tencent.wns.api.data.WnsClientConfig;
import com.tencent.wnsnetsdk.base.BaseLibException;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.GlobalInitParam;
import com.tencent.wnsnetsdk.base.util.ProcessUtils;
import com.tencent.wnsnetsdk.client.WnsClient;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.TokenInfo;
import com.tencent.wnsnetsdk.ipc.RemoteCallback;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.util.DeviceInfoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WNSSDKHelper implements IWnsClient {

	/**
	 * Name that registerService accepts for an ILoginService.
	 */
	public static final String SERVICE_LOGIN = "ILoginService";

	/**
	 * Static and set only by globalInit. It stays false until then, so each main-process-only
	 * method throws BaseLibException if it is called before globalInit.
	 */
	private static boolean gIsMainProcess = false;

	private WnsClient mWnsClient;  // 发起请求的client

	/**
	 * Null until registerService succeeds. While it is null, a request carries a token only if its
	 * TransferArgs holds one.
	 */
	private ILoginService mILoginService;  //帮助sdk拿取登录票据的service

	/**
	 * Convenience overload: its host interface returns 0 or null from every getter and does
	 * nothing in each callback.
	 */
	public static void globalInit(Context context, GlobalInitArgs initArgs) {
		globalInit(context, new Global.HostInterface() {
			@Override
			public int getForegroundNotiIcon() {
				return 0;
			}

			@Override
			public int getVersionCode() {
				return 0;
			}

			@Override
			public String getVersionName() {
				return null;
			}

			@Override
			public Map<String, String> getBusiDeviceinfos() {
				return null;
			}

			@Override
			public Global.AbstractZZReport getZZReport() {
				return null;
			}

			@Override
			public void setCrashReportUserID(String str) {

			}

			@Override
			public void mailLog(String from, String context) {
			}

			@Override
			public void showDialog(String type, String context) {
			}

			@Override
			public File getWnsLogPath() {
				return null;
			}
		}, initArgs);
	}

	/**
	 * 全局初始化
	 * 必须在主进程和业务进程中调用
     */
	public static void globalInit(Context context, Global.HostInterface hostInterface, GlobalInitArgs initArgs) {
		Global.init(context, hostInterface, new GlobalInitParam(initArgs.wnsAccDomain));
		// Evaluated after Global.init, once per call, so calling globalInit again in the same
		// process gives the same flag.
		gIsMainProcess = ProcessUtils.isMainProcess(context);
	}

	public static boolean isMainProcess() {
		return WNSSDKHelper.gIsMainProcess;
	}

	/**
	 * 创建WnsClient，只能在主进程中访问
     */
	public static IWnsClient createWnsClient(WnsClientConfig config) {
		// The client is only allowed to exist in the main process.
		if(!gIsMainProcess) {
			throw new BaseLibException("createWnsClient API can only be access in main process");
		}

		return new WNSSDKHelper(config);
	}

	/**
	 * Copies the config into a Client and starts the service at once. Being public, it can also be
	 * called without the main-process check that createWnsClient applies.
	 */
	public WNSSDKHelper(WnsClientConfig config) {
		Client client = new Client();
		client.setAppId(config.appId);
		client.setBuild(config.buildNumber);
		client.setQUA(config.qua);
		client.setVersion(config.version);
		client.setRelease(config.releaseVersion);

		mWnsClient = new WnsClient(client);
		mWnsClient.startService();
	}

	@Override
	public void transfer(final TransferArgs transferArgs, final ITransferCallback callback) {
		if(!gIsMainProcess) {
			throw new BaseLibException("transfer API can only be access in main process");
		}

		// The first attempt always starts at retry 0; the callback uses this count to limit
		// resends.
		doTransfer(transferArgs, callback, 0);
	}

	/**
	 * Builds a fresh remote request for each attempt, including retries, so the init time and the
	 * token are taken again on every send.
	 */
	private void doTransfer(final TransferArgs transferArgs, final ITransferCallback callback, int retryTime) {
		RemoteData.TransferArgs args = new RemoteData.TransferArgs();
		args.setInitTime(SystemClock.elapsedRealtime());

		TokenInfo token = null;
		// A token in the TransferArgs wins over the login service. A retry reuses the same
		// TransferArgs, so in that case it resends the same token and getLoginToken is not called.
		if (transferArgs.getTokenArgs() != null) {
			token = new TokenInfo(transferArgs.getTokenArgs().getTokenType(),
					transferArgs.getTokenArgs().getToken(),
					transferArgs.getTokenArgs().getOpenId(),
					false);
		} else if (mILoginService != null) {
			TokenArgs tokenArgs = mILoginService.getLoginToken(retryTime);
			if (tokenArgs != null) {
				token = new TokenInfo(tokenArgs.getTokenType(),
						tokenArgs.getToken(),
						tokenArgs.getOpenId(),
						false);
			}
		}

		// If no token was found, the request goes out without token info.
		if (token != null) {
			args.setTokenInfo(token);
		}

		// The same uidString goes either into the anonymous-id slot or into the uid slot, and the
		// same flag later picks transferAnonymous or transfer.
		if (transferArgs.isAnony()) {
			args.setAnonymousId(transferArgs.getUidString());
		} else {
			args.setUid(transferArgs.getUidString());
		}
		args.setCommand(transferArgs.getCommand());
		args.setNeedCompress(transferArgs.isNeedCompress());
		args.setTimeout(transferArgs.getTimeout());
		args.setPriority(transferArgs.getPriority());
		args.setBusiData(transferArgs.getBusiData());
        // An extern map that is null or empty is not forwarded.
        if (transferArgs.getExternMap() != null && !transferArgs.getExternMap().isEmpty()) {
            args.setExternMap(transferArgs.getExternMap());
        }

		/*
		 * 将客户端请求参数保存，一旦身份校验失败，会重新获取票据，需要重新生成TransferArgs和TokenInfo
		 * 客户端不用关心这些
		 */
		args.setExtra(transferArgs);
		// The callback and retry count ride along in the remote args so that the shared callback
		// can answer or resend without any per-request field here.
		args.setExtra2(callback);
		args.setExtraRetryTime(retryTime);
		args.setEnableStartServiceCmd(transferArgs.isEnableStartServiceCmd());

		if (transferArgs.isAnony()) {
			mWnsClient.transferAnonymous(args, remoteTransferCallback);
		} else {
			mWnsClient.transfer(args, remoteTransferCallback);
		}
	}

	/**
	 * A single instance serves every request from this helper; it reads everything it needs back
	 * from the args extras.
	 */
	private RemoteCallback.TransferCallback remoteTransferCallback = new RemoteCallback.TransferCallback() {
		@Override
		public void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result) {
			TransferArgs transferArgs = (TransferArgs)args.getExtra();
			// The login service is consulted only for wns code 2299, and only if one is
			// registered; any other code goes straight to the caller.
			if (result.getWnsCode() == 2299
					&& mILoginService != null) {
				/*
				 * 业务需要重新返回是否需要重试发包
				 * 目前仅重试一次
				 */
				boolean needRetry = mILoginService.onTransferAuthFail(result.getBizCode(), args.getExtraRetryTime());
				// Resends only when the count is still 0. Example: the first reply has code 2299
				// and the service returns true, so the request is resent with count 1. A second
				// 2299 reply asks the service again with count 1, the check fails, and that result
				// is delivered.
				if (needRetry && args.getExtraRetryTime() == 0) {
					doTransfer(transferArgs, (ITransferCallback) args.getExtra2(), args.getExtraRetryTime() + 1);
					return;
				}
			}

			final TransferResult transferResult = new TransferResult();
			transferResult.setWnsCode(result.getWnsCode());
			transferResult.setBizCode(result.getBizCode());
			transferResult.setBizBuffer(result.getBizBuffer());
			transferResult.setBizMsg(result.getBizMsg());
			// A start-service-cmd sequence of -1 means false; any other value means true.
			transferResult.setIsStartServiceCmd(result.getStartServiceCmdSeq() == -1 ? false : true);

			Map<String, Long> timeInfo = buildResultExtraInfo(result);
			transferResult.setExtraInfo(timeInfo);
			((ITransferCallback)args.getExtra2()).onTransferFinished(transferArgs, transferResult);
		}
	};

	@Override
	public void setDebugIp(String ip) {
		if(!gIsMainProcess) {
			throw new BaseLibException("setDebugIp API can only be access in main process");
		}

		mWnsClient.setDebugIp(ip);
	}

	@Override
	public boolean registerService(String svr, Object service) {
		// Returns false for an empty name, a null service, an unknown name, or an object that does
		// not implement ILoginService. Registering again replaces the earlier service.
		if (TextUtils.isEmpty(svr)) return false;
		if (service == null) return false;

		if (svr.equals(SERVICE_LOGIN) && service instanceof ILoginService) {
			mILoginService = (ILoginService) service;
			return true;
		}

		return false;
	}

	@Override
	public void setBackgroundMode(boolean mode) {
		if(!gIsMainProcess) {
			throw new BaseLibException("setBackgroundMode API can only be access in main process");
		}

		mWnsClient.setBackgroundMode(mode);
	}

	/**
	 * Collects the stage timestamps the remote result carries into a map keyed by the
	 * TransferResult constants.
	 */
	private Map<String, Long> buildResultExtraInfo(RemoteData.TransferResult result) {
		Map<String, Long> info = new HashMap<String, Long>();
		info.put(TransferResult.TIME_IPC_START, result.getIpcStartTime());
		info.put(TransferResult.TIME_IPC_END, result.getIpcEndTime());
		info.put(TransferResult.TIME_ACC_COST, new Long(result.getAccCost()));
		info.put(TransferResult.TIME_ENTER_SEND_THREAD, result.getEnterSendThreadTime());
		info.put(TransferResult.TIME_SEND_TO_NATIVE, result.getSendtoNativeTime());
		info.put(TransferResult.TIME_REQUEST_SEND_START, result.getRequestSendBeginTime());
		info.put(TransferResult.TIME_REQUEST_SEND_END, result.getReqeustSendEndTime());
		info.put(TransferResult.TIME_RESPONSE_RECV_START, result.getResponseRecvStartTime());
		info.put(TransferResult.TIME_RESPONSE_RECV_END, result.getResponseRecvEndTime());

		info.put(TransferResult.TIME_CALLBACK_IPC_START, result.getCallbackIpcStartTime());
		// The only value stamped here: the time the callback is building the result.
		info.put(TransferResult.TIME_CALLBACK_IPC_END, SystemClock.elapsedRealtime());

		return info;
	}

	/**
	 * These static setters forward to the DeviceInfoUtil singleton and, unlike the instance
	 * methods, make no main-process check.
	 */
	public static void setAndroidId(String androidId) {
		DeviceInfoUtil.getInstance().setAndroidId(androidId);
	}

	public static void setManufacturerInfo(String manufacturerInfo) {
		DeviceInfoUtil.getInstance().setManufacturerInfo(manufacturerInfo);
	}

	public static void setImei(String imei) {
		DeviceInfoUtil.getInstance().setImei(imei);
	}

	public static void setPhoneModel(String model) {
		DeviceInfoUtil.getInstance().setPhoneModel(model);
	}
}
