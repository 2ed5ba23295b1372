/*
 * Defines the "Store" log tag that StoreLiveData in this package logs under.
 */
package com.tencent.bbg.redux

internal const val TAG = "Store"
