/*
 * Pairs a name with a state code; extraInfo lives outside the constructor, so equals and copy
 * ignore it.
 */
package com.lannefen.tds.fg.core

data class AppStateInfo(
    val name: String = "unknown", // 应用退后台名
    val state: Int = 0 // 0 unknown 1 foreground 2 background
) {
    val extraInfo: HashMap<String, String> = HashMap() // 额外信息

    override fun toString(): String {
        return "AppStateInfo(name='$name', state=$state, extraInfo=$extraInfo)"
    }
}
