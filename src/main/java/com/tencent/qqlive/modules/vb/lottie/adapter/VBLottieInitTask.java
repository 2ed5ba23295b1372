/*
 * Public setup entry that hands a VBLottieConfig to VBLottie and sets sIsCommon to record that
 * this path was used. Both init overloads end in initConfig.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

public class VBLottieInitTask {

    // 公开初始化 表示公版调用
    public static boolean sIsCommon = false;

    /**
     * 初始化入口
     *
     * @param context 上下文
     */
    public static void init(@NonNull Context context) {
        // 默认初始化
        initConfig(new VBLottieConfig(context.getApplicationContext()));
    }

    /**
     * 初始化入口
     *
     * @param config 初始化需要的配置
     */
    public static void init(@NonNull VBLottieConfig config) {
        // The parameter is annotated non-null, but a null is still checked at run time and
        // rejected with a RuntimeException.
        if (config == null) {
            // 配置不能为 null
            throw new RuntimeException("config must not be null");
        }

        initConfig(config);
    }

    // 初始化配置
    private static void initConfig(VBLottieConfig config) {
        sIsCommon = true;
        VBLottie.setConfig(config);
    }
}
