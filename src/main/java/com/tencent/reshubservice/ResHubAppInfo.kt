/*
 * Plain holder for app identity and environment; env starts as ENV_ONLINE and the other fields as
 * empty strings.
 */
package com.tencent.reshubservice

class ResHubAppInfo {

    var appId: String = ""

    var appKey: String = ""

    var env: String = ENV_ONLINE

    var deviceId: String = ""

    /**
     * 默认参数
     */
    companion object {
        const val ENV_ONLINE = "online"
        const val ENV_TEST = "test"
    }
}
