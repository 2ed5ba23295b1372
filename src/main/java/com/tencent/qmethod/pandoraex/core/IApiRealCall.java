package com.tencent.qmethod.pandoraex.core;

/**
 * Wraps the original API call so it can run later; T is its result.
 */
public interface IApiRealCall<T> {

    /**
     * 原始调用方法
     * @return 结果
     */
    T call();

}
