package com.tencent.qqlive.modules.vb.lottie.export;

/**
 * 适配不同的数据类型的抽象作用
 */
public interface IVBLottieComposition {
}
