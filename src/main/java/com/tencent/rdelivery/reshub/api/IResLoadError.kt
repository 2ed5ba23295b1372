/*
 * Carries a load result as a code, a message and an optional exception.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 资源加载的结果码、信息与异常；code 为 0 表示成功
 */
interface IResLoadError {
    fun code(): Int

    fun message(): String

    fun exception(): Throwable?
}
