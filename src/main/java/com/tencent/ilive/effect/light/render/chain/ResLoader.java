/*
 * Downloads a zipped resource package and unpacks it into an app-private directory, picking the
 * 64- or 32-bit URL and folders according to DeviceInfoUtil.apkIs64SoLoad. loadRes first compares
 * the URL stored in shared preferences with the current one. If they match and the unpacked
 * directory has entries, it reports success at once; otherwise it clears old files, downloads,
 * unzips on the io scheduler and reports the result on the main thread. The URL is saved only
 * after a successful unzip and blanked on any error, so a failed run is retried on the next call.
 */
package com.tencent.ilive.effect.light.render.chain;

import android.content.Context;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.downloader.IDownLoaderListener;
import com.tencent.falco.base.libapi.effect.loader.ResLoadListener;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.falco.utils.FileUtil;
import com.tencent.falco.utils.GZipUtil;
import com.tencent.falco.utils.SPUtil;
import com.tencent.ilive.effect.light.render.utils.LightLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ResLoader {
    private static final String TAG = "ResLoader";
    /**
     * Key in the "beauty_filter_res" preferences that holds the URL of the last fully unpacked
     * package.
     */
    private static final String RES_URL_KEY = "beauty_filter_url_local";
    private static final String RES_URL_64 = "http://res.example/assets/light_assets_64bit_280.zip";
    private static final String RES_URL = "http://res.example/assets/light_assets_32bit_280.zip";
    /**
     * Static, so every initDirs call overwrites it and all instances share the choice of the most
     * recently constructed one.
     */
    private static String resUrl = RES_URL;
    private static final String DOWNLOAD_DIR = "resLoader_download/res.zip";
    private static final String DOWNLOAD_DIR_64 = "resLoader_download/res64.zip";
    private static final String RES_DIR_64 = "livesdk_lib64";
    private static final String RES_DIR = "livesdk_lib";
    private static final String LIGHT_ASSETS_FOLDER_64 = "light_assets_64";
    private static final String LIGHT_ASSETS_FOLDER = "light_assets";

    private SPUtil sp;
    private String lightAssets = LIGHT_ASSETS_FOLDER;
    /**
     * Guards initDirs per instance; the directory fields below are set only by that method.
     */
    private Boolean isInitRes = false;
    private String resDir;
    private String downloadDir;

    public ResLoader(Context context) {
        // initDirs must run before loadRes, which depends on resDir and downloadDir.
        initDirs(context);
        sp = SPUtil.get(context, "beauty_filter_res");
    }

    public String getResDir() {
        // For example, on a 64-bit load this gives the parent path plus
        // livesdk_lib64/light_assets_64.
        return resDir + File.separator + lightAssets;
    }

    public void loadRes(final DownLoaderInterface downLoader, final ResLoadListener listener) {

        // A null downloader returns before any listener call, including onStart.
        if (downLoader == null) {
            LightLog.e(TAG, "downLoader obj is null");
            return;
        }

        if (listener != null) {
            listener.onStart();
        }
        LightLog.d(TAG, "start");

        // 判断本地是否是最新版本
        String local = sp.getString(RES_URL_KEY, "");
        // A blank stored value, written after a failure, never matches here, so the package is
        // downloaded again.
        if (resUrl.equalsIgnoreCase(local)) {
            File f = new File(resDir);
            // Checks only whether the unpack directory has any top-level entry, not the assets
            // subfolder inside it.
            if (f.exists() && f.list().length != 0) {
                LightLog.i(TAG, "local is newest version !");
                if (listener != null) {
                    listener.onSuccess();
                    listener.onEnd();
                }
                return;
            }
        }

        Observable.just(resUrl)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // The partial zip and the old unpacked tree are removed before
                        // downloading, so files from two packages never mix.
                        FileUtil.deleteFile(downloadDir);
                        FileUtil.deleteDirectory(resDir);
                        File f = new File(resDir);
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        LightLog.e(TAG, "ready to download");
                        // The listener is passed through so that download progress reaches
                        // onProgress.
                        return downloadRx(s, downloadDir, downLoader, listener);
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return unzipFile(s, resDir);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The only place the URL is saved, which happens after both download and
                        // unzip have succeeded.
                        sp.putString(RES_URL_KEY, resUrl);
                        if (listener != null) {
                            LightLog.i(TAG, "init success ");
                            listener.onSuccess();
                            listener.onEnd();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Blanking the key makes the next loadRes skip the up-to-date shortcut.
                        sp.putString(RES_URL_KEY, "");
                        if (listener != null) {
                            LightLog.e(TAG, "init error " + e.getMessage());
                            listener.onFail();
                            listener.onEnd();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initDirs(Context context) {
        if (context == null) {
            return;
        }

        if (isInitRes) {
            return;
        }

        // The parent of a private app directory serves as the base for both the download path and
        // the unpack path.
        File file = context.getDir(null, Context.MODE_PRIVATE);
        String parentPath = file.getParentFile().getAbsolutePath();
        if (DeviceInfoUtil.apkIs64SoLoad(context)) {
            resUrl = RES_URL_64;
            downloadDir = parentPath + File.separator + DOWNLOAD_DIR_64;
            resDir = parentPath + File.separator + RES_DIR_64;
            lightAssets = LIGHT_ASSETS_FOLDER_64;
        } else {
            resUrl = RES_URL;
            downloadDir = parentPath + File.separator + DOWNLOAD_DIR;
            resDir = parentPath + File.separator + RES_DIR;
            lightAssets = LIGHT_ASSETS_FOLDER;
        }
        isInitRes = true;
    }

    private Observable<String> downloadRx(final String downurl, final String dir, final DownLoaderInterface downLoader, final ResLoadListener listener) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // onSuccess emits the requested zip path dir rather than savePath, so unzip reads
                // the file at the path it asked for.
                downLoader.start(downurl, dir, 2, -1, new IDownLoaderListener() {
                    @Override
                    public void onSuccess(String url, String savePath) {
                        LightLog.i(TAG, "onSuccess url:" + url + "savePath:" + savePath);
                        emitter.onNext(dir);
                    }

                    @Override
                    public void onFail(int code, String url, String savePath) {
                        LiveLogger.onlineLogImmediately().e("下载美颜滤镜资源失败", TAG, "onFail url:" + url + " error code:" + code + " savePath:" + savePath);
                        // tryOnError does nothing if the stream has already been disposed or
                        // terminated.
                        emitter.tryOnError(new Throwable("download fail!"));
                    }

                    @Override
                    public void onDownloadStateChanged(int state, String url, String savePath, int errorCode) {

                    }

                    @Override
                    public void onProgress(String url, long totalLength, int percent, int speed) {
                        // Progress goes straight to the listener on whichever thread the
                        // downloader uses, not through observeOn.
                        if (listener != null) {
                            listener.onProgress(percent);
                        }
                    }

                });
            }
        });
    }

    private Observable<String> unzipFile(final String zipFilePath, final String dstDir) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                LightLog.i(TAG, "unzip zipFilePath:" + zipFilePath + " dstDir:" + dstDir);
                int ret = GZipUtil.unZipFolder(zipFilePath, dstDir);
                // The zip is deleted whether or not unzipping succeeded, so a failed unzip always
                // needs a fresh download.
                FileUtil.deleteFile(zipFilePath);
                LightLog.i(TAG, "delete dir " + zipFilePath);
                // Only a return value of 0 counts as success; any other value ends the stream with
                // an error.
                if (ret == 0) {
                    LightLog.i(TAG, "unzip is ok!");
                    emitter.onNext(dstDir);
                } else {
                    LiveLogger.onlineLogImmediately().e("解压美颜滤镜资源失败", TAG, "src path = " + zipFilePath + ", dst dir = " + dstDir);
                    emitter.onError(new Throwable("unzip fail!"));
                }
            }
        });
    }


}
