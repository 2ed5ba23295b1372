/*
 * Error callback that receives the error type and an extra code and returns a Boolean.
 */
package com.tencent.bbg.api.thumbplayer

interface OnErrorListener {

    /**
     * @param what 错误的类型
     */
    fun onError(mp: IBBGPlayer?, what: Int, extra: Int): Boolean
}
