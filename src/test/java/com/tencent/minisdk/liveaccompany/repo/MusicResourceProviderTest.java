/*
 * Checks MusicResourceProvider's persistence: accompaniment settings and playlists are saved per
 * anchor id through the global config service and read back by a later provider for the same
 * anchor. A map-backed proxy stands in for that config service, so two providers built in one test
 * share what was stored. The music service is a proxy too, answering either nothing or one item
 * for every requested id.
 */
package com.tencent.minisdk.liveaccompany.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicResourceService;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The anchor's accompaniment settings are kept per anchor between lives; what is playing is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicResourceProviderTest {
    /**
     * Key-value store shared by every provider built in a test, so a second provider sees what the
     * first one wrote.
     */
    private final Map<String, String> stored = new HashMap<>();

    /**
     * Implements only putString and getString; getString returns the caller's default (args[1])
     * when the key was never written, as the real config service does.
     */
    private final GlobalCommonConfigServiceInterface config = (GlobalCommonConfigServiceInterface) Proxy.newProxyInstance(
            GlobalCommonConfigServiceInterface.class.getClassLoader(),
            new Class<?>[]{GlobalCommonConfigServiceInterface.class},
            (proxy, method, args) -> {
                if (method.getName().equals("putString")) {
                    stored.put((String) args[0], (String) args[1]);
                } else if (method.getName().equals("getString")) {
                    return stored.containsKey(args[0]) ? stored.get(args[0]) : args[1];
                }
                return null;
            });

    /**
     * Music service that returns null for every call, enough where no song lookup happens.
     */
    private final IMusicResourceService music = (IMusicResourceService) Proxy.newProxyInstance(
            IMusicResourceService.class.getClassLoader(), new Class<?>[]{IMusicResourceService.class},
            (proxy, method, args) -> null);

    @Test
    public void settingsComeBackForTheSameAnchorOnly() {
        // Anchor id 42; the settings are read and written under this anchor.
        MusicResourceProvider firstLive = new MusicResourceProvider(music, config, 42);
        AccompanyStatus status = firstLive.getAccompanyStatus();
        // With nothing stored yet, the loop mode starts at LOOP.
        assertEquals(AccompanyStatus.LoopMode.LOOP, status.loopMode);
        status.loopMode = AccompanyStatus.LoopMode.SINGLE;
        status.musicStatus = AccompanyStatus.MusicStatus.ORIGIN;
        status.accompanyVolume = 60;
        status.isLoopback = true;
        // isPlaying is set but the reload below expects false, so playing state is not among what
        // is kept.
        status.isPlaying = true;
        firstLive.commitAccompanyStatus(status);

        // A new provider for the same anchor reads the values the first one committed into the
        // shared map.
        AccompanyStatus nextLive = new MusicResourceProvider(music, config, 42).getAccompanyStatus();
        assertEquals(AccompanyStatus.LoopMode.SINGLE, nextLive.loopMode);
        assertEquals(AccompanyStatus.MusicStatus.ORIGIN, nextLive.musicStatus);
        assertEquals(60, nextLive.accompanyVolume);
        assertTrue(nextLive.isLoopback);
        assertFalse(nextLive.isPlaying);

        // Anchor 43 finds nothing under its own key and gets the defaults, so the stored settings
        // are keyed by anchor.
        AccompanyStatus otherAnchor = new MusicResourceProvider(music, config, 43).getAccompanyStatus();
        assertEquals(AccompanyStatus.LoopMode.LOOP, otherAnchor.loopMode);
        assertEquals(AccompanyStatus.DEFAULT_VOLUME, otherAnchor.accompanyVolume);
    }

    @Test
    public void songsAddedTogetherToMyListAllComeBack() {
        // the service finds every song it is asked for
        IMusicResourceService lookup = (IMusicResourceService) Proxy.newProxyInstance(
                IMusicResourceService.class.getClassLoader(), new Class<?>[]{IMusicResourceService.class},
                (proxy, method, args) -> {
                    // Answers every call with one item per id in args[0], so every saved song is
                    // found again.
                    List<MusicItem> found = new ArrayList<>();
                    for (Object id : (List<?>) args[0]) {
                        found.add(song((String) id));
                    }
                    return Observable.just(found);
                });
        MusicResourceProvider firstLive = new MusicResourceProvider(lookup, config, 42);
        // initMusicResource runs before items are added, as a provider is used at the start of a
        // live.
        firstLive.initMusicResource();
        List<MusicItem> picked = new ArrayList<>();
        picked.add(song("a"));
        picked.add(song("b"));
        picked.add(song("c"));
        // All three songs go into playlist 2 in a single call, the case where some could be lost
        // if only one were saved.
        firstLive.addItemsToPlaylist(2, picked);

        MusicResourceProvider nextLive = new MusicResourceProvider(lookup, config, 42);
        nextLive.initMusicResource();
        // The next live must get all three back after its own init.
        assertEquals(3, nextLive.getPlaylist(2).size());
    }

    /**
     * Builds a song carrying only its id, the one field the lookup needs.
     */
    private static MusicItem song(String id) {
        MusicItem item = new MusicItem();
        item.songId = id;
        return item;
    }
}
