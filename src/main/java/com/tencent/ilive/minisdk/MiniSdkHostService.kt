/*
 * An abstract base that gives the live SDK a host proxy which needs only two methods from a
 * subclass: isUserHostBeacon and parseHostLoginData. The login interface it returns passes login
 * data parsing to parseHostLoginData and ignores every other login call. The report interface is
 * the instance itself, since the class also implements HostReportInterface. All other proxy
 * getters return null, and the lifecycle hooks do nothing.
 */
package com.tencent.ilive.minisdk

import android.content.Context
import android.util.SparseArray

import com.tencent.falco.base.libapi.hostproxy.ClickEventInterface
import com.tencent.falco.base.libapi.hostproxy.HostLoginInterface
import com.tencent.falco.base.libapi.hostproxy.HostReportInterface
import com.tencent.falco.base.libapi.hostproxy.LiveEventInterface
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface
import com.tencent.falco.base.libapi.hostproxy.LoginRequestCallback
import com.tencent.falco.base.libapi.hostproxy.LoginResultCallback

abstract class MiniSdkHostService : LiveProxyInterface, HostReportInterface {
    /**
     * The expression body builds a new anonymous object on each call; the empty callbacks below
     * never invoke the LoginRequestCallback or LoginResultCallback they are given.
     */
    override fun getLoginInterface(): HostLoginInterface = object : HostLoginInterface {
        override fun onParseHostLoginData(data: ByteArray?): android.util.Pair<Int, String?>? {
            return parseHostLoginData(data)
        }

        override fun onGetLoginRequestInfo(callback: LoginRequestCallback?) {}
        override fun onGetRetryLoginRequestInfo(callback: LoginRequestCallback?) {}
        override fun onReLogin() {}
        override fun onLoginInvalid() {}
        override fun onQQConnectLogin(callback: LoginResultCallback?) {}
    }

    /**
     * No click handler, live event handler or biz commit data is supplied; callers receive null.
     */
    override fun getClickEventInterface(): ClickEventInterface? = null

    override fun getLiveEventInterface(): LiveEventInterface? = null

    override fun getReportInterface(): HostReportInterface = this

    override fun getBizCommitData(scene: LiveProxyInterface.BizCommitScene?): SparseArray<String>? = null

    /**
     * The class keeps no state, so there is nothing to set up or release here.
     */
    override fun onCreate(context: Context?) {
    }

    override fun onDestroy() {
    }

    override fun clearEventOutput() {
    }


    /**
     * 实现reporttype的上报
     */
    abstract override fun isUserHostBeacon(): String

    /**
     * 解析透传数据
     */
    abstract fun parseHostLoginData(data: ByteArray?): android.util.Pair<Int, String?>?
}
