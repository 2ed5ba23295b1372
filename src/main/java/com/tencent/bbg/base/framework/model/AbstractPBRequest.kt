/*
 * Sends one protobuf request at a time and spreads its outcome to several consumers. A subclass
 * implements sendRequest and returns the sender's id. The sender calls back onSuccess or
 * onFailure, and both funnel into updateData. updateData stores the code, clears the id, feeds the
 * LiveData and listener, and resumes any coroutine waiting in loadDataSuspend with a PBResult. A
 * request can be cancelled directly, by its coroutine being cancelled, or by the destroy event of
 * an assigned lifecycle.
 */
package com.tencent.bbg.base.framework.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.utils.NetUtils
import com.tencent.bbg.redux.Injection
import com.tencent.qqlive.modules.vb.pb.export.IVBPBExtendListener
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequest
import com.tencent.qqlive.modules.vb.pb.export.VBPBResponse
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * R is the request message type and T the response type.
 */
abstract class AbstractPBRequest<R : Message<*, *>, T : Message<*, *>> :
    IVBPBExtendListener<R, T> {
    /**
     * 请求 Id
     */
    var requestId: Int? = null

    /**
     * 请求码
     */
    var code = -1

    /**
     * 查看code是否为成功码
     */
    val isSuccess: Boolean
        get() = code.isNetSuc()


    /**
     * 日志标签
     */
    val tag = "PBRequest"
    /**
     * When true, LiveData is fed with postValue and the listener runs through the main handler;
     * otherwise both are called on the callback thread.
     */
    private var needObserveOnUI = true
    /**
     * For example, "Home" makes realTag "PBRequest|Home"; an empty value restores plain tag.
     */
    var logTag = ""
        set(value) {
            field = value
            realTag =
                if (value.isNotEmpty()) "$tag|$logTag" else tag
        }
    var modelListener: IModelListener<T>? = null

    /**
     * 请求结果对应的 LiveData
     */
    var respondLiveData: MutableLiveData<T>? = null

    /**
     * 请求异常，异常不为空就说明网络请求异常
     */
    var throwable: Throwable? = null

    private var realTag: String = tag

    /**
     * Set by loadDataSuspend and kept after resuming; updateData only resumes it through
     * resumeIfActive.
     */
    private var cancellableContinuation: CancellableContinuation<PBResult<T>>? = null

    /**
     * Each assignment adds another observer; on destroy it cancels the request and removes itself
     * through this property's current value.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    cancel()
                    lifecycle?.removeObserver(this)
                }
            })
        }

    /**
     * Cancelling the continuation triggers invokeOnCancellation, which calls netCancel again;
     * requestId is already null by then, so that second call does nothing.
     */
    fun cancel() {
        netCancel()
        cancellableContinuation?.cancel()
    }

    private fun netCancel() {
        // Clearing the id lets a later loadData send again.
        requestId?.let {
            VBPBSender.getInstance().cancel(it)
            requestId = null
        }
    }

    fun loadData() {
        // Only one request is in flight at a time; a second call is ignored until the id is
        // cleared when the request completes or is cancelled.
        if (requestId != null) {
            Logger.w(realTag, "loadData requestId!= null, return")
            return
        }
        requestId = sendRequest()
    }

    /**
     * The continuation is stored before loadData runs, so an early callback can resume the caller.
     */
    open suspend fun loadDataSuspend(): PBResult<T> {
        return suspendCancellableCoroutine { continuation ->
            cancellableContinuation = continuation
            // Also covers outside cancellation, such as the coroutine's scope ending, not only
            // cancel().
            cancellableContinuation?.invokeOnCancellation {
                netCancel()
                Logger.d(realTag, "cancellableContinuation cancel")
            }
            loadData()
        }
    }

    fun observeOnUIThread(): AbstractPBRequest<R, T> {
        needObserveOnUI = true
        return this
    }

    override fun onSuccess(
        request: VBPBRequest<R>?,
        response: VBPBResponse<T>?
    ) {
        // Success is reported with code 0, the only code isNetSuc accepts; -1 is passed when the
        // request is null.
        updateData(
            0,
            response?.responseMessage,
            request?.requestMessage,
            request?.requestId ?: -1
        )
    }

    override fun onFailure(
        request: VBPBRequest<R>?,
        response: VBPBResponse<T>?
    ) {
        // With no response, errorCode falls back to -1, the same unknown code used before any response.
        val errorCode = response?.run {
            // The sender's error code is mapped by NetUtils before being stored.
            NetUtils.getSourceCode(this.errorCode)
        } ?: -1
        // Kept so updateData can put its message into PBResult.Error.
        throwable = response?.throwable
        updateData(
            errorCode,
            response?.responseMessage,
            request?.requestMessage,
            request?.requestId ?: -1
        )
    }


    fun addAdapter(requestClass: Class<R>, adapter: ProtoAdapter<T>) {
        VBPBParsers.add(requestClass, adapter)
    }

    /**
     * 发送请求
     */
    abstract fun sendRequest(): Int

    /**
     * 刷新数据，异步响应
     */
    private fun updateData(code: Int, response: T?, requestMessage: R?, requestId: Int) {
        this.code = code
        // Cleared before consumers are notified, so a listener may call loadData again at once.
        this.requestId = null
        val netResult = code.isNetSuc()
        printLog(code, response, requestMessage)
        if (needObserveOnUI) {
            respondLiveData?.postValue(response)
            modelListener?.let {
                Injection.mainHandler.post {
                    modelListener?.onLoadFinish(netResult, code, response)
                }
            }
        } else {
            respondLiveData?.apply {
                value = response
            }
            modelListener?.onLoadFinish(netResult, code, response)
        }
        if (netResult){
            // Carries the response, which may be null, together with the id from the callback.
            cancellableContinuation?.resumeIfActive(PBResult.Success(response,requestId))
        }else{
            // Error holds no T value, so it is cast to PBResult<T>; a null throwable yields an
            // empty message.
            @Suppress("UNCHECKED_CAST")
            cancellableContinuation?.resumeIfActive(
                PBResult.Error(
                    code,
                    throwable?.message ?: "",
                    requestId
                ) as PBResult<T>
            )
        }


    }

    private fun printLog(code: Int, response: T?, requestMessage: R?) {
    }

    /**
     * Gets the success flag, the raw code and the possibly null response.
     */
    interface IModelListener<T> {
        fun onLoadFinish(success: Boolean, code: Int, response: T?)
    }
}
