/*
 * Returns a new VBThreadService on every call; callers must keep the instance themselves.
 */
package com.tencent.qqlive.modules.vb.threadservice.service;

public class VBThreadServiceFactory {
    public static IVBThreadService create() {
        return new VBThreadService();
    }
}
