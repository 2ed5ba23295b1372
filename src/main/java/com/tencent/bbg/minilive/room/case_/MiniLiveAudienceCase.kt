package com.tencent.bbg.minilive.room.case_

/**
 * Log tag shared by the audience case code in this file.
 */
private const val TAG = "MiniLiveAudienceCase"
