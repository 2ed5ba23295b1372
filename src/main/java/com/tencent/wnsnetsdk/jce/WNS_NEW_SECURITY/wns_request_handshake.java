/*
 * Models a handshake request in JCE tags 0 to 9: version, content_type, handshake_type, a random
 * string, cipher_suite, an embedded key_share, early_data_size, pre_share_key, encrypt_tag and a
 * string map extra. writeTo always emits the ints and skips null references, while readFrom
 * requires only tags 0 and 1. The nested key_share and the map are decoded against the static
 * prototypes cache_req_key_share and cache_extra. The map prototype is seeded in the static block.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class wns_request_handshake extends JceStruct {

    public int version;
    public int content_type;
    public int handshake_type;
    public String random;
    public int cipher_suite;
    public key_share req_key_share;
    public int early_data_size;
    public String pre_share_key;
    public String encrypt_tag;
    public Map<String, String> extra;
    /**
     * Prototype instances shared by all requests. The stream uses them as type templates when
     * decoding tags 5 and 9.
     */
    public static key_share cache_req_key_share = new key_share();
    public static Map<String, String> cache_extra = new HashMap<String, String>();

    public wns_request_handshake() {
        this.version = 0;
        this.content_type = 0;
        this.handshake_type = 0;
        this.random = "";
        this.cipher_suite = 0;
        // req_key_share and extra default to null, so a default request omits tags 5 and 9. The
        // three strings default to empty and are still written.
        this.req_key_share = null;
        this.early_data_size = 0;
        this.pre_share_key = "";
        this.encrypt_tag = "";
        this.extra = null;
    }

    public wns_request_handshake(int version, int content_type, int handshake_type, String random, int cipher_suite,
            key_share req_key_share, int early_data_size, String pre_share_key, String encrypt_tag,
            Map<String, String> extra) {
        this.version = version;
        this.content_type = content_type;
        this.handshake_type = handshake_type;
        this.random = random;
        this.cipher_suite = cipher_suite;
        this.req_key_share = req_key_share;
        this.early_data_size = early_data_size;
        this.pre_share_key = pre_share_key;
        this.encrypt_tag = encrypt_tag;
        this.extra = extra;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The tag numbers must stay aligned with readFrom: version 0, content_type 1,
        // handshake_type 2, random 3, cipher_suite 4, req_key_share 5, early_data_size 6,
        // pre_share_key 7, encrypt_tag 8, extra 9.
        jceOutputStream.write(this.version, 0);
        jceOutputStream.write(this.content_type, 1);
        jceOutputStream.write(this.handshake_type, 2);
        String random = this.random;
        if (random != null) {
            jceOutputStream.write(random, 3);
        }
        jceOutputStream.write(this.cipher_suite, 4);
        key_share req_key_share = this.req_key_share;
        if (req_key_share != null) {
            jceOutputStream.write(req_key_share, 5);
        }
        jceOutputStream.write(this.early_data_size, 6);
        String pre_share_key = this.pre_share_key;
        if (pre_share_key != null) {
            jceOutputStream.write(pre_share_key, 7);
        }
        String encrypt_tag = this.encrypt_tag;
        if (encrypt_tag != null) {
            jceOutputStream.write(encrypt_tag, 8);
        }
        Map<String, String> extra = this.extra;
        if (extra != null) {
            jceOutputStream.write(extra, 9);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // version and content_type are required, so a stream lacking either raises a decode error.
        // The remaining ints fall back to their current values.
        this.version = jceInputStream.read(this.version, 0, true);
        this.content_type = jceInputStream.read(this.content_type, 1, true);
        this.handshake_type = jceInputStream.read(this.handshake_type, 2, false);
        this.random = jceInputStream.readString(3, false);
        this.cipher_suite = jceInputStream.read(this.cipher_suite, 4, false);
        // The cast holds because the prototype passed in is a key_share, so the stream decodes
        // that type for tag 5.
        this.req_key_share = (key_share) jceInputStream.read(cache_req_key_share, 5, false);
        this.early_data_size = jceInputStream.read(this.early_data_size, 6, false);
        this.pre_share_key = jceInputStream.readString(7, false);
        this.encrypt_tag = jceInputStream.readString(8, false);
        // Decoded against the seeded prototype, so the map comes back with String keys and values.
        this.extra = (Map) jceInputStream.read(cache_extra, 9, false);
    }

    static {
        // One placeholder String pair gives cache_extra its element types before any decode.
        cache_extra.put("", "");
    }
}
