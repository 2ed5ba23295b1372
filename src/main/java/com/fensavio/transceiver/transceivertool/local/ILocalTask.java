/*
 * Contract for local tasks: checkParam validates a parameter map and exceuteLocalTask starts a
 * task, each returning an integer status code.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;

import java.util.HashMap;

public interface ILocalTask {
    public int exceuteLocalTask(LocalTaskParam requestTaskData, String uuid, VmpCallback customPipeCallback);
    public int checkParam(HashMap<String, String> param);
}
