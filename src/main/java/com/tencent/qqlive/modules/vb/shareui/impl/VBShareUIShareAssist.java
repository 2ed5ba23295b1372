/*
 * Static helpers for the share package: saving and downsampling bitmaps, choosing a file root
 * directory, checking network and external storage, parsing URIs, copying text and testing for the
 * main thread. Several helpers read the shared context VBShareUIInitTask.mContext, so they need
 * the init task to have set it first. decodeFile works with calculateInSampleSize and the
 * screen-size getters: it reads only the image bounds, picks a power-of-two sample size against
 * the screen, then decodes a second time. External-storage state is cached in two static flags
 * after the first check.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享包的辅助工具类
 */
public class VBShareUIShareAssist {

    /**
     * Cached result of the last external-storage check; it is only meaningful once isInited is
     * true.
     */
    private static boolean isSdcardExist = false;//SD卡的状态
    private static boolean isInited = false;

    /**
     * Saves the file and broadcasts a media scan for the new path.
     */
    public static boolean saveBitmapFile(Bitmap bitmap, String path, int quality) {
        return saveBitmapFile(bitmap, path, quality, true);
    }

    /**
     * 保存Bitmap到文件中
     *
     * @param path    文件路径
     * @param quality 文件质量，值取值范围为0～100
     * @return 是否保存成功
     */
    public static boolean saveBitmapFile(Bitmap bitmap, String path, int quality, boolean isNotifyFilePath) {
        if (bitmap == null) {
            return false;
        }
        // Values above 100 are capped at 100 before the JPEG compress call.
        if (quality > 100) {
            quality = 100;
        }
        File file = new File(path);
        BufferedOutputStream bos = null;
        boolean ret = false;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            if (isNotifyFilePath) {
                // The scan broadcast is sent after compress and before the stream is closed in
                // finally.
                notifFileAdd(path); //通知扫描新加的File
            }
            ret = true;
        } catch (FileNotFoundException e) {
            VBShareUILog.e("VBShareUI_ShareAssist", e.getLocalizedMessage());
        } catch (Exception e) {
            // On any failure other than the file failing to open, the partly written file is
            // deleted so no truncated JPEG remains; the result stays false.
            boolean success = file.delete();
            if (!success) {
                VBShareUILog.i("VBShareUI_ShareAssist",
                        "delete file " + file.getPath() + " failed");
            }
            VBShareUILog.e("VBShareUI_ShareAssist", e.getLocalizedMessage());
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    VBShareUILog.i("VBShareUI_ShareAssist", "close file failed");
                }
            }
        }
        return ret;
    }

    /**
     * 根据文件路径解码图片
     * @param path 文件路径
     * @return 解码后的图片，失败时为null
     */
    public static Bitmap decodeFile(String path) {
        // Locks on the image downloader's class, so decodes here are serialised with any code that
        // locks on that class.
        synchronized (VBShareUIImageDownloaderImpl.class) {
            BitmapFactory.Options opt;
            Bitmap bm;
            BufferedInputStream bufferedInputStream = null;
            try {
                opt = new BitmapFactory.Options();
                // First pass reads only outWidth and outHeight without allocating pixels; the
                // stream is consumed, so a new stream is opened for the second pass.
                opt.inJustDecodeBounds = true;
                bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
                BitmapFactory.decodeStream(bufferedInputStream, null, opt);
                bufferedInputStream.close();

                // If the screen size reads as 0, calculateInSampleSize returns 1 and the image is
                // decoded at full size.
                opt.inSampleSize = calculateInSampleSize(opt, VBShareUIShareAssist.getScreenWidth(), VBShareUIShareAssist.getScreenHeight());
                opt.inJustDecodeBounds = false;
                bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
                bm = BitmapFactory.decodeStream(bufferedInputStream, null, opt);
            } catch (OutOfMemoryError e) {
                return null;
            } catch (FileNotFoundException e) {
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                return null;
            } finally {
                // Closes the second stream; the first one was already closed inside the try.
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (Exception e) {
                        VBShareUILog.i("VBShareUI_ImageLoader", "bufferedinputstream close error");
                    }
                }
            }
            return bm;
        }
    }

    /**
     * 系统提供的发送广播通知扫描新加的文件
     *
     * @param path 文件路径
     */
    public static void notifFileAdd(String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        // Requires VBShareUIInitTask.mContext to be set; this method does not check it for null.
        VBShareUIInitTask.mContext.sendBroadcast(intent);
    }

    /**
     * 获取文件后缀名的方法
     * @param url    文件路径
     * @return 带点的后缀名，没有后缀时返回文件名
     */
    public static String getFileExtension(String url) {
        // Takes the text after the last slash, then from the last dot: "a/archive.tar.gz" gives
        // ".gz", while "dir.v1/file" gives "file" because the name part has no dot.
        String name = url.substring(url.lastIndexOf("/") + 1);
        boolean b = name.contains(".");
        if (b) {
            return name.substring(name.lastIndexOf("."));
        } else {
            return name;
        }
    }

    /**
     * 获取文件根目录
     * @return 根目录路径，失败时为null
     */
    public static String getFileRootPath() {
        if (isSDCardExist()) {
            try {
                // Prefers the app's external files directory when storage is mounted; if that call
                // throws, it falls back to the cache directory. The trailing separator lets
                // callers append a file name directly.
                return VBShareUIInitTask.mContext.getExternalFilesDir("").getAbsolutePath() + File.separator;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            return VBShareUIInitTask.mContext.getCacheDir().getAbsolutePath() + File.separator;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isSDCardExist() {
        // The storage state is checked once and then cached; call checkSDCardState again to
        // refresh it.
        if (!isInited) {
            checkSDCardState();
        }
        VBShareUILog.i("VBShareUI_ShareAssist", "isSdcardExist = " + isSdcardExist);
        return isSdcardExist;
    }

    public static void checkSDCardState() {
        try {
            // isInited is reset first, so if the check throws it stays false and the next
            // isSDCardExist call tries again.
            isInited = false;
            VBShareUILog.i("VBShareUI_ShareAssist", "checkSDCardState = " + isSdcardExist);

            isSdcardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            isInited = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int getScreenWidth() {
        Resources resources = VBShareUIAssist.getResources();
        // Both screen getters return 0 when resources or metrics are unavailable;
        // calculateInSampleSize treats 0 as no limit.
        if (resources == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return 0;
        }

        int screenWidth = displayMetrics.widthPixels;

        return screenWidth;
    }

    public static int getScreenHeight() {
        Resources resources = VBShareUIAssist.getResources();
        if (resources == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return 0;
        }

        int screenHeight = displayMetrics.heightPixels;
        return screenHeight;
    }

    /**
     * 获取缩放比例的方法
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A non-positive requested size skips scaling and returns 1.
        if (reqHeight > 0 && reqWidth > 0) {
            if (height > reqHeight || width > reqWidth) {

                // Halving first keeps each sampled side above the request. For a 4000x3000 image
                // and a request of 1000x750, the halves are 2000 and 1500. The loop raises the
                // size to 2, then stops because 1500/2 is not above 750, so the result is 2 and
                // the decode is 2000x1500.
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) > reqHeight
                        && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }
        }

        return inSampleSize;
    }

    /**
     * 网络链接情况
     * @return 当前网络是否可用
     */
    public static boolean isNetworkConnected() {
        // Reports false when the shared context has not been set yet, rather than failing.
        Context context = VBShareUIInitTask.mContext;
        if (null == context) {
            return false;
        }
        ConnectivityManager mConnectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo == null) {
            return false;
        }
        // Only the active network's availability is checked, not whether it can actually reach the
        // internet.
        return mNetworkInfo.isAvailable();
    }

    public static boolean isUri(String string) {
        boolean ret = false;
        try {
            Uri uri = Uri.parse(string);
            String scheme = uri.getScheme();
            if (!TextUtils.isEmpty(scheme)) {
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 复制到剪切板
     * @param giftTitle 要复制的文本
     */
    public static void copyToClipboard(String giftTitle) {

        ClipboardManager cmb = (ClipboardManager) VBShareUIInitTask.mContext
                .getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; it is written through ClipboardMonitor instead of calling the
        // ClipboardManager directly.
        ClipData clipData = ClipData.newPlainText(null, giftTitle);
        ClipboardMonitor.setPrimaryClip(cmb, clipData);
    }

    public static boolean isMainThread(){
        // Compares threads rather than loopers, so it holds even when the current thread has no
        // looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
