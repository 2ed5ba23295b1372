/*
 * Stand-in for the QQ camera kit, not served by any registry. The kit ships lists of device
 * models that need a camera workaround; the stand-in holds empty lists, which may be filled.
 */
package com.tencent.qqcamerakit.capture.camerastrategy;

import android.os.Build;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraCompatible {
    private static final Map<String, List<String>> PRODUCTS = new HashMap<>();

    public static void setProducts(String key, List<String> models) {
        PRODUCTS.put(key, models);
    }

    /**
     * Whether this device's model is on the list named by key.
     */
    public static boolean isFoundProduct2(String key) {
        List<String> models = PRODUCTS.containsKey(key) ? PRODUCTS.get(key) : Collections.<String>emptyList();
        return models.contains(Build.MODEL);
    }
}
