/*
 * Receives the outcome of a dispatch; in the dispatcher classes here only onContinue is called, by
 * the chain once no interceptor remains.
 */
package com.tencent.bbg.module.scheme.intercept

import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel

interface ISchemeCallback {
    fun onContinue(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel)
    fun onError(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel)
    fun onComplete(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel)
}
