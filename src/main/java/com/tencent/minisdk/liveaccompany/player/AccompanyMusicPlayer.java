/*
 * Drives a karaoke-style accompaniment player over a playlist of MusicItem entries, on top of a
 * MusicDubInterface playback engine. Playing an item runs in stages: playItem records history and
 * updates the shared AccompanyStatus, then fetches PlayInfo if needed. FileResourceManager then
 * resolves the original and accompaniment files, and playMusicFileBean opens and starts the
 * engine. Engine callbacks registered in the constructor feed completion, error, start and
 * progress events back into the listener fan-out and the auto-advance logic. Volumes, track,
 * loopback and loop mode are stored in AccompanyStatus even while idle and are pushed to the
 * engine once inAccompanyMode is set.
 */
package com.tencent.minisdk.liveaccompany.player;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicDubInterface;
import com.tencent.falco.base.libapi.music.MusicDubNotify;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.falco.base.libapi.music.PlayInfo;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicResourceService;
import com.tencent.minisdk.liveaccompany.bean.MusicFileBean;
import com.tencent.minisdk.liveaccompany.repo.FileResourceManager;
import com.tencent.minisdk.liveaccompany.repo.MusicResourceProvider;
import com.tencent.minisdk.liveaccompanyinterface.player.IAccompanyPlayer;
import com.tencent.minisdk.liveaccompanyinterface.player.IAccompanyPlayerListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AccompanyMusicPlayer implements IAccompanyPlayer {

    private static final String TAG = "AccompanyMusicPlayer";

    /**
     * A copy-on-write set lets listeners bind or unbind from inside a callback without breaking
     * the iteration that is notifying them.
     */
    private final Set<IAccompanyPlayerListener> listeners = new CopyOnWriteArraySet<>();
    private final Context context;
    private final FileResourceManager fileResourceManager;
    /**
     * Playback engine; its notify callback is the only source of start, progress, completion and
     * engine-error events.
     */
    private final MusicDubInterface musicDubService;
    private final IMusicResourceService musicResourceService;
    private final MusicResourceProvider musicResourceProvider;
    /**
     * Single live status object that is mutated in place and persisted through
     * musicResourceProvider; callers outside this class only receive clones.
     */
    private AccompanyStatus accompanyStatus;

    // 播放列表
    private List<MusicItem> musicList = new CopyOnWriteArrayList<>();
    /**
     * Index in musicList of the song being played; playNext, play and deleteItemToPlaylist all
     * read it as the reference point.
     */
    private int currentPlayIndex = 0;
    /**
     * Correction applied to currentPlayIndex in LOOP mode when songs at or before the next
     * position are deleted; reset to 0 whenever a new song starts or the list is replaced.
     */
    private int nextPlayOffset = 0;
    /**
     * Precomputed next index for RANDOM mode, chosen in updateAccompanyStatus so that the
     * nextMusic shown in the status matches what playNext will actually play.
     */
    private int randomNextIndex = 0;

    /**
     * True from the moment a resolved file is handed to the engine until stop; volume, track and
     * loopback setters only reach the engine while it is set.
     */
    private volatile boolean inAccompanyMode = false;
    /**
     * Set by onPrepare and cleared by onStart or onError; while set, pause and replay are ignored
     * so they cannot act on a song that is still being resolved.
     */
    private volatile boolean isLoading = false;

    public AccompanyMusicPlayer(Context context,
                                MusicDubInterface musicDubService,
                                IMusicResourceService musicResourceService,
                                DownLoaderInterface downloader,
                                MusicResourceProvider musicResourceProvider) {
        this.context = context;
        this.musicDubService = musicDubService;
        this.musicResourceService = musicResourceService;
        this.fileResourceManager = new FileResourceManager(context, downloader);
        this.musicResourceProvider = musicResourceProvider;
        // Status must be loaded before the notify callback is registered, because every branch of
        // that callback dereferences accompanyStatus.
        initAccompanyStatus();
        initMusicService();
    }

    private void initAccompanyStatus() {
        accompanyStatus = musicResourceProvider.getAccompanyStatus();
        LiveLogger.i(TAG, "initAccompanyStatus : " + accompanyStatus.toJSONString());
    }

    private void initMusicService() {
        musicDubService.setNotify(new MusicDubNotify() {
            @Override
            public void musicDubNotify(int msgId, int param) {
                // -1: 错误, 0: 播放完成, 1: 开始播放, 2: 播放进度
                switch (msgId) {
                    case 0:
                        // The songId reported is that of the song that was started, so a list
                        // change made during playback does not affect it. playNext then advances
                        // according to the loop mode; in SINGLE mode it replays the same song.
                        onComplete(accompanyStatus.playingMusic != null ? accompanyStatus.playingMusic.songId : null);
                        playNext();
                        break;
                    case -1:
                        onError(param, new Throwable("player error"));
                        playNextOnError();
                        break;
                    case 1:
                        onStart(accompanyStatus, false);
                        break;
                    case 2:
                        if (accompanyStatus.playingMusic != null) {
                            // Position comes from the engine's param, while the duration is read
                            // from the engine at the moment of each progress event.
                            onProgress(accompanyStatus.playingMusic.songId, param, musicDubService.getDuration());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void bindPlayerListener(IAccompanyPlayerListener listener) {
        // The set would ignore a duplicate anyway; the check only skips the redundant add.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    @Override
    public void unBindPlayerListener(IAccompanyPlayerListener listener) {
        if (!listeners.contains(listener)) {
            return;
        }

        listeners.remove(listener);
    }

    @Override
    public boolean loadPlaylist(List<MusicItem> musicList, int curIndex) {
        // Rejects an empty list or an out-of-range start; for example, with three songs, indices 0
        // to 2 pass and 3 returns false without touching the current list.
        if ((musicList == null || musicList.size() == 0) || (curIndex < 0 || curIndex > musicList.size()-1)) {
            LiveLogger.e(TAG, "loadPlaylist fail");
            return false;
        }

        nextPlayOffset = 0;
        // The caller's list is copied, so later changes to it do not affect the playlist here.
        this.musicList = new CopyOnWriteArrayList<>(musicList);
        currentPlayIndex = curIndex;
        LiveLogger.i(TAG, "on playMusic, music list size: " + this.musicList.size() + " startIndex: " + currentPlayIndex);
        return true;
    }

    @Override
    public void playMusic(List<MusicItem> musicList, int startIndex) {
        if (!loadPlaylist(musicList, startIndex)) {
            return;
        }

        // startIndex was already validated by loadPlaylist, so the modulo inside getSafeMusicItem
        // leaves it unchanged.
        playItem(getSafeMusicItem(startIndex));
    }

    @Override
    public void playMusic(MusicItem musicItem) {
        if (musicItem == null || musicList == null) {
            return;
        }
        boolean isContain = false;
        int index = 0;
        // Iterates over a snapshot so concurrent deletions cannot shift the index being counted.
        CopyOnWriteArrayList<MusicItem> tmpMusicItems = new CopyOnWriteArrayList<>(musicList);
        for (MusicItem item : tmpMusicItems) {
            if (musicItem.songId.equals(item.songId)) {
                isContain = true;
                // Uses the playlist's own instance, which may already carry a cached playInfo, so
                // the play-info request can be skipped.
                musicItem = item;
                break;
            }
            index++;
        }

        if (isContain) {
            currentPlayIndex = index;
        } else {
            // Inserting at currentPlayIndex pushes the old current song one place right and leaves
            // the index pointing at the new song; with an empty list the index is 0, so this
            // appends.
            musicList.add(currentPlayIndex, musicItem);
        }
        playItem(musicItem);
    }

    @Override
    public void play() {
        // Unlike playMusic, an invalid state here is reported to listeners as error -5005 rather
        // than silently ignored.
        if (musicList == null || musicList.size() == 0 || (currentPlayIndex < 0 || currentPlayIndex >musicList.size() - 1)) {
            onError(-5005, new Throwable("play param error"));
            return;
        }

        playItem(getSafeMusicItem(currentPlayIndex));
    }

    @Override
    public void replay() {
        if (isLoading) {
            return;
        }
        LiveLogger.i(TAG, "replay");
        accompanyStatus.isPlaying = true;
        musicDubService.replay();
        // Notifies start directly with isReplay true instead of waiting for the engine's start
        // event; this also clears isLoading and re-applies the track.
        onStart(accompanyStatus, true);
    }

    @Override
    public void pause() {
        if (isLoading) {
            return;
        }
        LiveLogger.i(TAG, "pause");
        accompanyStatus.isPlaying = false;
        musicDubService.pause();
        onPause();
    }

    @Override
    public void stop() {
        LiveLogger.i(TAG, "stop");

        // Without an engine session started there is nothing to tear down, so status, playlist and
        // indices are left as they are.
        if (!inAccompanyMode) {
            return;
        }

        // 关闭耳返
        enableLoopback(false);
        // Persists the status before resetAccompanyStatus clears the playing and next songs, so
        // the stored record still names them.
        musicResourceProvider.commitAccompanyStatus(accompanyStatus);
        resetAccompanyStatus();
        musicList = new ArrayList<>();
        currentPlayIndex = 0;
        randomNextIndex = 0;
        nextPlayOffset = 0;

        musicDubService.open(null, null);
        musicDubService.stop(1);
        inAccompanyMode = false;
    }

    @Override
    public void exit() {
        LiveLogger.i(TAG, "exit");
        stop();
        // Listeners are dropped only after stop, so they are still registered during teardown.
        listeners.clear();
    }

    @Override
    public void playNext() {
        if (musicList.size() == 0) {
            resetAccompanyStatus();
            return;
        }
        MusicItem targetMusic;
        switch (accompanyStatus.loopMode) {
            case LOOP:
                // Example: the list [A,B,C,D,E] is playing C at index 2, then B is deleted, so the
                // offset becomes -1 and the list becomes [A,C,D,E]; the next index is (2+1-1)%4 =
                // 2, which is D, the song after C.
                currentPlayIndex = getSafeMusicIndex(currentPlayIndex + 1 + nextPlayOffset);
                targetMusic = getSafeMusicItem(currentPlayIndex);
                nextPlayOffset = 0;
                LiveLogger.i(TAG, "playNext, on loop: " + targetMusic.songName + " currentMusicIndex: " + currentPlayIndex);
                break;
            case RANDOM:
                // Reuses the index drawn when the current song started, so the song announced as
                // nextMusic is the one played.
                currentPlayIndex = randomNextIndex;
                targetMusic = getSafeMusicItem(currentPlayIndex);
                LiveLogger.i(TAG, "playNext, on random: " + targetMusic.songName + " currentMusicIndex: " + currentPlayIndex);
                break;
            case SINGLE:
            default:
                // SINGLE and any unknown mode repeat the current index.
                targetMusic = getSafeMusicItem(currentPlayIndex);
                LiveLogger.i(TAG, "playNext, on single: " + targetMusic.songName + " currentMusicIndex: " + currentPlayIndex);
                break;
        }

        playItem(targetMusic);
    }


    @Override
    public boolean isAccompanyWork() {
        return inAccompanyMode;
    }

    @Override
    public void setAccompanyVolume(float volume) {
        // The value is stored even when idle; playMusicFileBean re-applies it once a song opens.
        accompanyStatus.accompanyVolume = (int) volume;
        if (!isAccompanyWork()) {
            return;
        }
        // Volumes are kept on a 0-100 scale and sent to the engine as a 0-1 fraction; for example,
        // 80 becomes 0.8.
        float realVolume = volume / 100.0f;
        LiveLogger.i(TAG, "set accompany volume: " + realVolume);
        musicDubService.setMusicDubVolume(realVolume);
    }

    @Override
    public void setMicVolume(float volume) {
        accompanyStatus.micVolume = (int) volume;
        if (!isAccompanyWork()) {
            return;
        }
        float realVolume = volume / 100.0f;
        LiveLogger.i(TAG, "set mic volume: " + realVolume);
        musicDubService.setMicrophoneVolume(realVolume);
    }

    @Override
    public void enableLoopback(boolean enable) {
        LiveLogger.d(TAG, "enableLoopback, set flag:" + enable);
        // Loopback is only kept on with a wired headset and an active session; otherwise the
        // stored flag is forced to false, so a later song start will not re-enable it.
        if (!checkLoopbackEnable() || !isAccompanyWork()) {
            accompanyStatus.isLoopback = false;
            return;
        }
        accompanyStatus.isLoopback = enable;
        musicDubService.enableLoopback(enable ? 1 : 0);
    }

    @Override
    public AccompanyStatus getCurAccompanyStatus() {
        // Returns a clone so callers do not hold the live status object.
        return accompanyStatus.clone();
    }

    @Override
    public void commitAccompanyStatus() {
        musicResourceProvider.commitAccompanyStatus(accompanyStatus);
    }

    @Override
    public int getCurrentPosition() {
        return musicDubService.getTimestamp();
    }

    @Override
    public int getDuration() {
        return musicDubService.getDuration();
    }

    @Override
    public void setPlayLoopMode(AccompanyStatus.LoopMode playLoopMode) {
        // Only stored; it takes effect the next time playNext or updateAccompanyStatus reads
        // loopMode, and the nextMusic already shown is not recomputed.
        accompanyStatus.loopMode = playLoopMode;
    }

    @Override
    public void setMusicTrack(AccompanyStatus.MusicStatus musicStatus) {
        // The track is stored first so onStart can re-apply it when the next song starts.
        accompanyStatus.musicStatus = musicStatus;
        if (!isAccompanyWork()) {
            return;
        }
        // 2: 伴唱, 1: 原唱
        int musicMode = AccompanyStatus.MusicStatus.ACCOMPANY == musicStatus ? 2 : 1;
        musicDubService.switchMode(musicMode);
    }

    @Override
    public void deleteItemToPlaylist(String musicId) {
        // Only the first item with a matching songId is removed.
        for (int i = 0; i < musicList.size(); i++) {
            MusicItem item = musicList.get(i);
            if (!item.songId.equals(musicId)) {
                continue;
            }

            if (accompanyStatus.loopMode == AccompanyStatus.LoopMode.LOOP) {
                // Any deletion at or before the LOOP next-song reference shifts later items left,
                // so the offset compensates; deleting the current song itself makes the next LOOP
                // step land on the item that moved into its place.
                if (currentPlayIndex + nextPlayOffset >= i) {
                    nextPlayOffset--;
                }
            } else if (accompanyStatus.loopMode == AccompanyStatus.LoopMode.SINGLE) {
                // In SINGLE mode the index must keep pointing at the same song after the items
                // before it shift left; RANDOM mode adjusts nothing.
                if (currentPlayIndex > i) {
                    currentPlayIndex--;
                }
            }
            musicList.remove(item);
            break;
        }
    }

    /**
     * 播放，启动预加载
     *
     * @param item 歌曲
     */
    private void playItem(MusicItem item) {
        if (item == null) {
            onError(-5005, new Throwable("play music info is null"));
            return;
        }
        // 播放新歌曲，停止之前歌曲
        musicDubService.stop(1);

        // 播放历史存储
        musicResourceProvider.addItemToPlaylist(1, item);
        // 更新伴唱状态
        updateAccompanyStatus(item);
        // 准备播放
        onPrepare(item);

        // 已经有 playInfo，直接根据 playInfo 请求歌曲资源
        if (item.playInfo != null) {
            LiveLogger.i(TAG, "playInfo " + item.playInfo.toString());
            // A cached playInfo skips the network request.
            queryMusicResource(item.songId, item.playInfo);
        } else {// 没有则需要自己获取 playInfo
            musicResourceService.getMusicPlayInfo(item.songId, item.hasAccompany)
                    .subscribe(new Observer<PlayInfo>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull PlayInfo playInfo) {
                            LiveLogger.i(TAG, "getMusicPlayInfo playInfo " + playInfo.toString());
                            // Caches the fetched playInfo on the item, so replaying it later skips
                            // this request.
                            item.playInfo = playInfo;
                            queryMusicResource(item.songId, playInfo);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AccompanyMusicPlayer.this.onError(-5004, e);
                            // A failed play-info request is treated like a playback error, with
                            // code -5004, and may skip to the next song.
                            playNextOnError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    private void updateAccompanyStatus(MusicItem curMusicItem) {
        // The default next song is the following list position, which is correct for LOOP; the
        // other modes override it below.
        MusicItem nextMusicItem = getSafeMusicItem(currentPlayIndex + 1);

        switch (accompanyStatus.loopMode) {
            case RANDOM:
                randomNextIndex = getSafeMusicIndex(new Random().nextInt(musicList.size()));
                if (randomNextIndex == currentPlayIndex) {
                    // Avoids repeating the current song; for example, with 5 songs, current index
                    // 2 and a draw of 2, the result is (2+3)%5 = 0. With one or three songs the
                    // shift lands back on the same index.
                    randomNextIndex = getSafeMusicIndex(randomNextIndex + 3);
                }
                nextMusicItem = getSafeMusicItem(randomNextIndex);
                break;
            case SINGLE:
                nextMusicItem = curMusicItem;
                break;
            case LOOP:
            default:
                break;
        }
        // A new song becomes the reference for later deletions, so earlier offset corrections no
        // longer apply.
        nextPlayOffset = 0;
        accompanyStatus.playingMusic = curMusicItem;
        accompanyStatus.nextMusic = nextMusicItem;
        // Set before resources load; playMusicFileBean checks it, so an error or stop that clears
        // it during loading prevents the file from opening.
        accompanyStatus.isPlaying = true;
    }

    /**
     * 请求歌曲资源，获取原唱和伴唱文件绝对路径
     *
     * @param songId   歌曲id
     * @param playInfo 歌曲播放信息
     */
    private void queryMusicResource(String songId, PlayInfo playInfo) {
        // The callback runs once the files are resolved; on success it hands both paths to
        // playMusicFileBean.
        fileResourceManager.queryMusicResource(songId, playInfo, new FileResourceManager.IFileResourceListener() {
            @Override
            public String getSongId() {
                return songId;
            }

            @Override
            public void onComplete(MusicFileBean musicFileBean) {
                LiveLogger.d(TAG, "queryMusicResource onComplete " + musicFileBean.toString());
                playMusicFileBean(musicFileBean);
            }

            @Override
            public void onFail() {
                // A download failure is reported as -5003 and may advance to the next song.
                onError(-5003, new Throwable("music resource download fail : " + songId));
                playNextOnError();
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }


    /**
     * 播放歌曲
     *
     * @param fileBean 原唱和伴唱文件
     */
    private void playMusicFileBean(@NonNull MusicFileBean fileBean) {
        // Drops a late result when playback was cancelled or failed after playItem started it.
        if (!accompanyStatus.isPlaying) {
            return;
        }

        musicDubService.stop(1);
        // The engine is stopped and re-initialised before each song; a failed init reports -5001
        // and does not advance.
        if (!musicDubService.init()) {
            LiveLogger.e(TAG, "init MusicService failed");
            onError(-5001, new Throwable("init MusicService failed"));
            return;
        }

        setMusicResourceStatus(fileBean.accompanyFilePath, fileBean.originFilePath);
        // Must be set before the volume, mic and loopback calls below, because each of them skips
        // the engine while the mode is off.
        inAccompanyMode = true;
        setAccompanyVolume(accompanyStatus.accompanyVolume);
        setMicVolume(accompanyStatus.micVolume);
        enableLoopback(accompanyStatus.isLoopback);
        // Open takes the original file first and the accompaniment second; a failure reports
        // -5002.
        if (!musicDubService.open(fileBean.originFilePath, fileBean.accompanyFilePath)) {
            onError(-5002, new Throwable("MusicService cann't open resource"));
            return;
        }
        musicDubService.play();
    }


    /**
     * 检查耳返是否可用
     * @return boolean 有线耳机是否连接
     */
    @Override
    public boolean checkLoopbackEnable() {
        if (context == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }

        // Only a wired headset counts as usable for loopback; a missing context or audio service
        // returns false.
        return audioManager.isWiredHeadsetOn();
    }

    /**
     * 根据返回的文件路径设置文件存在状态
     *
     * @param accompanyPath 伴唱文件路径
     * @param originPath    原唱文件路径
     */
    private void setMusicResourceStatus(String accompanyPath, String originPath) {
        boolean accompanyEmpty = TextUtils.isEmpty(accompanyPath);
        boolean originEmpty = TextUtils.isEmpty(originPath);
        // Bit 0 marks a missing accompaniment and bit 1 a missing original; for example, an empty
        // accompaniment path with an original present gives 1, which is ORIGIN_ONLY.
        int result = (accompanyEmpty ? 1 : 0) | (originEmpty ? 1 : 0) << 1;

        switch (result) {
            case 0:
                accompanyStatus.musicResStatus = AccompanyStatus.MusicResStatus.BOTH;
                break;
            case 1:
                accompanyStatus.musicResStatus = AccompanyStatus.MusicResStatus.ORIGIN_ONLY;
                // When only one file exists, the track is forced to that file so onStart does not
                // switch to a missing one.
                accompanyStatus.musicStatus = AccompanyStatus.MusicStatus.ORIGIN;
                break;
            case 2:
                accompanyStatus.musicResStatus = AccompanyStatus.MusicResStatus.ACCOMPANY_ONLY;
                accompanyStatus.musicStatus = AccompanyStatus.MusicStatus.ACCOMPANY;
                break;
            default:
                // Reached only for 3, where both files are missing; the stored track is left
                // unchanged.
                accompanyStatus.musicResStatus = AccompanyStatus.MusicResStatus.NONE;
                break;
        }
    }

    private int getSafeMusicIndex(int curIndex) {
        // Wraps the index around the list; for example, with 4 songs index 5 becomes 1. An empty
        // list yields 0.
        return musicList.size() == 0 ? 0 : curIndex % musicList.size();
    }

    private MusicItem getSafeMusicItem(int index) {
        // Returns null for an empty list, which playItem reports as error -5005.
        return musicList.size() == 0 ? null : musicList.get(index % musicList.size());
    }

    private void resetAccompanyStatus() {
        // Clears only the playing state; volumes, loop mode, track and loopback settings survive.
        accompanyStatus.playingMusic = null;
        accompanyStatus.nextMusic = null;
        accompanyStatus.isPlaying = false;
    }

    /**
     * 播放发生错误
     */
    private void playNextOnError() {
        // Skipping is pointless in SINGLE mode or with a single song, since playNext would pick
        // the same failing item again.
        if (!AccompanyStatus.LoopMode.SINGLE.equals(accompanyStatus.loopMode)
                && musicList != null && musicList.size() > 1) {
            this.playNext();
        }
    }

    private void onPrepare(MusicItem musicItem) {
        // Blocks pause and replay until onStart or onError clears the flag.
        isLoading = true;
        LiveLogger.d(TAG, "player onPrepare : " + musicItem.toString());
        for (IAccompanyPlayerListener listener : listeners) {
            listener.onPrepare(musicItem);
        }
    }

    private void onStart(AccompanyStatus status, boolean isReplay) {
        isLoading = false;
        // Re-applies the stored track each time playback starts, including a track forced by
        // setMusicResourceStatus.
        this.setMusicTrack(accompanyStatus.musicStatus);
        LiveLogger.d(TAG, "player onStart : " + status.toJSONString());
        for (IAccompanyPlayerListener listener : listeners) {
            listener.onStart(status, isReplay);
        }
    }

    private void onPause() {
        LiveLogger.d(TAG, "player onPause");
        for (IAccompanyPlayerListener listener : listeners) {
            listener.onPause();
        }
    }

    private void onError(int code, Throwable throwable) {
        isLoading = false;
        // Clearing isPlaying also makes any pending playMusicFileBean for this song return without
        // opening.
        accompanyStatus.isPlaying = false;
        LiveLogger.e(TAG, "player onError code : " + code + ", message : " + throwable.getMessage());
        for (IAccompanyPlayerListener listener : listeners) {
            listener.onError(code, throwable);
        }

        // Each error persists the status after listeners are notified.
        musicResourceProvider.commitAccompanyStatus(accompanyStatus);
    }

    private void onProgress(String songId, int progress, int duration) {
        for (IAccompanyPlayerListener listener : listeners) {
            listener.onProgress(songId, progress, duration);
        }
    }

    private void onComplete(String songId) {
        // The engine callback calls playNext right after this, which sets isPlaying again for the
        // next song.
        accompanyStatus.isPlaying = false;
        LiveLogger.d(TAG, "player onComplete songId : " + songId);
        for (IAccompanyPlayerListener listener : listeners) {
            listener.onComplete(songId);
        }

        musicResourceProvider.commitAccompanyStatus(accompanyStatus);
    }


}
