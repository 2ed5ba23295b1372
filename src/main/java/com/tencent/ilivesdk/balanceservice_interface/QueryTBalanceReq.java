package com.tencent.ilivesdk.balanceservice_interface;

/** A balance query (of the logged-in user). */
public class QueryTBalanceReq {
}
