/*
 * Final callback of a transfer. COSXMLUploadTask calls onSuccess after setting COMPLETED, or
 * onFail after setting FAILED, on the service's executor thread.
 */
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public interface CosXmlResultListener {

    void onSuccess(CosXmlRequest request, CosXmlResult result);

    /**
     * One of the two exceptions is set: client for a local failure, service for an error answer.
     */
    void onFail(CosXmlRequest request, CosXmlClientException clientException,
                CosXmlServiceException serviceException);
}
