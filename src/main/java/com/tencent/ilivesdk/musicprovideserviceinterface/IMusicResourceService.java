/*
 * Declares the music resource service, which is initialised with an adapter. Each query returns an
 * RxJava Observable that the caller subscribes to for the result or the error. Changes to the
 * enabled state go to the listener passed to setMusicStatusListener. getLibFolder is the one call
 * that returns a plain value rather than an Observable.
 */
package com.tencent.ilivesdk.musicprovideserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.falco.base.libapi.music.PlayInfo;

import java.util.List;

import io.reactivex.Observable;

/**
 * Music library of the live accompaniment: recommended and searched songs, their play info and
 * whether accompaniment is enabled for the anchor.
 */
public interface IMusicResourceService extends ServiceBaseInterface {

    void init(IMusicProvideAdapter adapter);

    Observable<PlayInfo> getMusicPlayInfo(String musicId, boolean isNeedAccompany);

    Observable<List<MusicItem>> getRecommendMusicList();

    Observable<List<MusicItem>> getMusicInfoList(List<String> musicIdList);

    Observable<List<MusicItem>> searchMusic(String keyWord);

    Observable<List<String>> searchMusicTips(String searchInput);

    Observable<Boolean> isAccompanyEnable();

    void setMusicStatusListener(IMusicResourceStatusListener listener);

    String getLibFolder();

    interface IMusicResourceStatusListener {
        void onStatusChange(boolean enable);
    }
}
