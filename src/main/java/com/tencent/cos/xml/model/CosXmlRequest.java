/*
 * Identifies the target object. COSXMLUploadTask's constructor fills in requestURL, which also
 * serves as the access URL of a successful result.
 */
package com.tencent.cos.xml.model;

/**
 * One request to a bucket: the object it writes and the URL it goes to.
 */
public class CosXmlRequest {

    public final String bucket;
    public final String cosPath;
    public String requestURL;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
