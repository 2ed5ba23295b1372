/*
 * Anchor accompaniment case that builds its music stack only once the music resource service
 * reports it is available. onCreate fetches that service and registers a status listener. A true
 * status, or a true result from isAccompanyEnable, runs a one-time init that loads the native
 * parsers, then creates the resource provider and the player. Before that, most playlist and
 * search calls return empty results or do nothing. Lyrics are fetched over HTTP and parsed into a
 * LyricContentBean.
 */
package com.tencent.minisdk.liveaccompany;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tecent.minisdk.lyricparse.YSDLyricParser;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.http.HttpResponse;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicResourceService;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.liveaccompany.player.AccompanyMusicPlayer;
import com.tencent.minisdk.liveaccompany.repo.MusicResourceProvider;
import com.tencent.minisdk.liveaccompanyinterface.IAccompanyStatusListener;
import com.tencent.minisdk.liveaccompanyinterface.ILiveAccompanyLiveCase;
import com.tencent.minisdk.liveaccompanyinterface.bean.LyricContentBean;
import com.tencent.minisdk.liveaccompanyinterface.player.IAccompanyPlayer;
import com.tencent.mkvmusicparser.api.MKVMusicParserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 主播的伴奏case实现类
 *
 */
public class AnchorAccompanyLiveCaseImpl extends ILiveAccompanyLiveCase {
    /**
     * Keys read from the lyric HTTP response: a nonzero error code means failure, and the format
     * and content values are handed to the lyric parser.
     */
    private static final String HTTP_ERROR_CODE = "error_code";
    private static final String LYRIC_FORMAT = "fmt";
    private static final String LYRIC_CONTENT = "content";
    private IAccompanyStatusListener listener;
    private IMusicResourceService musicResourceService;
    private MusicResourceProvider musicResourceProvider;
    private AccompanyMusicPlayer player;
    /**
     * Makes init run only once, even though both the status listener and isAccompanyEnable can
     * trigger it.
     */
    private boolean isInit = false;

    private final IMusicResourceService.IMusicResourceStatusListener resourceListener =
            new IMusicResourceService.IMusicResourceStatusListener() {
        @Override
        public void onStatusChange(boolean value) {
            if (value) {
                init();
            }

            if (listener != null) {
                // Status codes are the inverse of the boolean, so available maps to 0 and
                // unavailable to 1. init runs first, so resources exist before the listener sees
                // 0.
                listener.onStatusChange(!value ? 1 : 0);
            }
        }
    };
    public AnchorAccompanyLiveCaseImpl(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    @Override
    public Observable<Boolean> isAccompanyEnable() {
        // Runs init as a side effect when the value is true, so a subscriber that sees true can
        // then use playlists and the player. musicResourceService must already be set by onCreate.
        return musicResourceService.isAccompanyEnable()
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean enable) throws Exception {
                        if (enable) {
                            init();
                        }
                        return enable;
                    }
                });
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        musicResourceService = getService(IMusicResourceService.class);
        // Registering here lets every later availability change drive init and the outer status
        // listener.
        musicResourceService.setMusicStatusListener(resourceListener);
    }

    private void init() {
        if (isInit) {  // 防止重复初始化
            return;
        }
        isInit = true;

        // When a library folder is given, both native parsers load from .so files inside it.
        // Otherwise only the lyric parser is set up, through its no-argument form, and the MKV
        // parser is not loaded here.
        if (!TextUtils.isEmpty(musicResourceService.getLibFolder())) {
            YSDLyricParser.init(musicResourceService.getLibFolder() + File.separator + "libysdlyricparse.so");
            MKVMusicParserManager.systemLoad(musicResourceService.getLibFolder() + File.separator + "libmkvmusicparser.so");
        } else {
            YSDLyricParser.init();
        }

        // The provider is built for the anchor uid from the room service and initialised before
        // the player, which receives it.
        musicResourceProvider = new MusicResourceProvider(musicResourceService, getService(GlobalCommonConfigServiceInterface.class),
                getService(RoomServiceInterface.class).getAnchorUid());

        musicResourceProvider.initMusicResource();

        player = new AccompanyMusicPlayer(context,
                getService(MusicServiceInterface.class),
                musicResourceService,
                getService(DownLoaderInterface.class),
                musicResourceProvider);
    }

    @Override
    public Observable<List<MusicItem>> searchMusic(String key) {
        // Before init there is no provider, so an empty list is emitted and the key is not
        // recorded.
        if (musicResourceService == null || musicResourceProvider == null) {
            return Observable.just(new ArrayList<>());
        }

        // The key is saved as a search record before the search observable is returned, whatever
        // the search later yields.
        musicResourceProvider.saveSearchRecordKey(key);
        return musicResourceService.searchMusic(key);
    }

    @Override
    public Observable<List<String>> searchMusicTips(String key) {
        // Tips need only the music service, so unlike searchMusic they work before init.
        if (musicResourceService == null) {
            return Observable.just(new ArrayList<>());
        }

        return musicResourceService.searchMusicTips(key);
    }

    @Override
    public List<MusicItem> getPlaylist(int type) {
        // Without a provider, every playlist type yields a new empty list.
        if (musicResourceProvider == null) {
            return new ArrayList<>();
        }

        return musicResourceProvider.getPlaylist(type);
    }

    @Override
    public boolean addToMyPlaylist(MusicItem item) {
        if (musicResourceProvider == null) {
            return false;
        }

        // 2：我的歌单
        return musicResourceProvider.addItemToPlaylist(2, item);
    }

    @Override
    public boolean addToMyPlaylist(List<MusicItem> items) {
        if (musicResourceProvider == null) {
            return false;
        }

        return musicResourceProvider.addItemsToPlaylist(2, items);
    }

    @Override
    public void delToMyPlaylist(MusicItem item) {
        if (musicResourceProvider == null) {
            return;
        }

        musicResourceProvider.delItemToPlaylist(2, item);
    }

    @Override
    public void clearPlaylist(int type) {
        if (musicResourceProvider == null) {
            return;
        }

        musicResourceProvider.clearPlaylist(type);
    }

    @Override
    public Observable<List<MusicItem>> fetchRecommendPlaylist() {
        return musicResourceProvider.fetchRecommendPlaylist();
    }

    @Override
    public IAccompanyPlayer getAccompanyMusicPlayer() {
        // Null until init has run.
        return player;
    }

    @Override
    public List<String> getSearchRecord() {
        if (null == musicResourceProvider) {
            return new ArrayList<>();
        }

        return musicResourceProvider.getSearchRecord();
    }

    @Override
    public void clearSearchRecord() {
        if (musicResourceProvider == null) {
            return;
        }

        musicResourceProvider.clearSearchRecord();
    }

    @Override
    public void setStatusListener(IAccompanyStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();

        // Only the player is exited. The provider and the init flag stay, so init does not run
        // again on a later room entry.
        if (player != null) {
            player.exit();
        }
    }

    @Override
    public Observable<LyricContentBean> fetchLyricContent(final String url) {
        // Cold observable: each subscription starts its own HTTP request, and the callback then
        // emits one bean and completes, or signals an error.
        return Observable.create(new ObservableOnSubscribe<LyricContentBean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<LyricContentBean> e) throws Exception {
                HttpInterface httpInterface = getService(HttpInterface.class);
                if (httpInterface == null) {
                    e.onError(new Throwable("Http service is null"));
                    return;
                }

                httpInterface.get(url, new HttpResponse() {
                    @Override
                    public void onResponse(int retCode, JSONObject jsonObject) {
                        // Failure covers a -1 return code, a null body, or a nonzero error_code. A
                        // missing error_code counts as 0, which is success.
                        if (retCode == -1 || jsonObject == null
                                || jsonObject.optInt(HTTP_ERROR_CODE, 0) != 0) {
                            // tryOnError drops the error rather than treating it as undeliverable
                            // if the subscriber has already disposed when the response arrives.
                            e.tryOnError(new Throwable("HttpResponse.ERR_IO"));
                            return;
                        }

                        LyricContentBean bean = new LyricContentBean();
                        bean.format = jsonObject.optString(LYRIC_FORMAT, "");
                        // Missing fmt or content fields become empty strings before parsing, and
                        // the bean stores the parsed string, not the raw content.
                        bean.content = parseLryricContent(bean.format, jsonObject.optString(LYRIC_CONTENT, ""));

                        e.onNext(bean);
                        e.onComplete();
                    }
                });
            }
        });
    }



    private String parseLryricContent(String format, String content) {
        return YSDLyricParser.parseLyric(format, content);
    }
}
