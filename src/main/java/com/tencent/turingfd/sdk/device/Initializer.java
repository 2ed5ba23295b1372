/*
 * A two-step contract on an Android Context: initialize with it, then build an InitResult from it.
 */
package com.tencent.turingfd.sdk.device;

import android.content.Context;

public interface Initializer {
    void initialize(Context context);

    InitResult buildResult(Context context);
}
