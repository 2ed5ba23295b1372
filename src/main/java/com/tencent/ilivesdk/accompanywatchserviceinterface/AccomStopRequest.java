/*
 * Request for stopAccompanyWatch that names the task id, room and uid.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public class AccomStopRequest {

    public String taskId;
    public long roomId;
    public long uid;

}
