/*
 * Carried by both LoginRequest and LoginInfo to say which kind of account a login used.
 */
package com.tencent.falco.base.libapi.login;

/**
 * The account kind a live SDK login is made with.
 */
public enum LoginType {
    WX,
    QQ,
    GUEST
}
