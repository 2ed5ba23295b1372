/*
 * Part of the stand-in for the app's server (see StubServer): the little state it keeps in memory —
 * the logged-in account, the users it has seen, created rooms with their members, seats and sent
 * danmu, and follows. Commands read and change it under its lock.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class StubState {
    /** Seats a room offers. */
    static final int SEAT_COUNT = 4;

    public static final class User {
        public final long vuid;
        public String nick;
        public String head = "";
        public int sex;
        public String region = "";
        public final Set<String> playedGames = new LinkedHashSet<>();
        public final long regTime;

        User(long vuid, String nick, long regTime) {
            this.vuid = vuid;
            this.nick = nick;
            this.regTime = regTime;
        }
    }

    public static final class Room {
        public final long id;
        public final long owner;
        public String name;
        public boolean isPublic;
        public boolean isLive;
        public LiveInfo liveInfo;
        public RoomGame game;
        public final long createTime;
        public final Set<Long> members = new LinkedHashSet<>();
        /** Position → vuid of the player on it. */
        public final Map<Integer, Long> seats = new TreeMap<>();
        public final Set<Integer> closedSeats = new LinkedHashSet<>();
        public final List<String> danmu = new ArrayList<>();

        Room(long id, long owner, long createTime) {
            this.id = id;
            this.owner = owner;
            this.createTime = createTime;
        }
    }

    private long nextVuid = 10001;
    private long nextRoomId = 80001;
    private long nextMsgId = 1;

    /** The logged-in account, or null before login. */
    User account;
    final Map<Long, User> users = new LinkedHashMap<>();
    /** Prepared (not yet created) and created rooms. */
    final Set<Long> preparedRooms = new LinkedHashSet<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    /** Follower vuid → the vuids it follows. */
    final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    String lastOrderId;

    public synchronized User account() {
        return account;
    }

    public synchronized Room room(long id) {
        return rooms.get(id);
    }

    public synchronized Set<Long> followsOf(long vuid) {
        return new LinkedHashSet<>(follows.getOrDefault(vuid, new LinkedHashSet<>()));
    }

    /** Another user, as a test or the start harness seeds it (e.g. the owner of a room in the feed). */
    public synchronized User addUser(String nick) {
        long vuid = nextVuid++;
        User user = new User(vuid, nick, System.currentTimeMillis() / 1000);
        users.put(vuid, user);
        return user;
    }

    /** A created room of the given owner, as a test or the start harness seeds it. */
    public synchronized Room addRoom(long owner, String name, boolean isPublic) {
        Room room = createRoom(nextRoomId++, owner);
        room.name = name;
        room.isPublic = isPublic;
        room.members.add(owner);
        return room;
    }

    User login() {
        if (account == null) {
            long vuid = nextVuid++;
            account = new User(vuid, "用户" + vuid, System.currentTimeMillis() / 1000);
            users.put(vuid, account);
        }
        return account;
    }

    User user(long vuid) {
        return users.get(vuid);
    }

    long prepareRoom() {
        long id = nextRoomId++;
        preparedRooms.add(id);
        return id;
    }

    Room createRoom(long id, long owner) {
        preparedRooms.remove(id);
        Room room = new Room(id, owner, System.currentTimeMillis() / 1000);
        rooms.put(id, room);
        return room;
    }

    String nextMsgId() {
        return String.valueOf(nextMsgId++);
    }

    boolean isPrepared(long id) {
        return preparedRooms.contains(id);
    }

    Set<Long> following(long vuid) {
        return follows.computeIfAbsent(vuid, k -> new LinkedHashSet<>());
    }

    Set<Long> fansOf(long vuid) {
        Set<Long> fans = new LinkedHashSet<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
            if (e.getValue().contains(vuid)) {
                fans.add(e.getKey());
            }
        }
        return fans;
    }
}
