/*
 * Declares a log tag constant visible only within this file.
 */
package com.tencent.bbg.minilive.service

private const val TAG = "MiniLiveApi"
