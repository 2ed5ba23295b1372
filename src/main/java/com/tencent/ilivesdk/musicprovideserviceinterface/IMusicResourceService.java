package com.tencent.ilivesdk.musicprovideserviceinterface;

import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.falco.base.libapi.music.PlayInfo;
import io.reactivex.Observable;
import java.util.List;

public interface IMusicResourceService extends ServiceBaseInterface {
    void init(IMusicProvideAdapter adapter);
    void onCreate(Context context);
    void onDestroy();
    Observable<PlayInfo> getMusicPlayInfo(String musicId, boolean isNeedAccompany);
    void clearEventOutput();
    Observable<List<MusicItem>> getRecommendMusicList();
    Observable<List<MusicItem>> getMusicInfoList(List<String> musicIdList);
    Observable<List<MusicItem>> searchMusic(String keyWord);
    Observable<List<String>> searchMusicTips(String searchInput);
    Observable<Boolean> isAccompanyEnable();
    void setMusicStatusListener(IMusicResourceStatusListener listener);
    String getLibFolder();
    public static class IMusicResourceStatusListener {
        public void onStatusChange(boolean p0) {}
    }
}
