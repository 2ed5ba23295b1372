/*
 * Callbacks that report a delay list, a rate result, bandwidth text and combined results, each
 * returning an int.
 */
package com.fensavio.transceiver.transceivertool.local;

import java.util.ArrayList;

public interface NetworkInfoCallback {
    int notifyDelayInfo(ArrayList<NetworkInfo> info);

    int notifyRateInfo(NetworkInfo infos);

    int notifyBandwidth(String infos);

    //(网络质量检测接口)检测结果信息，供业务层调用
    int notifyDelayAndRateInfo(String infos);
}
