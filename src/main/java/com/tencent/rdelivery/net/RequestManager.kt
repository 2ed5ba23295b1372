/*
 * Fetches remote configs: each public call builds an RDeliveryRequest, doRequest posts its JSON to
 * setting.serverUrl inside a network task, and handleResponse parses the reply. Parsed configs are
 * split by their op, and updates and deleted keys go to the DataHandler first. After that, a
 * private ResultCallback turns the outcome into the caller's listener call: a full request reports
 * only success or failure, while a multi-key request returns configs for the keys it asked for.
 * decodeRDDataFromJson is static, so one config JSON can be decoded without a manager.
 */
package com.tencent.rdelivery.net

import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.DependencyInjector
import com.tencent.rdelivery.RDeliverySetting
import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.dependency.TaskInterface
import com.tencent.rdelivery.listener.MultiKeysReqResultListener
import com.tencent.rdelivery.listener.ReqResultListener
import com.tencent.rdelivery.util.Logger
import com.tencent.rdelivery.util.getFinalTag
import org.json.JSONObject

/**
 * 向配置服务拉取配置，解析返回并交给 [DataHandler] 落地
 */
class RequestManager(
    private val setting: RDeliverySetting,
    private val injector: DependencyInjector,
    private val dataHandler: DataHandler
) {

    /**
     * 拉取结果的落地方：更新的配置与被删除的 key
     */
    interface DataHandler {
        /**
         * Called once for each successful response, before the caller's listener, and both lists
         * may be empty. Only UPDATE configs appear in updated and only DELETE keys in deletedKeys.
         */
        fun onDataUpdated(updated: List<RDeliveryData>, deletedKeys: List<String>)
    }

    private val tag = TAG.getFinalTag(setting.extraTagStr)

    /**
     * The listener may be null, and the decoded list is dropped because the DataHandler has
     * already received the changes.
     */
    fun requestFullRemoteData(src: RDeliveryRequest.RequestSource, listener: ReqResultListener?) {
        doRequest(RDeliveryRequest(setting, src), object : ResultCallback {
            override fun onSuccess(datas: List<RDeliveryData>) {
                listener?.onSuccess()
            }

            override fun onFail(reason: String) {
                listener?.onFail(reason)
            }
        })
    }

    /**
     * The source is always USER_REQUEST. Deleted keys never reach the success list, so a response
     * that only deletes these keys ends in REASON_RESULT_EMPTY.
     */
    fun requestMultiRemoteData(keys: List<String>, listener: MultiKeysReqResultListener) {
        val request = RDeliveryRequest(setting, RDeliveryRequest.RequestSource.USER_REQUEST, keys)
        doRequest(request, object : ResultCallback {
            override fun onSuccess(datas: List<RDeliveryData>) {
                // Keeps only the requested keys: for keys [a, b] and a response with updates for a
                // and c, the listener gets [a].
                val result = datas.filter { keys.contains(it.key) }
                if (result.isEmpty()) {
                    listener.onFail(REASON_RESULT_EMPTY)
                } else {
                    listener.onSuccess(result)
                }
            }

            override fun onFail(reason: String) {
                listener.onFail(reason)
            }
        })
    }

    private interface ResultCallback {
        fun onSuccess(datas: List<RDeliveryData>)
        fun onFail(reason: String)
    }

    private fun doRequest(request: RDeliveryRequest, callback: ResultCallback) {
        // With no server, the failure is reported synchronously on the calling thread and no task
        // is started.
        if (setting.serverUrl.isEmpty()) {
            Logger.w(tag, "no config server set, request(${request.requestSource}) skipped")
            callback.onFail(REASON_NO_SERVER)
            return
        }
        // JSON serialization and the HTTP call both run inside the network task, so the results
        // reach the callback on the network layer's thread, not on the caller's.
        injector.taskInterface.startTask(TaskInterface.TaskType.NETWORK_TASK, Runnable {
            val payload = request.toJson().toString()
            Logger.d(tag, "request(${request.requestSource}): $payload", setting.enableDetailLog)
            injector.netInterface.requestWithMethod(
                IRNetwork.HttpMethod.POST,
                setting.serverUrl,
                mapOf("Content-Type" to "application/json"),
                emptyMap(),
                payload,
                object : IRNetwork.INetworkResult {
                    override fun onSuccess(result: Any) {
                        handleResponse(result.toString(), callback)
                    }

                    override fun onFail(errorInfo: IRNetwork.ResultInfo) {
                        Logger.e(tag, "request fail: $errorInfo")
                        // A null error message is replaced by fixed text, so the listener always
                        // gets a non-null reason.
                        callback.onFail(errorInfo.errorMessage ?: "request fail")
                    }
                }
            )
        })
    }

    private fun handleResponse(body: String, callback: ResultCallback) {
        val response = try {
            JSONObject(body)
        } catch (e: Exception) {
            Logger.e(tag, "bad response: $body", e)
            callback.onFail(REASON_BAD_RESPONSE)
            return
        }
        // A reply without the code field defaults to SYSTEMERROR and so counts as a failure; only
        // SUCCESS goes on.
        val code = response.optInt(BaseProto.PullResponse.KEY_CODE, BaseProto.Code.SYSTEMERROR.value)
        if (code != BaseProto.Code.SUCCESS.value) {
            callback.onFail("code = $code, msg = ${response.optString(BaseProto.PullResponse.KEY_MSG)}")
            return
        }
        // A missing configs array is not an error: empty lists are handed on and the request
        // succeeds.
        val configs = response.optJSONArray(BaseProto.PullResponse.KEY_CONFIGS)
        val updated = ArrayList<RDeliveryData>()
        val deleted = ArrayList<String>()
        val all = ArrayList<RDeliveryData>()
        if (configs != null) {
            for (i in 0 until configs.length()) {
                val config = configs.optJSONObject(i) ?: continue
                val data = decodeRDDataFromJson(config, setting.extraTagStr, setting.enableDetailLog)
                // A config without an op counts as UPDATE. DELETE only records the key, and other
                // op values go to the success list but never to the DataHandler.
                when (config.optInt(BaseProto.Config.KEY_OP, BaseProto.OP.UPDATE.value)) {
                    BaseProto.OP.DELETE.value -> deleted.add(data.key)
                    BaseProto.OP.UPDATE.value -> {
                        updated.add(data)
                        all.add(data)
                    }
                    else -> all.add(data)
                }
            }
        }
        // The DataHandler runs before the callback, so local data is already updated when the
        // listener hears of success.
        dataHandler.onDataUpdated(updated, deleted)
        callback.onSuccess(all)
    }

    companion object {
        private const val TAG = "RDelivery_RequestManager"
        const val REASON_RESULT_EMPTY = "config result empty"
        const val REASON_NO_SERVER = "config server not set"
        const val REASON_BAD_RESPONSE = "response parse error"

        /**
         * 把一条配置（[BaseProto.Config]）解码为 [RDeliveryData]；value 是 [BaseProto.PortalConfig] 的 JSON 串，
         * 不是 JSON 时整体作为配置值
         */
        @JvmStatic
        fun decodeRDDataFromJson(json: JSONObject, extraTagStr: String?, enableDetailLog: Boolean): RDeliveryData {
            // The key field is required, because org.json getString throws JSONException when it
            // is absent.
            val data = RDeliveryData(json.getString(BaseProto.Config.KEY_KEY))
            val value = json.optString(BaseProto.Config.KEY_VALUE, "")
            val portal = try {
                // Only values starting with '{' are tried as portal JSON. A parse failure, or a
                // portal object without its value field, makes the whole string the value.
                if (value.startsWith("{")) JSONObject(value) else null
            } catch (e: Exception) {
                null
            }
            if (portal != null && portal.has(BaseProto.PortalConfig.KEY_VALUE)) {
                data.configValue = portal.optString(BaseProto.PortalConfig.KEY_VALUE)
                val type = portal.optInt(BaseProto.PortalConfig.KEY_VALUETYPE, BaseProto.ValueType.STRING.value)
                // A type code that matches no ValueType falls back to STRING rather than null.
                data.configValueType = BaseProto.ValueType.values().firstOrNull { it.value == type }
                    ?: BaseProto.ValueType.STRING
                // ON maps to true and OFF to false; NOSWITCH or any other code maps to null.
                data.switchState = when (portal.optInt(BaseProto.PortalConfig.KEY_SWITCH, BaseProto.Switch.NOSWITCH.value)) {
                    BaseProto.Switch.ON.value -> true
                    BaseProto.Switch.OFF.value -> false
                    else -> null
                }
            } else {
                data.configValue = value
            }
            // This is an empty string when the report object or its subtask id is missing.
            data.hitSubTaskID = json.optJSONObject(BaseProto.Config.KEY_REPORT)
                ?.optString(BaseProto.Report.KEY_HIT_SUBTASK_ID, "") ?: ""
            data.responseJsonString = json.toString()
            Logger.d(TAG.getFinalTag(extraTagStr), "decode $data", enableDetailLog)
            return data
        }
    }
}
