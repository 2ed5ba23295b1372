/*
 * Gives every callback method an empty body, so a subclass overrides only the events it needs.
 */
package com.tencent.bbg.module.scheme.intercept

import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel

abstract class AbsSchemeCallback : ISchemeCallback {
    override fun onContinue(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {

    }

    override fun onError(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {

    }

    override fun onComplete(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {

    }
}
