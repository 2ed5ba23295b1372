/*
 * Lifecycle of a transfer: tasks start in WAITING, and COSXMLUploadTask moves them to IN_PROGRESS
 * and then to COMPLETED or FAILED.
 */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED, CANCELED
}
