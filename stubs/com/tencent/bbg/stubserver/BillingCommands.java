/*
 * Part of the stand-in for the app's server (see StubServer): billing is a plain stand-in. It offers
 * the coin grades of its catalogue, hands out an order id, and a recharge never counts as paid: a user's coins are only
 * what a seed gave them. A gift (Transfer) moves its coins from the sender to the anchor, never more than the sender
 * holds, and is kept (StubState.rewards): a room's reward rank, a receiver's income this month and gift records
 * answer from the gifts kept.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.DayGroup;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftExtInfo;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardGiftsReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardGiftsRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryThisMonthIncomeReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryThisMonthIncomeRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardGift;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardRank;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesReq;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetRechargeOrderReq;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetRechargeOrderRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.RechargeCallBackReq;
import com.tencent.trpcprotocol.bbg.recharge.recharge.RechargeCallBackRsp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BillingCommands {
    /** What a coin is worth in fen, as the seeded coin grades sell them (60 coins for 6 yuan): income is counted in fen. */
    static final long COIN_FEN = 10;

    private BillingCommands() {
    }

    static void register(Commands commands) {
        commands.add(GetGameCoinGradesReq.class, GetGameCoinGradesReq.ADAPTER, (req, state) ->
                Reply.ok(new GetGameCoinGradesRsp.Builder().game_coin_grades(state.coinGrades)
                        .coin_protocol_url(state.coinProtocolUrl).build()));
        commands.add(GetRechargeOrderReq.class, GetRechargeOrderReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            state.lastOrderId = "order-" + state.nextMsgId();
            return Reply.ok(new GetRechargeOrderRsp.Builder().order_id(state.lastOrderId).token("").url_params("").build());
        });
        // Unpaid: the order is never settled.
        commands.add(RechargeCallBackReq.class, RechargeCallBackReq.ADAPTER, (req, state) ->
                req.order_id != null && req.order_id.equals(state.lastOrderId)
                        ? Reply.ok(new RechargeCallBackRsp.Builder().build())
                        : Reply.error(ErrCode.PARAM_ERR.getValue(), "unknown order " + req.order_id));
        // Nothing was ever paid, so the recharge sums stay 0.
        commands.add(GetBalance4AppReq.class, GetBalance4AppReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new GetBalance4AppRsp.Builder().ret(0).msg("").balance(state.account.coins)
                    .cost_sum(state.account.coinsSpent).present_sum(0L).save_amt(0L).save_sum(0L).build());
        });
        // A gift: amt coins from the signed-in sender to the receiving anchor (the receiver's uid), if the sender holds them.
        commands.add(TransferReq.class, TransferReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.User sender = state.account;
            StubState.User anchor = req.receiver != null && req.receiver.matches("\\d+") ? state.user(Long.parseLong(req.receiver)) : null;
            long amt = req.amt == null ? 0 : req.amt;
            String refused = anchor == null ? "no receiver " + req.receiver : anchor == sender ? "a gift to oneself"
                    : amt <= 0 ? "no amount" : amt > sender.coins ? "balance " + sender.coins + " < " + amt : null;
            if (refused != null) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), refused, new TransferRsp.Builder().ret(ErrCode.PARAM_ERR.getValue())
                        .msg(refused).billno(req.billno).srcbalance(sender.coins).build());
            }
            sender.coins -= amt;
            sender.coinsSpent += amt;
            anchor.coins += amt;
            GiftExtInfo ext = req.gift_ext_info != null ? req.gift_ext_info : new GiftExtInfo.Builder().build();
            state.rewards.add(new StubState.Reward(sender.vuid, anchor.vuid, ext.room_id == null ? 0 : ext.room_id,
                    ext.gift_id == null ? 0 : ext.gift_id, ext.gift_num == null ? 1 : ext.gift_num, amt, state.clock.getAsLong()));
            return Reply.ok(new TransferRsp.Builder().ret(0).msg("").billno(req.billno).srcbalance(sender.coins).build());
        });
        // The gifts the account received, newest first: page page_num (0 the first) of page_size, grouped by local day (ms).
        commands.add(QueryRewardGiftsReq.class, QueryRewardGiftsReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            List<StubState.Reward> received = new ArrayList<>();
            for (int i = state.rewards.size() - 1; i >= 0; i--) {
                if (state.rewards.get(i).receiver == state.account.vuid) {
                    received.add(state.rewards.get(i));
                }
            }
            long size = req.page_size == null || req.page_size <= 0 ? received.size() : req.page_size;
            int from = (int) Math.min(received.size(), size * (req.page_num == null ? 0 : Math.max(0, req.page_num)));
            int to = (int) Math.min(received.size(), from + size);
            Map<Long, List<RewardGift>> days = new LinkedHashMap<>();
            for (StubState.Reward reward : received.subList(from, to)) {
                StubState.User sender = state.user(reward.sender);
                String logo = "";
                for (GiftInfoRsp gift : state.gifts) {
                    logo = gift.gift_id != null && gift.gift_id == reward.giftId && gift.small_icon != null ? gift.small_icon : logo;
                }
                days.computeIfAbsent(dayBegin(reward.time), k -> new ArrayList<>()).add(new RewardGift.Builder()
                        .avatar(sender == null ? "" : sender.head).nick_name(sender == null ? "" : sender.nick).gift_logo(logo)
                        .quantity(reward.num).reward_time(reward.time * 1000).build());
            }
            List<DayGroup> groups = new ArrayList<>();
            days.forEach((day, gifts) -> groups.add(new DayGroup.Builder().day_begin(day).reward_gifts(gifts).build()));
            return Reply.ok(new QueryRewardGiftsRsp.Builder().day_groups(groups).has_next(to < received.size()).build());
        });
        // This month's income: what the gifts the account received since the month began (local time) are worth, in fen.
        commands.add(QueryThisMonthIncomeReq.class, QueryThisMonthIncomeReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(dayBegin(state.clock.getAsLong()));
            month.set(Calendar.DAY_OF_MONTH, 1);
            long coins = 0;
            for (StubState.Reward reward : state.rewards) {
                coins += reward.receiver == state.account.vuid && reward.time * 1000 >= month.getTimeInMillis() ? reward.amount : 0;
            }
            return Reply.ok(new QueryThisMonthIncomeRsp.Builder().amount(coins * COIN_FEN).build());
        });
        // The room's senders by the coins they gave there, most first (the earlier one on a tie), the top top_n;
        // the caller's own rank, and how far it lies behind the one above (or, out of the list, its last).
        commands.add(QueryRewardRankListReq.class, QueryRewardRankListReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            if (error != null) {
                return error;
            }
            Map<Long, Long> given = new LinkedHashMap<>();
            for (StubState.Reward reward : state.rewards) {
                if (reward.roomId == req.room_id) {
                    given.merge(reward.sender, reward.amount, Long::sum);
                }
            }
            List<Long> senders = new ArrayList<>(given.keySet());
            senders.sort((a, b) -> Long.compare(given.get(b), given.get(a)));
            int top = req.top_n == null || req.top_n <= 0 ? senders.size() : Math.min(req.top_n, senders.size());
            List<RewardRank> list = new ArrayList<>();
            for (int i = 0; i < top; i++) {
                list.add(rank(state, senders.get(i), i + 1, given.get(senders.get(i))));
            }
            int mine = senders.indexOf(state.account.vuid);
            boolean inRank = mine >= 0 && mine < top;
            long own = given.getOrDefault(state.account.vuid, 0L);
            long ahead = inRank && mine > 0 ? given.get(senders.get(mine - 1)) : !inRank && top > 0 ? given.get(senders.get(top - 1)) : own;
            return Reply.ok(new QueryRewardRankListRsp.Builder().reward_rank_list(list)
                    .self_reward_rank(rank(state, state.account.vuid, inRank ? mine + 1 : 0, own)).is_in_rank(inRank)
                    .rank_gap_point((int) Math.max(0, ahead - own)).build());
        });
    }

    private static RewardRank rank(StubState state, long vuid, int ranking, long points) {
        StubState.User user = state.user(vuid);
        return new RewardRank.Builder().ranking(ranking).uid(vuid).nick_name(user == null ? "" : user.nick)
                .avatar(user == null ? "" : user.head).reward_point((int) points).build();
    }

    /** The local midnight that begins the day of the time (seconds), in ms. */
    private static long dayBegin(long seconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
