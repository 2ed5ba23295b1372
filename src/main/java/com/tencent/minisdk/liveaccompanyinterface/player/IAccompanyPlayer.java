/*
 * Playback contract for accompaniment tracks. It covers starting a single item or a list,
 * transport controls, mic and accompaniment volume, loop mode, track and loopback settings, and
 * status queries. Observers added through bindPlayerListener receive playback events. The negative
 * constants are error codes the player reports.
 */
package com.tencent.minisdk.liveaccompanyinterface.player;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;

import java.util.List;

public interface IAccompanyPlayer {

    //播放器相关操作
    void playMusic(MusicItem item);
    /**
     * currentIndex picks which entry of the list starts playing first.
     */
    void playMusic(List<MusicItem> list, int currentIndex);
    void play();
    void pause();
    void playNext();
    void replay();
    void setMicVolume(float v);
    void setAccompanyVolume(float v);
    void setPlayLoopMode(AccompanyStatus.LoopMode mode);
    void setMusicTrack(AccompanyStatus.MusicStatus musicStatus);
    void enableLoopback(boolean enable);
    boolean checkLoopbackEnable();
    boolean loadPlaylist(List<MusicItem> accompanyMusicList, int position);
    void stop();
    void exit();

    void commitAccompanyStatus();
    void deleteItemToPlaylist(String itemMid);
    int getDuration();
    int getCurrentPosition();
    boolean isAccompanyWork();
    AccompanyStatus getCurAccompanyStatus();
    void bindPlayerListener(IAccompanyPlayerListener listener);
    void unBindPlayerListener(IAccompanyPlayerListener listener);

    //播放器内部错误码定义
    int ERROR_PLAYER_INIT = -5001;
    int ERROR_PLAYER_OPEN_RESOURCE = -5002;
    int ERROR_RESOURCE_DOWNLOAD_FAIL = -5003;
    int ERROR_RESOURCE_INFO_FAIL = -5004;
    int ERROR_PLAY_PARAM_FAIL = -5005;
}
