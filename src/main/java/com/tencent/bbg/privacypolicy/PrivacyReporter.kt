/*
 * An IReporter that discards every report it is given.
 */
package com.tencent.bbg.privacypolicy

import com.tencent.qmethod.protection.api.IReporter

class PrivacyReporter : IReporter {
    override fun report(event: String?, code: Int, exception: Throwable?, extra: Map<String, String>?) {
    }
}
