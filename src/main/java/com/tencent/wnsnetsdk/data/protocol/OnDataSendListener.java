package com.tencent.wnsnetsdk.data.protocol;

import android.os.Bundle;

/**
 * WNS请求报文回调
 */
public interface OnDataSendListener {
	/**
	 * 业务侧成功返回，需要进行业务的解包
	 * @param uin
	 * @param bizcode
	 * @param data
	 * @param finished 用于保证service异步回包时，由上层决定什么时候对象销毁
	 * @param extrabundle
	 */
	void onDataSendSuccess(long uin, int bizcode, Object data, boolean finished, Bundle extrabundle);
	/**
	 * Receives chunks of data while sending; finished marks the last chunk.
	 */
	void onDataSendProgress(long uin, boolean finished,byte[]data);

	/**
	 * 业务侧失败返回，需要进行业务的解包
	 * @param uin
	 * @param wnscode
	 * @param bizcode
	 * @param errmsg
	 * @param extrabundle
	 */
	void onDataSendFailedWithBizCode(long uin, int wnscode, int bizcode, String errmsg, Bundle extrabundle);
}
