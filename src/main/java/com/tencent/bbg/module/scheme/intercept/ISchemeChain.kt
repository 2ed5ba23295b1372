/*
 * Lets an interceptor read the shared context and pass the scheme on to whatever follows it via
 * next.
 */
package com.tencent.bbg.module.scheme.intercept

import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult

interface ISchemeChain {
    val schemeContext: SchemeContext
    fun next(schemeInfo: SchemeInfoModel, schemeCallback: ISchemeCallback?): SchemeResult
}
