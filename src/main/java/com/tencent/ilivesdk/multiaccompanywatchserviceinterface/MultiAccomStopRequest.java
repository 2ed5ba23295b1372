/*
 * Identifiers needed to stop an accompanied watch.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

public class MultiAccomStopRequest {
    public String accompanyId;
    public String videoUrl;
    public String videoId;
    public String programId;

    @Override
    public String toString() {
        // videoUrl is left out, so logs show only the three ids.
        return "MultiAccomStopRequest{" +
                "accompanyId='" + accompanyId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", programId='" + programId + '\'' +
                '}';
    }
}
