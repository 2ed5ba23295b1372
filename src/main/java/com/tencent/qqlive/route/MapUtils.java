/*
 * Static helper that drops null keys and null values from a map.
 */
package com.tencent.qqlive.route;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {

    /**
     * A copy of the map without the entries whose key or value is null; null for a null map.
     */
    public static <K, V> Map<K, V> filterNullInMap(Map<K, V> map) {
        if (map == null) {
            return null;
        }
        // Always a new HashMap, so the input map is left untouched and its iteration order is not
        // kept.
        Map<K, V> result = new HashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
