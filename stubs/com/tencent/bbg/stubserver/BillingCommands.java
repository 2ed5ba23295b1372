/*
 * Part of the stand-in for the app's server (see StubServer): billing is a plain stand-in. It offers
 * the coin grades of its catalogue, hands out an order id, and a recharge never counts as paid: a user's coins are only
 * what a seed gave them. A gift (Transfer) moves its coins from the sender to the anchor, never more than the sender
 * holds. Gift lists, reward ranks and income stay empty.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardGiftsReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardGiftsRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryThisMonthIncomeReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryThisMonthIncomeRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesReq;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetRechargeOrderReq;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetRechargeOrderRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.RechargeCallBackReq;
import com.tencent.trpcprotocol.bbg.recharge.recharge.RechargeCallBackRsp;

final class BillingCommands {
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
            return Reply.ok(new TransferRsp.Builder().ret(0).msg("").billno(req.billno).srcbalance(sender.coins).build());
        });
        commands.add(QueryRewardGiftsReq.class, QueryRewardGiftsReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new QueryRewardGiftsRsp.Builder().has_next(false).build());
        });
        commands.add(QueryThisMonthIncomeReq.class, QueryThisMonthIncomeReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new QueryThisMonthIncomeRsp.Builder().amount(0L).build());
        });
        commands.add(QueryRewardRankListReq.class, QueryRewardRankListReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            return error != null ? error : Reply.ok(new QueryRewardRankListRsp.Builder().is_in_rank(false).build());
        });
    }
}
