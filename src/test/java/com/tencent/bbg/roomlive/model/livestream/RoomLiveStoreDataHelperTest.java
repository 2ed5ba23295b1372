/*
 * Checks which game mode RoomLiveStoreDataHelper picks for the pickers. A helper builds room
 * states through RoomLiveStreamReducer from one update action, with game modes 1 and 2 (2 marked
 * default) and a room mode chosen per call. The test asserts that a mode the game has wins, and
 * that an unknown mode falls back to the default.
 */
package com.tencent.bbg.roomlive.model.livestream;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo;
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 35: the game pickers start from the mode the room plays, else from the game's default mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomLiveStoreDataHelperTest {

    /**
     * Reducing an update action builds the state the same way the app builds it, rather than
     * filling fields by hand.
     */
    private static RoomLiveStreamStates roomPlaying(Integer roomMode) {
        Map<Integer, GameModeInfo> modes = new LinkedHashMap<>();
        modes.put(1, new GameModeInfo.Builder().mode(1).name("newbie").build());
        // Only mode 2 is marked default, so any fallback must give 2, never 1.
        modes.put(2, new GameModeInfo.Builder().mode(2).name("battle").is_default(true).build());
        RoomAllInfo allInfo = new RoomAllInfo.Builder()
                .game_info(new GameInfo.Builder().gameid("g").game_modes(modes).build())
                .room(new RoomInfo.Builder().game_info(new RoomGame.Builder().game_mode(roomMode).build()).build())
                .build();
        // The ids given to the action are placeholders; only allInfo matters to getGameMode.
        return new RoomLiveStreamReducer().reduce(new RoomLiveStreamStates(),
                new RoomLiveStreamUpdateAction(0, "", allInfo));
    }

    @Test
    public void theRoomsOwnModeWinsThenTheDefaultMode() {
        // Room mode 1 is among the game's modes, so it is returned as is.
        assertEquals(1, RoomLiveStoreDataHelper.INSTANCE.getGameMode(roomPlaying(1)));
        // Room mode 7 is not among the game's modes, so the default mode 2 is returned instead.
        assertEquals(2, RoomLiveStoreDataHelper.INSTANCE.getGameMode(roomPlaying(7)));
    }
}
