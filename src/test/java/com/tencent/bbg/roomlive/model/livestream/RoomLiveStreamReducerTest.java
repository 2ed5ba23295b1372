/*
 * Checks that one RewardRankListAction reduced by RoomLiveStreamReducer fills both reward rank
 * substates. The list state must hold the very same response object. The entrance state must hold
 * only the first three avatars, in rank order.
 */
package com.tencent.bbg.roomlive.model.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.tencent.bbg.roomlive.rewardlist.model.RewardRankListAction;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardRank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 37: the room's reward rank answer reaches the list and the entrance through the room's reducer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomLiveStreamReducerTest {

    @Test
    public void rankAnswerFillsTheListAndTheFirstThreeEntranceAvatars() {
        List<RewardRank> ranks = new ArrayList<>();
        // Five ranks, rankings 1 to 5 with avatars a1 to a5, are more than the entrance shows, so
        // the cut to three is tested.
        for (int i = 1; i <= 5; i++) {
            ranks.add(new RewardRank.Builder().ranking(i).avatar("a" + i).nick_name("n" + i).build());
        }
        QueryRewardRankListRsp rsp = new QueryRewardRankListRsp.Builder().reward_rank_list(ranks).build();

        RoomLiveStreamStates state = new RoomLiveStreamReducer()
                .reduce(new RoomLiveStreamStates(), new RewardRankListAction(rsp));

        // assertSame requires the stored answer to be the same instance, not an equal copy.
        assertSame(rsp, state.getRewardRankState().getRewardRankListState().getRewardRank());
        // Of a1 to a5, only a1, a2 and a3 reach the entrance, in list order.
        assertEquals(Arrays.asList("a1", "a2", "a3"),
                state.getRewardRankState().getRewardRankEntranceState().getAvatars());
    }
}
