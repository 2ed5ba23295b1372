/*
 * Models a handshake response in JCE tags 0 to 10. The fields are content_type, handshake_type,
 * res_code, random, cipher_suite, an embedded key_share, an Integer-keyed encrypt_tag map, the
 * three strings certificate_verify, new_session_ticket and finished, and a string map extra. The
 * first three ints are required on decode, and every other tag is optional. Decoding the nested
 * struct and both maps relies on the three static prototypes, with the maps seeded in the static
 * block. new_session_ticket and finished are plain strings here, not the structs of the same names
 * in this package.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class wns_response_handshake extends JceStruct {

    public int content_type;
    public int handshake_type;
    public int res_code;
    public String random;
    public int cipher_suite;
    public key_share res_key_share;
    /**
     * Maps Integer to String, unlike the String-typed encrypt_tag in the request and
     * application-data structs.
     */
    public Map<Integer, String> encrypt_tag;
    public String certificate_verify;
    public String new_session_ticket;
    public String finished;
    public Map<String, String> extra;
    /**
     * Shared prototypes that tell the stream which types to decode for tags 5, 6 and 10.
     */
    public static key_share cache_res_key_share = new key_share();
    public static Map<Integer, String> cache_encrypt_tag = new HashMap<Integer, String>();
    public static Map<String, String> cache_extra = new HashMap<String, String>();

    public wns_response_handshake() {
        this.content_type = 0;
        this.handshake_type = 0;
        this.res_code = 0;
        this.random = "";
        this.cipher_suite = 0;
        // res_key_share, encrypt_tag and extra default to null, so a default response omits tags
        // 5, 6 and 10.
        this.res_key_share = null;
        this.encrypt_tag = null;
        this.certificate_verify = "";
        this.new_session_ticket = "";
        this.finished = "";
        this.extra = null;
    }

    public wns_response_handshake(int content_type, int handshake_type, int res_code, String random, int cipher_suite,
            key_share res_key_share, Map<Integer, String> encrypt_tag, String certificate_verify,
            String new_session_ticket, String finished, Map<String, String> extra) {
        this.content_type = content_type;
        this.handshake_type = handshake_type;
        this.res_code = res_code;
        this.random = random;
        this.cipher_suite = cipher_suite;
        this.res_key_share = res_key_share;
        this.encrypt_tag = encrypt_tag;
        this.certificate_verify = certificate_verify;
        this.new_session_ticket = new_session_ticket;
        this.finished = finished;
        this.extra = extra;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The tag numbers must match readFrom: content_type 0, handshake_type 1, res_code 2,
        // random 3, cipher_suite 4, res_key_share 5, encrypt_tag 6, certificate_verify 7,
        // new_session_ticket 8, finished 9, extra 10.
        jceOutputStream.write(this.content_type, 0);
        jceOutputStream.write(this.handshake_type, 1);
        jceOutputStream.write(this.res_code, 2);
        String random = this.random;
        if (random != null) {
            jceOutputStream.write(random, 3);
        }
        jceOutputStream.write(this.cipher_suite, 4);
        key_share res_key_share = this.res_key_share;
        if (res_key_share != null) {
            jceOutputStream.write(res_key_share, 5);
        }
        Map<Integer, String> encrypt_tag = this.encrypt_tag;
        if (encrypt_tag != null) {
            jceOutputStream.write(encrypt_tag, 6);
        }
        String certificate_verify = this.certificate_verify;
        if (certificate_verify != null) {
            jceOutputStream.write(certificate_verify, 7);
        }
        String new_session_ticket = this.new_session_ticket;
        if (new_session_ticket != null) {
            jceOutputStream.write(new_session_ticket, 8);
        }
        String finished = this.finished;
        if (finished != null) {
            jceOutputStream.write(finished, 9);
        }
        Map<String, String> extra = this.extra;
        if (extra != null) {
            jceOutputStream.write(extra, 10);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 2 are required, so a response without content_type, handshake_type or res_code
        // raises a decode error.
        this.content_type = jceInputStream.read(this.content_type, 0, true);
        this.handshake_type = jceInputStream.read(this.handshake_type, 1, true);
        this.res_code = jceInputStream.read(this.res_code, 2, true);
        this.random = jceInputStream.readString(3, false);
        this.cipher_suite = jceInputStream.read(this.cipher_suite, 4, false);
        this.res_key_share = (key_share) jceInputStream.read(cache_res_key_share, 5, false);
        // Decoded against cache_encrypt_tag, so the keys come back as Integer and the values as
        // String.
        this.encrypt_tag = (Map) jceInputStream.read(cache_encrypt_tag, 6, false);
        this.certificate_verify = jceInputStream.readString(7, false);
        this.new_session_ticket = jceInputStream.readString(8, false);
        this.finished = jceInputStream.readString(9, false);
        this.extra = (Map) jceInputStream.read(cache_extra, 10, false);
    }

    static {
        // An Integer key 0 with an empty value gives the encrypt_tag prototype its types, and the
        // String pair does the same for extra.
        cache_encrypt_tag.put(0, "");
        cache_extra.put("", "");
    }
}
