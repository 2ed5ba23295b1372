package com.tencent.ilivesdk.avpreloadservice_interface;

/** One url's preload task. */
public interface AVPreloadTaskInterface {

    /** What a finished preload reports. */
    class TaskReportInfo {
    }

    String getUrl();
}
