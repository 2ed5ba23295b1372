/*
 * Loads a native library by the name it is given; the implementation decides how.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public interface IVBTransportLibLoader {
    void loadLibrary(String library);
}
