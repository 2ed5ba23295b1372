/*
 * One lookup per converter; VBJCECmdConverter asks a list of these in order and takes the first
 * non-empty name.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Names the response struct class for a request struct class; null or empty when it does not know the request.
 */
public interface IVBJCECmdConverter {
    String getResponseClassName(String requestClassName);
}
