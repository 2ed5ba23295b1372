/*
 * Part of the stand-in for the app's server (see StubServer): the little state it keeps in memory —
 * the logged-in account, the users it has seen, created rooms with their members, seats and sent
 * danmu, follows, gifts given, and the game library, profile tag, gift and coin grade catalogues. Commands read and change it under its lock.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GameCoinGrade;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagGroup;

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
        /** The birthday the user set, in seconds (local midnight of the day); 0 for none. */
        public long birth;
        public final Set<String> playedGames = new LinkedHashSet<>();
        /** When the user registered (completed the account), in seconds; 0 until then. */
        public long regTime;
        /** The phone number bound by SMS code, or null. */
        public String phone;
        /** Whether the user passed the creator authentication (real name and phone, the union state). */
        public boolean creatorAuthed;
        /** Whether the user reported push notifications switched on. */
        public boolean pushOpen;
        /** When the user's last heartbeat came, in seconds; 0 before the first. */
        public long lastHeartbeat;
        /** Game coins: billing never settles a recharge, so only a seed gives any; gifts move them (Transfer). */
        public long coins;
        /** Coins the user has given away in gifts. */
        public long coinsSpent;
        /** The profile tags the user chose, from the catalogue. */
        public final List<Tag> tags = new ArrayList<>();
        /** The QQ / WeChat identity the user signed in with ("qq:openid", "wx:openid"), null for seeded users. */
        String channel;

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
        /** The cover's URL, as the room's settings set it (CheckRoomInfo). */
        public String cover;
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
        /** Whether the owner put the room up for matching players in (RoomMatch). */
        public boolean matching;
        /** The id of its latest match (RoomMatch), which that match's time-out names. */
        public long match;
        /** Open seat invites of the owner: invite id → the invited vuid. */
        public final Map<Long, Long> invites = new LinkedHashMap<>();
        /** Failed TRTC streams its audience reported: {reporter vuid, device id, chat id}. */
        public final List<String[]> trtcFailures = new ArrayList<>();
        /** Who watches the room's live (joined its user list through the live SDK's room access). */
        public final Set<Long> liveViewers = new LinkedHashSet<>();
        /** What the live room was sent, in order, as its message pulls deliver it (PullMsgProxy): chat, link mic, gifts. */
        public final List<RoomMsg.MsgInfo> livePushes = new ArrayList<>();
        /** The anchor's link mic: on or off, its config {play, media, mix, model type}, the fans linked (vuid → since, in seconds) and those muted. */
        public boolean micOpen;
        public int[] micConfig = new int[4];
        public final Map<Long, Long> micLinked = new LinkedHashMap<>();
        public final Set<Long> micMuted = new LinkedHashSet<>();
        /** Pendants hung on the live room, by view id: its pendant pulls answer them, a closed one as hidden. */
        public final Map<Long, IlivePendantSvr.ViewInfo> pendants = new LinkedHashMap<>();
        /** The live room's chat room (ChatRoomCommands): closed by its anchor, its config (approval needed, all muted),
         *  who applied for a seat (vuid → seat id) and whom the anchor invited. Its audience seats are the room's seats. */
        public boolean chatClosed;
        public boolean chatNeedApproval = true;
        public boolean chatMuted;
        public final Map<Long, Integer> chatApplies = new LinkedHashMap<>();
        public final Set<Long> chatInvites = new LinkedHashSet<>();

        Room(long id, long owner, long createTime) {
            this.id = id;
            this.owner = owner;
            this.createTime = createTime;
        }
    }

    /** A game round of a room: begun by BeginGameNotify, ended when the room is told the players returned. */
    public static final class Round {
        public final String id;
        public final long roomId;
        public final String gameId;
        public final Integer gameMode;
        /** The players seated when the round began (the starter if nobody was). */
        public final List<Long> players = new ArrayList<>();
        /** Their seats then: position → vuid. */
        public final Map<Integer, Long> seats = new TreeMap<>();
        public final long beginTime;
        /** Seconds since the epoch; 0 while the round runs. */
        public long endTime;

        Round(String id, long roomId, String gameId, Integer gameMode, long beginTime) {
            this.id = id;
            this.roomId = roomId;
            this.gameId = gameId;
            this.gameMode = gameMode;
            this.beginTime = beginTime;
        }

        public long duration() {
            return endTime == 0 ? 0 : endTime - beginTime;
        }
    }

    /** A gift given (LiveReward/Transfer): from the sender to the receiver in the room, the catalogue's gift, how many, their coins, when (seconds). */
    public static final class Reward {
        public final long sender;
        public final long receiver;
        public final long roomId;
        public final int giftId;
        public final int num;
        public final long amount;
        public final long time;

        Reward(long sender, long receiver, long roomId, int giftId, int num, long amount, long time) {
            this.sender = sender;
            this.receiver = receiver;
            this.roomId = roomId;
            this.giftId = giftId;
            this.num = num;
            this.amount = amount;
            this.time = time;
        }
    }

    /** A link between live anchors' rooms: its members in order, open invites (invitee → inviter), the muted, and its version. */
    static final class MultiChat {
        final String id;
        final int playMode;
        final List<Long> members = new ArrayList<>();
        final Map<Long, Long> invites = new LinkedHashMap<>();
        final Set<Long> muted = new LinkedHashSet<>();
        long version = 1;

        MultiChat(String id, int playMode) {
            this.id = id;
            this.playMode = playMode;
        }
    }

    private long nextVuid = 10001;
    private long nextRoomId = 80001;
    private long nextMsgId = 1;

    /** The logged-in account, or null before login. */
    User account;
    final Map<Long, User> users = new LinkedHashMap<>();
    /** Prepared (not yet created) rooms: id → the vuid who prepared it; and created rooms. */
    final Map<Long, Long> preparedRooms = new LinkedHashMap<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    /** Video session key the login service issued → the vuid it belongs to. */
    final Map<String, Long> sessions = new LinkedHashMap<>();
    /** Set while a request runs whose head names a video session this server does not know. */
    boolean sessionRefused;
    /** Channel identity → the vuid signed in with it. */
    final Map<String, Long> channelUsers = new LinkedHashMap<>();
    /** Follower vuid → the vuids it follows. */
    final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    /** "fan>user" → when the fan followed the user, in seconds. */
    final Map<String, Long> followTimes = new LinkedHashMap<>();
    String lastOrderId;
    /** Device token → the device id the anti-cheat check handed out for it. */
    final Map<String, String> devices = new LinkedHashMap<>();
    /** SMS token → {phone number, code} of a code sent and not yet checked. */
    final Map<String, String[]> smsCodes = new LinkedHashMap<>();
    /** Names the first jump for a run: TYPE or TYPE:TARGET (see firstJump). */
    public static final String FIRST_JUMP_PROPERTY = "bbg.stubserver.firstjump";
    /**
     * The first jump GetFirstJump answers (how a channel brought the device in), "TYPE" or "TYPE:TARGET": a JumpType's
     * name, and for a room jump (JT_ROOM) the room id, for a scheme or web jump (JT_SCHEMA, JT_H5) its scheme.
     * JT_DEFAULT (none) unless the run names another in -Dbbg.stubserver.firstjump; a test may set it.
     */
    public String firstJump = System.getProperty(FIRST_JUMP_PROPERTY, "JT_DEFAULT");
    /** Seconds the main screen waits before its popup; 0 shows none. */
    long popupWaitSeconds;
    /** The game library, in the order games were added. */
    final List<GameInfo> games = new ArrayList<>();
    /** The profile tag catalogue, group by group. */
    final List<TagGroup> tagGroups = new ArrayList<>();
    /** The gift catalogue, in the gift panel's order. */
    final List<GiftInfoRsp> gifts = new ArrayList<>();
    /** The recharge panel's coin grades, and the link of its recharge agreement ("" for none). */
    final List<GameCoinGrade> coinGrades = new ArrayList<>();
    String coinProtocolUrl = "";
    /** The links between anchors' rooms, by chat id. */
    final Map<String, MultiChat> multiChats = new LinkedHashMap<>();
    /** The gifts given, oldest first: the rooms' reward ranks, the receivers' income and gift records. */
    final List<Reward> rewards = new ArrayList<>();
    /** Game rounds, oldest first. */
    final List<Round> rounds = new ArrayList<>();
    /** This server's own key, which it signs the COS upload credentials with (CosCommands). */
    final byte[] signKey = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    /** The clock rounds are timed by, in seconds; a test may set it. */
    java.util.function.LongSupplier clock = () -> System.currentTimeMillis() / 1000;
    /** The push service's side, which hands the pushes of commands to the account's devices; null when none runs. */
    PushSender push;

    public synchronized User account() {
        return account;
    }

    public synchronized Room room(long id) {
        return rooms.get(id);
    }

    public synchronized Set<Long> followsOf(long vuid) {
        return new LinkedHashSet<>(follows.getOrDefault(vuid, new LinkedHashSet<>()));
    }

    /** The vuid the next new user gets. */
    long nextVuid() {
        return nextVuid;
    }

    /** The last SMS code sent to the phone and not yet checked, or null: what its owner reads on the phone. */
    public synchronized String smsCode(String phone) {
        String code = null;
        for (String[] sent : smsCodes.values()) {
            code = sent[0].equals(phone) ? sent[1] : code;
        }
        return code;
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

    /** A game of the library (with its modes and maps), as a test or the start harness seeds it. */
    public synchronized void addGame(GameInfo game) {
        games.add(game);
    }

    /** A group of the profile tag catalogue, as a test or the start harness seeds it. */
    public synchronized void addTagGroup(TagGroup group) {
        tagGroups.add(group);
    }

    /** A gift of the catalogue, as a test or the start harness seeds it. */
    public synchronized void addGift(GiftInfoRsp gift) {
        gifts.add(gift);
    }

    /** A coin grade the recharge panel offers, as a test or the start harness seeds it. */
    public synchronized void addCoinGrade(GameCoinGrade grade) {
        coinGrades.add(grade);
    }

    /** The catalogue's tag of the id, or null. */
    Tag tag(int id) {
        for (TagGroup group : tagGroups) {
            for (Tag tag : group.tags) {
                if (tag.tag_id != null && tag.tag_id == id) {
                    return tag;
                }
            }
        }
        return null;
    }

    User login() {
        if (account == null) {
            long vuid = nextVuid++;
            account = new User(vuid, "用户" + vuid, System.currentTimeMillis() / 1000);
            users.put(vuid, account);
        }
        return account;
    }

    /** The user of a channel identity, made (not yet registered) at its first sign-in. */
    User channelUser(String channel) {
        Long vuid = channelUsers.get(channel);
        if (vuid != null) {
            return users.get(vuid);
        }
        User user = addUser(null);
        user.nick = "用户" + user.vuid;
        user.channel = channel;
        user.regTime = 0;
        channelUsers.put(channel, user.vuid);
        return user;
    }

    /** The user of an issued video session, or null for a session this server did not issue (or dropped). */
    User sessionUser(Long vuid, String sessionKey) {
        Long owner = sessionKey == null ? null : sessions.get(sessionKey);
        return owner == null || (vuid != null && vuid != 0 && !owner.equals(vuid)) ? null : users.get(owner);
    }

    /**
     * A request whose head carries a video session acts for that session's user; one whose session
     * this server does not know acts signed out. A request without one keeps the current account.
     */
    void useSession(String vuid, String sessionKey) {
        sessionRefused = false;
        if (sessionKey != null) {
            Long id = vuid != null && vuid.matches("\\d+") ? Long.valueOf(vuid) : null;
            account = sessionUser(id, sessionKey);
            sessionRefused = account == null;
        }
    }

    User user(long vuid) {
        return users.get(vuid);
    }

    long prepareRoom(long owner) {
        long id = nextRoomId++;
        preparedRooms.put(id, owner);
        return id;
    }

    Room createRoom(long id, long owner) {
        preparedRooms.remove(id);
        Room room = new Room(id, owner, System.currentTimeMillis() / 1000);
        rooms.put(id, room);
        return room;
    }

    /**
     * The game of the room's running round ended: what the game server learns from the cloud game (which this
     * stand-in has no link to), said by a test or the start harness; the players' ReturnRoomNotify ends it too.
     * Returns the ended round, or null when none ran.
     */
    public synchronized Round endRound(long roomId) {
        Round round = openRound(roomId);
        if (round != null) {
            Map<Long, Integer> ranks = PushSender.ranks(this, round.gameId);
            round.endTime = Math.max(round.beginTime, clock.getAsLong());
            PushSender.roundEnded(this, round);
            PushSender.rankUp(this, round, ranks);
        }
        return round;
    }

    /** The running round of a room, or null. */
    public synchronized Round openRound(long roomId) {
        for (Round round : rounds) {
            if (round.roomId == roomId && round.endTime == 0) {
                return round;
            }
        }
        return null;
    }

    String nextMsgId() {
        return String.valueOf(nextMsgId++);
    }

    boolean isPrepared(long id) {
        return preparedRooms.containsKey(id);
    }

    /** Hangs the pendant on the room's live room (its next pendant pull answers it). */
    public synchronized void hangPendant(long roomId, IlivePendantSvr.ViewInfo view) {
        rooms.get(roomId).pendants.put(view.getViewId(), view);
    }

    /**
     * Closes the room's pendant of that view, as its operator does: the live room is pushed the pendant hidden
     * (PUSH_PENDANT_DATA), and later pulls answer it hidden.
     */
    public synchronized void closePendant(long roomId, long viewId) {
        Room room = rooms.get(roomId);
        IlivePendantSvr.ViewInfo closed = room.pendants.get(viewId).toBuilder().setVisible(false).build();
        room.pendants.put(viewId, closed);
        LiveCommands.push(room, LiveCommands.PENDANT_PUSH_CMD, closed.toByteArray());
    }

    /** The fan follows the user from now on (a test or the start harness may seed follows this way). */
    public synchronized void follow(long fan, long user) {
        following(fan).add(user);
        followTimes.put(fan + ">" + user, clock.getAsLong());
    }

    long followTime(long fan, long user) {
        return followTimes.getOrDefault(fan + ">" + user, 0L);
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
