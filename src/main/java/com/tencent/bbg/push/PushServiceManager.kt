package com.tencent.bbg.push

/**
 * Prefix for log tags; e.g. "${TAG_PUSH}Manager" gives "PushService_Manager".
 */
internal const val TAG_PUSH = "PushService_"
