package com.tencent.rdelivery.reshub.api

/**
 * 去掉空白的资源 ID
 */
fun Set<String>.filterEmptyString(): Set<String> = filter { it.isNotBlank() }.toSet()
