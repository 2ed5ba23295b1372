/*
 * Public-field holder of PSK IV, PSK add and ticket bytes, plus a lifetime.
 */
package com.tencent.wnsnetsdk.security.jce;

public class SessionTicketJCEData {

    public byte[] pskIv;
    public byte[] pskAdd;
    public byte[] pskTicket;
    public int lifeTime;
}
