/*
 * Runs one scheme through an ordered list of interceptors. Each call to next on the outer chain
 * makes a fresh RealChain whose cursor starts at the first provider. Each interceptor receives
 * that RealChain and either calls next on it to pass the scheme on, or returns its own result to
 * stop. When the list runs out, the callback gets onContinue and a SchemeResult built with false
 * is returned.
 */
package com.tencent.bbg.module.scheme.dispatcher

import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeChain

class DefaultSchemeChain(
    override val schemeContext: SchemeContext,
    private val interceptors: List<InterceptorProvider>
) : ISchemeChain {

    companion object {
        private const val INDEX_START = 0
    }


    override fun next(schemeInfo: SchemeInfoModel, schemeCallback: ISchemeCallback?): SchemeResult {
        return RealChain().next(schemeInfo, schemeCallback)
    }

    inner class RealChain : ISchemeChain {

        private var index = INDEX_START
        override val schemeContext: SchemeContext = this@DefaultSchemeChain.schemeContext

        override fun next(schemeInfo: SchemeInfoModel, schemeCallback: ISchemeCallback?): SchemeResult {
            val interceptorProvider = interceptors.getOrNull(index)
            // The cursor moves before process runs, so a next call from inside the interceptor
            // reaches the following provider instead of repeating this one.
            index++
            return if (interceptorProvider == null) {
                schemeCallback?.onContinue(schemeContext, schemeInfo)
                SchemeResult(false)
            } else {
                interceptorProvider.interceptorInstance.process(this, schemeInfo, schemeCallback)
            }
        }
    }
}
