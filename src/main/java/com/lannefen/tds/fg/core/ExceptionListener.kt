/*
 * Being a fun interface, it can be given as a lambda taking a message and a Throwable.
 */
package com.lannefen.tds.fg.core

fun interface ExceptionListener {
    fun onException(message: String, exception: Throwable)
}
