/*
 * Wraps the WeChat OpenSDK client to check that a supported WeChat is present and to send a file
 * to a chat session. It relies on WXShareConfig having been filled before first use.
 */
package com.tencent.qqlive.modules.vb.logupload;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 *
 */
public class WXShareManager {

    private static final String TAG = "WXShareManager";

    // 时间线支持的版本号
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    public static final String TRANSACTION_NAME = "Tencent_Video";
    private static final String TRANSACTION_TYPE_FILE = "file";

    private IWXAPI mWXApi;

    /**
     * The client is created and registered lazily on first use. The app id and context read from
     * WXShareConfig at that moment are the ones kept.
     */
    private IWXAPI getWXAPI() {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(WXShareConfig.getAppContext(), WXShareConfig.WX_APP_ID);
            //注册到微信
            mWXApi.registerApp(WXShareConfig.WX_APP_ID);
        }
        return mWXApi;
    }

    public void shareFile(String fileUrl, String title) {

        WXFileObject wxFileObj = new WXFileObject();
        wxFileObj.setContentLengthLimit(Integer.MAX_VALUE);
        if (fileUrl != null) {
            wxFileObj.filePath = fileUrl;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction ids look like Tencent_Video_file_12345 for a clock reading of 12345 ms,
        // which keeps each request distinct.
        req.transaction = TRANSACTION_NAME + '_' + TRANSACTION_TYPE_FILE + '_' + System.currentTimeMillis();
        WXMediaMessage mediaMessage = new WXMediaMessage(wxFileObj);
        mediaMessage.title = title;

        // WXSceneSession sends to a chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = mediaMessage;
        boolean ret = getWXAPI().sendReq(req);

        String msg = "shareFile ret:" + ret + "  title:" + mediaMessage.title + "";
    }


    public boolean isWeixinInstalled() {
        boolean isInstall = false;
        try {
            // Any Throwable from creating or querying the client yields false. Otherwise the
            // reported API level must reach TIMELINE_SUPPORTED_VERSION.
            isInstall =  getWXAPI().getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
        } catch (Throwable throwable) {
            // ignore
        }
        return isInstall;
    }
}
