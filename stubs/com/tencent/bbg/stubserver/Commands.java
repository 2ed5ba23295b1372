/*
 * Part of the stand-in for the app's server (see StubServer): the table of commands it answers, keyed
 * by the tRPC func the client sends ("/package.Service/Method", from the request class's PB_* names or
 * the func a request names itself).
 */
package com.tencent.bbg.stubserver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

final class Commands {
    private final Map<String, Command<?>> map = new LinkedHashMap<>();

    static Map<String, Command<?>> all() {
        Commands commands = new Commands();
        LoginCommands.register(commands);
        AccountCommands.register(commands);
        FeedCommands.register(commands);
        RoomCommands.register(commands);
        SocialCommands.register(commands);
        BillingCommands.register(commands);
        MiscCommands.register(commands);
        GameCommands.register(commands);
        StartCommands.register(commands);
        LiveCommands.register(commands);
        LinkMicCommands.register(commands);
        MultiChatCommands.register(commands);
        ChatRoomCommands.register(commands);
        CosCommands.register(commands);
        return commands.map;
    }

    /** A command whose func comes from the request class's PB_PACKAGE_NAME, PB_SERVICE_NAME and PB_METHOD_NAME. */
    <Q extends Message<Q, ?>> void add(Class<Q> requestClass, ProtoAdapter<Q> adapter, Command.Handler<Q> handler) {
        add(Command.funcOf(requestClass), adapter, handler);
    }

    <Q extends Message<Q, ?>> void add(String func, ProtoAdapter<Q> adapter, Command.Handler<Q> handler) {
        map.put(func, new Command<>(func, adapter::decode, handler));
    }

    /** A command of the live SDK, whose messages are protobuf-lite: func "/a.b.c/Method" as its channel names it. */
    <Q> void addLite(String func, Command.Decoder<Q> parser, Command.Handler<Q> handler) {
        map.put(func, new Command<>(func, parser, handler));
    }
}
