/*
 * Holds a load outcome as a success flag plus an error code string.
 */
package com.tencent.android.cloudgame.model

data class CloudGameLoadResult(val result: Boolean, val errorCode: String)
