/*
 * Holds the shared log tag; JvmName fixes the class name Java callers see.
 */
@file:JvmName("WXMiniOpenEventKt")

package com.tencent.bbg.wxa

const val TAG = "WXMini"
