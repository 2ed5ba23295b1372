/*
 * Downloads effect material zips through a replaceable DownLoaderInterface and reports each item's
 * status through LiveData. startDownloadObserver registers a MutableLiveData under the item's
 * online url, starts the download into a zip under the app's external files dir, and posts the
 * item as downloading or failed. The shared listener finds that LiveData by url. On success it
 * unzips into the item's itemLocalUrl, deletes the zip, and posts downloaded or failed depending
 * on the unzip result. On failure it deletes the zip and posts failed, and cancelDownload cancels
 * by url and posts failed.
 */
package com.tencent.ilive.effect.light.render.chain;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.downloader.IDownLoaderListener;
import com.tencent.falco.base.libapi.effect.EffectDownloadInterface;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.FileUtil;
import com.tencent.falco.utils.GZipUtil;
import com.tencent.ilive.effect.light.render.utils.LightLog;

import java.io.File;
import java.util.HashMap;

public class LightEffectDownloadService implements EffectDownloadInterface {
    private static final String TAG = "LightEffectDownloadService";
    // 美颜素材默认下载路径
    private static final String EFFECT_DOWNLOAD_DIR = ".material_download_dir";
    private static final String EFFECT_DOWNLOAD_ZIP_SUFFIX = ".zip";
    private final Context mContext;
    private DownLoaderInterface downLoaderInterface;
    // key是素材的下载地址
    private HashMap<String, MutableLiveData<EffectProcessItem>> mDownloadMap;

    public LightEffectDownloadService(Context mContext, DownLoaderInterface downLoaderInterface) {
        this.mContext = mContext;
        this.downLoaderInterface = downLoaderInterface;
        mDownloadMap = new HashMap<>();
    }

    @Override
    public void setDownLoaderInterface(DownLoaderInterface downloader) {
        this.downLoaderInterface = downloader;
    }

    @Override
    public LiveData<EffectProcessItem> startDownloadObserver(EffectProcessItem effectProcessItem) {
        LightLog.d(TAG, "start download:" + effectProcessItem.itemId);
        MutableLiveData<EffectProcessItem> mutableLiveData = new MutableLiveData<>();
        if (downLoaderInterface != null) {
            // The entry is registered before start so that listener callbacks for this url can
            // find it.
            mDownloadMap.put(effectProcessItem.itemOnLineUrl, mutableLiveData);
            downLoaderInterface.start(effectProcessItem.itemOnLineUrl,
                    getDownloadPath(effectProcessItem.itemName),
                    4,
                    -1,
                    downloadListener);
            // The status is written onto the caller's item, and that same object is posted below.
            effectProcessItem.itemDownloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADING;
        } else {
            LightLog.w(TAG, "no downloader:");
            effectProcessItem.itemDownloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
        }
        // postValue applies on the main thread. Until it does, getValue() in the listener is null,
        // and the listener returns early while it is null.
        mutableLiveData.postValue(effectProcessItem);
        return mutableLiveData;
    }

    @Override
    public void cancelDownload(EffectProcessItem effectProcessItem) {
        // A null item, or a url that was never started, is ignored. Without a downloader, nothing
        // is cancelled and nothing is posted.
        if (effectProcessItem == null || mDownloadMap.get(effectProcessItem.itemOnLineUrl) == null) {
            return;
        }

        if (downLoaderInterface != null) {
            downLoaderInterface.cancel(effectProcessItem.itemOnLineUrl);
            // Cancelling is reported as FAILED, since no separate cancelled status is used here.
            effectProcessItem.itemDownloadStatus =
                    EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
            MutableLiveData<EffectProcessItem> liveData = mDownloadMap.get(effectProcessItem.itemOnLineUrl);
            if (liveData != null) {
                liveData.postValue(effectProcessItem);
            }
        }
    }

    private String getDownloadPath(String itemName) {
        // For example, itemName "glow" gives <external files dir>/.material_download_dir/glow.zip.
        return mContext.getExternalFilesDir(null).getAbsolutePath() + File.separator + EFFECT_DOWNLOAD_DIR + File.separator + itemName + EFFECT_DOWNLOAD_ZIP_SUFFIX;
    }

    private IDownLoaderListener downloadListener = new IDownLoaderListener() {
        @Override
        public void onProgress(String remoteUrl, long totalLength, int percent, int speed) {
        }

        @Override
        public void onSuccess(String remoteUrl, String localUrl) {
            // 下载成功后解压，并更新素材的下载状态
            if (mDownloadMap.get(remoteUrl) != null) {
                MutableLiveData<EffectProcessItem> mutableLiveData = mDownloadMap.get(remoteUrl);
                if (mutableLiveData == null || mutableLiveData.getValue() == null) {
                    return;
                }

                // The item is marked downloaded only if extraction succeeds.
                int unzipResult = unZipToTargetPath(localUrl, mutableLiveData.getValue().itemLocalUrl);
                //下载成功，删除压缩包
                FileUtil.deleteFile(localUrl);

                EffectProcessItem newEffectProcessItem = mutableLiveData.getValue();
                // An unzip result of 0 marks the item downloaded; any other code marks it failed.
                newEffectProcessItem.itemDownloadStatus = unzipResult == 0
                        ? EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED
                        : EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
                mutableLiveData.postValue(newEffectProcessItem);
            } else {
                LightLog.w(TAG, "url not in task list!");
            }
        }

        @Override
        public void onFail(int errCode, String remoteUrl, String localUrl) {
            // Logged at once with the error code, url and save path.
            LiveLogger.onlineLogImmediately().e("下载Light特效失败", TAG, "download failed! errorCode: " + errCode + ", url:" + remoteUrl + ", savePath:" + localUrl);
            if (mDownloadMap.containsKey(remoteUrl)) {
                //下载失败，删除压缩包
                FileUtil.deleteFile(localUrl);

                MutableLiveData<EffectProcessItem> mutableLiveData = mDownloadMap.get(remoteUrl);
                if (mutableLiveData == null || mutableLiveData.getValue() == null) {
                    return;
                }
                EffectProcessItem newEffectProcessItem = mutableLiveData.getValue();
                newEffectProcessItem.itemDownloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
                mutableLiveData.postValue(newEffectProcessItem);
            } else {
                LightLog.w(TAG, "url not in task list!");
            }
        }

        @Override
        public void onDownloadStateChanged(int state, String url, String localPath, int errorCode) {
        }
    };

    private int unZipToTargetPath(String zipFilePath, String dstDir) {
        LightLog.i(TAG, "unzip zipFilePath:" + zipFilePath + " dstDir:" + dstDir);
        // The GZipUtil result is logged and returned unchanged; 0 means the unzip succeeded.
        int result = GZipUtil.unZipFolder(zipFilePath, dstDir);
        LightLog.i(TAG, "delete dir " + zipFilePath);
        if (result == 0) {
            LightLog.i(TAG, "unzip is ok!");
        } else {
            LightLog.i(TAG, "unzip failed!code:" + result);
        }
        return result;
    }
}
