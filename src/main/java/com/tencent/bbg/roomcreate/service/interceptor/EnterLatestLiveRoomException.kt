/*
 * An Exception subclass that carries only a message string.
 */
package com.tencent.bbg.roomcreate.service.interceptor

class EnterLatestLiveRoomException(msg: String) : Exception(msg)
