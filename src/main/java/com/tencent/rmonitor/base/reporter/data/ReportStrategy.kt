/*
 * Network condition a report waits for; callbacks send the enum's ordinal, so the order of its
 * constants matters.
 */
package com.tencent.rmonitor.base.reporter.data

/**
 * When a report may be sent.
 */
class ReportStrategy {

    enum class UploadStrategy {
        UPLOAD_ANY, UPLOAD_WIFI, UPLOAD_NEXT_LAUNCH
    }

    var uploadStrategy: UploadStrategy = UploadStrategy.UPLOAD_WIFI
}
