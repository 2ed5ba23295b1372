/*
 * Describes one application data record under JCE tags 0 to 4: content_type, data_size,
 * cipher_level, an encrypt_tag string and an optional string map extra. Only content_type is
 * required on decode. The map is decoded against the static cache_extra prototype, whose single
 * entry is added in the static initializer when the class loads, before any readFrom call.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class wns_application_data extends JceStruct {

    public int content_type;
    public int data_size;
    public int cipher_level;
    public String encrypt_tag;
    public Map<String, String> extra;
    /**
     * Prototype map shared by every instance. The stream takes the key and value types for tag 4
     * from its entry, so it holds one String pair.
     */
    public static Map<String, String> cache_extra = new HashMap<String, String>();

    public wns_application_data() {
        this.content_type = 0;
        this.data_size = 0;
        this.cipher_level = 0;
        this.encrypt_tag = "";
        // extra starts null, so writeTo omits tag 4 for a default instance.
        this.extra = null;
    }

    public wns_application_data(int content_type, int data_size, int cipher_level, String encrypt_tag,
            Map<String, String> extra) {
        this.content_type = content_type;
        this.data_size = data_size;
        this.cipher_level = cipher_level;
        this.encrypt_tag = encrypt_tag;
        this.extra = extra;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.content_type, 0);
        jceOutputStream.write(this.data_size, 1);
        jceOutputStream.write(this.cipher_level, 2);
        String encrypt_tag = this.encrypt_tag;
        if (encrypt_tag != null) {
            jceOutputStream.write(encrypt_tag, 3);
        }
        Map<String, String> extra = this.extra;
        if (extra != null) {
            jceOutputStream.write(extra, 4);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Only tag 0 is required, so a missing content_type raises a decode error. The other ints
        // fall back to their current values.
        this.content_type = jceInputStream.read(this.content_type, 0, true);
        this.data_size = jceInputStream.read(this.data_size, 1, false);
        this.cipher_level = jceInputStream.read(this.cipher_level, 2, false);
        this.encrypt_tag = jceInputStream.readString(3, false);
        this.extra = (Map) jceInputStream.read(cache_extra, 4, false);
    }

    static {
        // One placeholder pair gives the prototype its String key and value types.
        cache_extra.put("", "");
    }
}
