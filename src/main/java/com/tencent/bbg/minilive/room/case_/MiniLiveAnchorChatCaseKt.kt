/*
 * Declares a file-private tag string, visible only inside this file.
 */
package com.tencent.bbg.minilive.room.case_

private const val TAG = "MiniLiveAnchorChatCase"
