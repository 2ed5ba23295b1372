/*
 * Returns a new VBPersonalizeService on every call; nothing is cached here.
 */
package com.tencent.qqlive.modules.vb.personalize.service;

public class VBPersonalizeFactory {
    public static IVBPersonalizeService create() {
        return new VBPersonalizeService();
    }
}
