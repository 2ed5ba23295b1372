/*
 * Finds a song's audio files in a local cache folder or downloads them, and reports the outcome
 * through a listener. queryMusicResource first checks the expected files on disk and answers at
 * once if they form a valid bean. Otherwise it records the caller as the single current listener
 * and starts a MusicFileDownloader for the song, unless one is already running for it. One shared
 * callback object receives every download's progress and completion and forwards them to that
 * listener only while its song id matches, then clears the listener and the download entry.
 */
package com.tencent.minisdk.liveaccompany.repo;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.music.PlayInfo;
import com.tencent.minisdk.liveaccompany.bean.MusicFileBean;
import com.tencent.minisdk.liveaccompany.download.MusicFileDownloader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileResourceManager {

    private static final String TAG = "FileResourceManager";
    private static final String FILE_FOLDER_NAME = "accompany_res";
    /**
     * Holds one downloader per song id while its download runs; an entry makes later queries for
     * the same song wait on that download instead of starting a second one.
     */
    private Map<String, MusicFileDownloader> downloadMap = new ConcurrentHashMap<>();
    private Context context;
    private DownLoaderInterface downloader;
    /**
     * Only one listener at a time: each uncached query replaces it, so an earlier caller waiting
     * on another song gets no further callbacks. It is set and read under this object's lock.
     */
    private volatile IFileResourceListener listener;

    public FileResourceManager(Context context , DownLoaderInterface downLoader) {
        this.context = context;
        downloader = downLoader;
    }


    /**
     * Answers synchronously when the cached files already form a valid bean; otherwise it
     * registers listener and starts or joins the download. playInfo must be non-null.
     */
    public void queryMusicResource(String songId , PlayInfo playInfo , IFileResourceListener listener){
        MusicFileBean fileBean = queryMusicResourceByFile(songId,playInfo.hasOriginal);
        if (fileBean != null){
            listener.onComplete(fileBean);
            return;
        }

        // Replaced before the duplicate check, so a caller repeating a query for a song that is
        // already downloading still becomes the one notified.
        replaceFileResourceLisenter(listener);

        if (downloadMap.containsKey(songId)){
            return;
        }

        MusicFileDownloader fileDownloader = new MusicFileDownloader(downloader , getMusicFileFolder());
        downloadMap.put(songId , fileDownloader);
        fileDownloader.start(songId,playInfo,musicDownloadListener);
    }

    private final MusicFileDownloader.IMusicDownloadListener musicDownloadListener = new MusicFileDownloader.IMusicDownloadListener(){

        @Override
        public void onComplete(int rsponseCode,String songId , MusicFileBean fileBean) {
            // The map entry is cleared only after the listener has been notified, and only for a
            // non-empty id with a bean.
            if (!TextUtils.isEmpty(songId) && fileBean != null)  {
                notifyFileComplete(rsponseCode , songId,fileBean);
                downloadMap.remove(songId);
            }
        }

        @Override
        public void onProgress(String songId ,int progress) {
            notifyFileProgress(songId , progress);
        }
    };

    /**
     * Paths sit under <cache>/accompany_res/<songId>/. With hasOrigin true the original is
     * accompany_output_1.mp3 and the accompaniment accompany_output_0.mp3; otherwise they are
     * origin.mp3 and accompany.mp3. A path is set only when a regular file exists there, and the
     * bean is returned only if isDataVaild accepts it, else null.
     */
    private MusicFileBean queryMusicResourceByFile(String songId,boolean hasOrigin) {
        String filePath = getMusicFileFolder() + File.separator + songId + File.separator;
        if (TextUtils.isEmpty(filePath)){
            return null;
        }

        MusicFileBean fileBean = new MusicFileBean();
        fileBean.hasOriginal = hasOrigin;
       fileBean.songId = songId;
        String originFile = hasOrigin ? filePath + "accompany_output_1.mp3" : filePath + "origin.mp3";
        if (checkFileExist(originFile)){
            fileBean.originFilePath = originFile;
        }

        String accompanyPath = hasOrigin ? filePath + "accompany_output_0.mp3" : filePath + "accompany.mp3";
        if (checkFileExist(accompanyPath)) {
            fileBean.accompanyFilePath = accompanyPath;
        }

        if (fileBean.isDataVaild()){
            LiveLogger.i(TAG,"file "+fileBean.toString());
            return fileBean;
        }else{
            return null;
        }
    }

    /**
     * False for a missing path and for a directory.
     */
    private boolean checkFileExist(String filePath){
        File file = new File(filePath);
        if (!file.exists() || file.isDirectory()){
            return false;
        }
        return true;
    }

    private synchronized void replaceFileResourceLisenter(IFileResourceListener listener){
        this.listener = listener;
    }

    private synchronized void  notifyFileComplete(int rsponseCode , String songId , MusicFileBean fileBean){

        // Drops the result when nobody is waiting or the current listener has moved on to another
        // song.
        if (listener == null || !songId.equals(listener.getSongId()) ){
            return;
        }
        // 0 means the download succeeded
        if (rsponseCode == 0){
            listener.onComplete(fileBean);
        }else{
            listener.onFail();
        }
        // Cleared so each listener gets one final callback; later progress for the song is then
        // ignored.
        listener = null;
    }

    private synchronized void notifyFileProgress(String songId , int progress){
        if (listener == null || !songId.equals(listener.getSongId()) ){
            return;
        }
        listener.onProgress(progress);
    }


    private String getMusicFileFolder(){
        // getExternalCacheDir can return null when external storage is unavailable; the internal
        // cache folder is used then.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // For a cache dir /x/cache this gives /x/cache/accompany_res.
        return cacheDir.getAbsolutePath()+File.separator+FILE_FOLDER_NAME;
    }

    /**
     * getSongId is compared with the song id of each download callback to decide whether the
     * callback is delivered.
     */
    public interface IFileResourceListener {
        public String getSongId();
        public void onComplete(MusicFileBean fileBean);
        public void onProgress(int progress);
        public void onFail();
    }
}
