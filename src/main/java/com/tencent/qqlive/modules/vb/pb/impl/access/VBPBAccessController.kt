/*
 * Keeps a control tag and host-rewrite rules received in response trans info, stores both in
 * VBPBKV under keys suffixed with the app id, and reloads them when constructed. The current tag
 * is added to every outgoing request. A response carrying a different tag can replace the rules
 * with the "dispatch" object of its control JSON. scheduleDomain then walks the rules, kept sorted
 * by seq_num, to pick a replacement host.
 */
package com.tencent.qqlive.modules.vb.pb.impl.access

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.qqlive.modules.vb.pb.impl.VBPBKV
import com.tencent.qqlive.modules.vb.pb.impl.VBPBLog
import com.tencent.qqlive.modules.vb.pb.impl.VBPBTabConfig
import com.tencent.qqlive.modules.vb.pb.impl.VBPBVersionInfo
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import org.json.JSONObject

class VBPBAccessController : IVBPBTransInfoListener {
    companion object {
        private const val TAG = "VBPBAccessController"
        private const val TRANS_INFO_KEY_CONTROL = "vb_control"
        private const val TRANS_INFO_KEY_CONTROL_TAG = "vb_control_tag"
        private const val CONTROL_KEY_DISPATCH = "dispatch"
    }

    var controlTag: String? = null
        private set

    private var controlDispatch: String? = null
    /**
     * Sorted ascending by seq_num; it is null when the stored dispatch text is missing or fails to
     * parse, and then scheduleDomain changes nothing.
     */
    private var orderDispatchList: List<RuleItem>? = null

    private val appId:Int = VBPBVersionInfo.getAppId()
    private val tabKeyTRpcControlTag = "vb_access_trpc_control_tag_" + appId
    private val tabKeyTRpcControlDispatch = "vb_access_trpc_control_dispatch_" + appId

    init {
        loadControl()
    }

    fun enableDomainSchedule(): Boolean {
        return VBPBTabConfig.enableDomainSchedule
    }

    // 从缓存中读取控制字段
    private fun loadControl() {
        controlTag = VBPBKV.getString(tabKeyTRpcControlTag, "")
        controlDispatch = VBPBKV.getString(tabKeyTRpcControlDispatch, "")
        VBPBLog.i(TAG, "appid[$appId] load control tag:$controlTag, control dispatch:$controlDispatch")

        parseDispatch()
    }

    // 保存控制字段
    private fun updateControl(controlTag: String?, updateControlJsonStr: String?) {
        // Rules are replaced only when the tag changes, so a response with the same tag or no tag
        // keeps the current rules even if it carries control JSON.
        if (controlTag != null && controlTag != this.controlTag) {
            VBPBLog.i(TAG, "update control tag:${this.controlTag} >> $controlTag, updateControlJsonStr:$updateControlJsonStr")

            this.controlTag = controlTag
            VBPBKV.put(tabKeyTRpcControlTag, controlTag)

            // If the body is absent, malformed or has no dispatch object, the new tag is still
            // saved but the old rules stay.
            updateDispatchControl(updateControlJsonStr)
        }
    }

    // 更新 dispatch 数据
    private fun updateDispatchControl(updateControlJsonStr: String?) {
        if (updateControlJsonStr == null) {
            return
        }
        val updateControl = try {
            JSONObject(updateControlJsonStr)
        } catch (e: JSONException) {
            VBPBLog.e(TAG, "updateControlJsonStr parse err", e)
            null
        }
        val controlDispatch = updateControl?.optJSONObject(CONTROL_KEY_DISPATCH)
        if (controlDispatch != null) {
            // Stored as the dispatch object's JSON text so that loadControl parses it the same way
            // on the next start.
            this.controlDispatch = controlDispatch.toString()
            VBPBKV.put(tabKeyTRpcControlDispatch, this.controlDispatch)

            parseDispatch()
        }
    }

    // 解析dispatch 数据
    private fun parseDispatch() {
        val rule = try {
            Gson().fromJson(controlDispatch, VBPBDispatchRules::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        val rules = rule?.rules
        if (rules != null) {
            // For example, seq_num 3, 1, 2 become 1, 2, 3 so the lowest number is tried first;
            // sortedBy is stable, so equal numbers keep their JSON order.
            orderDispatchList = rules.sortedBy { it.seq_num }
            VBPBLog.i(TAG, "parseDispatch:$orderDispatchList")
        } else {
            orderDispatchList = null
            VBPBLog.i(TAG, "parseDispatch: reset null")
        }
    }

    // 请求时组装里面控制字段
    override fun onReqTransInfo(
        baseReqInfo: VBPBBaseReqInfo,
        reqTransInfo: MutableMap<String, ByteString>
    ) {
        controlTag?.let { tag ->
            val byteControlTag = tag.encodeUtf8()
            if (byteControlTag != null) {
                VBPBLog.d(TAG, "onReqTransInfo put control tag:$byteControlTag")
                reqTransInfo[TRANS_INFO_KEY_CONTROL_TAG] = byteControlTag
            }
        }
    }

    override fun onRspTransInfo(
        baseReqInfo: VBPBBaseReqInfo,
        rspTransInfo: MutableMap<String, ByteString>?
    ) {
        // 响应时获取控制字段
        val tag = parseTransInfoStringItem(rspTransInfo, TRANS_INFO_KEY_CONTROL_TAG)
        val dispatch = parseTransInfoStringItem(rspTransInfo, TRANS_INFO_KEY_CONTROL)
        // Runs on every response; without trans info both values are null and nothing is updated.
        updateControl(tag, dispatch)
    }

    private fun parseTransInfoStringItem(
        rspTransInfo: MutableMap<String, ByteString>?,
        key: String
    ): String? {
        if (rspTransInfo != null && rspTransInfo.containsKey(key)) {
            try {
                return rspTransInfo[key]?.utf8()
            } catch (e: Exception) {
                VBPBLog.e(TAG, "parse trans_info str item:$key err", e)
            }
        }
        return null
    }

    fun scheduleDomain(srcDomain: String?, baseReqInfo: VBPBBaseReqInfo): VBPBDomainScheduleResult {
        if (!enableDomainSchedule()) {
            return VBPBDomainScheduleResult()
        }

        // A matching rule whose target_host already equals srcDomain is skipped, so a later rule
        // may still redirect: for a.com, rules seq 1 to a.com and seq 2 to b.com give b.com.
        orderDispatchList?.forEach { item ->
            if (item.match(srcDomain, baseReqInfo)) {
                if (srcDomain != item.target_host) {
                    val result = VBPBDomainScheduleResult()
                    result.isChanged = true
                    result.targetDomain = item.target_host
                    return result
                }
            }
        }

        // isChanged false and targetDomain null, the same as when scheduling is disabled.
        return VBPBDomainScheduleResult()
    }
}
