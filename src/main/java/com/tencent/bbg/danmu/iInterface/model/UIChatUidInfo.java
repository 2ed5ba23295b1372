/*
 * Identifies a chat user by numeric uid, business id string and client type. The shorter
 * constructors chain to the three-argument one, filling any value not given with INVALID_VALUE.
 */
package com.tencent.bbg.danmu.iInterface.model;

/**
 * @Description: 聊天Id信息定义
 */
public class UIChatUidInfo {

    public static final int INVALID_VALUE = -1;
    //oid
    public long uid;

    // 业务平台ID
    public String businessUid;

    // 客户端端口类型（PC、移动端），内部使用（默认value = -1，表示初始值）
    public int initialClientType;

    /**
     * No constructor sets this flag, so it stays false until assigned.
     */
    public boolean isAdmin;

    public UIChatUidInfo(String bdid) {
        this(INVALID_VALUE, bdid);
    }

    public UIChatUidInfo(long uid, String bdid) {
        this(uid, bdid, INVALID_VALUE);
    }

    public UIChatUidInfo(long uid, String bdid, int clientType) {
        this.uid = uid;
        this.businessUid = bdid;
        this.initialClientType = clientType;
    }
}
