/*
 * Exposes the preprocessing GL context as an untyped Object needing casting.
 */
package com.tencent.rtcengine.api.videoprocess;

/**
 * 预处理过程中使用的GLContext
 *
 * @note 其内部实现需要根据预处理SDK的类型进行特定的类型转换
 */
public interface IEGLContextWrapper {
    Object getContext();
}
