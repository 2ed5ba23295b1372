/*
 * Abstract room-lifecycle case that declares the accompaniment feature's operations. These cover
 * player access, an enable check, music and tip search, recommended playlist and lyric fetches,
 * and editing of the local playlist and search records. Remote-style lookups return RxJava
 * Observables, while playlist and search-record calls return their values directly.
 */
package com.tencent.minisdk.liveaccompanyinterface;

import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.liveaccompanyinterface.bean.LyricContentBean;
import com.tencent.minisdk.liveaccompanyinterface.player.IAccompanyPlayer;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;

import io.reactivex.Observable;

import java.util.List;

public abstract class ILiveAccompanyLiveCase extends IRoomLifeCycleLiveCase {
    public ILiveAccompanyLiveCase(ServiceAccessor serviceRepository) {
        super(serviceRepository);
    }

    /**
     * Returns the player that drives accompaniment playback.
     */
    public abstract IAccompanyPlayer getAccompanyMusicPlayer();

    public abstract void setStatusListener(IAccompanyStatusListener statusListener);
    public abstract Observable<Boolean> isAccompanyEnable();
    public abstract Observable<List<MusicItem>> searchMusic(String key);
    public abstract Observable<List<String>> searchMusicTips(String key);
    public abstract Observable<List<MusicItem>> fetchRecommendPlaylist();
    public abstract Observable<LyricContentBean> fetchLyricContent(String id);
    /**
     * The two overloads add one item or a whole list, and each returns a boolean result.
     */
    public abstract boolean addToMyPlaylist(MusicItem item);
    public abstract boolean addToMyPlaylist(List<MusicItem> items);
    public abstract void delToMyPlaylist(MusicItem item);
    /**
     * The int type picks which playlist is cleared, and getPlaylist takes the same selector.
     */
    public abstract void clearPlaylist(int type);
    public abstract List<MusicItem> getPlaylist(int type);
    public abstract List<String> getSearchRecord();
    public abstract void clearSearchRecord();
}
