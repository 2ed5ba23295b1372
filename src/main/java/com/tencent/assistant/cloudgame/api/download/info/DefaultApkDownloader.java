/*
 * Lazily gets the system DownloadManager and builds an APK request from a DownloadInfo, limited to
 * Wi-Fi without roaming, named after the app and saved in the public Downloads folder, with a
 * notification that stays after completion.
 */
package com.tencent.assistant.cloudgame.api.download.info;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.tencent.assistant.cloudgame.api.download.DownloadInfo;

/**
 * 默认的APK下载器
 */
public class DefaultApkDownloader {
    /**
     * Cached and shared by every call; it is only set once a lookup returns non-null, so a failed
     * lookup is retried next time.
     */
    private static DownloadManager downloadManager = null;

    public static void downloadApk(Context context, DownloadInfo downloadInfo) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        // Reached when the system returns no download service.
        if (downloadManager == null) {
            throw new IllegalArgumentException("no downloadmanger availe!");
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadInfo.getDownloadUrl()));
        request.setTitle(downloadInfo.getAppName());
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadInfo.getAppName());
    }
}
