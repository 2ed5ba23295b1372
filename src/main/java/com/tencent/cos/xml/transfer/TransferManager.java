/*
 * Creates upload tasks on one CosXmlService and starts them at once, queued on the service's
 * single thread. Listeners go onto the returned task after it has been submitted, so a fast upload
 * can end before they are attached.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

/**
 * Starts transfers on a COS service.
 */
public class TransferManager {

    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Uploads the bytes to the object; the task starts at once and reports to the listeners set
     * on it.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] data) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, data);
        task.start();
        return task;
    }
}
