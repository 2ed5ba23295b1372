/*
 * Two outcomes, interrupt or continue, each carrying an untyped value.
 */
package com.tencent.bbg.api

interface IRoomCreateInterceptorCallback {
    fun onInterrupt(t: Any)
    fun onContinue(t: Any)
}
