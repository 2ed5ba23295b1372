/*
 * Pulls the QQ login proxy code, openid and access token out of a login JSON object.
 */
package com.tencent.yybcloudgame.internal

import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper
import org.json.JSONObject

class QQLoginParser : ICGLoginHelper.ICGLoginInfoParser {
    override fun getAuthProxyCode(jsonObject: JSONObject): String {
        // optString returns an empty string rather than throwing when the key is absent.
        return jsonObject.optString("proxy_code")
    }

    override fun getOpenId(jsonObject: JSONObject): String {
        return jsonObject.optString("openid")
    }

    override fun getToken(jsonObject: JSONObject): String {
        return jsonObject.optString("access_token")
    }
}
