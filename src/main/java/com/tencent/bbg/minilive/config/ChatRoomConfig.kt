/*
 * Holds one scene entry of the mix-stream JSON config list.
 */
package com.tencent.bbg.minilive.config

class ChatRoomConfig {
    var scene: String? = null
    var gear: List<Gear>? = null
}
