/*
 * Fetches images for the share UI by URL into a local file cache and hands the file to a listener.
 * loadImageBitmap moves the work onto VBShareUIExecutors and tries getFromCache first. On a miss
 * it calls downloadImage, which maps the URL to a cache path, blocks a second download of a URL
 * already in progress, and then either re-encodes a local file or streams HTTP content into a temp
 * file that is renamed into place. All cache state is static and shared by every instance: the
 * one-shot size-check flag, the in-progress list and the files under the root path from
 * VBShareUIShareAssist. Results go back through requestCompleted or requestFailed, and only while
 * the weakly held listener is still reachable.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIImageDownloadListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIImageDownloadResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class VBShareUIImageDownloaderImpl implements IVBShareUIImageDownloader {

    /**
     * Default cache subfolder under the root path. The size check only looks here, because
     * permanent URLs never trigger it.
     */
    private static final String IMAGE_FOLDER = "image/";
    public static final String PERMANENT_FOLDER = "p_image/";
    public static final String FILE_SCHEME = "file://";

    /**
     * Matched with endsWith against the value from getFileExtension. A match keeps that extension
     * in the cache file name; otherwise the name ends in .png.
     */
    private static List<String> sFormatList = Arrays.asList(".jpeg", ".png", "webp", ".gif", "jpg");
    /**
     * Set as soon as checkCacheSize schedules its work, so the size check runs at most once per
     * process.
     */
    private static boolean sHaveChecked;
    /**
     * Actual URLs with a download in progress. A second request for the same URL gets null, and so
     * requestFailed, instead of writing the same temp file.
     */
    private static ArrayList<String> sDownloadingUrl = new ArrayList<>();
    private static final String TMP_FILE_EXT = ".tmp";

    public static final String KEY_DIVIDER = "@";
    private static final String PERMANENT_PREFIX = "txpermanent://";

    private static final int ONE_MINUTE = 1000 * 60;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes. A folder total at or above this makes the size check
     * delete the older half of its files.
     */
    private static final long MAX_CACHE_SIZE = 10 * 1024 * 1024;
    private static final int MAX_REDIRECT_TIMES = 5;

    /**
     * Maximum number of letters or digits taken from the end of the URL into the cache file name.
     */
    private static final int SALT_LENGTH = 5;

    private static boolean isPermanentUrl(String url) {
        return url.startsWith(PERMANENT_PREFIX);
    }

    private static boolean isNotPermanentUrl(String url) {
        return !isPermanentUrl(url);
    }

    /**
     * Empty or null input returns false. Otherwise true if the value ends with any entry of
     * sFormatList.
     */
    private static boolean isSupportImageFormat(String format) {
        if (TextUtils.isEmpty(format)) {
            return false;
        }
        for (String item : sFormatList) {
            if (format != null && format.endsWith(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first call
     * here.
     */
    public static VBShareUIImageDownloaderImpl getInstance() {

        return VBShareUIImageDownloaderImpl.InstanceHolder.sInstance;
    }

    @Override
    public void loadImageBitmap(final String url, IVBShareUIImageDownloadListener listener) {
        if (listener == null) {
            return;
        }
        final WeakReference<IVBShareUIImageDownloadListener> weakRefListener = new WeakReference<>(listener);
        VBShareUIExecutors.execute(new Runnable() {
            @Override
            public void run() {
                File file = getFromCache(url);
                if (file != null) {
                    requestCompleted(weakRefListener, new VBShareUIImageDownloadResult(file, url));
                } else {
                    getFromNetAsync(weakRefListener, url);
                }

            }
        });
    }

    /**
     * Re-dispatches only when called on the main looper, so the network is never touched there. A
     * worker-thread caller runs the download inline.
     */
    private void getFromNetAsync(final WeakReference<IVBShareUIImageDownloadListener> weakRefListener, final String url) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            VBShareUIExecutors.execute(new Runnable() {
                @Override
                public void run() {
                    downloadFromNet(weakRefListener, url);
                }
            });
        } else {
            downloadFromNet(weakRefListener, url);
        }
    }

    /**
     * A null file from downloadImage, whatever the cause (bad URL, no network, duplicate or
     * exception), becomes requestFailed.
     */
    private void downloadFromNet(WeakReference<IVBShareUIImageDownloadListener> weakRefListener, String url) {
        File file = downloadImage(url);
        if (file == null) {
            requestFailed(weakRefListener, url);
        } else {
            requestCompleted(weakRefListener, new VBShareUIImageDownloadResult(file, url));
        }
    }

    /**
     * Returns the cached file or null. A hit updates its last-modified time, so clearCache, which
     * deletes oldest first, keeps recently reused images.
     */
    private static File getFromCache(String url) {

        // The first lookup of a non-permanent URL schedules the one-time size check on the default
        // folder.
        if (!sHaveChecked && isNotPermanentUrl(url)) {
            checkCacheSize(IMAGE_FOLDER);
        }

        File file = getCacheFile(url);

        if (file != null && file.exists()) {
            // A zero-length file counts as a miss and is deleted, so the caller downloads it
            // again.
            if (file.length() <= 0) {
                if (!file.delete()) {
                    VBShareUILog.i("VBShareUI_ImageLoader", "delete file " + file.getPath() + " failed");
                }
                return null;
            }

            if (!file.setLastModified(System.currentTimeMillis())) {

                VBShareUILog.i("VBShareUI_ImageLoader", "update modification info of " + file.getPath() + " failed");
            }
            return file;
        }
        return null;
    }

    private static File downloadImage(String url) {
        if (TextUtils.isEmpty(url) || isUrlInvalid(url)) {
            return null;
        }

        File file = getCacheFile(url);
        if (file == null) {
            return null;
        }

        // The file can exist here if another request finished it between the cache miss and this
        // point.
        if (file.exists()) {
            return file;
        }

        String path = getSubDirectory(url);
        // Creates the subfolder before the temp file is opened in it.
        checkCacheDirectory(path);

        File tmpFile = new File(file.getPath() + TMP_FILE_EXT);
        // Removes a temp file left by an earlier attempt that did not finish.
        if (tmpFile.exists() && !tmpFile.delete()) {
            VBShareUILog.i("VBShareUI_ImageLoader", "delete file " + tmpFile.getPath() + " failed");
        }
        String actualUrl = getActualUrl(url);
        // The guard uses the actual URL, so a permanent URL and its plain form cannot run at the
        // same time.
        if (sDownloadingUrl.contains(actualUrl)) {
            return null;
        } else {
            sDownloadingUrl.add(actualUrl);
        }

        file = downloadImage(actualUrl, file, tmpFile);
        // Removed whatever the outcome, so a later request can retry.
        sDownloadingUrl.remove(actualUrl);

        return file;
    }

    private static File downloadImage(String url, File file, File tmpFile) {
        File result;
        if (url.startsWith(FILE_SCHEME)) {
            result = extractImageFromFile(url, file);
        } else {
            result = downloadImageByHttp(url, file, tmpFile);
        }
        return result;
    }

    private static File extractImageFromFile(String url, File file) {
        String path = parseFilePathFromUrl(url);
        if (path.startsWith(FILE_SCHEME)) {
            path = path.replaceAll(FILE_SCHEME, "");
        }
        Bitmap bitmap = VBShareUIShareAssist.decodeFile(path);
        // The local image is decoded and re-encoded at quality 100 into the cache path.
        VBShareUIShareAssist.saveBitmapFile(bitmap, file.getAbsolutePath(), 100);
        return file;
    }

    /**
     * @brief 从网络下载图片
     */
    private static File downloadImageByHttp(String url, File file, File tmpFile) {
        BufferedOutputStream out = null;
        BufferedInputStream in = null;
        HttpURLConnection connection = null;

        // check net status
        if(!VBShareUIShareAssist.isNetworkConnected()) {
            return null;
        }

        try {
            connection = getRealUrlConnection(url);
            // The request sets Accept-Encoding itself, so a gzip body is unwrapped here.
            if ("gzip".equals(connection.getContentEncoding())) {
                in = new BufferedInputStream(new GZIPInputStream(connection.getInputStream()));
            } else {
                in = new BufferedInputStream(connection.getInputStream());
            }
            // Writing to the temp file first means the cache path only appears after the stream is
            // fully written, since cache checks treat any existing file as complete.
            out = new BufferedOutputStream(new FileOutputStream(tmpFile));
            byte[] b = new byte[8192];
            int length;
            while ((length = in.read(b)) != -1) {
                out.write(b, 0, length);
            }
            out.flush();

            if (!tmpFile.renameTo(file)) {
                VBShareUILog.i("VBShareUI_ImageLoader", "rename file " + tmpFile.getPath() + " failed");
            }
        } catch (Exception e) {
            VBShareUILog.e("VBShareUI_ImageLoader", e.getMessage() + "download image error");
            file = null;
        } finally {
            // The streams and connection are closed on success and on failure.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    VBShareUILog.e("VBShareUI_ImageLoader", "inputStream close  error");
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    VBShareUILog.e("VBShareUI_ImageLoader", "outputStream close  error");
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return file;
    }

    /**
     * @brief 获取301/302之后的真实的url地址
     *
     * @param originUrl 初始url，可能为短链
     */
    private static HttpURLConnection getRealUrlConnection(String originUrl) throws IOException {
        VBShareUILog.i("VBShareUI_ImageLoader", "getRealUrlConnection with origin url=" + originUrl);
        boolean redirect;
        int redirectTimes = MAX_REDIRECT_TIMES;
        HttpURLConnection connection = null;
        do {
            connection = (HttpURLConnection) new URL(originUrl).openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setConnectTimeout(VBShareUITimeoutValueListener.getImageDownloadTimeoutValue());
            connection.setReadTimeout(VBShareUITimeoutValueListener.getImageDownloadTimeoutValue());
            // Checked after the timeouts are set but before getResponseCode connects, so the
            // returned connection is still usable.
            if(redirectTimes == 0) {
                redirect = false;
                VBShareUILog.i("VBShareUI_ImageLoader", "getRealUrlConnection redirect too many times!!" + " and current url=" + originUrl);
                break;
            }

            int resCode = connection.getResponseCode();
            VBShareUILog.i("VBShareUI_ImageLoader", "getRealUrlConnection response Code= " + resCode + " and redirect times= " + redirectTimes + ", and url=" + originUrl);
            if (resCode == HttpURLConnection.HTTP_MOVED_TEMP || resCode == HttpURLConnection.HTTP_MOVED_PERM) {
                redirect = true;
            } else {
                redirect = false;
            }
            if (redirect) {
                originUrl = connection.getHeaderField("Location");
                connection.disconnect();
                --redirectTimes;
            }
        } while (redirect);
        VBShareUILog.i("VBShareUI_ImageLoader", "getRealUrlConnection finished! target url=" + originUrl);
        return connection;
    }

    /**
     * A permanent URL must contain "@" after the prefix, because the subfolder is the text between
     * the two.
     */
    private static String getSubDirectory(String url) {
        if (isPermanentUrl(url)) {
            return url.substring(PERMANENT_PREFIX.length(), url.indexOf(KEY_DIVIDER));
        } else {
            return IMAGE_FOLDER;
        }
    }

    /**
     * Returns the text after the first "@" of a permanent URL; other URLs are returned unchanged.
     */
    private static String getActualUrl(String url) {
        if (url.startsWith(PERMANENT_PREFIX)) {
            return url.substring(url.indexOf(KEY_DIVIDER) + 1);
        } else {
            return url;
        }
    }


    /**
     * Builds root + subfolder + "/" + name. Returns null for an empty URL or when no root path is
     * set.
     */
    private static File getCacheFile(String url) {
        if(TextUtils.isEmpty(url)) {
            return null;
        }
        String subDirectory = getSubDirectory(url);
        String name = getFileName(url);
        String path = getRootPath(subDirectory);
        if(path == null) {
            return null;
        } else {
            return new File(path + "/" + name);
        }
    }


    private static String getFileName(String url) {
        int length = url.length();
        StringBuffer sb = new StringBuffer();
        char tmp;
        for (int i = length - 1; i >= 0; i--) {
            tmp = url.charAt(i);
            if (Character.isLetterOrDigit(tmp)) {
                sb.append(tmp);
                if(sb.length() >= SALT_LENGTH) {
                    break;
                }
            }
        }

        // hashCode can be negative, giving a leading "-".
        String name = String.valueOf(url.hashCode());

        String format = VBShareUIShareAssist.getFileExtension(url);
        name += sb.toString();

        // A supported extension is fetched again and used; anything else falls back to ".png".
        format = isSupportImageFormat(format) ? VBShareUIShareAssist.getFileExtension(url) : ".png";
        name += format;

        return name;
    }

    /**
     * The root and subfolder are joined with no separator added, so the subfolder values end in
     * "/".
     */
    private static String getRootPath(String subDirectory) {


        if (TextUtils.isEmpty(VBShareUIShareAssist.getFileRootPath())) {
            return null;
        }
        return VBShareUIShareAssist.getFileRootPath() + subDirectory;
    }

    private static void checkCacheDirectory(String subDirectory) {
        try {
            String path = getRootPath(subDirectory);
            if(path == null) return;
            File file = new File(path);
            if (!file.exists()) {
                if(!file.mkdirs()) {
                    VBShareUILog.i("VBShareUI_ImageLoader", "make dir " + file.getPath() + " failed");
                }
            }
        } catch (Exception e) {
            VBShareUILog.e("VBShareUI_ImageLoader", "check cache dir error ");
        }
    }

    /**
     * Runs one minute later through VBShareUIHandlerMgr. It adds up the lengths of the folder's
     * direct entries and clears the folder when the total reaches MAX_CACHE_SIZE.
     */
    private static void checkCacheSize(final String subDirectory) {
        sHaveChecked = true;
        VBShareUIHandlerMgr.postDelayed(new Runnable() {
            @Override
            public void run() {
                String path = getRootPath(subDirectory);
                if(path == null) return;
                File file = new File(path);
                if (!file.exists()) {
                    return;
                }
                File[] files = file.listFiles();
                if(files == null) return;
                long size = 0;
                for (File file1 : files) {
                    size += file1.length();
                }
                if (size >= MAX_CACHE_SIZE) {
                    clearCache(files);
                }
            }
        }, ONE_MINUTE);
    }

    /**
     * Sorts oldest first, then deletes the first half, rounded down. For example, 7 files lose
     * their 3 oldest. If sorting throws, deletion goes ahead in listing order.
     */
    private static void clearCache(File[] files) {
        try {
            Arrays.sort(files, sTimeComparator);
        } catch (Exception e) {
            VBShareUILog.e("VBShareUI_ImageLoader", "clear cache error， when sort");
        }
        for (int i = 0, needRemoveCount = files.length / 2; i < needRemoveCount; i++) {
            if (!files[i].delete()) {
                VBShareUILog.i("VBShareUI_ImageLoader", "delete file " + files[i].getPath() + " failed");
            }
        }
    }

    /**
     * Orders files by ascending last-modified time, so the least recently used come first.
     */
    private static Comparator<File> sTimeComparator = new Comparator<File>() {
        @Override
        public int compare(File file, File file2) {
            long t1 = file.lastModified();
            long t2 = file2.lastModified();

            if (t1 == t2) {
                return 0;

            } else if (t1 > t2) {
                return 1;

            } else {
                return -1;
            }
        }
    };

    private static boolean isUrlInvalid(String url) {
        return !isUrlValid(url);
    }

    private static boolean isUrlValid(String url) {
        if (url != null
                && (url.startsWith("http") || url.startsWith("https") || url.startsWith(FILE_SCHEME) || isPermanentUrl(url))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on the thread that produced the result, which for loadImageBitmap is an executor
     * thread, not the main thread.
     */
    private static void requestCompleted(WeakReference<IVBShareUIImageDownloadListener> weakRefListener, VBShareUIImageDownloadResult result) {
        VBShareUILog.i("VBShareUI_ImageLoader", "requestCompleted");
        if (weakRefListener == null) {
            return;
        }
        IVBShareUIImageDownloadListener listener = weakRefListener.get();
        if (listener != null) {
            listener.requestCompleted(result);
        }
    }

    private static void requestFailed(WeakReference<IVBShareUIImageDownloadListener> weakRefListener, String url) {
        VBShareUILog.i("VBShareUI_ImageLoader", "requestFailed");
        if (weakRefListener == null) {
            return;
        }
        IVBShareUIImageDownloadListener listener = weakRefListener.get();
        if (listener != null) {
            listener.requestFailed(url);
        }
    }

    /**
     * Holder class, so the singleton is built on first access to sInstance rather than when the
     * outer class loads.
     */
    public static class InstanceHolder {
        private static VBShareUIImageDownloaderImpl sInstance = new VBShareUIImageDownloaderImpl();

        private InstanceHolder() {
        }
    }

    /**
     * Returns the text after the first "@". With no "@", indexOf gives -1, so the whole URL is
     * returned.
     */
    private static String parseFilePathFromUrl(String url) {
        return url.substring(url.indexOf(KEY_DIVIDER) + 1);
    }

}
