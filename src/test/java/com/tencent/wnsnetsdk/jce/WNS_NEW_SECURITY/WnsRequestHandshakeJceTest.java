/*
 * Round-trips a wns_request_handshake through JceOutputStream and JceInputStream, and a
 * QmfBusiControl plus an int through UniAttribute encode and decode. Each test checks that the
 * values come back as written.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import static org.junit.Assert.assertEquals;

import QMF_PROTOCAL.QmfBusiControl;
import com.qq.jce.wup.UniAttribute;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** JCE runtime: a handshake struct (nested struct and map) and a WUP attribute go out and back. */
public class WnsRequestHandshakeJceTest {
    @Test
    public void structWritesAndReadsBack() {
        Map<String, String> extra = new HashMap<>();
        extra.put("sdk", "1.0");
        // The values differ field to field, so a field read from the wrong tag would show in the
        // asserts.
        wns_request_handshake req = new wns_request_handshake(1, 22, 2, "rnd", 300000,
                new key_share(29, "pub"), 0, "psk", "tag", extra);

        JceOutputStream out = new JceOutputStream();
        // Both streams use the same encoding, so the strings read back as written.
        out.setServerEncoding("utf-8");
        req.writeTo(out);
        JceInputStream in = new JceInputStream(out.toByteArray());
        in.setServerEncoding("utf-8");
        wns_request_handshake back = new wns_request_handshake();
        back.readFrom(in);

        assertEquals(300000, back.cipher_suite);
        assertEquals("rnd", back.random);
        assertEquals(29, back.req_key_share.group);
        assertEquals("pub", back.req_key_share.key_exchange_data);
        // Map equality compares entries, so this checks that the whole nested map survived.
        assertEquals(extra, back.extra);
    }

    @Test
    public void uniAttributeCarriesStructAndInt() {
        UniAttribute ua = new UniAttribute();
        ua.setEncodeName("UTF-8");
        ua.put("busiCompCtl", new QmfBusiControl(2, 1024, 1, true));
        ua.put("reconnect", 1);

        UniAttribute back = new UniAttribute();
        back.setEncodeName("UTF-8");
        // The same encode name is used on both sides; get returns the struct as its own type and
        // the int as an Integer equal to 1.
        back.decode(ua.encode());

        QmfBusiControl ctl = (QmfBusiControl) back.get("busiCompCtl");
        // The constructor's first two arguments come back as compFlag and lenBeforeComp.
        assertEquals(2, ctl.compFlag);
        assertEquals(1024, ctl.lenBeforeComp);
        assertEquals(1, back.get("reconnect"));
    }
}
