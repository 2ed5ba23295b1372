/*
 * Supplies the public params that VideoReport attaches to reports. Most values are fixed empty
 * strings. The login-related ones come from IVBWrapperLoginService, resolved from RAFT. loginType
 * 0 is treated as the QQ login and 1 as the Wx login: the open id is returned only by the getter
 * that matches the current type, and getMainLogin names the type. The tid comes from DTInitHelper,
 * and the dynamic-param hooks leave the maps untouched.
 */
package com.tencent.bbg.raft.report

import android.annotation.SuppressLint

import com.tencent.qqlive.module.videoreport.dtreport.api.IDTParamProvider
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT

/**
 * 数据上报框架，业务参数提供类
 */
class SampleDTParamsProvider : IDTParamProvider {

    /**
     * Resolved once, when each instance is constructed.
     */
    private val vbwrapperloginservice: IVBWrapperLoginService =
        RAFT.get<IVBWrapperLoginService>(
            IVBWrapperLoginService::class.java
        )

    @SuppressLint("WrongConstant")
    override fun getStartType(): Int {
        return 0
    }

    override fun getSIMType(): String {
        return ""
    }

    override fun getQQOpenID(): String {
        // Example: with loginType 1 and openId "abc", this returns "" and getWxOpenID returns
        // "abc". A missing account also gives "".
        return if (vbwrapperloginservice.loginType == 0) {
            vbwrapperloginservice.loginAccountInfo?.openId ?: ""
        } else {
            ""
        }
    }

    override fun getQQ(): String {
        return ""
    }

    override fun getWxOpenID(): String {
        return if (vbwrapperloginservice.loginType == 1) {
            vbwrapperloginservice.loginAccountInfo?.openId ?: ""
        } else {
            ""
        }
    }

    override fun getWxUnionID(): String {
        return ""
    }

    override fun getWbOpenID(): String {
        return ""
    }

    override fun getGuid(): String {
        return ""
    }

    override fun getMainLogin(): String {
        // Reads loginType through a fresh RAFT lookup, not through the field.
        val loginType: Int = RAFT.get(IVBWrapperLoginService::class.java).loginType
        var mainLogin: String = ""
        // Any other loginType, e.g. 2, leaves the result as "".
        when (loginType) {
            0 -> mainLogin = "qq"
            1 -> mainLogin = "wx"
        }
        return mainLogin
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getCallFrom(): String {
        return ""
    }

    override fun getAccountID(): String {
        // The numeric videoUserId is sent as its string. A missing account or id gives "".
        return vbwrapperloginservice.loginAccountInfo?.videoUserId?.toString() ?: ""
    }

    override fun getActiveInfo(): String {
        return ""
    }

    override fun getCallScheme(): String {
        return ""
    }

    override fun getOmgbzid(): String {
        return ""
    }

    override fun getAdCode(): String {
        return ""
    }

    override fun getFactoryChannelId(): String {
        return ""
    }

    override fun getModifyChannelId(): String {
        return ""
    }

    override fun getTid(): String {
        // Maps an unset tid to "", so the report never carries null.
        return DTInitHelper.getTid() ?: ""
    }

    /**
     * Adds nothing, so the map is passed on as received.
     */
    override fun setRealtimePublicDynamicParams(dynamicParams: MutableMap<String, Any>?) {

    }

    override fun setNonRealtimePublicDynamicParams(dynamicParams: MutableMap<String, Any>?) {

    }

    override fun setEventDynamicParams(
        eventName: String?,
        dynamicParams: MutableMap<String, Any>?
    ) {

    }
}
