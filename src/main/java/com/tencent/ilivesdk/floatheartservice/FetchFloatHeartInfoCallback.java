/*
 * Receives the supported float hearts of a fetch as a list of integers.
 */
package com.tencent.ilivesdk.floatheartservice;

import java.util.ArrayList;

public interface FetchFloatHeartInfoCallback {
    void onFloatHeartInfoFetched(ArrayList<Integer> supportFloatHeart);
}
