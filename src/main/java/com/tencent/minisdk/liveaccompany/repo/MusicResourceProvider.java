/*
 * Keeps the anchor's song lists in memory, one ConcurrentHashMap of song id to MusicItem per list
 * type. The last-played (1) and my list (2) types are persisted to the global config service as
 * JSON arrays of song id and play time, under keys ending in the anchor uid. initMusicResource
 * must run first: it installs the maps, reads the saved ids and fills in item details
 * asynchronously from the music resource service. Add and delete methods change a map and then
 * rewrite the whole stored list. The same config service also holds the accompany status JSON and
 * a set of search keywords.
 */
package com.tencent.minisdk.liveaccompany.repo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicResourceService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicResourceProvider {

    private static final String TAG = "MusicResourceProvider";
    /**
     * Field names of each JSON entry in a saved playlist.
     */
    private static final String SAVE_SONGID_KEY = "songId";
    private static final String SAVE_LAST_PLAY_KEY = "lastPlay";

    /**
     * Key prefixes, each followed by the anchor uid; anchor 12345's my list is stored under
     * music_my_12345.
     */
    private static final String MUSIC_LASTLIST_KEY = "music_last_";
    private static final String MUSIC_MYLIST_KEY = "music_my_";
    private static final String ACCOMPANY_STATUS_KEY = "accompany_status_";
    private static final String SEARCH_RECORD_KEY = "record_key_";
    /**
     * Applied when a saved list is read back, not when it is written.
     */
    private static final int SAVE_LIST_LIMIT = 30;

    // playlist types: 0 recommend, 1 last played, 2 my list
    private ConcurrentHashMap<Integer , ConcurrentHashMap<String,MusicItem>> playlistInfoMap = new ConcurrentHashMap<>();

    private final IMusicResourceService musicResourceService;
    private final GlobalCommonConfigServiceInterface globalCommonConfigService;
    private final String anchorUid;
    /**
     * Guards the one-time load; most public methods return empty results, return false or do
     * nothing until initMusicResource has run.
     */
    private boolean isInit = false;
    public MusicResourceProvider(@NonNull IMusicResourceService musicResourceService, @NonNull GlobalCommonConfigServiceInterface globalCommonConfigService , long anchorUid) {
        this.musicResourceService = musicResourceService;
        this.globalCommonConfigService = globalCommonConfigService;
        this.anchorUid = String.valueOf(anchorUid);
    }

    public void initMusicResource(){
        if (isInit){
            return;
        }
        isInit = true;
        buildPlaylist();
    }

    /**
     * Only types 2 and 1 are persisted and reloaded; the recommend list comes fresh from
     * fetchRecommendPlaylist on every call.
     */
    private void buildPlaylist(){
        fetchPlaylist(2,MUSIC_MYLIST_KEY);
        fetchPlaylist(1,MUSIC_LASTLIST_KEY);
    }

   /**
    * Types other than 1 and 2 have no stored key and are ignored.
    */
   private synchronized void removePlaylistToFile(int type){
        String keyName = "";
        if (type == 1){
            keyName = MUSIC_LASTLIST_KEY + anchorUid;
        }else if (type == 2){
            keyName = MUSIC_MYLIST_KEY + anchorUid;
        }else{
            return;
        }
        globalCommonConfigService.removeKey(keyName);
    }

    /**
     * Writes the whole map as one JSON string, so each add or delete rewrites the full list.
     */
    private synchronized void savePlaylistToFile(int type , Map<String,MusicItem> playlistMap){
        // An empty map removes the stored key, so deleting the last item clears the saved list.
        if (playlistMap == null){
            return;
        }
        if (playlistMap.isEmpty()){
            removePlaylistToFile(type);
            return;
        }

        String keyName = "";
        if (type == 1){
            keyName = MUSIC_LASTLIST_KEY + anchorUid;
        }else if (type == 2){
            keyName = MUSIC_MYLIST_KEY + anchorUid;
        }else{
            return;
        }

        String listJson = tranItemToJSONString(playlistMap);
        if (TextUtils.isEmpty(listJson)){
            return;
        }
        LiveLogger.d(TAG,"savePlaylistToFile : "+listJson);
        globalCommonConfigService.putString(keyName,listJson);
    }

    private void fetchPlaylist(final int type,final String keyName) {
        // An empty map is installed before any early return or network call, so getPlaylist and
        // the add methods work while the response is pending or when nothing was saved.
        ConcurrentHashMap<String,MusicItem> playlistMap = new ConcurrentHashMap<>();
        playlistInfoMap.put(type,playlistMap);

        if (globalCommonConfigService == null || musicResourceService == null){
            return;
        }

        final String key = keyName+anchorUid;
        String listJson = globalCommonConfigService.getString(key,"");
        if (TextUtils.isEmpty(listJson)){
            return;
        }

        // Null for unparseable JSON; otherwise at most 30 entries with the newest play times.
        final Map<String,Long> saveMap = tranJSONStringToMap(listJson);
        if (saveMap == null || saveMap.isEmpty()){
            return ;
        }

        List<String> songIdList = new ArrayList<>(saveMap.keySet());
        musicResourceService.getMusicInfoList(songIdList).subscribe(new Observer<List<MusicItem>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<MusicItem> musicItems) {
                LiveLogger.d(TAG,"getMusicInfoList size : "+musicItems.size());
                ConcurrentHashMap<String,MusicItem> newItemMap = new ConcurrentHashMap<>();
                for (MusicItem item : musicItems) {
                    item.playlistType = type;
                    // Restores the saved play time; a returned id that is missing from the saved
                    // map gets the current time.
                    if (saveMap.containsKey(item.songId)){
                        item.lasyPlayTimeStamp = saveMap.get(item.songId);
                    }else{
                        item.lasyPlayTimeStamp = System.currentTimeMillis();
                    }

                    newItemMap.put(item.songId,item);
                }
                // Loaded items are merged into the map for the type, so items added before the
                // response are kept.
                ConcurrentHashMap<String,MusicItem> currentMap = playlistInfoMap.get(type);
                if (currentMap != null){
                    for (MusicItem item : newItemMap.values()){
                        currentMap.putIfAbsent(item.songId,item);
                    }
                }else{
                    playlistInfoMap.put(type,newItemMap);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns clones in map iteration order, not sorted by play time, so callers can change them
     * without touching stored items. inMyPlaylist on the clones is then refreshed from my list.
     */
    public List<MusicItem> getPlaylist(int type){

        if (!isInit){
            return new ArrayList<>();
        }

        Map<String,MusicItem> itemMap = playlistInfoMap.get(type);
        List<MusicItem> playlist = new ArrayList<>();
        if (itemMap == null || itemMap.isEmpty()){
            return new ArrayList<>();
        }

        for (String key : itemMap.keySet()){
            MusicItem item = itemMap.get(key);
            if (item == null)   continue;
            playlist.add(item.clone());
        }

        fetchMyListInfo(playlist);
        return playlist;
    }

    public Observable<List<MusicItem>> fetchRecommendPlaylist(){
        // Each call fetches again and nothing is stored. lasyPlayTimeStamp holds the server
        // position instead of a time; the third item gets 2.
        return musicResourceService.getRecommendMusicList().map(new Function<List<MusicItem>, List<MusicItem>>() {
            @Override
            public List<MusicItem> apply(@NonNull List<MusicItem> musicItems) throws Exception {
                Map<String,MusicItem> itemMap = new HashMap<>();
                int index = 0;
                for (MusicItem item : musicItems){
                    item.playlistType = 0;
                    item.lasyPlayTimeStamp = index;
                    itemMap.put(item.songId,item);
                    ++index ;
                }
                fetchMyListInfo(musicItems);
                return musicItems;
            }
        });
    }

    /**
     * Reads the saved JSON; an empty or unparseable value passes null to setAccompanyValue.
     */
    public AccompanyStatus getAccompanyStatus(){
        AccompanyStatus accompanyStatus = new AccompanyStatus();
        String key = ACCOMPANY_STATUS_KEY + anchorUid;
        String statusJson = globalCommonConfigService.getString(key,"");
        JSONObject accompanyObj = null;
        if (!TextUtils.isEmpty(statusJson)){
            try {
                accompanyObj = new JSONObject(statusJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        accompanyStatus.setAccompanyValue(accompanyObj);
        return accompanyStatus;
    }

    public List<String> getSearchRecord(){
        if (globalCommonConfigService == null || !isInit){
            return new ArrayList<>();
        }

        final String key = SEARCH_RECORD_KEY + anchorUid;
        // The returned list follows the iteration order of the stored set.
        Set<String> records = globalCommonConfigService.getStringSet(key);
        if (records == null || records.isEmpty() ){
            return new ArrayList<>();
        }
        return new ArrayList<>(records);
    }

    public void saveSearchRecordKey(String keyRecord){
        if (globalCommonConfigService == null || TextUtils.isEmpty(keyRecord) || !isInit){
            return;
        }

        final String key = SEARCH_RECORD_KEY + anchorUid;
        Set<String> records = globalCommonConfigService.getStringSet(key);
        if (records == null){
            records = new HashSet<>();
        }
        // Set semantics keep one copy of a repeated search keyword.
        records.add(keyRecord);
        globalCommonConfigService.putStringSet(key,records);
    }

    public void clearSearchRecord() {
        if (globalCommonConfigService == null || !isInit){
            return;
        }

        final String key = SEARCH_RECORD_KEY + anchorUid;
        globalCommonConfigService.removeKey(key);
    }

    public void clearPlaylist(int type){
        if (!isInit){
            return;
        }

        // The type gets a fresh empty map only if it already had one; the stored key for types 1
        // and 2 is removed either way.
        if (playlistInfoMap.containsKey(type)){
            playlistInfoMap.remove(type);
            playlistInfoMap.put(type,new ConcurrentHashMap<String, MusicItem>());
        }
        removePlaylistToFile(type);
    }

    public boolean addItemToPlaylist(int type , MusicItem musicItem){
        if (musicItem == null || !isInit){
            return false;
        }

        ConcurrentHashMap<String,MusicItem> playlistMap = playlistInfoMap.get(type);
        if (playlistMap == null){
            playlistMap = new ConcurrentHashMap<>();
            playlistInfoMap.put(type,playlistMap);
        }

        // Only type 2 marks the item as in my list. The caller's object itself is stored, so its
        // later changes show in the playlist; re-adding a song id replaces the entry and refreshes
        // its time.
        musicItem.inMyPlaylist = type == 2 ? true :false;
        musicItem.playlistType = type;
        musicItem.lasyPlayTimeStamp = System.currentTimeMillis();
        playlistMap.put(musicItem.songId,musicItem);
        savePlaylistToFile(type,playlistMap);
        return true;
    }

    public  boolean addItemsToPlaylist(int type ,List<MusicItem> musicItems){
        if (musicItems == null || musicItems.isEmpty() || !isInit){
            return false;
        }

        ConcurrentHashMap<String,MusicItem> playlistMap = playlistInfoMap.get(type);
        if (playlistMap == null){
            playlistMap = new ConcurrentHashMap<>();
            playlistInfoMap.put(type,playlistMap);
        }

        // Unlike the single-item add, play times are kept as given rather than set to now.
        for (MusicItem item : musicItems){
            item.inMyPlaylist = type == 2 ? true :false;
            item.playlistType = type;
            playlistMap.put(item.songId,item);
        }

        savePlaylistToFile(type,playlistMap);
        return true;
    }

    /**
     * Removes by song id and rewrites storage; removing the last entry clears the stored key.
     */
    public void delItemToPlaylist(int type , MusicItem item){
          if (!isInit){
            return;
        }

        Map<String,MusicItem> playlistMap = playlistInfoMap.get(type);
        playlistMap.remove(item.songId);
        savePlaylistToFile(type, playlistMap);
    }

    /**
     * Shares this object's lock with the playlist save and remove methods, so these config writes
     * do not interleave.
     */
    public synchronized void commitAccompanyStatus(AccompanyStatus accompanyStatus){
        String accompanyStatusJson = accompanyStatus.toJSONString();
        String key = ACCOMPANY_STATUS_KEY + anchorUid;
        LiveLogger.d(TAG,"commitAccompanyStatus : "+accompanyStatusJson);
        globalCommonConfigService.putString(key,accompanyStatusJson);
    }


    /**
     * Marks each given item in place by whether its song id is in my list; when my list is empty
     * or not loaded, the flags are left as they were.
     */
    private void fetchMyListInfo(List<MusicItem> itemList){
        Map<String,MusicItem> mylist = playlistInfoMap.get(2);
        if (mylist == null || mylist.isEmpty()){
            return;
        }

        for (MusicItem item : itemList){
            item.inMyPlaylist = mylist.containsKey(item.songId);
        }
    }


    /**
     * Produces e.g. [{"songId":"a","lastPlay":42}] in map iteration order; an entry whose fields
     * can't be put is logged and skipped.
     */
    private String tranItemToJSONString(Map<String,MusicItem> playlistMap){
        JSONArray array = new JSONArray();
        for(String songId : playlistMap.keySet()){
            MusicItem item = playlistMap.get(songId);
            JSONObject obj = new JSONObject();
            try {
                obj.put(SAVE_SONGID_KEY,item.songId);
                obj.put(SAVE_LAST_PLAY_KEY,item.lasyPlayTimeStamp);
            } catch (JSONException e) {
                LiveLogger.e(TAG,e.getMessage());
                continue;
            }
            array.put(obj);
        }
        return array.toString();
    }

    private Map<String,Long> tranJSONStringToMap(String listJson){
        // Entries are keyed by song id, so a repeated song id keeps the later one in the array.
        final Map<String, Long> timelasyList = new HashMap<>();
        JSONArray array = null;
        try {
            array = new JSONArray(listJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unparseable input yields null, which fetchPlaylist treats as nothing saved.
        if (array == null){
            return null;
        }

        int len = array.length();
        for (int i = 0 ;i<len ; i++) {
            JSONObject obj = array.optJSONObject(i);
            // Entries with no song id are skipped; a missing play time reads as 0, which sorts it
            // last.
            String songId = obj.optString(SAVE_SONGID_KEY, "");
            if (TextUtils.isEmpty(songId)) {
                continue;
            }
           timelasyList.put(songId,obj.optLong(SAVE_LAST_PLAY_KEY, 0));
        }


        List<String> idList = new ArrayList<>(timelasyList.keySet());
        // Sorted descending, so the cap keeps the 30 most recent play times.
        Collections.sort(idList, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Long.compare(timelasyList.get(b), timelasyList.get(a));
            }
        });

        Map<String,Long> mapInfo = new HashMap<>();

        // keep at most SAVE_LIST_LIMIT entries, in descending play time order
        int limitI = 1;
        for (String songId : idList){
            mapInfo.put(songId,timelasyList.get(songId));
            if (limitI >= SAVE_LIST_LIMIT){
                break;
            }
            ++limitI;
        }

        // A HashMap, so the descending order is not kept for callers.
        return mapInfo;
    }
}
