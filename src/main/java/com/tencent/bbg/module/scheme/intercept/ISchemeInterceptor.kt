/*
 * One step of scheme handling: getPriority fixes its place in the dispatcher's ascending order,
 * and process either calls the chain's next or returns its own result.
 */
package com.tencent.bbg.module.scheme.intercept

import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult

interface ISchemeInterceptor {
    fun getPriority(): Int
    fun process(
        schemeChain: ISchemeChain,
        schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ): SchemeResult
}
