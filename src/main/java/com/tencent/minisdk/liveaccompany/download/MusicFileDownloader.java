/*
 * Downloads the audio of one song into savePath/songId/ and reports combined progress and a final
 * MusicFileBean to the caller's listener. start() queues one download for each non-empty url,
 * recording its type in fileUrlMap and counting it in totalFileSize. The shared downloadListener
 * removes each url as it succeeds or fails, and calls processCompleteTask once none remain.
 * Without an original, the downloaded mp3 paths go straight into fileBean; with one, the single
 * mkv is split by the MKV parser, whose output tracks fill fileBean. Nothing is reset between
 * calls to start, so one instance holds state for a single song.
 */
package com.tencent.minisdk.liveaccompany.download;

import android.text.TextUtils;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.downloader.IDownLoaderListener;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.music.PlayInfo;
import com.tencent.minisdk.liveaccompany.bean.MusicFileBean;
import com.tencent.mkvmusicparser.api.IMKVMusicParser;
import com.tencent.mkvmusicparser.api.IMKVMusicParserCallback;
import com.tencent.mkvmusicparser.api.MKVMusicParserFactory;
import com.tencent.mkvmusicparser.api.MusicInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MusicFileDownloader {

    /**
     * Error codes handed to IMusicDownloadListener.onComplete.
     */
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    private static final String TAG = "MusicFileDownloader";

    /**
     * Keys that link a url in fileUrlMap to its saved path in saveFileMap.
     */
    private static final int TYPE_SONG_PATH = 0;
    private static final int TYPE_ACCOMPANY_PATH = 1;

    public interface IMusicDownloadListener {
        /**
         * 下载进度
         * @param songId 歌曲ID
         * @param percent 进度百分比
         */
        void onProgress(String songId, int percent);

        /**
         * 任务完成
         * @param errorCode 错误码，0：成功，1：失败
         * @param songId 歌曲ID
         * @param fileBean 歌曲文件信息
         */
        void onComplete(int errorCode, String songId, MusicFileBean fileBean);
    }


    // 文件下载器
    private DownLoaderInterface downloader;
    // 解析器
    private IMKVMusicParser parser;
    // 保存下载歌曲的目录
    private String savePath;
    // 下载监听
    private IMusicDownloadListener listener;
    // 歌曲ID
    private String songId;

    // 下载的文件路径信息可直接供业务侧使用
    public MusicFileBean fileBean = new MusicFileBean();
    // 暂时保存各个url对应的文件类型
    private Map<String, Integer> fileUrlMap = new ConcurrentHashMap<>();
    // 保存下载完成的文件
    private Map<Integer, String> saveFileMap = new ConcurrentHashMap<>();

    // 整体进度为累加的进度除以下载任务总数
    private int totalPercent = 0;
    /**
     * Counts download tasks started, not bytes, so it is the divisor for the averaged percent.
     */
    private int totalFileSize = 0;
    // 各个url最近一次回调的进度
    private Map<String, Integer> filePercentMap = new ConcurrentHashMap<>();
    // 是否有文件下载失败
    private volatile boolean hasFailed = false;

    // 下载器监听
    public final IDownLoaderListener downloadListener = new IDownLoaderListener() {
        // Sums the last percent seen for every url and divides by the task count; e.g. two tasks
        // at 50 and 100 give 150 / 2 = 75.
        @Override
        public void onProgress(String url, long totalLength, int percent, int speed) {
            // 避免除以0
            if (totalFileSize <= 0) {
                totalFileSize = 1;
            }
            filePercentMap.put(url, percent);
            totalPercent = 0;
            for (int filePercent : filePercentMap.values()) {
                totalPercent += filePercent;
            }
            if (listener != null) {
                listener.onProgress(fileBean.songId, totalPercent / totalFileSize);
            }
        }

        @Override
        public void onSuccess(String url, String savePath) {
            // Urls not started here, or already removed, are ignored so completion cannot be
            // handled twice.
            if (!fileUrlMap.containsKey(url)) {
                return;
            }
            // The saved path is stored before the url is removed so processCompleteTask can read
            // it when this was the last pending url.
            saveFileMap.put(fileUrlMap.get(url), savePath);
            fileUrlMap.remove(url);
            if (fileUrlMap.size() == 0) {
                // An earlier failure still makes the overall result FAIL even though this last url
                // succeeded.
                processCompleteTask(hasFailed ? FAIL : SUCCESS);
            }
        }

        @Override
        public void onFail(int errorCode, String path, String msg) {
            LiveLogger.e(TAG, "download fail path:" + path);
            // Volatile so that a later onSuccess, possibly on another thread, sees the failure.
            hasFailed = true;
            fileUrlMap.remove(path);
            if (fileUrlMap.size() == 0) {
                // Only runs when the failed url was the last pending one; otherwise the recorded
                // failure is reported when the rest finish.
                processCompleteTask(FAIL);
            }
        }

        @Override
        public void onDownloadStateChanged(int status, String path, String savePath, int progress) {

        }
    };

    public MusicFileDownloader(DownLoaderInterface downLoader, String savePath) {
        this.downloader = downLoader;
        this.savePath = savePath;
    }

    /**
     * info must be non-null; the listener is stored before any download starts so early callbacks
     * can reach it.
     */
    public void start(String songId, PlayInfo info, IMusicDownloadListener listener) {
        this.songId = songId;
        fileBean.songId = songId;
        fileBean.hasOriginal = info.hasOriginal;
        this.listener = listener;

        // 没原唱时才单独下载原唱，有原唱时只下载伴奏地址对应的mkv文件
        if (!info.hasOriginal && !TextUtils.isEmpty(info.songUrl)) {
            startDownload(info.songUrl, getOriginSongFilePath(), TYPE_SONG_PATH);
        }

        // If neither url is started, fileUrlMap stays empty and completion is reported as failed
        // here.
        if (!TextUtils.isEmpty(info.accompanyUrl)) {
            startDownload(info.accompanyUrl, getOriginAccompanyFilePath(info.hasOriginal), TYPE_ACCOMPANY_PATH);
        }
        if (totalFileSize == 0) {
            notifyComplete(FAIL);
        }
    }

    private void processCompleteTask(int status) {
        LiveLogger.d(TAG, "songId " + fileBean.songId + " status : " + status);
        // With an original, only the mkv was downloaded, and the parser must split it before any
        // path is known.
        if (fileBean.hasOriginal) {
            // The mkv path is null if its download failed; parseFile then reports without parsing.
            parseFile(status, saveFileMap.get(TYPE_ACCOMPANY_PATH));
        } else {
            if (saveFileMap.containsKey(TYPE_SONG_PATH)) {
                fileBean.originFilePath = saveFileMap.get(TYPE_SONG_PATH);
            }

            if (saveFileMap.containsKey(TYPE_ACCOMPANY_PATH)) {
                fileBean.accompanyFilePath = saveFileMap.get(TYPE_ACCOMPANY_PATH);
            }

            notifyComplete(status);
        }
    }

    private void notifyComplete(int status) {
        if (listener == null) {
            return;
        }
        listener.onComplete(status, fileBean.songId, fileBean);
    }

    /**
     * Reports at once on failure or a missing file; otherwise the result is delivered later from
     * the parser callbacks.
     */
    private void parseFile(int status, String inputFile) {
        if (status == FAIL || TextUtils.isEmpty(inputFile)) {
            notifyComplete(status);
            return;
        }

        parser = MKVMusicParserFactory.getInstance().createMusicParser(IMKVMusicParser.class,
                new IMKVMusicParserCallback() {
                    @Override
                    public void onComplete(IMKVMusicParser musicParser, String inputMkvFile,
                                           ArrayList<MusicInfo> musicInfoArrayList) {
                        for (MusicInfo info : musicInfoArrayList) {
                            // SONG_NAME is tested first, so a path containing both names is taken
                            // as the original.
                            if (info.path.contains(MusicFileBean.SONG_NAME)) {
                                fileBean.originFilePath = info.path;
                            } else if (info.path.contains(MusicFileBean.ACCOMPANY_NAME)) {
                                fileBean.accompanyFilePath = info.path;
                            }
                        }
                        // status is SUCCESS here, since FAIL returned before the parser was
                        // created.
                        notifyComplete(status);
                        // The parser is released only after the listener has been told.
                        parser.release();
                    }

                    @Override
                    public void onError(IMKVMusicParser musicParser, String inputMkvFile, int errCode) {
                        LiveLogger.e(TAG, "MKV parser fail path:" + inputMkvFile + " errCode:" + errCode);
                        notifyComplete(FAIL);
                        parser.release();
                    }
                });
        // Parsed tracks are written to the same per-song directory as the downloads.
        parser.startParse(inputFile, getBaseDirPath());
    }

    private void startDownload(String url, String savePath, int type) {
        fileUrlMap.put(url, type);
        // Counted before the download starts so progress callbacks already divide by the right
        // total.
        totalFileSize += 1;
        downloader.start(url, savePath, 0, 0, downloadListener);
    }

    private String getOriginSongFilePath() {
        // E.g. savePath "/a" and songId "42" give "/a/42/origin.mp3".
        return getBaseDirPath() + MusicFileBean.ORIGIN_SONG_NAME + MusicFileBean.MP3_SUFFIX;
    }

    /**
     * isMKV is the song's hasOriginal flag; the accompany file gets the .mkv suffix when an
     * original is present.
     */
    private String getOriginAccompanyFilePath(boolean isMKV) {
        StringBuilder sb = new StringBuilder(getBaseDirPath());
        sb.append(MusicFileBean.ORIGIN_ACCOMPANY_NAME);
        if (isMKV) {
            sb.append(MusicFileBean.MKV_SUFFIX);
        } else {
            sb.append(MusicFileBean.MP3_SUFFIX);
        }
        return sb.toString();
    }

    private String getBaseDirPath() {
        // Trailing separator lets callers append a file name directly; savePath "/a" and songId
        // "42" give "/a/42/".
        return savePath + File.separator + songId + File.separator;
    }
}
