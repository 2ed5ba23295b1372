package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Key-value reads the JCE module needs (the login info map).
 */
public interface IVBJCEKV {
    <T> T getObjSync(String key, Class<T> type);
}
