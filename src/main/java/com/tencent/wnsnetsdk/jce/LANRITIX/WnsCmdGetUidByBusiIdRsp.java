/*
 * Response struct for a user-id lookup, decoded field by field from JCE tags 0, 1 and 3 through
 * 10. No tag 2 is written or read, so writeTo and readFrom must keep that gap to stay compatible.
 * Nested WnsCmdLoginRsp and UserInfo values are decoded through static template instances shared
 * by all objects. Primitive fields are always written; strings, the byte array and nested structs
 * are left out when null.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdGetUidByBusiIdRsp extends JceStruct {
    public static byte[] cache_extra;
    /**
     * Templates passed to the JCE reader so it knows which struct type to build for tags 6 and 7.
     */
    public static WnsCmdLoginRsp cache_secret_key = new WnsCmdLoginRsp();
    public static UserInfo cache_stUserInfo = new UserInfo();
    public String accesstoken = "";
    public long accesstoken_expire = 0;
    public long expire_time = 0;
    public byte[] extra = null;
    /**
     * Defaults to -1 rather than 0. Because it is always written, a sender that never sets it
     * transmits -1.
     */
    public int isRegister = -1;
    public String openid = "";
    public String refreshtoken = "";
    public WnsCmdLoginRsp secret_key = null;
    public UserInfo stUserInfo = null;
    public String uid = "";

    public WnsCmdGetUidByBusiIdRsp() {
    }

    public WnsCmdGetUidByBusiIdRsp(int isRegister, String openid, String uid, String refreshtoken, long expire_time, WnsCmdLoginRsp secret_key, UserInfo stUserInfo, byte[] extra, String accesstoken, long accesstoken_expire) {
        this.isRegister = isRegister;
        this.openid = openid;
        this.uid = uid;
        this.refreshtoken = refreshtoken;
        this.expire_time = expire_time;
        this.secret_key = secret_key;
        this.stUserInfo = stUserInfo;
        this.extra = extra;
        this.accesstoken = accesstoken;
        this.accesstoken_expire = accesstoken_expire;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.isRegister, 0);
        String openid = this.openid;
        if (openid != null) {
            _os.write(openid, 1);
        }
        String uid = this.uid;
        if (uid != null) {
            // uid uses tag 3. Tag 2 appears in neither writeTo nor readFrom, so the tag numbers
            // here do not follow field order.
            _os.write(uid, 3);
        }
        String refreshtoken = this.refreshtoken;
        if (refreshtoken != null) {
            _os.write(refreshtoken, 4);
        }
        _os.write(this.expire_time, 5);
        WnsCmdLoginRsp secretKey = this.secret_key;
        if (secretKey != null) {
            _os.write(secretKey, 6);
        }
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            _os.write(userInfo, 7);
        }
        byte[] extra = this.extra;
        if (extra != null) {
            _os.write(extra, 8);
        }
        String accesstoken = this.accesstoken;
        if (accesstoken != null) {
            _os.write(accesstoken, 9);
        }
        _os.write(this.accesstoken_expire, 10);
    }

    static {
        // The one-byte array only tells the decoder that tag 8 holds bytes. It is built once at
        // class load.
        byte[] bytes = new byte[1];
        cache_extra = bytes;
        bytes[0] = 0;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.isRegister = _is.read(this.isRegister, 0, false);
        this.openid = _is.readString(1, false);
        this.uid = _is.readString(3, false);
        this.refreshtoken = _is.readString(4, false);
        this.expire_time = _is.read(this.expire_time, 5, false);
        // Every field is optional on read. A missing primitive keeps its current value, because
        // each call passes that value as the default.
        this.secret_key = (WnsCmdLoginRsp) _is.read(cache_secret_key, 6, false);
        this.stUserInfo = (UserInfo) _is.read(cache_stUserInfo, 7, false);
        this.extra = _is.read(cache_extra, 8, false);
        this.accesstoken = _is.readString(9, false);
        this.accesstoken_expire = _is.read(this.accesstoken_expire, 10, false);
    }
}
