/*
 * Shares one ConfigCenter, created on first access of the object; config is reassignable.
 */
package com.tencent.rmonitor.base.config

/**
 * 对配置代理，创建ConfigCenter对象
 */
object ConfigProxy {
    var config = ConfigCenter()
}
