/*
 * Callback with a single required onPrepared method; hideView and destroy default to empty bodies.
 */
package com.tencent.bbg.minilive.debug.anchor

interface OnLivePreparedListener {
    fun onPrepared()
    fun hideView(){}
    fun destroy(){}
}
