/*
 * True when the device lists any supported 64-bit ABI; a null or empty list gives false.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.os.Build;

public class SystemUtil {
    /** 当前进程是否运行在 64 位 ABI 上 */
    public static boolean is64bitCPU() {
        return Build.SUPPORTED_64_BIT_ABIS != null && Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
