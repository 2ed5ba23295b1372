/*
 * Loads a native library by name through whichever implementation is supplied.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

/**
 * 加载 so 库
 */
public interface ILibLoader {
    void loadLibrary(String library);
}
