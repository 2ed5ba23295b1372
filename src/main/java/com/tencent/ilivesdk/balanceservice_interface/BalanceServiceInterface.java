/*
 * Contract for fetching the user's coin balance asynchronously: results arrive on
 * QueryTBalanceCallback, either as a QueryTBalanceRsp or as a code and message.
 */
package com.tencent.ilivesdk.balanceservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/** The user's coin balance. */
public interface BalanceServiceInterface extends ServiceBaseInterface {

    interface QueryTBalanceCallback {
        void onGetBalance(QueryTBalanceRsp rsp);

        void onFail(int code, String msg);
    }

    void queryTBalance(QueryTBalanceReq req, QueryTBalanceCallback callback);
}
