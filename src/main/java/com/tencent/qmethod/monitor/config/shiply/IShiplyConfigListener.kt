/*
 * Declares a callback that receives a configuration value together with its key.
 */
package com.tencent.qmethod.monitor.config.shiply

interface IShiplyConfigListener {

    fun onConfigReady(key: String, value: Any)
}
