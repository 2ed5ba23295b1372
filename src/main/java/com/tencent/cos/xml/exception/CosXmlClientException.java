/*
 * Exception for a failure with no server answer, carrying a numeric code; COSXMLUploadTask wraps
 * IO and runtime errors in it with code -1.
 */
package com.tencent.cos.xml.exception;

/**
 * A transfer that failed on this side: no network, unreadable data, refused credentials.
 */
public class CosXmlClientException extends Exception {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
