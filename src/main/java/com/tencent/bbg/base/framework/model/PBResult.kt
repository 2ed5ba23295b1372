package com.tencent.bbg.base.framework.model

sealed class PBResult<T>(val requestId:Int) {
    data class Success<T>(val data: T?,val id:Int) : PBResult<T>(id)

    data class Error(val errorCode: Int, val errorMsg: String,val id:Int) : PBResult<Nothing>(id)

    fun isSuccess(): Boolean {
        return this is Success
    }

    /**
     * The same as isSuccess(), for callers that read it as a property.
     */
    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = isSuccess()


    /**
     * Throws ClassCastException on an Error; check isSuccess() first.
     */
    fun asSuccess(): Success<T> {
        return this as Success<T>
    }

    /**
     * Runs only on Success, and the data passed may still be null.
     */
    fun ifSuccess(block: (T?) -> Unit) {
        if (this is Success) {
            block(data)
        }
    }

    fun ifFailed(block: (Int, String) -> Unit) {
        if (this is Error) {
            block(errorCode, errorMsg)
        }
    }

    /**
     * Throws ClassCastException on a Success.
     */
    fun asError(): Error {
        return this as Error
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[errorCode=$errorCode, errorMsg=$errorMsg]"
        }
    }
}
