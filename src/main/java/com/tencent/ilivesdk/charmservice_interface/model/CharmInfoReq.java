/*
 * Request parameters for charm info: a uin and an int fromType, printable through toString.
 */
package com.tencent.ilivesdk.charmservice_interface.model;

public class CharmInfoReq {

    public long uin;
    public int fromType;

    @Override
    public String toString()
    {
        return "uin:" + uin + " fromType:" + fromType;
    }
}
