/*
 * Upload result callback, reusing ICoreHttpResponse's onResponse and ERR_IO unchanged.
 */
package com.tencent.ilive.opensdk.reporterinterface;

public interface ICoreUploadCallback extends ICoreHttpResponse {

}
