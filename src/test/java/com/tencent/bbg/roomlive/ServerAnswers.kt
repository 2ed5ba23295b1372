package com.tencent.bbg.roomlive

import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomInfo
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp
import java.lang.reflect.Proxy

/**
 * Fields the server stand-in leaves out of its answers and the app's screens need, served from the
 * tests until the stand-in sends them: [complete] wraps the stand-in's command of a func so that its
 * reply message goes through a function first.
 */
object ServerAnswers {

    fun complete(server: StubServer, func: String, complete: (Any) -> Any) {
        val commands = StubServer::class.java.getDeclaredField("commands").apply { isAccessible = true }.get(server) as Map<*, *>
        val command = commands[func]!!
        val handlerField = command.javaClass.getDeclaredField("handler").apply { isAccessible = true }
        val handler = handlerField.get(command)
        handlerField.set(command, Proxy.newProxyInstance(handler.javaClass.classLoader, handler.javaClass.interfaces) { _, method, args ->
            val reply = method.apply { isAccessible = true }.invoke(handler, *args)
            val messageField = reply.javaClass.getDeclaredField("message").apply { isAccessible = true }
            messageField.get(reply)?.let { messageField.set(reply, complete(it)) }
            reply
        })
    }

    /** GetRoomAllInfo with the room's game as the game library has it (an empty one for a room without a game), */
    fun roomGames(server: StubServer) {
        @Suppress("UNCHECKED_CAST")
        val games = server.state().javaClass.getDeclaredField("games").apply { isAccessible = true }.get(server.state()) as List<GameInfo>
        complete(server, "/trpc.bbg.room.Room/GetRoomAllInfo") { rsp ->
            rsp as GetRoomAllInfoRsp
            val all = rsp.room_all_info
            if (all == null || all.game_info != null) {
                rsp
            } else {
                val gameId = all.room?.game_info?.game_id
                val game = synchronized(server.state()) { games.firstOrNull { it.gameid == gameId } } ?: GameInfo.Builder().build()
                // and the game's room look (its background), which the seeded library leaves out
                val withRoom = if (game.room != null) game else game.newBuilder().room(RoomInfo.Builder().build()).build()
                rsp.newBuilder().room_all_info(all.newBuilder().game_info(withRoom).build()).build()
            }
        }
    }
}
