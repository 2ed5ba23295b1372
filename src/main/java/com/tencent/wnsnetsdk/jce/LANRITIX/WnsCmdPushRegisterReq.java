/*
 * Carries a push registration request as a JCE struct of fifteen tagged fields: two byte arrays,
 * two booleans, three shorts, an int and seven strings. writeTo emits tags 0 through 14 in
 * ascending order, and readFrom reads the same tags in the same order, all marked optional, so any
 * added field needs a new tag in both methods. The two byte-array templates are built once in the
 * static initializer rather than inside readFrom. Unlike the other structs in this package, it
 * defines only encoding and decoding, with no display, equality or clone methods.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdPushRegisterReq extends JceStruct {
    /**
     * Type templates that tell the reader to decode tags 0 and 1 as byte arrays; the static block
     * fills them at class load.
     */
    public static byte[] cache_UID;
    public static byte[] cache_devicetoken;
    public byte[] UID = null;
    public byte[] devicetoken = null;
    /**
     * These defaults also serve as readFrom's fallbacks, since each primitive read passes the
     * current value: a fresh instance keeps onoff and dnd true and onoff_flag 1 when those tags
     * are absent.
     */
    public boolean onoff = true;
    public boolean dnd = true;
    public short dnd_begin = 0;
    public short dnd_end = 0;
    public String sUID = "";
    public int onoff_flag = 1;
    public String Wp8Uri = "";
    public short scene = 0;
    public String push_template = "";
    public String mi_regid = "";
    public String huawei_token = "";
    public String oppo_token = "";
    public String vivo_token = "";

    public WnsCmdPushRegisterReq() {
    }

    /**
     * Arguments are taken in tag order 0 to 14; the three short and seven String parameters share
     * types, so the compiler cannot catch two of them swapped.
     */
    public WnsCmdPushRegisterReq(byte[] uid, byte[] devicetoken, boolean onoff, boolean dnd, short dndBegin, short dndEnd, String sUID, int onoffFlag, String wp8Uri, short scene, String pushTemplate, String miRegid, String huaweiToken, String oppoToken, String vivoToken) {
        this.UID = uid;
        this.devicetoken = devicetoken;
        this.onoff = onoff;
        this.dnd = dnd;
        this.dnd_begin = dndBegin;
        this.dnd_end = dndEnd;
        this.sUID = sUID;
        this.onoff_flag = onoffFlag;
        this.Wp8Uri = wp8Uri;
        this.scene = scene;
        this.push_template = pushTemplate;
        this.mi_regid = miRegid;
        this.huawei_token = huaweiToken;
        this.oppo_token = oppoToken;
        this.vivo_token = vivoToken;
    }

    /**
     * Null byte arrays and strings are skipped, so the reader sees no tag for them; the primitives
     * at tags 2 to 5, 7 and 9 are written on every call.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] uid = this.UID;
        if (uid != null) {
            jceOutputStream.write(uid, 0);
        }
        byte[] token = this.devicetoken;
        if (token != null) {
            jceOutputStream.write(token, 1);
        }
        jceOutputStream.write(this.onoff, 2);
        jceOutputStream.write(this.dnd, 3);
        jceOutputStream.write(this.dnd_begin, 4);
        jceOutputStream.write(this.dnd_end, 5);
        String suid = this.sUID;
        if (suid != null) {
            jceOutputStream.write(suid, 6);
        }
        jceOutputStream.write(this.onoff_flag, 7);
        String wp8Uri = this.Wp8Uri;
        if (wp8Uri != null) {
            jceOutputStream.write(wp8Uri, 8);
        }
        jceOutputStream.write(this.scene, 9);
        String pushTemplate = this.push_template;
        if (pushTemplate != null) {
            jceOutputStream.write(pushTemplate, 10);
        }
        String miRegid = this.mi_regid;
        if (miRegid != null) {
            jceOutputStream.write(miRegid, 11);
        }
        String huaweiToken = this.huawei_token;
        if (huaweiToken != null) {
            jceOutputStream.write(huaweiToken, 12);
        }
        String oppoToken = this.oppo_token;
        if (oppoToken != null) {
            jceOutputStream.write(oppoToken, 13);
        }
        String vivoToken = this.vivo_token;
        if (vivoToken != null) {
            jceOutputStream.write(vivoToken, 14);
        }
    }

    static {
        // Runs once at class load, so both templates already exist when readFrom first runs and it
        // needs no null check.
        byte[] uidCache = new byte[1];
        cache_UID = uidCache;
        uidCache[0] = 0;
        byte[] tokenCache = new byte[1];
        cache_devicetoken = tokenCache;
        tokenCache[0] = 0;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads go in ascending tag order, mirroring writeTo; false marks each tag optional.
        this.UID = jceInputStream.read(cache_UID, 0, false);
        this.devicetoken = jceInputStream.read(cache_devicetoken, 1, false);
        // Passing the current onoff as the default means a stream without tag 2 leaves it true on
        // a fresh instance.
        this.onoff = jceInputStream.read(this.onoff, 2, false);
        this.dnd = jceInputStream.read(this.dnd, 3, false);
        this.dnd_begin = jceInputStream.read(this.dnd_begin, 4, false);
        this.dnd_end = jceInputStream.read(this.dnd_end, 5, false);
        // String reads take no default argument, unlike the primitive reads before them.
        this.sUID = jceInputStream.readString(6, false);
        this.onoff_flag = jceInputStream.read(this.onoff_flag, 7, false);
        this.Wp8Uri = jceInputStream.readString(8, false);
        this.scene = jceInputStream.read(this.scene, 9, false);
        this.push_template = jceInputStream.readString(10, false);
        this.mi_regid = jceInputStream.readString(11, false);
        this.huawei_token = jceInputStream.readString(12, false);
        this.oppo_token = jceInputStream.readString(13, false);
        this.vivo_token = jceInputStream.readString(14, false);
    }
}
