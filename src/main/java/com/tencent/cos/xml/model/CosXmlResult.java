/*
 * Filled from the HTTP response of a 2xx upload; eTag is the raw ETag header, or null when it is
 * absent.
 */
package com.tencent.cos.xml.model;

/**
 * The server's answer to a successful request.
 */
public class CosXmlResult {

    public int httpCode;
    public String httpMessage;
    public String accessUrl;
    public String eTag;
}
