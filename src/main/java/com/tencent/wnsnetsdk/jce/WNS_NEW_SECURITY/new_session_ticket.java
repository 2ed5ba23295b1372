/*
 * Holds a ticket's int life_time and the three strings iv, add and ticket under JCE tags 0 to 3.
 * writeTo always emits the int but writes only the non-null strings. readFrom treats every tag as
 * optional, so a partial encoding still decodes. wns_response_handshake carries new_session_ticket
 * as a plain string field, not as this struct.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class new_session_ticket extends JceStruct {

    public int life_time;
    public String iv;
    public String add;
    public String ticket;

    /**
     * The defaults use empty strings, so a default instance writes all four tags.
     */
    public new_session_ticket() {
        this.life_time = 0;
        this.iv = "";
        this.add = "";
        this.ticket = "";
    }

    public new_session_ticket(int life_time, String iv, String add, String ticket) {
        this.life_time = life_time;
        this.iv = iv;
        this.add = add;
        this.ticket = ticket;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.life_time, 0);
        String iv = this.iv;
        if (iv != null) {
            jceOutputStream.write(iv, 1);
        }
        String add = this.add;
        if (add != null) {
            jceOutputStream.write(add, 2);
        }
        String ticket = this.ticket;
        if (ticket != null) {
            jceOutputStream.write(ticket, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // life_time passes its current value as the fallback when tag 0 is absent.
        this.life_time = jceInputStream.read(this.life_time, 0, false);
        this.iv = jceInputStream.readString(1, false);
        this.add = jceInputStream.readString(2, false);
        this.ticket = jceInputStream.readString(3, false);
    }
}
