/*
 * Holds one room user as plain public fields: ids, name and pictures, client types, score, version
 * and enter time, with businessData as raw bytes.
 */
package com.tencent.ilivesdk.roomaudienceservice_interface;

public class UserServer {
    public long score;
    public long uin;
    public String faceUrl;
    public long version;
    public long tinyId;
    public int clientType;
    public String nickName;
    public String logoFullUrl;
    public int initialClientType;
    public String businessUid;
    public long enterTime;
    public byte[] businessData;
}
