/*
 * Generic over the request struct R and the response struct T: packageRequest packs an R request
 * under a task id, and unpackageResponse parses raw bytes into a result typed by T.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;

/**
 * jce请求的封包与回包的解包
 */
public interface IVBJCEPackage<R extends JceStruct, T extends JceStruct> {
    VBJCEPackageStructResult packageRequest(int taskId, VBJCERequest<R> request);

    VBJCEUnPackageStructResult<T> unpackageResponse(byte[] responseBytes);
}
