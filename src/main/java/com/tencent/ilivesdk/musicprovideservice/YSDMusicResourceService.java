/*
 * Serves background-music queries over the channel supplied by an injected adapter, covering play
 * info, top list, batch details, search and search tips, and tracks whether accompaniment is
 * enabled. init must run before onCreate. onCreate registers a push receiver that rewrites the
 * shared isAccompanyEnable flag and notifies the listener, and the isAccompanyEnable() query also
 * rewrites that flag from a server check. Each query returns a deferred Observable that sends one
 * tRPC request per subscription, parses the protobuf reply into app models and emits once. Every
 * query except isAccompanyEnable() fails early while the flag is false. onDestroy unregisters the
 * receiver.
 */
package com.tencent.ilivesdk.musicprovideservice;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.music.LyricInfo;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.falco.base.libapi.music.PlayInfo;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicProvideAdapter;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicResourceService;
import com.tencent.trpcprotocol.ilive.back_music.back_music.backMusic;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YSDMusicResourceService implements IMusicResourceService {

    private final static String TAG = "YSDMusicResourceService";
    /**
     * Every request goes to this one service command, and the method name is passed separately on
     * each call.
     */
    private final static String CMD = "ilive-back_music-BackMusic";
    /**
     * JSON key read from the push payload, where 1 means enabled and any other or missing value
     * means disabled.
     */
    private static final String KEY_PERMISSION = "status";
    /**
     * Push command the receiver is registered for in onCreate.
     */
    private static final int PUSH_CMD = 0x102;

    private IMusicProvideAdapter adapter;
    private PushReceiver permissionReceiver;
    /**
     * Volatile because it is written from push and channel callbacks but read inside subscribe. It
     * starts false, so queries fail with "function is disable" until a push or isAccompanyEnable()
     * reports it open.
     */
    private volatile boolean isAccompanyEnable = false;     // 伴奏开启信息
    /**
     * Called only from the push path, not when isAccompanyEnable() changes the flag.
     */
    private IMusicResourceStatusListener listener;

    @Override
    public void init(IMusicProvideAdapter adapter) {
        // onCreate dereferences adapter without a null check, so this must be called first.
        this.adapter = adapter;
    }

    /**
     * related with lifecycle, better to start init in OnCreate
     * @param context context
     */
    @Override
    public void onCreate(Context context) {
        // If no receiver is created, nothing is registered, and the flag changes only through
        // isAccompanyEnable().
        PushReceiver pushReceiver = adapter.createPushReceiver();
        if (pushReceiver != null) {
            permissionReceiver = pushReceiver.init(PUSH_CMD, new PushCallback() {
                @Override
                public void onRecv(int cmd, byte[] data, MsgExtInfo msgExtInfo) {
                    // The bytes are decoded with the platform default charset.
                    String pushMsg = new String(data);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(pushMsg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // An unparseable payload leaves both the flag and the listener untouched.
                    if (jsonObject == null) {
                        return;
                    }
                    // {"status":1} sets the flag true, while {"status":0} or a missing key sets it
                    // false. The listener is told the new value even when it did not change.
                    int isEnable = jsonObject.optInt(KEY_PERMISSION, 0);
                    isAccompanyEnable = (isEnable == 1);
                    if (listener != null){
                        listener.onStatusChange(isAccompanyEnable);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // This is null if onCreate never ran or the adapter returned no receiver, so there is then
        // nothing to unregister.
        if (permissionReceiver != null) {
            permissionReceiver.unInit();
        }
    }

    /**
     * MUST execute after permission verify pass
     * @param musicId          the id of music
     * @param isNeedAccompany  the property for request accompany
     * @return observable, async
     */
    @Override
    public Observable<PlayInfo> getMusicPlayInfo(String musicId, boolean isNeedAccompany) {
        // Nothing is sent until subscription, and each subscriber triggers its own request.
        return Observable.create(new ObservableOnSubscribe<PlayInfo>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<PlayInfo> e) throws Exception {
                // Missing adapter, channel or song id are checked before the enable flag, so those
                // report "param is null" even while disabled.
                if (adapter == null || adapter.getChannel() == null || TextUtils.isEmpty(musicId)) {
                    e.onError(new Throwable("param is null"));
                    return;
                }
                if(!isAccompanyEnable){
                    e.onError(new Throwable("function is disable"));
                    return;
                }
                com.tencent.trpcprotocol.ilive.back_music.back_music.backMusic.GetPlayInfoReq
                        protoReq = backMusic.GetPlayInfoReq.newBuilder()
                        .setSongId(musicId)
                        .setHasAccompany(isNeedAccompany ? 1 : 0).build();
                adapter.getChannel().sendWithTRpc(CMD, "GetPlayInfo", protoReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        backMusic.GetPlayInfoRsp protoRsp;
                        try {
                            protoRsp = backMusic.GetPlayInfoRsp.parseFrom(data);
                        } catch (InvalidProtocolBufferException e1) {
                            // tryOnError is used because the emitter may already be disposed when
                            // the reply arrives, and in that case the error is dropped instead of
                            // going to the global error handler.
                            e.tryOnError(e1);
                            return;
                        }
                        PlayInfo playInfo = parsePlayInfo(protoRsp);
                        // Exactly one PlayInfo is emitted, followed by completion.
                        e.onNext(playInfo);
                        e.onComplete();
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String msg) {
                        LiveLogger.e(TAG, "GetPlayInfo" + errCode + msg);
                        // The message is the code followed directly by the text, e.g. code 500
                        // with "timeout" gives "500timeout". isTimeout is not used.
                        e.tryOnError(new Throwable(String.valueOf(errCode) + msg));
                    }
                });
            }
        });
    }

    /**
     * Returns a PlayInfo with default fields when the response or its play info is null.
     * hasOriginal becomes true only for the value 1. Each lyric field is set only when the reply
     * carries that lyric.
     */
    private PlayInfo parsePlayInfo(backMusic.GetPlayInfoRsp protoRsp) {
        PlayInfo playInfo = new PlayInfo();
        if (protoRsp != null && protoRsp.getPlayInfo() != null) {
            backMusic.MusicPlayInfo musicPlayInfo = protoRsp.getPlayInfo();
            playInfo.hasOriginal = musicPlayInfo.getHasOriginal() == 1;
            playInfo.songUrl = musicPlayInfo.getSongUrl();
            playInfo.accompanyUrl = musicPlayInfo.getAccompanyUrl();
            if (musicPlayInfo.hasLyric()) {
                LyricInfo lrcInfo = new LyricInfo();
                lrcInfo.url = musicPlayInfo.getLyric().getUrl();
                lrcInfo.offset = musicPlayInfo.getLyric().getOffset();
                playInfo.lrcLyricInfo = lrcInfo;
            }
            if (musicPlayInfo.hasKrcLyric()) {
                LyricInfo krcInfo = new LyricInfo();
                krcInfo.url = musicPlayInfo.getKrcLyric().getUrl();
                krcInfo.offset = musicPlayInfo.getKrcLyric().getOffset();
                playInfo.krcLyricInfo = krcInfo;
            }
        }
        return playInfo;
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public Observable<List<MusicItem>> getRecommendMusicList() {
        return Observable.create(new ObservableOnSubscribe<List<MusicItem>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<MusicItem>> e) throws Exception {
                if (adapter == null ||adapter.getChannel() == null) {
                    e.onError(new Throwable("param is null"));
                    return;
                }
                if(!isAccompanyEnable){
                    e.onError(new Throwable("function is disable"));
                    return;
                }
                // The top list is always requested with a fixed size of 100.
                backMusic.GetTopMusicListReq protoReq = backMusic.GetTopMusicListReq.newBuilder().setSize(100).build();
                adapter.getChannel().sendWithTRpc(CMD, "GetTopMusicList", protoReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        backMusic.GetTopMusicListRsp protoRsp;
                        try {
                            protoRsp = backMusic.GetTopMusicListRsp.parseFrom(data);
                        } catch (InvalidProtocolBufferException e1) {
                            e.tryOnError(e1);
                            return;
                        }
                        // This starts as an empty list, so a null response still emits an empty
                        // list rather than null.
                        List<MusicItem> recommendList = new ArrayList<>();
                        if (protoRsp != null) {
                            recommendList = parsePlaylist(protoRsp.getSongListList());
                        }
                        e.onNext(recommendList);
                        e.onComplete();
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String msg) {
                        LiveLogger.e(TAG, "GetTopMusicList" + errCode + msg);
                        e.tryOnError(new Throwable(String.valueOf(errCode) + msg));
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<MusicItem>> getMusicInfoList(List<String> musicIdList) {
        return Observable.create(new ObservableOnSubscribe<List<MusicItem>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<MusicItem>> e) throws Exception {
                if (adapter == null ||adapter.getChannel() == null) {
                    e.onError(new Throwable("param is null"));
                    return;
                }
                if(!isAccompanyEnable){
                    e.onError(new Throwable("function is disable"));
                    return;
                }
                // A null id list makes the builder throw. Because the throw happens inside
                // subscribe, Observable.create delivers it to the subscriber as onError.
                backMusic.GetBasicInfoBatchReq protoReq = backMusic.GetBasicInfoBatchReq.newBuilder()
                        .addAllSongIdList(musicIdList).build();
                adapter.getChannel().sendWithTRpc(CMD, "GetBasicInfoBatch", protoReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        backMusic.GetBasicInfoBatchRsp protoRsp;
                        try {
                            protoRsp = backMusic.GetBasicInfoBatchRsp.parseFrom(data);
                        } catch (InvalidProtocolBufferException e1) {
                            e.tryOnError(e1);
                            return;
                        }
                        List<MusicItem> playList = new ArrayList<>();
                        if (protoRsp != null) {
                            playList = parsePlaylist(protoRsp.getSongListList());
                        }
                        e.onNext(playList);
                        e.onComplete();
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String msg) {
                        LiveLogger.e(TAG, "GetBasicInfoBatch" + errCode + msg);
                        e.tryOnError(new Throwable(String.valueOf(errCode) + msg));
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<MusicItem>> searchMusic(String keyWord) {
        return Observable.create(new ObservableOnSubscribe<List<MusicItem>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<MusicItem>> e) throws Exception {
                if (adapter == null ||adapter.getChannel() == null) {
                    e.onError(new Throwable("param is null"));
                    return;
                }
                if(!isAccompanyEnable){
                    e.onError(new Throwable("function is disable"));
                    return;
                }
                backMusic.SearchMusicReq protoReq = backMusic.SearchMusicReq.newBuilder()
                        .setKeyword(keyWord)
                        .setSize(50)
                        .build();
                adapter.getChannel().sendWithTRpc(CMD, "SearchMusic", protoReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        backMusic.SearchMusicRsp protoRsp;
                        try {
                            protoRsp = backMusic.SearchMusicRsp.parseFrom(data);
                        } catch (InvalidProtocolBufferException e1) {
                            e.tryOnError(e1);
                            return;
                        }
                        List<MusicItem> searchList = new ArrayList<>();
                        if (protoRsp != null) {
                            searchList = parsePlaylist(protoRsp.getSongListList());
                        }
                        e.onNext(searchList);
                        e.onComplete();
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String msg) {
                        LiveLogger.e(TAG, "SearchMusic" + errCode + msg);
                        // Unlike the other queries, a failed search emits an empty list and
                        // completes, so subscribers see no results instead of an error.
                        ArrayList<MusicItem> musicItems = new ArrayList<>();
                        e.onNext(musicItems);
                        e.onComplete();
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<String>> searchMusicTips(String searchInput) {
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<String>> e) throws Exception {
                if (adapter == null ||adapter.getChannel() == null) {
                    e.onError(new Throwable("param is null"));
                    return;
                }
                if(!isAccompanyEnable){
                    e.onError(new Throwable("function is disable"));
                    return;
                }
                backMusic.SearchTipsReq
                        protoReq = backMusic.SearchTipsReq.newBuilder().setKeyword(searchInput).build();
                adapter.getChannel().sendWithTRpc(CMD, "SearchTips", protoReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        backMusic.SearchTipsRsp protoRsp;
                        try {
                            protoRsp = backMusic.SearchTipsRsp.parseFrom(data);
                        } catch (InvalidProtocolBufferException e1) {
                            e.tryOnError(e1);
                            return;
                        }
                        List<String> tips = new ArrayList<>();
                        if (protoRsp != null) {
                            tips = protoRsp.getTipsList();
                        }
                        e.onNext(tips);
                        e.onComplete();
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String msg) {
                        LiveLogger.e(TAG, "searchMusicTips" + errCode + msg);
                        e.tryOnError(new Throwable(String.valueOf(errCode) + msg));
                    }
                });
            }
        });
    }

    /**
     * This skips the flag check so it can refresh the flag while disabled. It updates the flag
     * without notifying the listener.
     */
    @Override
    public Observable<Boolean> isAccompanyEnable() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                if (adapter == null ||adapter.getChannel() == null) {
                    e.onError(new Throwable("param is null"));
                    return;
                }
                com.tencent.trpcprotocol.ilive.back_music.back_music.backMusic.VerifyPermissionReq
                        protoReq = backMusic.VerifyPermissionReq.newBuilder().build();
                adapter.getChannel().sendWithTRpc(CMD, "VerifyPermission", protoReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        backMusic.VerifyPermissionRsp protoRsp;
                        try {
                            protoRsp = backMusic.VerifyPermissionRsp.parseFrom(data);
                        } catch (InvalidProtocolBufferException e1) {
                            e.tryOnError(e1);
                            return;
                        }
                        if (protoRsp != null) {
                            // Overwrites the shared flag with the server answer. If the channel
                            // reports an error, the flag keeps its previous value.
                            isAccompanyEnable = protoRsp.getIsOpen();
                        }
                        // The emitted value is the flag after the update, so later queries use the
                        // same state the caller sees.
                        e.onNext(isAccompanyEnable);
                        e.onComplete();
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String msg) {
                        LiveLogger.e(TAG, "VerifyPermission" + errCode + msg);
                        e.tryOnError(new Throwable(String.valueOf(errCode) + msg));
                    }
                });
            }
        });
    }

    @Override public void setMusicStatusListener(IMusicResourceStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public String getLibFolder() {
        return "";
    }

    /**
     * Maps each basic info to a MusicItem in the same order. A null or empty input gives an empty
     * list, and hasAccompany is true only for the value 1.
     */
    private List<MusicItem> parsePlaylist(List<backMusic.MusicBasicInfo> basicInfoList) {
        List<MusicItem> songList = new ArrayList<>();
        if (basicInfoList != null && !basicInfoList.isEmpty()) {
            for (backMusic.MusicBasicInfo basicInfo : basicInfoList) {
                MusicItem musicItem = new MusicItem();
                musicItem.songId = basicInfo.getSongId();
                musicItem.songName = basicInfo.getSongName();
                musicItem.singerName = basicInfo.getSingerName();
                musicItem.singerImg = basicInfo.getSingerImg();
                musicItem.albumName = basicInfo.getAlbumName();
                musicItem.albumImg = basicInfo.getAlbumImg();
                musicItem.language = basicInfo.getLanguage();
                musicItem.hasAccompany = basicInfo.getHasAccompany() == 1;
                songList.add(musicItem);
            }
        }
        return songList;
    }

}
