/*
 * Lets code that expects a no-argument function get chat components without constructing the class
 * itself.
 */
package com.tencent.bbg.danmu

import com.tencent.bbg.danmu.component.ChatComponentImpl

/**
 * A factory that creates a new ChatComponentImpl on every call.
 */
object ChatComponentFactory : () -> ChatComponentImpl {
    override fun invoke(): ChatComponentImpl = ChatComponentImpl()
}
