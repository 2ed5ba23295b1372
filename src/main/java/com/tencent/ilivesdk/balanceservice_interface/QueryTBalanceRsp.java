/*
 * Holds the balance answer; BalanceService fills mBalance, using 0 when the server sends none.
 */
package com.tencent.ilivesdk.balanceservice_interface;

/** The answer to a balance query. */
public class QueryTBalanceRsp {
    public long mBalance;
}
