/*
 * Provides static helpers for sharing: detecting the Sina Weibo app by its package version code,
 * shrinking a bitmap into JPEG bytes under a size limit, decoding bytes back into a bitmap,
 * reading the host app's version name, and checking whether a string has a URI scheme. Package
 * lookups go through InstalledAppListMonitor rather than calling PackageManager directly. Failures
 * are logged and turned into a fallback value instead of being thrown.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor;

import java.io.ByteArrayOutputStream;

public class VBShareAssistant {

    private static final String TAG = "NXShare_Assistant";
    private static final String SINA_MICROBLOG = "com.sina.weibo";

    /**
     * Relies on VBShareInitTask.sContext having been set. A null context makes getPackageManager
     * throw inside the try, which gives -1 and so false. Results of -1 (error) and 0 (not
     * installed) both give false.
     */
    public static boolean isSinaMicroBlogInstall() {
        int versionCode = getPackageVersionCode(VBShareInitTask.sContext, SINA_MICROBLOG);
        return versionCode > 1;
    }

    /**
     * 获取包名对应的版本号
     *
     * @param context 上下文
     * @param pkgname 目标app的包名
     * @return 版本号， -1代表异常，0代表未安装，其他代表正常
     */
    private static int getPackageVersionCode(Context context, String pkgname) {
        logi("getPackageVersionCode() pkgname:" + pkgname);
        if (TextUtils.isEmpty(pkgname)) {
            loge("getPackageVersionCode() pkgname is empty!");
            return -1;
        }
        int versionCode = -1;
        try {
            // A null PackageInfo leaves versionCode at -1. NameNotFoundException maps to 0, and
            // any other exception keeps -1.
            PackageInfo packageInfo = InstalledAppListMonitor.getPackageInfo(context.getPackageManager(), pkgname, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            versionCode = 0;
            loge("getPackageVersionCode() not installed", exception);
        } catch (Exception exception) {
            loge("getPackageVersionCode() ", exception);
        }
        logi("getPackageVersionCode() versionCode :" + versionCode);
        return versionCode;
    }

    /**
     * Returns JPEG bytes no larger than maxImgSize, or null if the bitmap is null or recycled, or
     * if an exception occurs. The bitmap is first center-cropped to a square on its shorter side.
     * For example, 400x300 starts at x=50 and becomes 300x300.
     */
    public static byte[] convertBitmapToBytes(Bitmap bitmap, int maxImgSize) {
        if (bitmap == null || bitmap.isRecycled()) {
            loge("convertBitmapToBytes() bitmap is null or recycled");
            return null;
        }

        byte[] bmpStream = null;
        ByteArrayOutputStream baos = null;
        Bitmap tmpBitmap;
        try {
            Matrix matrix = new Matrix();
            int originWidth = bitmap.getWidth();
            int originHeight = bitmap.getHeight();
            if (bitmap.getWidth() > bitmap.getHeight()) {
                tmpBitmap = Bitmap.createBitmap(bitmap, (originWidth - originHeight) / 2, 0, originHeight, originHeight, matrix, true);
            } else {
                tmpBitmap = Bitmap.createBitmap(bitmap, 0, (originHeight - originWidth) / 2, originWidth, originWidth, matrix, true);
            }

            // Starting at Integer.MAX_VALUE makes the loop try at least one compression for any
            // smaller limit. Quality runs 90, 85, ... down to 5, which is 18 tries.
            int size = Integer.MAX_VALUE;
            int maxQuality = 90;
            int step = 5;
            baos = new ByteArrayOutputStream();
            for (int i = 0; size > maxImgSize; i++) {
                baos.reset();
                int quality = maxQuality - i * step;
                // When even quality 5 is too big, bmpStream is cleared so the scaling branch below
                // runs. size still holds the length from the quality-5 attempt.
                if (quality <= 0) {
                    // 降低质量仍无法满足大小要求，交由下面的缩放处理
                    bmpStream = null;
                    break;
                }
                boolean isCompress = tmpBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                bmpStream = baos.toByteArray();
                size = bmpStream.length;
                logi("convertBitmapToBytes() quality:" + quality + ",isCompress:" + isCompress + " ,size:" + size);
            }

            // 上一步如果图片太大无法缩小时，需要对图片进行缩放，缩放比例0.8
            if (bmpStream == null) {
                while (size > maxImgSize) {
                    // postScale builds up on the same matrix, so each pass scales the square crop
                    // to 0.8, then 0.64, then 0.512 and so on of its side. Each pass compresses at
                    // quality 100. Every scaled copy is recycled after use.
                    matrix.postScale(0.8f, 0.8f);
                    int realTmpBitmapWidth = tmpBitmap.getWidth();
                    int realTmpBitmapHeight = tmpBitmap.getHeight();
                    Bitmap zoomBitmap = Bitmap.createBitmap(tmpBitmap, 0, 0, realTmpBitmapWidth, realTmpBitmapHeight, matrix, true);
                    // 需要设置缩放比例以便长宽减小
                    baos.reset();
                    zoomBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    bmpStream = baos.toByteArray();
                    size = bmpStream.length;
                    logi("convertBitmapToBytes() scale, width:" + realTmpBitmapWidth + ",height:" + realTmpBitmapHeight + " ,size:" + size);
                    zoomBitmap.recycle();
                }
            }
            // Bitmap.createBitmap can return the source itself when the crop covers it whole and
            // nothing is transformed, such as a square input. The check keeps the caller's bitmap
            // from being recycled.
            if (tmpBitmap != bitmap) {
                logi("convertBitmapToBytes() crop bitmap recycle");
                tmpBitmap.recycle();
            }
        } catch (Exception exception) {
            loge("convertBitmapToBytes():", exception);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bmpStream;
    }

    /**
     * 将byte[]转成Bitmap
     */
    public static Bitmap bytes2Bimap(byte[] b) {
        Bitmap bitmap = null;
        if (b != null && b.length != 0) {
            try {
                bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            } catch (Exception exception) {
                loge("Bytes2Bimap:", exception);
            }
        }
        return bitmap;
    }

    /**
     * Reads this app's own versionName. It returns "" if the lookup throws. A null versionName
     * from the package info is passed through as is.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = InstalledAppListMonitor.getPackageInfo(pm, context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * True only when Uri.parse finds a scheme. A plain path like /sdcard/a.jpg gives false, while
     * a string starting with "file:" gives true.
     */
    public static boolean isUri(String path) {
        boolean isUri = false;
        try {
            isUri = !TextUtils.isEmpty(Uri.parse(path).getScheme());
        } catch (Exception e) {
            loge("isUri():", e);
        }
        return isUri;
    }

    private static void logi(String msg) {
        VBShareLog.i(TAG, msg);
    }

    private static void loge(String msg) {
        VBShareLog.e(TAG, msg);
    }

    private static void loge(String msg, Exception e) {
        VBShareLog.e(TAG, msg, e);
    }
}
