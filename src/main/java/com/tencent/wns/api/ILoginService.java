/*
 * Defines the hooks the SDK calls to fetch login tokens and to decide on retries.
 */
package com.tencent.wns.api;

import com.tencent.wns.api.data.TokenArgs;

public interface ILoginService {
	TokenArgs getLoginToken(int retryTime);

	boolean onTransferAuthFail(int transferRetryTime, int retryTime);
}
