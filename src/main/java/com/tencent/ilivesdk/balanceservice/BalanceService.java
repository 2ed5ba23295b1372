/*
 * Asks the reward server for the user's balance over the channel that the Adapter supplies, and
 * answers through the callback. init must run before queryTBalance, or every query fails at once
 * with -1 "no channel". The reply is decoded as GetBalance4AppRsp. A nonzero ret goes to onFail,
 * and otherwise the balance, or 0 when it is absent, goes to onGetBalance. The service lifecycle
 * methods do nothing.
 */
package com.tencent.ilivesdk.balanceservice;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilivesdk.balanceservice_interface.BalanceServiceInterface;
import com.tencent.ilivesdk.balanceservice_interface.QueryTBalanceReq;
import com.tencent.ilivesdk.balanceservice_interface.QueryTBalanceRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppRsp;

/**
 * The user's coin balance, asked of the reward server (LiveReward/GetBalance4App) through the room's channel,
 * as the gift service sends its gifts.
 */
public class BalanceService implements BalanceServiceInterface {

    /**
     * The tRPC command string the channel sends the request under.
     */
    private static final String CMD_GET_BALANCE = "trpc-bbg-live_reward-LiveReward-GetBalance4App";

    /** Where the service sends its command. */
    public interface Adapter {
        ChannelInterface getChannel();
    }

    /**
     * Null until init runs, and queryTBalance checks it for null before using it.
     */
    private Adapter adapter;

    public void init(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void queryTBalance(QueryTBalanceReq req, final QueryTBalanceCallback callback) {
        // Asks the adapter for the channel on each query, so a channel replaced after init is
        // picked up.
        ChannelInterface channel = adapter == null ? null : adapter.getChannel();
        if (channel == null) {
            if (callback != null) {
                callback.onFail(-1, "no channel");
            }
            return;
        }
        // The GetBalance4AppReq is built with no fields set.
        channel.sendWithTRpc(CMD_GET_BALANCE, new GetBalance4AppReq.Builder().build().encode(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                GetBalance4AppRsp rsp;
                try {
                    rsp = GetBalance4AppRsp.ADAPTER.decode(data);
                } catch (Exception e) {
                    // Decode failures go through the same error path as transport errors, with
                    // code -1 and the timeout flag false.
                    onError(false, -1, "bad balance answer: " + e);
                    return;
                }
                // A missing ret counts as success, just as ret 0 does.
                if (rsp.ret != null && rsp.ret != 0) {
                    onError(false, rsp.ret, rsp.msg);
                    return;
                }
                QueryTBalanceRsp answer = new QueryTBalanceRsp();
                // A reply without a balance reports 0 rather than failing.
                answer.mBalance = rsp.balance == null ? 0 : rsp.balance;
                if (callback != null) {
                    callback.onGetBalance(answer);
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                // The timeout flag is dropped, so callers see only the code and message.
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}
