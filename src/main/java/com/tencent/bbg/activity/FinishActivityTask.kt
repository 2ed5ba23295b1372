/*
 * A no-argument function object that finishes activity, usable wherever a () -> Unit callback is
 * taken.
 */
package com.tencent.bbg.activity

/**
 * Callback that closes the given MainActivity when invoked.
 */
class FinishActivityTask(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
