/*
 * Adds chaining helpers to PBResult so a caller can handle success and failure in one expression,
 * such as result.doOnSuccess { }.doOnFailure { }.
 */
package com.tencent.bbg.viewmodel

import com.tencent.bbg.base.framework.model.PBResult

/**
 * Runs block with the data of a success; returns the result for chaining.
 */
internal fun <T> PBResult<T>.doOnSuccess(block: (T?) -> Unit): PBResult<T> {
    ifSuccess(block)
    return this
}

/**
 * Runs block with the error of a failure; returns the result for chaining.
 */
internal fun <T> PBResult<T>.doOnFailure(block: (PBResult.Error) -> Unit): PBResult<T> {
    // Failure is recognised by the PBResult.Error subtype, and block receives the result itself.
    if (this is PBResult.Error) {
        block(this)
    }
    return this
}

/**
 * The data of a success, or null for a failure.
 */
internal fun <T> PBResult<T>.getOrNull(): T? = if (isSuccess()) asSuccess().data else null
