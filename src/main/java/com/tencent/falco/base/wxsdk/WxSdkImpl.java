/*
 * Connects the host app to the IWXAPI open SDK for login, text, link, image and mini-program
 * sharing, and payment. onCreate must run first, because it stores the Context, creates and
 * registers the IWXAPI and registers the share and login-code receivers that every other method
 * relies on; onDestroy unregisters them. Each outgoing request records its listener and share type
 * in fields. Results arrive later as broadcasts handled by the inner receivers, which read those
 * same fields, so only the most recent share, pay or login listener is told. Thumbnails come from
 * bytes, a URL loaded by BitmapAsyncTask, a local file, a drawable or a default resource, and are
 * scaled and JPEG-compressed before sending.
 */
package com.tencent.falco.base.wxsdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.falco.base.libapi.wxsdk.WxLoginCallback;
import com.tencent.falco.base.libapi.wxsdk.WxLoginInfo;
import com.tencent.falco.base.libapi.wxsdk.WxMiniProgramData;
import com.tencent.falco.base.libapi.wxsdk.WxPayData;
import com.tencent.falco.base.libapi.wxsdk.WxPayListener;
import com.tencent.falco.base.libapi.wxsdk.WxSdkInterface;
import com.tencent.falco.base.libapi.wxsdk.WxShareData;
import com.tencent.falco.base.libapi.wxsdk.WxShareListener;
import com.tencent.falco.base.libapi.wxsdk.WxShareType;
import com.tencent.falco.base.wxsdk.request.BitmapAsyncTask;
import com.tencent.livesdk.servicefactory.BaseServiceAdapter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class WxSdkImpl implements WxSdkInterface {

    private static final String TAG = "WxSdkImpl";

    //微信分享返回回调广播
    public static final String ACTION_WEIXIN_CALLBACK = "com.tencent.huayang.share.action.WEIXIN_CALLBACK";
    //qq转发微信分享回调广播
    public static final String ACTION_QQ_FOR_WEIXIN = "com.tencent.mobileqq.action.ACTION_WECHAT_RESPONSE";
    /**
     * Int extra that WeixinShareReceiver looks for on the callback action; a broadcast without it
     * is ignored.
     */
    public static final String EXTRA_WEIXIN_RESULT = "weixin_result";
    /**
     * Prefix of every transaction id that buildTransaction builds.
     */
    public static final String LIVE_WX_SHARE_TRANSACTION = "ilivesdk_";

    //微信支付返回broadcastReceiver
    public static final String ACTION_WEIXIN_PAY_CALLBACK = "com.tencent.livesdk.pay.action.WEIXIN_CALLBACK";
    /**
     * Extra keys of the pay result broadcast; WeixinPayReceiver drops any broadcast that lacks
     * errCode, while errMsg may be absent and is then passed on as null.
     */
    public static final String WEIXIN_PAY_CODE = "errCode";
    public static final String WEIXIN_PAY_MSG = "errMsg";

    private static final int THUMB_SIZE = 250;//分享图片大小
    /**
     * Cover box in dp, turned into pixels by dip2px before getScaledBitmap fits the image inside
     * it with its aspect ratio kept.
     */
    private static final int MINI_PROGRAM_COVER_WIDTH = 245;
    private static final int MINI_PROGRAM_COVER_HEIGHT = 200;
    /**
     * Byte cap for the JPEG loop in getBytesFromBitmap: 128 * 1024 = 131072 bytes.
     */
    private static final long MINI_PROGRAM_COVER_MAX_SIZE = 128 * 1024;//小程序封面上限128kb

    /**
     * Set only in onCreate and used for resources and receiver registration, so it is null until
     * then; dip2px is the only user that catches the failure, falling back to density 1.
     */
    private Context context;

    /**
     * Share state written by share and shareToMiniProgram and read later by send, sendText,
     * shareImg and WeixinShareReceiver, so a second share overwrites it before the first result
     * broadcast arrives.
     */
    private WxShareListener currentShareListener;
    private WxPayListener currentPayListener;
    private WxShareData currentShareData;
    private WxShareType currentShareType;
    /**
     * Created in onCreate; any share, login, pay or install check before that dereferences null.
     */
    private IWXAPI api;


    public static final String kWxGetToken = "ilive.uid.account32.auth.WechatGetToken";
    public static final String kWxRefreshToken = "ilive.uid.account32.auth.WechatRefreshToken";
    /**
     * 60L * 60 * 24 * 27 * 1000 = 2,332,800,000 ms, which is more than Integer.MAX_VALUE, so the
     * leading long literal keeps the product from overflowing int.
     */
    public final long MAX_REFERSH_TOKEN_INTERVAL = 60L * 60 * 24 * 27 * 1000;

    /**
     * Created and registered lazily by the first successful pay, then reused for later payments.
     */
    private WeixinPayReceiver wxPayReceiver; //微信支付返回receiver

    /**
     * Login callback, set by login and cleared by unRegisterCallback; cancel and
     * WeixinCodeRecevier report through it and only log when it is null.
     */
    private WxLoginCallback mWxCallBack;

    private final WxSdkAdapter adapter;

    public WxSdkImpl(final WxSdkAdapter adapter) {
        this.adapter = adapter;
        // The key is copied into a static field that pay and getWxAppKey read, so it is shared by
        // all instances and the most recently constructed adapter wins.
        WxSdkConfig.wxAppKey = adapter.getWxAppKey();
    }

    @Override
    public void login(final WxLoginCallback wxcallback) {

        // Stored before the install check so that the later code broadcast can reach it; on the
        // failure path it is stored as well.
        this.mWxCallBack = wxcallback;

        if (!isWxInstalled()) {
            wxcallback.onFail(-1, "请先安装微信");
            return;
        }

        // The app key is registered again before each auth request, in addition to the
        // registration in onCreate.
        api.registerApp(adapter.getWxAppKey());

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        // Gives a transaction id such as "ilivesdk_auth_<millis>".
        req.transaction = buildTransaction("auth");
        // The boolean from sendReq is not checked here; the outcome arrives as a
        // "falco.login.wx.code" broadcast, which WeixinCodeRecevier handles.
        api.sendReq(req);
    }

    @Override
    public void setAdapter(BaseServiceAdapter adapter) {

    }

    @Override
    public void unRegisterCallback() {
        // After this, code broadcasts only produce a log line and no callback.
        mWxCallBack = null;

    }

    private boolean tokenExpired(final long nowtime, final int expiretimeSecond) {
        //过期时间以秒为单位，提前300秒视为过期
        return System.currentTimeMillis() - nowtime > (expiretimeSecond - 300) * 1000;
    }

    private void refreshToken(final String refreshTokenStr, final long refreshTokeTime) {
        long refershIntervalTime = System.currentTimeMillis() - refreshTokeTime;
        if (refershIntervalTime >= MAX_REFERSH_TOKEN_INTERVAL) {
            if (mWxCallBack != null) {
                mWxCallBack.onFail(-1, "登录失败(1, -2)，请重新登录");
            } else {
                Log.e(TAG, "refreshToken mWxCallBack = null");
            }
        }
    }

    /**
     * Called by WeixinCodeRecevier when the code broadcast has a nonzero errCode; it reports -1 to
     * the stored login callback.
     */
    public void cancel() {
        if (mWxCallBack != null) {
            mWxCallBack.onFail(-1, "已取消登录");
        } else {
            Log.e(TAG, "cancel mWxCallBack = null");
        }
    }


    @Override
    public void share(Activity activity, final WxShareType type, final WxShareData data,
            final WxShareListener listener) {

        // The fields are written before the install check because the send helpers and the
        // receiver read these fields, not the parameters.
        currentShareListener = listener;
        currentShareType = type;
        currentShareData = data;

        if (api.isWXAppInstalled()) {

            // Thumbnail sources are tried in this order: raw bytes for a big image, then imgUrl,
            // then a drawable, then a plain text message; if none apply, a message with the
            // default thumbnail is sent.
            if (data.isShareBigImg && data.imgByteArr != null) {
                Bitmap bm = null;
                try {
                    bm = BitmapFactory.decodeByteArray(data.imgByteArr, 0, data.imgByteArr.length);
                } catch (Exception e) {
                    send(null);
                }
                // Bytes that do not decode give a null bitmap, which falls back to send(null);
                // buildWXMediaMessage then puts in the default thumbnail.
                if (bm != null) {
                    shareImg(bm);
                } else {
                    send(null);
                }

            } else if (!TextUtils.isEmpty(data.imgUrl)) {
                //加载Bitmap
                final String imageLocalPath = data.imgUrl;
                // Remote images load on BitmapAsyncTask and the share finishes in its callback,
                // which reads the share fields as they are when it completes, not as they were
                // when this call was made.
                if (imageLocalPath.startsWith("http") || imageLocalPath.startsWith("https")) {
                    new BitmapAsyncTask(imageLocalPath, new BitmapAsyncTask.OnBitmapListener() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (data.isShareBigImg) {
                                shareImg(bitmap);
                            } else {
                                send(bitmap);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            // A failed download still shares, using the default thumbnail that
                            // buildWXMediaMessage supplies for a null bitmap.
                            send(null);
                        }
                    }).execute();
                } else {
                    // Any other string is treated as a file path; a big-image share with an
                    // undecodable file reaches shareImg with null and reports -2.
                    if (data.isShareBigImg) {
                        Bitmap bitmap = getLoacalBitmap(imageLocalPath);
                        shareImg(bitmap);
                    } else {
                        Bitmap bitmap = getLoacalBitmap(imageLocalPath);
                        send(bitmap);
                    }
                }
            } else if (data.drawableId != 0) {
                Bitmap bitmap = null;
                try {
                    // A drawable that is not a BitmapDrawable throws ClassCastException here,
                    // which is swallowed, so the share goes on with the default thumbnail.
                    bitmap = ((BitmapDrawable) context.getResources().getDrawable(data.drawableId))
                            .getBitmap();
                } catch (Exception e) {
                }
                if (bitmap != null) {
                    send(bitmap);
                } else {
                    send(null);
                }
            } else {
                // A text message carries no thumbnail; anything else with no image source uses the
                // default one.
                if (data.isTextMsg) {
                    sendText();
                } else {
                    send(null);
                }
            }
        } else {
            // Without the WX app, only a non-null listener hears about it, with code -1.
            if (listener != null) {
                listener.callback(type, -1, "未安装微信");
            }
        }
    }

    @Override
    public void shareToMiniProgram(final Activity activity, final WxShareType type,
            final WxMiniProgramData data, final WxShareListener listener) {
        // currentShareData is left as it was, because this path reads WxMiniProgramData directly
        // and never calls send.
        currentShareListener = listener;
        currentShareType = type;
        if (!api.isWXAppInstalled()) {
            if (listener != null) {
                listener.callback(type, -1, "未安装微信");
            }
            return;
        }

        final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = data.webURL;
        miniProgramObj.miniprogramType = data.miniProgramType;
        miniProgramObj.userName = data.originID;     // 小程序原始id
        miniProgramObj.path = data.path;            //小程序页面路径

        //小程序消息封面图片，小于128k
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = data.title;      // 小程序消息title
        msg.description = data.description;  // 小程序消息desc
        // With no cover URL, the share_default resource is compressed under 128 KB and sent at
        // once.
        if (TextUtils.isEmpty(data.coverURL)) {
            msg.thumbData = getBytesFromBitmap(getDefaultBitmap());
            sendMiniProgramReq(msg);
            return;
        }
        // A remote cover is downloaded, fitted into the cover box and compressed under the cap; a
        // failed download falls back to the default image, so a request is sent either way.
        if (data.coverURL.startsWith("http") || data.coverURL.startsWith("https")) {
            new BitmapAsyncTask(data.coverURL, new BitmapAsyncTask.OnBitmapListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    msg.thumbData = getBytesFromBitmap(MINI_PROGRAM_COVER_MAX_SIZE,
                            getScaledBitmap(bitmap,
                                    dip2px(MINI_PROGRAM_COVER_WIDTH),
                                    dip2px(MINI_PROGRAM_COVER_HEIGHT)));
                    sendMiniProgramReq(msg);
                }

                @Override
                public void onException(Exception e) {
                    msg.thumbData = getBytesFromBitmap(getDefaultBitmap());
                    sendMiniProgramReq(msg);
                }
            }).execute();
        } else {
            // A cover that is not a URL is not read from disk; the default image is used.
            msg.thumbData = getBytesFromBitmap(getDefaultBitmap());
            sendMiniProgramReq(msg);
        }
    }

    /**
     * Converts dp to px, rounding half up by adding 0.5 before truncating; at density 3, 245 dp
     * gives 735.5, which becomes 735 px, and 200 dp gives 600 px.
     */
    private int dip2px(float dpValue) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            e.printStackTrace();
            density = 1;
        }
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * A null bitmap or one with no allocated bytes is rejected, and callers swap in the default
     * image.
     */
    private boolean isBitmapIllegal(Bitmap srcBitmap) {
        return srcBitmap == null || srcBitmap.getAllocationByteCount() <= 0;
    }

    /**
     * Fits the bitmap inside the target box using the smaller ratio; 1000x500 into 735x600 gives
     * ratios 0.735 and 1.2, so the result is 735x367.
     */
    private Bitmap getScaledBitmap(Bitmap srcBitmap, int targetWidth, int targetHeight) {
        if (isBitmapIllegal(srcBitmap)) {
            return getDefaultBitmap();
        }
        int originWidth = srcBitmap.getWidth();
        int originHeight = srcBitmap.getHeight();
        //新尺寸与原尺寸一致，无需缩放
        if (originWidth == targetWidth && originHeight == targetHeight) {
            return srcBitmap;
        }
        float scaleWidth = targetWidth * 1.0f / (originWidth * 1.0f);
        float scaleHeight = targetHeight * 1.0f / (originHeight * 1.0f);
        float scaleMin = Math.min(scaleWidth, scaleHeight);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(srcBitmap,
                (int) (originWidth * scaleMin), (int) (originHeight * scaleMin), true);
        // The source is recycled after scaling, so callers must use only the returned bitmap
        // unless it is the same object, which happens when the sizes already match.
        srcBitmap.recycle();//回收旧资源
        return scaledBitmap;
    }

    private Bitmap getDefaultBitmap() {
        // Always decodes share_default, unlike getDefautlBitmap, which honours the share data's
        // defaultImgResId.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.share_default);
    }

    private byte[] getBytesFromBitmap(Bitmap srcBitmap) {
        return getBytesFromBitmap(MINI_PROGRAM_COVER_MAX_SIZE, srcBitmap);
    }

    /**
     * Lowers JPEG quality from 100 in steps of 5 until the output fits limitSize; outputSize
     * starts at Integer.MAX_VALUE to force a first pass. After the pass at quality 0, the bitmap
     * is shrunk to 90% and quality starts again at 100. An IOException gives an empty array.
     */
    private byte[] getBytesFromBitmap(long limitSize, Bitmap srcBitmap) {
        byte[] thumbData = new byte[0];
        if (isBitmapIllegal(srcBitmap)) {
            srcBitmap = getDefaultBitmap();
        }
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            int quality = 100;
            int outputSize = Integer.MAX_VALUE;
            while (outputSize > limitSize) {
                // The check runs before compressing, so each size is tried at 21 qualities (100,
                // 95, …, 0) before it shrinks.
                if (quality <= 0) {//压缩质量降到最低仍然大于限定大小，而后按照比例压缩bitmap并重新压缩
                    float ratio = 0.9f;
                    srcBitmap = getScaledBitmap(srcBitmap,
                            (int) (srcBitmap.getWidth() * ratio), (int) (srcBitmap.getHeight() * ratio));
                    quality = 100;
                    continue;
                }
                output.reset();//压缩时必须先reset，否则压缩数据会出错，尺寸会增大
                srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                outputSize = output.toByteArray().length;
                quality -= 5;
            }
            thumbData = output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return thumbData;
    }

    private void sendMiniProgramReq(WXMediaMessage msg) {
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("MiniProgram");
        req.message = msg;
        // The scene is fixed to 0 here rather than taken from the share type.
        req.scene = 0;//目前支持会话
        final boolean isSendSuccess = api.sendReq(req);
        // The receivers are registered only after a successful send; registerWeixinReceiver skips
        // any receiver that already exists, so repeat calls do nothing more.
        if (isSendSuccess) {
            registerWeixinReceiver();
        }
    }

    @Override
    public boolean isWxInstalled() {
        return api.isWXAppInstalled();
    }

    @Override
    public void onCreate(final Context context) {
        this.context = context;
        // The API gets the application context, but the receivers register on the context passed
        // in, so that same context must be the one used in onDestroy.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), adapter.getWxAppKey());
        api.registerApp(adapter.getWxAppKey());

        // Registering here means login codes can arrive before any share has been made.
        registerWeixinReceiver();
    }

    @Override
    public void onDestroy() {
        // Any Throwable is swallowed, and one failing unregister skips the rest; the receiver
        // fields keep their values, so a later registerWeixinReceiver call does not register them
        // again.
        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
            if (mCodeReceiver != null) {
                context.unregisterReceiver(mCodeReceiver);
            }
            if (wxPayReceiver != null) {
                context.unregisterReceiver(wxPayReceiver);
            }
        } catch (Throwable t) {

        }
    }

    @Override
    public void clearEventOutput() {
        // Only the share listener is dropped; the pay and login callbacks remain.
        currentShareListener = null;
    }

    private WeixinShareReceiver receiver;
    private WeixinCodeRecevier mCodeReceiver;

    private void registerWeixinReceiver() {
        // The share receiver uses the two-argument registerReceiver, without the not-exported flag
        // that registerAppOnlyReceiver gives the code receiver.
        if (receiver == null) {
            receiver = new WeixinShareReceiver();

            final IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_WEIXIN_CALLBACK);
            context.registerReceiver(receiver, filter);
        }
        if (mCodeReceiver == null) {
            mCodeReceiver = new WeixinCodeRecevier();

            final IntentFilter filter = new IntentFilter();
            filter.addAction("falco.login.wx.code");
            registerAppOnlyReceiver(mCodeReceiver, filter);
        }
    }

    private void registerAppOnlyReceiver(final BroadcastReceiver appReceiver, final IntentFilter filter) {
        // From API 33 (TIRAMISU) the receiver is marked RECEIVER_NOT_EXPORTED so that it gets only
        // this app's broadcasts; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(appReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(appReceiver, filter);
        }
    }

    private void sendText() {
        WXTextObject textObj = new WXTextObject();
        textObj.text = currentShareData.content;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = currentShareData.description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        // Only PYQ goes to the timeline; FRIEND, MINI_PROGRAM and any other type go to the session
        // scene.
        if (currentShareType == WxShareType.PYQ) { // 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        final boolean isSendSuccess = api.sendReq(req);
        if (isSendSuccess) {
            registerWeixinReceiver();
        }

    }

    private void send(final Bitmap bitmap) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction ids are "ilivesdk_music_<millis>" when there is audio and
        // "ilivesdk_<millis>" otherwise.
        if (!TextUtils.isEmpty(currentShareData.audioUrl)) {
            req.transaction = buildTransaction("music");
        } else {
            req.transaction = buildTransaction("");
        }
        req.message = buildWXMediaMessage(bitmap);

        // For a type that is none of these three, req.scene is left unset.
        if (currentShareType == WxShareType.FRIEND || currentShareType == WxShareType.MINI_PROGRAM) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 好友
        } else if (currentShareType == WxShareType.PYQ) { // 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        boolean isSendSuccess = api.sendReq(req);
        if (isSendSuccess) {
            registerWeixinReceiver();
        }
    }

    /**
     * 构建WXMediaMessage
     */
    private WXMediaMessage buildWXMediaMessage(Bitmap bitmap) {
        WXMediaMessage wxmsg = new WXMediaMessage();
        wxmsg.title = currentShareData.title;
        wxmsg.description = currentShareData.content;
        WxShareType type = currentShareType;
        // MINI_PROGRAM uses the share data's mini-program fields. Otherwise an empty url gives a
        // text object, an audio URL gives a music object, and anything else gives a webpage; audio
        // is used only when url is non-empty.
        if (type == WxShareType.MINI_PROGRAM) {//小程序分享类型
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            miniProgramObject.webpageUrl = currentShareData.url;
            miniProgramObject.userName = currentShareData.miniProgramUserName;
            miniProgramObject.path = currentShareData.miniProgramPath;
            miniProgramObject.miniprogramType = currentShareData.miniProgramType;
            wxmsg.mediaObject = miniProgramObject;
        } else {
            if (TextUtils.isEmpty(currentShareData.url)) {
                wxmsg.mediaObject = new WXTextObject(currentShareData.content);
            } else if (!TextUtils.isEmpty(currentShareData.audioUrl)) {
                final WXMusicObject music = new WXMusicObject();
                music.musicDataUrl = currentShareData.audioUrl;
                music.musicUrl = currentShareData.url;
                wxmsg.mediaObject = music;
            } else {
                wxmsg.mediaObject = new WXWebpageObject(currentShareData.url);
            }
        }

        // Mini-program thumbnails are raw JPEG bytes from a 400 px box; other shares get a 150 px
        // box bitmap through setThumbImage, with the default image when bitmap is null.
        if (currentShareType == WxShareType.MINI_PROGRAM) {
            wxmsg.thumbData = getMiniProgramShareThumbData(bitmap);
        } else if (bitmap != null) {
            wxmsg.setThumbImage(getWxShareBitmap(bitmap));
        } else {
            Bitmap defautlBitmap = getDefautlBitmap();
            if (defautlBitmap != null) {
                wxmsg.setThumbImage(getWxShareBitmap(defautlBitmap));
            }
        }

        return wxmsg;
    }

    /**
     * 构建缩略图
     */
    public Bitmap getWxShareBitmap(final Bitmap bitmap) {//压缩大小
        // Scales by the smaller ratio into a 150 px box without filtering; 600x300 gives min(0.25,
        // 0.5) = 0.25, so 150x75. The bitmap must be non-null.
        final int THUMB_SIZE = 150;
        float scaleWidth = THUMB_SIZE / (float) bitmap.getWidth();
        float scaleHeight = THUMB_SIZE / (float) bitmap.getHeight();
        float scaleMin = Math.min(scaleWidth, scaleHeight);
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scaleMin),
                (int) (bitmap.getHeight() * scaleMin), false);
    }

    /**
     * Returns null only when there is no bitmap and no default decodes. Images are scaled up as
     * well as down to a 400 px box: 200x100 gives 400x200. JPEG quality is 100 * 17 / 20 = 85 in
     * integer maths, and no size cap is applied.
     */
    public byte[] getMiniProgramShareThumbData(Bitmap bitmap) {
        if (bitmap == null) {
            bitmap = getDefautlBitmap();
            if (bitmap == null) {
                return null;
            }
        }
        final int thumbSize = 400;
        float scaleWidth = thumbSize / (float) bitmap.getWidth();
        float scaleHeight = thumbSize / (float) bitmap.getHeight();
        float scaleMin = Math.min(scaleWidth, scaleHeight);
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scaleMin),
                (int) (bitmap.getHeight() * scaleMin), true);
        byte[] result = null;
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100 * 17 / 20, baos);
            result = baos.toByteArray();
            String msg = "getMiniProgramShareThumbData-> thumbData.length=" + result.length;
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A missing file, or an OutOfMemoryError while decoding, gives the default image; a file that
     * exists but cannot be decoded makes decodeFile return null, and that null is returned.
     */
    private Bitmap getLoacalBitmap(final String filename) {
        File file = new File(filename);
        if (file.exists()) {
            try {
                return BitmapFactory.decodeFile(filename);
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
        }
        return getDefautlBitmap();
    }

    public void shareImg(final Bitmap bitmap) {
        // A null bitmap reports -2 "fail" to the current share listener without sending anything.
        if (bitmap == null) {
            currentShareListener.callback(currentShareType, -2, "fail");
            return;
        }
        if (api.isWXAppInstalled()) {
            // Below this support level nothing is sent and no listener is told.
            if (api.getWXAppSupportAPI() >= 0x21020001) {
                WXImageObject localImageObject = new WXImageObject(bitmap);
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = localImageObject;

                int thumbWidth = bitmap.getWidth();
                int thumbHeight = bitmap.getHeight();
                //当原图像大于250*250时，就对原图像进行二次采样，如果是小图就不进行采样
                while (thumbWidth * thumbHeight > 250 * 250) {
                    thumbWidth = thumbWidth / 2;
                    thumbHeight = thumbHeight / 2;
                }
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true);
                //生成缩略图数据
                try (ByteArrayOutputStream bmpStream = new ByteArrayOutputStream()) {
                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100 * 17 / 20, bmpStream);
                    message.thumbData = bmpStream.toByteArray();
                } catch (Exception e) {

                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("image");
                req.message = message;
                // MINI_PROGRAM and other types leave req.scene unset here.
                if (currentShareType == WxShareType.FRIEND) {
                    req.scene = SendMessageToWX.Req.WXSceneSession; // 好友
                } else if (currentShareType == WxShareType.PYQ) { // 朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // No receiver is registered here; results depend on the receivers already
                // registered by onCreate.
                api.sendReq(req);
            }
        } else {
            currentShareListener.callback(currentShareType, -1, "未安装微信");
        }
    }

    private static String buildTransaction(final String type) {
        // For example, "image" gives "ilivesdk_image_<millis>", and an empty type gives
        // "ilivesdk_<millis>".
        return TextUtils.isEmpty(type) ? (LIVE_WX_SHARE_TRANSACTION + String
                .valueOf(System.currentTimeMillis()))
                : (LIVE_WX_SHARE_TRANSACTION + type + "_" + System.currentTimeMillis());
    }


    //当获取不到目标Bitmap资源时，采用默然的图片作为补位
    private Bitmap getDefautlBitmap() {
        // A positive defaultImgResId on the current share data overrides share_default;
        // decodeResource returns null for a resource that is not a bitmap, and callers check for
        // that.
        int resId = R.drawable.share_default;
        //查看需要分享对象中，有没有默认图片
        if (currentShareData != null
                && currentShareData.defaultImgResId > 0) {
            resId = currentShareData.defaultImgResId;
        }
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public class WeixinShareReceiver extends BroadcastReceiver {
        private WeixinShareReceiver() {
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Results come from the app's own callback action, read as an int extra, or from the
            // forwarded action, which api.handleIntent parses before onResp passes them on. The
            // listener and type used are whatever the share fields hold when the broadcast
            // arrives.
            if (ACTION_WEIXIN_CALLBACK.equals(intent.getAction())) {
                if (intent.hasExtra(EXTRA_WEIXIN_RESULT)) {
                    final int resultCode = intent.getIntExtra(EXTRA_WEIXIN_RESULT, -2);
                    handleResultCode(currentShareType, currentShareListener, resultCode, "");
                }
            } else if (ACTION_QQ_FOR_WEIXIN.equals(intent.getAction())) {//qq
                api.handleIntent(intent, new IWXAPIEventHandler() {
                    @Override
                    public void onReq(BaseReq baseReq) {

                    }

                    @Override
                    public void onResp(BaseResp baseResp) {
                        handleResultCode(currentShareType, currentShareListener, baseResp.errCode, baseResp.errStr);
                    }
                });
            }
        }

        private void handleResultCode(final WxShareType type, final WxShareListener listener,
                final int resultCode,
                final String errstr) {
            // The share listener is not cleared after being told, so every later result broadcast
            // reaches it again until clearEventOutput runs.
            if (listener != null) {
                listener.callback(type, 0, errstr);
            }
        }
    }


    @Override
    public void pay(final WxPayData data, final WxPayListener payListener) {
        // A null data or listener returns without sending anything or reporting back.
        if (data == null || payListener == null) {
            return;
        }
        PayReq req = new PayReq();
        // The app id comes from the static config written by the constructor.
        req.appId = WxSdkConfig.wxAppKey;
        req.partnerId = data.partnerId;
        req.prepayId = data.prepayId;
        req.nonceStr = data.nonceStr;
        req.timeStamp = data.timeStamp;
        req.packageValue = data.packageValue;
        req.sign = data.sign;
        // The listener is stored only when sendReq succeeds; a failed send reports -1 at once and
        // leaves the previous listener in place.
        final boolean isSendSuccess = api.sendReq(req);
        if (isSendSuccess) {
            currentPayListener = payListener;
            // The pay receiver is created and registered once, as app-only, on the first
            // successful send.
            if (wxPayReceiver == null) {
                wxPayReceiver = new WeixinPayReceiver();
                final IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_WEIXIN_PAY_CALLBACK);
                registerAppOnlyReceiver(wxPayReceiver, filter);
            }
        } else {
            payListener.callback(-1, "发起支付失败");
        }
    }

    @Override
    public String getWxAppKey() {
        return WxSdkConfig.wxAppKey;
    }

    public class WeixinPayReceiver extends BroadcastReceiver {
        private WeixinPayReceiver() {
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            if (!ACTION_WEIXIN_PAY_CALLBACK.equals(action) || !intent.hasExtra(WEIXIN_PAY_CODE)) {
                return;
            }
            final int errCode = intent.getIntExtra(WEIXIN_PAY_CODE, -2);
            String errMsg = intent.getStringExtra(WEIXIN_PAY_MSG);
            String msg = "WeixinPayReceiver-> onReceive-> pay finish, errCode = " + errCode
                    + ", errMsg=" + errMsg;
            // One-shot: the listener is cleared after the first result, so duplicate broadcasts
            // are dropped.
            if (currentPayListener != null) {
                currentPayListener.callback(errCode, errMsg);
                currentPayListener = null;
            }
        }

    }


    /**
     * 接收微信登录返回的code
     */
    public class WeixinCodeRecevier extends BroadcastReceiver {
        private WeixinCodeRecevier() {
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Handles login results; a nonzero errCode goes through cancel, while a missing
            // errCode counts as 0 and is treated as success. The code string may be null, and the
            // login callback is not cleared after success.
            String msg = "receive code=" + intent.getStringExtra("code");
            if ("falco.login.wx.code".equals(intent.getAction())) {
                if (intent.getIntExtra("errCode", 0) != 0) {
                    cancel();
                    return;
                }
                final String code = intent.getStringExtra("code");
                final WxLoginInfo info = new WxLoginInfo();
                info.wxCode = code;
                if (mWxCallBack != null) {
                    mWxCallBack.onSucceed(info);
                } else {
                    Log.e(TAG, "WeixinCodeRecevier onReceive mWxCallBack is null ");
                }
            }
        }
    }
}
