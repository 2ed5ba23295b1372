/*
 * Part of the stand-in for the app's server (see StubServer): billing is a plain stand-in. It offers
 * the coin grades of its catalogue, hands out an order id, and a recharge never counts as paid; so no gift is ever sent,
 * and gift lists, reward ranks and income stay empty.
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
        // Nothing was ever paid, so the balance and every sum stay 0.
        commands.add(GetBalance4AppReq.class, GetBalance4AppReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new GetBalance4AppRsp.Builder().ret(0).msg("").balance(0L)
                    .cost_sum(0L).present_sum(0L).save_amt(0L).save_sum(0L).build());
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
