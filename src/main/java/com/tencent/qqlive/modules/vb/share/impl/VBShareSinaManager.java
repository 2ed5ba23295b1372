/*
 * Launches a separate share activity for Sina Weibo and passes the share type and content to it
 * through intent extras. shareWithType stores the listener in the inherited weak reference and
 * compresses any image or web thumbnail bitmap into a byte extra. It then clears that bitmap from
 * the content before attaching the content and starting VBShareSinaActivity.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

import java.lang.ref.WeakReference;

public class VBShareSinaManager extends VBShareBaseManager implements IVBShareManager {

    /**
     * 32768, passed as the length limit to VBShareAssistant.convertBitmapToBytes for both image
     * bitmaps and web thumbnails.
     */
    private static final int THUMB_LENGTH_LIMIT = 32 * 1024;


    /**
     * Private, so instances come only from the holder class; mLogTag is inherited from the base
     * manager.
     */
    private VBShareSinaManager() {
        mLogTag = "NXShare_Sina_Manager";
    }


    public static VBShareSinaManager getInstance() {
        return VBSinaShareManagerHolder.INSTANCE;
    }


    @Override
    public boolean isInstalled() {
        boolean isGupIn = VBShareAssistant.isSinaMicroBlogInstall();
        logi("isInstalled():" + isGupIn);
        return isGupIn;
    }


    /**
     * Ignores the type argument: every share type is reported as supported exactly when
     * isInstalled() returns true.
     */
    public boolean isSupportShareType(VBShareType type) {
        return isInstalled();
    }


    @Override
    public void shareWithType(Activity activity, VBShareType type, VBShareContent shareContent, IVBShareListener listener) {
        // A null listener leaves any earlier weak reference in place; being weak, the stored
        // listener can be collected if the caller keeps no strong reference to it.
        if (listener != null) {
            mCallbackWeakReference = new WeakReference<>(listener);
        }
        // Only logs; execution continues and the activity below is started either way.
        if (!isInstalled()) {
            loge("Sina Microblog not installed");
        }
        Intent intent = new Intent(activity, VBShareSinaActivity.class);
        // Must run before SHARE_DATA is added: it nulls the bitmap on the content, so the content
        // placed in the intent carries the picture only as the SHARE_IMAGE_BYTE array. The
        // caller's content object is changed too.
        transBitmapToImageBytes(intent, shareContent);
        intent.putExtra("SHARE_DATA_TYPE", shareContent.getType().name());
        intent.putExtra("SHARE_DATA", shareContent);
        intent.putExtra("SHARE_TYPE", type.name());
        activity.startActivity(intent);
    }


    /**
     * Holder idiom: INSTANCE is created when the JVM first initializes this class, on the first
     * getInstance() call, and class initialization is thread-safe.
     */
    public static class VBSinaShareManagerHolder {
        private static final VBShareSinaManager INSTANCE = new VBShareSinaManager();

        private VBSinaShareManagerHolder() {}
    }


    private void transBitmapToImageBytes(Intent intent, VBShareContent shareContent) {
        if (intent == null || shareContent == null) {
            return;
        }
        // Content types other than Image and Web add no byte extra; a null data object or null
        // bitmap returns without touching the intent or the content.
        if (shareContent.getType() == VBShareContentDateType.Image) {
            if (shareContent.getImageData() == null) {
                return;
            }
            Bitmap bitmap = shareContent.getImageData().mImageBitMap;
            if (bitmap == null) {
                return;
            }
            intent.putExtra("SHARE_IMAGE_BYTE", VBShareAssistant.convertBitmapToBytes(bitmap, THUMB_LENGTH_LIMIT));
            shareContent.getImageData().mImageBitMap = null;
        }else if (shareContent.getType() == VBShareContentDateType.Web){
            if (shareContent.getWebData() == null) {
                return;
            }
            Bitmap bitmap = shareContent.getWebData().mThumbBitmap;
            if (bitmap == null) {
                return;
            }
            intent.putExtra("SHARE_IMAGE_BYTE", VBShareAssistant.convertBitmapToBytes(bitmap, THUMB_LENGTH_LIMIT));
            shareContent.getWebData().mThumbBitmap = null;
        }
    }


    private void logi(String info) {
        VBShareLog.i("NXShare_Sina_Manager", info);
    }

    private void loge(String info) {
        VBShareLog.e("NXShare_Sina_Manager", info);
    }


}
