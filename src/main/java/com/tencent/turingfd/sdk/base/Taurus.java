/*
 * A worker thread that puts device identifiers from a provider into a map shared with its caller,
 * then wakes one thread waiting on a shared monitor. The caller supplies the cancel flag, the map
 * and the monitor object, and must wait on that same object for the notify to reach it.
 */
package com.tencent.turingfd.sdk.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class Taurus extends Thread {

    public final ITuringDeviceInfoProvider deviceInfoProvider;
    /**
     * Set by the caller; it is read only once, at the start of run.
     */
    public final AtomicBoolean cancelled;
    public final HashMap infoMap;
    public final Object lock;

    public Taurus(Solar solar, AtomicBoolean isRunning, HashMap voidList, ITuringDeviceInfoProvider deviceInfoProvider, long timeStamp, Object deviceInfoName) {
        super();
        this.cancelled = isRunning;
        this.infoMap = voidList;
        this.deviceInfoProvider = deviceInfoProvider;
        this.lock = deviceInfoName;
    }

    @Override
    public void run() {
        super.run();
        
        // Because this is the only check, setting the flag after collection has begun does not
        // stop it. An early return also skips the notify below.
        if (this.cancelled.get()) {
            return;
        }

        try {
            // "274" (IMEI), "276" (IMSI), "275" (AndroidId), "264" (Model)
            
            String imei = deviceInfoProvider.getImei();
            // A null value is stored as an empty string, so these four keys never map to null.
            infoMap.put("274", imei != null ? imei : "");
            
            String imsi = deviceInfoProvider.getImsi();
            infoMap.put("276", imsi != null ? imsi : "");
            
            String androidId = deviceInfoProvider.getAndroidId();
            infoMap.put("275", androidId != null ? androidId : "");
            
            String deviceModel = deviceInfoProvider.getModel();
            String model = (deviceModel != null) ? deviceModel : "";
            // 如果 Provider 返回的型号为空，则使用 Auriga.getModel() 的型号
            if (!TextUtils.isEmpty(model)) {
                infoMap.put("264", model);
            } else {
                infoMap.put("264", Auriga.getModel());
            }
            
        } catch (Throwable t) {
            // Fail silent
        }
        
        // 通知等待方采集已结束
        synchronized (this.lock) {
            // This sits outside the try block, so a waiter is still woken when a provider call
            // throws. notify wakes just one waiting thread.
            this.lock.notify();
        }
    }
}
