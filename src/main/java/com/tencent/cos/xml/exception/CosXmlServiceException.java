/*
 * Carries the HTTP status of a non-2xx answer together with the response message. COSXMLUploadTask
 * hands it to onFail rather than throwing it.
 */
package com.tencent.cos.xml.exception;

/**
 * The COS server answered the request with an error status.
 */
public class CosXmlServiceException extends Exception {

    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "CosXmlServiceException{statusCode=" + statusCode + ", message=" + getMessage() + "}";
    }
}
