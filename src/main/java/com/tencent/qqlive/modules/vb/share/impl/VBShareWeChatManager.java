/*
 * Shares links, video links, images, mini programs and top-stories articles to WeChat through its
 * open SDK, and maps the SDK's replies back to the base-class callbacks. shareWithType records the
 * pending type, content and scene in fields, then shareToWeChat() picks a builder by content type.
 * Each builder either reports an error through onFail or hands a message to WeChat. The reply
 * arrives later: an activity passes its intent to handleWXIntent, the SDK calls onResp, and
 * handleResponse turns the error code into onSuccess, onFail or onCancel before that activity is
 * finished. mType doubles as the pending-share marker: intents are ignored while it is null, and
 * it is cleared once a reply is handled.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.share.export.VBShareImageData;
import com.tencent.qqlive.modules.vb.share.export.VBShareTopStoriesData;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.share.export.VBShareWeChatMiniProgramData;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class VBShareWeChatManager extends VBShareBaseManager implements IVBShareManager, IWXAPIEventHandler {

    private static final String WX_PACKAGE_NAME = "com.tencent.mm";
    // 支持 FileProvider 分享的微信最低版本
    private static final int FILE_PROVIDER_SUPPORT_VERSION = 0x27000D00;
    // 是否支持直接分享到好看
    private static final int GLOOK_SUPPORT_VERSION = 0x25030200;
    /**
     * 32768 and 131072: length limits handed to convertBitmapToBytes for web thumbnails and
     * mini-program thumbnails respectively.
     */
    private static final int THUMB_LENGTH_LIMIT = 32 * 1024;
    private static final int MINI_PROGRAM_THUMB_LIMIT = 128 * 1024;
    /**
     * Compared directly with Build.VERSION.SDK_INT in isSupportFileProvider, so it is an Android
     * API level.
     */
    private static final int ANDROID_Q_VERSION = 30;
    // 是否支持朋友圈
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Every request from sendRequest gets this prefix plus a timestamp; isValidTransaction accepts
     * only replies whose transaction starts with it.
     */
    private static final String TRANSACTION_NAME = "VBShareService";
    // 分享至好看，transaction
    private static final String TRANSACTION_NAME_TOPSTORIES = "nativeShareToHaokan";

    /**
     * State of the share in progress, written by shareWithType and read by the builders and by
     * handleResponse; a second share started before the reply arrives overwrites it.
     */
    private VBShareType mType;
    /**
     * Set only for WeChatFriend and WeChatMoments; for any other type it keeps the value from the
     * previous share, or 0 on a fresh instance.
     */
    private int mScene;
    private VBShareContent mContent;
    /**
     * Created lazily; read it only through getWeChatApi().
     */
    private IWXAPI mWeChatApi;
    /**
     * Weak so the manager does not keep the callback activity alive after it closes.
     */
    private WeakReference<Activity> mActivityReference;


    public VBShareWeChatManager() {
        mLogTag = "NXShare_WeChat_Manager";
    }


    @Override
    public boolean isInstalled() {
        // True only when WeChat reports an API level of at least TIMELINE_SUPPORTED_VERSION; any
        // Throwable from the SDK yields false.
        boolean isInstalled = false;
        try {
            int apiNum = getWeChatApi().getWXAppSupportAPI();
            if (apiNum >= TIMELINE_SUPPORTED_VERSION) {
                isInstalled = true;
            }
        } catch (Throwable ignored) {

        }
        return isInstalled;
    }


    public boolean isSupportTopStories() {
        boolean isSupportTopStories = false;
        try {
            int apiNum = getWeChatApi().getWXAppSupportAPI();
            if (apiNum >= GLOOK_SUPPORT_VERSION) {
                isSupportTopStories = true;
            }
        } catch (Throwable ignored) {

        }
        return isSupportTopStories;
    }


    public boolean isSupportShareType(VBShareType type) {
        // Every type except WeChatTopStories is supported whenever isInstalled() is true; top
        // stories additionally need GLOOK_SUPPORT_VERSION.
        if (!isInstalled()) {
            return false;
        }
        if (type == VBShareType.WeChatTopStories) {
            return isSupportTopStories();
        }
        return true;
    }


    @Override
    public void shareWithType(Activity activity, VBShareType type, VBShareContent shareContent, IVBShareListener listener) {
        if (listener != null) {
            mCallbackWeakReference = new WeakReference<>(listener);
        }
        // Error -1001 is reported before mContent and mType are updated, so onFail gets the
        // arguments rather than the fields.
        if (!isInstalled()) {
            loge("WeChat not installed");
            VBShareError error = new VBShareError();
            error.setDesc("未安装微信");
            error.setErrCode(-1001);
            onFail(type, shareContent, error);
            return;
        }
        mContent = shareContent;
        mType = type;
        // Top-stories shares never read mScene; they go through WXOpenBusinessView instead of
        // sendRequest.
        if (type == VBShareType.WeChatFriend) {
            mScene = SendMessageToWX.Req.WXSceneSession;
        }
        if (type == VBShareType.WeChatMoments) {
            mScene = SendMessageToWX.Req.WXSceneTimeline;
        }
        shareToWeChat();
    }


    // region wte:<>
    public void shareToWeChat() {
        // Any content type other than Web, Image or WeChatMiniProgram, including null, is treated
        // as top stories.
        VBShareContentDateType type = mContent.getType();
        if (type == VBShareContentDateType.Web) {
            shareToWeChat(mContent.getWebData());
        } else if (type == VBShareContentDateType.Image) {
            shareToWeChat(mContent.getImageData());
        } else if (type == VBShareContentDateType.WeChatMiniProgram) {
            shareToWeChat(mContent.getWeChatMiniProgramData());
        } else {
            shareToWeChat(mContent.getTopStoriesData());
        }
    }


    /**
     * Validation failures call onFail with -1000 and return without contacting WeChat.
     */
    public void shareToWeChat(VBShareWebData webData) {
        String title = webData.getTitle();
        String description = webData.getDescription();
        String targetUrl = webData.getTargetUrl();

        boolean videoStyle = webData.isVideoStyle();
        Bitmap thumb = webData.getThumbBitmap();
        int drawableResId = webData.getThumbDrawableResId();
        logi("shareToWeChat() web, title:" + title + " ,description:" + description +
                ",isVideoStyle:" + videoStyle + " ,thumbDrawableResId:" + drawableResId +
                " , isThumbBitmap null:" + (thumb == null));
        // Rejecting the case where both are missing means getThumbBytes below never reaches its
        // default-icon branch from this path.
        if (thumb == null && drawableResId == 0) {
            loge("wechat share bitmap is null and drawableResId is -1");
            VBShareError error = new VBShareError();
            error.setErrCode(-1000);
            error.setDesc("请设置分享封面参数");
            onFail(mType, mContent, error);
            return;
        }
        // TextUtils.isEmpty rejects both null and "".
        if (TextUtils.isEmpty(targetUrl)) {
            loge("target url is empty");
            VBShareError error = new VBShareError();
            error.setErrCode(-1000);
            error.setDesc("请设置跳转链接");
            onFail(mType, mContent, error);
            return;
        }
        // 构建 WXMediaMessage.mediaObject
        WXMediaMessage msg = null;
        // isVideoStyle picks the media object: the same URL becomes videoUrl of a WXVideoObject or
        // webpageUrl of a WXWebpageObject.
        if (videoStyle) {
            WXVideoObject obj = new WXVideoObject();
            obj.videoUrl = targetUrl;
            msg = new WXMediaMessage(obj);
        } else {
            WXWebpageObject obj = new WXWebpageObject();
            obj.webpageUrl = targetUrl;
            msg = new WXMediaMessage(obj);
        }
        msg.title = title;
        msg.description = description;
        // The bitmap wins over the drawable id; for example, a null bitmap with a non-zero id
        // decodes that resource and compresses it under the 32768 limit.
        byte[] thumbBytes = getThumbBytes(thumb, drawableResId, THUMB_LENGTH_LIMIT);
        msg.thumbData = thumbBytes;

        // 发送请求
        sendRequest(msg);
    }


    public void shareToWeChat(VBShareImageData imageData) {
        // getFilePath may turn an existing local file into a content URI string readable by
        // WeChat; null or empty input becomes "".
        String imageLocalPath = getFilePath(imageData.getLocalImage());
        Bitmap bitmap = imageData.getImageBitMap();
        loge("shareToWeChat() image, image local path:" + imageLocalPath + ", is thumbBitmap is null:" + (bitmap == null));
        if (bitmap == null && TextUtils.isEmpty(imageLocalPath)) {
            loge("wechat share bitmap is null and localImagePath is empty");
            VBShareError error = new VBShareError();
            error.setErrCode(-1000);
            error.setDesc("请设置分享图片参数");
            onFail(mType, mContent, error);
            return;
        }

        // 构建 WXMediaMessage.mediaObject
        WXImageObject imageObj = null;
        // An in-memory bitmap takes precedence and the path is used only when the bitmap is null;
        // image shares set no thumbnail or title.
        if (bitmap != null) {
            imageObj = new WXImageObject(bitmap);
        } else if (!TextUtils.isEmpty(imageLocalPath)) {
            imageObj = new WXImageObject();
            imageObj.setImagePath(imageLocalPath);
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;

        // 发送请求
        sendRequest(msg);
    }


    /**
     * Only the thumbnail is validated; URL, app id, path and type are copied as given.
     */
    public void shareToWeChat(VBShareWeChatMiniProgramData vbShareWeChatMiniProgramData) {
        String title = vbShareWeChatMiniProgramData.getTitle();
        String description = vbShareWeChatMiniProgramData.getDescription();

        String targetUrl = vbShareWeChatMiniProgramData.getTargetUrl();
        String programAppId = vbShareWeChatMiniProgramData.getProgramAppId();
        String programPath = vbShareWeChatMiniProgramData.getProgramPath();
        int programType = vbShareWeChatMiniProgramData.getProgramType();

        Bitmap thumbBitmap = vbShareWeChatMiniProgramData.getThumbBitmap();
        int thumbDrawableResId = vbShareWeChatMiniProgramData.getThumbDrawableResId();


        loge("shareToWeChat() miniprogram, title:" + title + " ,description:" + description +
                " ,targetUrl:" + targetUrl + " ,programAppId:" + programAppId +
                " ,programPath:" + programPath + " ,programType:" + programType + " ,thumbDrawableResId:" + thumbDrawableResId +
                " ,isBitMap:" + (thumbBitmap == null));
        // 未指定封面 bitmap，也未指定封面 drawable id
        if (thumbBitmap == null && thumbDrawableResId == 0) {
            loge("wechat share bitmap is null and localImagePath is empty");
            VBShareError error = new VBShareError();
            error.setErrCode(-1000);
            error.setDesc("请设置分享图片参数");
            onFail(mType, mContent, error);
            return;
        }

        // 构建 WXMediaMessage.mediaObject
        WXMiniProgramObject miniObj = new WXMiniProgramObject();
        miniObj.webpageUrl = targetUrl;
        miniObj.userName = programAppId;
        miniObj.path = programPath;
        miniObj.miniprogramType = programType;

        WXMediaMessage msg = new WXMediaMessage(miniObj);
        msg.title = title;
        msg.description = description;


        // Uses the larger 131072 limit instead of the 32768 used for web thumbnails.
        byte[] thumbBytes = getThumbBytes(thumbBitmap, thumbDrawableResId, MINI_PROGRAM_THUMB_LIMIT);
        msg.thumbData = thumbBytes;

        // 发送请求
        sendRequest(msg);
    }


    /**
     * Skips sendRequest and mScene: WeChat opens a business view whose extInfo carries the JSON
     * built below, and the reply is recognised by businessType rather than by transaction.
     */
    public void shareToWeChat(VBShareTopStoriesData data) {
        JSONObject extObj;
        try {
            // A JSONException, for example from a NaN or infinite aspect ratio, becomes onFail
            // with -1000.
            extObj = createTopStoriesJSONObject(data);
        } catch (JSONException e) {
            loge("topstories json build fail", e);
            VBShareError error = new VBShareError();
            error.setErrCode(-1000);
            error.setDesc("看一看分享JSON参数拼接错误");
            onFail(mType, mContent, error);
            return;
        }

        String extString = extObj.toString();

        // 检查微信是否支持
        boolean isSupportGLook = getWeChatApi().getWXAppSupportAPI() >= 0x25020500;
        if (!isSupportGLook) {
            VBShareError error = new VBShareError();
            error.setErrCode(-1000);
            error.setDesc("当前微信版本不支持分享至看一看，请更新微信版本");
            onFail(mType, mContent, error);
            return;
        }


        WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
        // 业务类型，统一赋值字符串"nativeShareToHaokan"
        req.businessType = TRANSACTION_NAME_TOPSTORIES;
        // 基于该参数，包装分享文章所需的字段数据（JSON格式）
        req.extInfo = extString;

        // A false result is reported as -1003; true means only that the request was dispatched,
        // and the outcome comes later in onResp.
        boolean result = getWeChatApi().sendReq(req);
        logi("share top story result:" + result);
        if (!result) {
            VBShareError error = new VBShareError();
            error.setDesc("微信分享失败");
            error.setErrCode(-1003);
            onFail(mType, mContent, error);
        }
    }


    /**
     * Produces {"source": {article fields}, "type": 1, "appVersion": versionName}. The thumbnail
     * goes through getFilePath, so a local file may be sent as a content URI, and org.json drops a
     * key whose value is null instead of storing it.
     */
    private JSONObject createTopStoriesJSONObject(VBShareTopStoriesData data) throws JSONException {
        String id = data.getId();
        String title = data.getTitle();
        String url = data.getTargetUrl();
        String thumbUrl = getFilePath(data.getThumbUrl());
        String description = data.getDescription();
        int videoLength = data.getVideoLength();
        String publisherName = data.getPublisherName();
        String publisherHeadUrl = data.getPublisherHeadUrl();
        float aspectRatio = data.getAspectRatio();
        String passParam = data.getPassParam();
        // Reads the version through the static context set up by VBShareInitTask.
        String versionName = VBShareAssistant.getVersionName(VBShareInitTask.sContext);

        logi("shareToWeChat(), id:" + id + ",title:" + title + ",url:" + url + ",thumbUrl:" + thumbUrl
                + ",description:" + description + ",videoLength:" + videoLength + ",publisherName:" + publisherName
                + ",publisherHeadUrl:" + publisherHeadUrl + ",aspectRatio:" + aspectRatio
                + ",passParam:" + passParam + "versionName:" + versionName);

        JSONObject json = new JSONObject();
        JSONObject source = new JSONObject();
        source.put("id", id);
        source.put("title", title);
        source.put("url", url);
        source.put("thumbUrl", thumbUrl);

        source.put("description", description);
        source.put("videoLength", videoLength);
        source.put("mediaName", publisherName);
        source.put("mediaHeadUrl", publisherHeadUrl);

        source.put("aspectRatio", aspectRatio);
        // 上游透传值
        source.put("passParam", passParam);

        json.put("source", source);
        json.put("type", 1);
        // 调用方App版本号
        json.put("appVersion", versionName);
        return json;
    }
    // endregion


    private void sendRequest(WXMediaMessage message) {
        // 构建 SendMessageToWX.Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // "VBShareService" followed by the current time in milliseconds, which lets handleResponse
        // recognise replies to these requests.
        req.transaction = buildTransaction();
        req.message = message;
        req.scene = mScene;
        boolean result = getWeChatApi().sendReq(req);
        logi("share result:" + result);
        // sendReq returning false is reported as -1000; success is reported only later, from
        // onResp.
        if (!result) {
            VBShareError error = new VBShareError();
            error.setErrCode(-1000);
            error.setDesc("请检查分享参数");
            onFail(mType, mContent, error);
        }
    }


    /**
     * Entry point for the activity that receives WeChat's callback intent. While no share is
     * pending (mType null), the intent never reaches the SDK and the activity is not remembered.
     */
    public void handleWXIntent(Activity activity, Intent intent) {
        if (mType == null) {
            logi("type is empty, return");
            return;
        }
        // Stored before handleIntent because the SDK may call onResp during that call, and onResp
        // needs this activity to finish it.
        mActivityReference = new WeakReference<>(activity);
        getWeChatApi().handleIntent(intent, VBShareWeChatManager.this);
    }


    /**
     * Returns true only when the reply was consumed and a callback fired. Top-stories replies skip
     * the transaction and command checks, while any other reply must carry a VBShareService
     * transaction and answer a send-message request. For example, a null reply or one with a
     * foreign transaction returns false and changes nothing.
     */
    public boolean handleResponse(BaseResp response) {
        if (!isWeChatTopStoriesResponse(response)) {
            if (!isValidTransaction(response)) {
                return false;
            }
            if (!isSendMsgType(response)) {
                return false;
            }
        }

        int errCode = response.errCode;
        // Only OK, sent-failed and user-cancel are mapped; any other code returns false, so onResp
        // leaves mType set and the activity open.
        if (BaseResp.ErrCode.ERR_OK == errCode) {
            onSuccess(mType, mContent);
            return true;
        } else if (BaseResp.ErrCode.ERR_SENT_FAILED == errCode) {
            // The error keeps WeChat's own code and gets no description here.
            VBShareError error = new VBShareError();
            error.setErrCode(response.errCode);
            onFail(mType, mContent, error);
            return true;
        } else if (BaseResp.ErrCode.ERR_USER_CANCEL == errCode) {
            onCancel(mType, mContent);
            return true;
        }

        return false;
    }


    @Override
    public void onReq(BaseReq baseReq) {
        logi("onReq()");
    }


    /**
     * 微信回调结果，处理后关闭承载回调的页面
     *
     * @param baseResp 微信回调
     */
    @Override
    public void onResp(BaseResp baseResp) {
        logi("onResp()");
        if (!handleResponse(baseResp)) {
            logi("handleResponse() is false");
            return;
        }
        // Clearing mType ends the pending share; later intents are ignored until the next
        // shareWithType.
        mType = null;
        Activity activity = null;
        if (mActivityReference != null) {
            activity = mActivityReference.get();
        }
        if (activity == null) {
            logi("activity weakreference listener is released");
            return;
        }
        try {
            // Activity.isDestroyed() exists only from API 17, so older systems check isFinishing()
            // alone.
            if (Build.VERSION.SDK_INT >= 17) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    logi("activity finish()");
                    activity.finish();
                }
            } else {
                if (!activity.isFinishing()) {
                    logi("activity finish()");
                    activity.finish();
                }
            }
        } catch (Throwable e) {
            loge(e.getMessage(), e);
        }
    }


    // region assistant method：<>

    public IWXAPI getWeChatApi() {
        // Created on first use with the static context and app id from VBShareInitTask, which must
        // already be set; registerApp runs right after creation.
        if (mWeChatApi == null) {
            mWeChatApi = WXAPIFactory.createWXAPI(VBShareInitTask.sContext, VBShareInitTask.sWeChatAppId);
            mWeChatApi.registerApp(VBShareInitTask.sWeChatAppId);
        }
        return mWeChatApi;
    }


    /**
     * 微信回调是否是发送消息请求的结果
     *
     * @return 是否
     */
    public static boolean isSendMsgType(BaseResp baseResp) {
        // Null gives false; otherwise true only for replies to SendMessageToWX requests.
        if (baseResp == null) {
            return false;
        }
        boolean isAddToMoment = baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        return isAddToMoment;
    }


    /**
     * 构建分享请求transaction字符串，{@link com.tencent.mm.opensdk.modelbase.BaseReq#transaction}
     *
     * @return 分享请求transaction字符串
     */
    public static String buildTransaction() {
        // Only the prefix is checked later, so the timestamp suffix never affects matching.
        return TRANSACTION_NAME + System.currentTimeMillis();
    }


    /**
     * 微信分享结果回调是否有效
     *
     * @param baseResp 微信分享结果回调实体类，{@link com.tencent.mm.opensdk.modelbase.BaseResp}
     * @return 是否有效
     */
    public static boolean isValidTransaction(BaseResp baseResp) {
        // A null response or a null or empty transaction gives false; any transaction built by
        // buildTransaction passes whatever its timestamp.
        if (baseResp == null) {
            return false;
        }
        String baseRespTransaction = baseResp.transaction;
        if (TextUtils.isEmpty(baseRespTransaction)) {
            return false;
        }
        return baseRespTransaction.startsWith(TRANSACTION_NAME);
    }


    /**
     * 是否是微信分享至看一看的返回结果
     *
     * @param baseResp 微信分享结果回调实体类， {@link com.tencent.mm.opensdk.modelbase.BaseResp}
     * @return 是否是分享至看一看的返回结果
     */
    public static boolean isWeChatTopStoriesResponse(BaseResp baseResp) {
        // instanceof also rejects null. All three must hold: business-view response class,
        // business-view command type, and businessType equal to TRANSACTION_NAME_TOPSTORIES.
        if (!(baseResp instanceof WXOpenBusinessView.Resp)) {
            return false;
        }
        WXOpenBusinessView.Resp resp = (WXOpenBusinessView.Resp) baseResp;
        if (resp.getType() != ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            return false;
        }
        return TextUtils.equals(resp.businessType, TRANSACTION_NAME_TOPSTORIES);
    }


    /**
     * Picks the source in the order bitmap, drawable id, then
     * VBShareInitTask.mDefaultIconDrawableResId; for example, (null, 0, limit) decodes the default
     * icon. The chosen bitmap is compressed with the given limit.
     */
    public byte[] getThumbBytes(Bitmap bitmap, int drawableResId, int tumbLengthLimit) {
        byte[] thumbBytes;
        if (bitmap != null) {
            thumbBytes = VBShareAssistant.convertBitmapToBytes(bitmap, tumbLengthLimit);
        } else if (drawableResId != 0) {
            Resources res = VBShareInitTask.sContext.getResources();
            Bitmap thumb = BitmapFactory.decodeResource(res, drawableResId);
            thumbBytes = VBShareAssistant.convertBitmapToBytes(thumb, tumbLengthLimit);
        } else {
            Resources res = VBShareInitTask.sContext.getResources();
            int def = VBShareInitTask.mDefaultIconDrawableResId;
            Bitmap thumb = BitmapFactory.decodeResource(res, def);
            thumbBytes = VBShareAssistant.convertBitmapToBytes(thumb, tumbLengthLimit);
        }
        return thumbBytes;
    }


    /**
     * Null or empty gives "". A non-URI path to an existing file, when FileProvider is supported,
     * becomes a content URI from the configured authority, and WeChat's package gets read
     * permission on it; otherwise the input is returned unchanged.
     */
    public String getFilePath(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return "";
        }
        if (!VBShareAssistant.isUri(imagePath) && isSupportFileProvider()) {
            File file = new File(imagePath);
            if (file.exists()) {
                Context context = VBShareInitTask.sContext;
                Uri thumbUri = FileProvider.getUriForFile(context, VBShareInitTask.sFileProviderAuthority, file);
                context.grantUriPermission("com.tencent.mm", thumbUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imagePath = thumbUri.toString();
            }
        }
        return imagePath;
    }


    public boolean isSupportFileProvider() {
        // Both must hold: WeChat reports at least FILE_PROVIDER_SUPPORT_VERSION, and the device
        // runs API level 30 or later.
        return getWeChatApi().getWXAppSupportAPI() >= FILE_PROVIDER_SUPPORT_VERSION
                && Build.VERSION.SDK_INT >= ANDROID_Q_VERSION;
    }

    // endregion


    // region log：<>
    private void logi(String info) {
        VBShareLog.i("NXShare_WeChat_Manager", info);
    }

    private void loge(String info) {
        VBShareLog.e("NXShare_WeChat_Manager", info);
    }

    private void loge(String info, Throwable throwable) {
        VBShareLog.e("NXShare_WeChat_Manager", info, throwable);
    }
    // endregion
}
