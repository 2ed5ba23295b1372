/*
 * The client surface for sending requests, setting a debug IP, switching background mode and
 * registering helper services such as a login-token provider.
 */
package com.tencent.wns.api;

import com.tencent.wns.api.data.TransferArgs;

public interface IWnsClient {
	void transfer(final TransferArgs transferArgs, final ITransferCallback callback);

	void setDebugIp(String ip);

	/**
	 * 注册登录服务，以帮助SDK进行登录票据的管理，需要注册ILoginService接口（目前该接口实现了getLoginToken和onTransferAuthFail两个方法）
	 * 该接口可以不调用，将使用transfer接口传入的TokenArgs作为登录凭证进行请求
     */
	boolean registerService(String svr, Object service);

	void setBackgroundMode(boolean backgroundMode);
}
