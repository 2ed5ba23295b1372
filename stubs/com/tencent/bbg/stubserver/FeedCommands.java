/*
 * Part of the stand-in for the app's server (see StubServer): the discovery feed (BbgPageMain GetPage /
 * GetNextSection) in the module / section / block shape the project's universal page code reads. Its one page
 * holds, from the seeded games, rooms and users: the page head (the loudspeaker: a headline for each public room
 * with a game, polled again as a section), the banners (a live banner of the newest public room, a promotion
 * banner of each game, which starts its quick match), the recommended games (each with a start button that runs
 * the player quick match, game/matchplayer) and the rooms: a title, the tabs (全部, one per game, 关注: rooms of the
 * owners the user follows) and the first tab's rooms. A tab's rooms come a page at a time through GetNextSection.
 * Each room card is marked with
 * what the room is doing (playing a round, matching players, the seats it still has free). The telegram popup page
 * (same GetPage) invites the signed-in user into the newest public room of another owner that has a game
 * and a free seat; with none, the page has no module and the app shows no popup. It needs a signed-in user.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import google.protobuf.Any;
import trpc.bbg.common_proto.Action;
import trpc.bbg.common_proto.AnchorInfo;
import trpc.bbg.common_proto.Block;
import trpc.bbg.common_proto.BlockList;
import trpc.bbg.common_proto.BlockListLayoutType;
import trpc.bbg.common_proto.BlockType;
import trpc.bbg.common_proto.BlockExtraDataKey;
import trpc.bbg.common_proto.Button;
import trpc.bbg.common_proto.ExtraData;
import trpc.bbg.common_proto.GameInfo;
import trpc.bbg.common_proto.HeadLine;
import trpc.bbg.common_proto.HomeLiveBanner;
import trpc.bbg.common_proto.HomePromotionBanner;
import trpc.bbg.common_proto.HomeRecommendGame;
import trpc.bbg.common_proto.HomeRecommendItem;
import trpc.bbg.common_proto.HomeRecommendItemBlockStyleType;
import trpc.bbg.common_proto.MarkInfo;
import trpc.bbg.common_proto.Module;
import trpc.bbg.common_proto.ModuleType;
import trpc.bbg.common_proto.NextPageInfo;
import trpc.bbg.common_proto.Operation;
import trpc.bbg.common_proto.OperationMapKey;
import trpc.bbg.common_proto.OperationType;
import trpc.bbg.common_proto.PageRequest;
import trpc.bbg.common_proto.PageResponse;
import trpc.bbg.common_proto.PlayersArea;
import trpc.bbg.common_proto.Poster;
import trpc.bbg.common_proto.RoomInfo;
import trpc.bbg.common_proto.Seat;
import trpc.bbg.common_proto.Section;
import trpc.bbg.common_proto.SectionNextPageRequest;
import trpc.bbg.common_proto.SectionNextPageResponse;
import trpc.bbg.common_proto.SectionExtraInfoKey;
import trpc.bbg.common_proto.SectionType;
import trpc.bbg.common_proto.TagInfo;
import trpc.bbg.common_proto.TelegramPopupInfo;
import trpc.bbg.common_proto.Title;
import trpc.bbg.common_proto.UserSex;

final class FeedCommands {
    /** The callee and funcs UnPageServer and UnSectionServer name. */
    static final String GET_PAGE = "/trpc.bbg.bbg_page_main.BbgPageMain/GetPage";
    static final String GET_NEXT_SECTION = "/trpc.bbg.bbg_page_main.BbgPageMain/GetNextSection";
    /** The page id MainDiscoveryRepositoryImpl asks for. */
    static final String DISCOVERY_PAGE = "10000";
    static final String ROOMS_SECTION = "rooms";
    static final String LOUDSPEAKER_SECTION = "loudspeaker";
    /** The request params of a section's next page: which section, which tab. */
    static final String PARAM_SECTION = "section";
    static final String PARAM_TAB = "tab";
    static final String TAB_ALL = "all";
    static final String TAB_FOLLOW = "follow";
    static final String START_BUTTON = "开始匹配";
    /** The page id TelegramPopupInfoRequest asks for (PageId.TELEGRAM_POPUP). */
    static final String TELEGRAM_POPUP_PAGE = "telegram_popup";
    static final String TELEGRAM_BUTTON = "立即加入";

    private FeedCommands() {
    }

    static void register(Commands commands) {
        commands.add(GET_PAGE, PageRequest.ADAPTER, (req, state) -> {
            String pageId = req.page_params.get("page_id");
            if (TELEGRAM_POPUP_PAGE.equals(pageId)) {
                Reply error = AccountCommands.needLogin(state);
                return error != null ? error : Reply.ok(telegramPopupPage(state, pageId));
            }
            if (!DISCOVERY_PAGE.equals(pageId)) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "no page " + pageId);
            }
            List<Module> modules = new ArrayList<>();
            modules.add(new Module.Builder().module_type(ModuleType.MODULE_TYPE_PAGE_HEAD)
                    .sections(Collections.singletonList(loudspeakerSection(state))).build());
            modules.add(module(bannerSection(state)));
            modules.add(new Module.Builder().module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
                    .sections(java.util.Arrays.asList(titleSection("推荐游戏"), gamesSection(state))).build());
            modules.add(new Module.Builder().module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
                    .sections(java.util.Arrays.asList(titleSection("房间"), tabSection(state),
                            roomSection(state, tabRooms(state, TAB_ALL), TAB_ALL, -1, 0))).build());
            return Reply.ok(new PageResponse.Builder().has_next_page(false).modules(modules).report_page_id(pageId).build());
        });
        // The loudspeaker polls its section again; a tab asks for its rooms, a page at a time (no tab: all).
        commands.add(GET_NEXT_SECTION, SectionNextPageRequest.ADAPTER, (req, state) -> {
            if (LOUDSPEAKER_SECTION.equals(req.page_params.get(PARAM_SECTION))) {
                return Reply.ok(new SectionNextPageResponse.Builder().section(loudspeakerSection(state)).build());
            }
            String tab = req.page_params.getOrDefault(PARAM_TAB, TAB_ALL);
            int offset = number(req.page_context.get("page_ctx"), 0);
            int size = Math.max(1, number(req.page_context.get("page_size"), 4));
            return Reply.ok(new SectionNextPageResponse.Builder()
                    .section(roomSection(state, tabRooms(state, tab), tab, offset, size)).build());
        });
    }

    private static List<StubState.Room> publicRooms(StubState state) {
        List<StubState.Room> rooms = new ArrayList<>();
        for (StubState.Room room : state.rooms.values()) {
            if (room.isPublic) {
                rooms.add(0, room);
            }
        }
        return rooms;
    }

    private static PageResponse telegramPopupPage(StubState state, String pageId) {
        List<Module> modules = new ArrayList<>();
        StubState.Room room = telegramRoom(state);
        if (room != null) {
            TelegramPopupInfo info = new TelegramPopupInfo.Builder()
                    .game_info(new GameInfo.Builder().game_id(room.game.game_id).game_name(gameName(state, room.game.game_id)).build())
                    .room_owner(anchor(state, room.owner))
                    .user(anchor(state, state.account.vuid))
                    .button(new Button.Builder().title(TELEGRAM_BUTTON).build())
                    .build();
            Block block = new Block.Builder().block_type(BlockType.BLOCK_TYPE_HOME_TELEGRAM_POPUP_INFO)
                    .block_id(String.valueOf(room.id)).data(new Any("", info.encodeByteString()))
                    .operation_map(Collections.singletonMap(OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE.getValue(), openRoom(room)))
                    .build();
            Section section = new Section.Builder().section_id(TELEGRAM_POPUP_PAGE).section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                    .block_list(new BlockList.Builder().blocks(Collections.singletonList(block)).build()).build();
            modules.add(new Module.Builder().module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
                    .sections(Collections.singletonList(section)).build());
        }
        return new PageResponse.Builder().has_next_page(false).modules(modules).report_page_id(pageId).build();
    }

    /** The newest public room of another owner, with a game and a free seat, that the account is not in. */
    private static StubState.Room telegramRoom(StubState state) {
        for (StubState.Room room : publicRooms(state)) {
            if (room.owner != state.account.vuid && room.game != null && !room.members.contains(state.account.vuid)
                    && room.seats.size() + room.closedSeats.size() < StubState.SEAT_COUNT) {
                return room;
            }
        }
        return null;
    }

    private static Section titleSection(String title) {
        Block block = new Block.Builder().block_type(BlockType.BLOCK_TYPE_TITLE).block_id(title)
                .data(new Any("", new Title.Builder().title(title).build().encodeByteString())).build();
        return new Section.Builder().section_id("title_" + title).section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.getValue())
                .block_list(new BlockList.Builder().blocks(Collections.singletonList(block)).build()).build();
    }

    /** A module of one section. */
    private static Module module(Section section) {
        return new Module.Builder().module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
                .sections(Collections.singletonList(section)).build();
    }

    /**
     * The rooms of a tab from the offset, size of them (all with a negative offset, the page's own list), with the
     * next page's info (whether more follow).
     */
    private static Section roomSection(StubState state, List<StubState.Room> rooms, String tab, int offset, int size) {
        int from = Math.max(0, Math.min(offset, rooms.size()));
        int end = offset < 0 ? rooms.size() : Math.min(rooms.size(), from + size);
        List<Block> blocks = new ArrayList<>();
        for (StubState.Room room : rooms.subList(from, end)) {
            blocks.add(roomBlock(state, room));
        }
        Section.Builder section = new Section.Builder().section_id(ROOMS_SECTION).section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL.getValue())
                .block_list(new BlockList.Builder().blocks(blocks).build());
        section.extra_any_data(new ExtraData.Builder().data(Collections.singletonMap(
                SectionExtraInfoKey.SECTION_EXTRA_INFO_KEY_Section_NEXT_PAGE_INFO.getValue(),
                new Any("", nextPage(PARAM_TAB, tab, end, size, end < rooms.size()).encodeByteString()))).build());
        return section.build();
    }

    private static NextPageInfo nextPage(String param, String value, int offset, int size, boolean hasNext) {
        Map<String, String> context = new HashMap<>();
        context.put("page_ctx", String.valueOf(offset));
        context.put("page_size", String.valueOf(size));
        return new NextPageInfo.Builder().has_next_page(hasNext).request_params(Collections.singletonMap(param, value))
                .page_context(context).build();
    }

    /** The public rooms of a tab: all, those playing a game, or those of the owners the user follows. */
    private static List<StubState.Room> tabRooms(StubState state, String tab) {
        List<StubState.Room> rooms = new ArrayList<>();
        java.util.Set<Long> followed = state.account == null ? Collections.emptySet() : state.followsOf(state.account.vuid);
        for (StubState.Room room : publicRooms(state)) {
            if (TAB_ALL.equals(tab) || (TAB_FOLLOW.equals(tab) ? followed.contains(room.owner)
                    : room.game != null && tab.equals(room.game.game_id))) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** The tabs over the rooms: 全部 (selected), one per game of the library, 关注. */
    private static Section tabSection(StubState state) {
        List<Block> blocks = new ArrayList<>();
        blocks.add(tabBlock(TAB_ALL, "全部", true));
        for (com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo game : state.games) {
            blocks.add(tabBlock(game.gameid, game.name, false));
        }
        blocks.add(tabBlock(TAB_FOLLOW, "关注", false));
        return new Section.Builder().section_id("tabs").section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_TAB_BAR.getValue())
                .block_list(new BlockList.Builder().blocks(blocks).build()).build();
    }

    private static Block tabBlock(String id, String title, boolean selected) {
        TagInfo tag = new TagInfo.Builder().tag_id(id).tag_title(title).selected(selected).build();
        return new Block.Builder().block_type(BlockType.BLOCK_TYPE_TAG_INFO).block_id(id)
                .data(new Any("", tag.encodeByteString()))
                .extra_data(new ExtraData.Builder().data(Collections.singletonMap(
                        BlockExtraDataKey.BLOCK_EXTRA_DATA_KEY_NEXT_PAGE_INFO.getValue(),
                        new Any("", nextPage(PARAM_TAB, id, 0, 4, true).encodeByteString()))).build())
                .build();
    }

    /** The loudspeaker: a headline for each public room with a game (who plays what where), each opening its room. */
    private static Section loudspeakerSection(StubState state) {
        List<Block> blocks = new ArrayList<>();
        for (StubState.Room room : publicRooms(state)) {
            if (room.game == null) {
                continue;
            }
            StubState.User owner = state.user(room.owner);
            HeadLine line = new HeadLine.Builder().icon_url(owner == null ? "" : owner.head)
                    .text((owner == null ? "" : owner.nick) + " 在「" + room.name + "」玩" + gameName(state, room.game.game_id) + "，快来加入")
                    .build();
            blocks.add(new Block.Builder().block_type(BlockType.BLOCK_TYPE_HEAD_LINE).block_id(String.valueOf(room.id))
                    .data(new Any("", line.encodeByteString()))
                    .operation_map(Collections.singletonMap(OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE.getValue(), openRoom(room)))
                    .build());
        }
        return new Section.Builder().section_id(LOUDSPEAKER_SECTION).section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.getValue())
                .block_list(new BlockList.Builder().blocks(blocks).build())
                .extra_any_data(new ExtraData.Builder().data(Collections.singletonMap(
                        SectionExtraInfoKey.SECTION_EXTRA_INFO_KEY_Section_NEXT_PAGE_INFO.getValue(),
                        new Any("", new NextPageInfo.Builder().has_next_page(true)
                                .request_params(Collections.singletonMap(PARAM_SECTION, LOUDSPEAKER_SECTION))
                                .build().encodeByteString()))).build())
                .build();
    }

    /**
     * The carousel: a live banner of the newest public room (opening it), then a promotion banner of each game of
     * the library (starting its quick match); each poster is a picture this server serves.
     */
    private static Section bannerSection(StubState state) {
        List<Block> blocks = new ArrayList<>();
        List<StubState.Room> rooms = publicRooms(state);
        if (!rooms.isEmpty()) {
            StubState.Room room = rooms.get(0);
            String gameId = room.game == null ? "" : room.game.game_id;
            HomeLiveBanner banner = new HomeLiveBanner.Builder()
                    .poster(new Poster.Builder().title(room.name).image_url(StubServer.mediaUrl("banner_room_" + room.id + ".png"))
                            .theme_color(color(gameId)).build())
                    .tag(new MarkInfo.Builder().mark_text(mark(state, room).mark_text).build())
                    .game_info(new GameInfo.Builder().game_id(gameId).game_name(gameName(state, gameId))
                            .icon_url(StubServer.mediaUrl("game_" + gameId + ".png")).build())
                    .anchor_info(anchor(state, room.owner))
                    .room_info(new RoomInfo.Builder().uni_room_id(String.valueOf(room.id))
                            .room_type(com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType.ROOM_TYPE_COMMON.getValue())
                            .user_cnt(room.members.size()).build())
                    .is_live(room.isLive || state.openRound(room.id) != null)
                    .build();
            blocks.add(new Block.Builder().block_type(BlockType.BLOCK_TYPE_HOME_LIVE_BANNER).block_id("banner_room_" + room.id)
                    .data(new Any("", banner.encodeByteString()))
                    .operation_map(Collections.singletonMap(OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE.getValue(), openRoom(room)))
                    .build());
        }
        for (com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo game : state.games) {
            HomePromotionBanner banner = new HomePromotionBanner.Builder()
                    .poster(new Poster.Builder().title(game.desc == null || game.desc.isEmpty() ? game.name : game.desc)
                            .image_url(StubServer.mediaUrl("banner_game_" + game.gameid + ".png")).theme_color(color(game.gameid)).build())
                    .tag(new MarkInfo.Builder().mark_text(rooms(state, game.gameid) + "个房间").build())
                    .game_info(new GameInfo.Builder().game_id(game.gameid).game_name(game.name)
                            .icon_url(StubServer.mediaUrl("game_" + game.gameid + ".png")).build())
                    .build();
            blocks.add(new Block.Builder().block_type(BlockType.BLOCK_TYPE_HOME_PROMOTION_BANNER).block_id("banner_game_" + game.gameid)
                    .data(new Any("", banner.encodeByteString()))
                    .operation_map(Collections.singletonMap(OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE.getValue(), matchGame(game)))
                    .build());
        }
        return new Section.Builder().section_id("banners").section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_HORIZONTAL.getValue())
                .block_list(new BlockList.Builder().blocks(blocks).build()).build();
    }

    /** The recommended games: each game of the library, its public rooms counted, its start button its quick match. */
    private static Section gamesSection(StubState state) {
        List<Block> blocks = new ArrayList<>();
        for (com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo game : state.games) {
            HomeRecommendGame item = new HomeRecommendGame.Builder()
                    .poster(new Poster.Builder().title(game.name).sub_title(rooms(state, game.gameid) + "个房间")
                            .image_url(StubServer.mediaUrl("game_" + game.gameid + ".png")).theme_color(color(game.gameid)).build())
                    .button(new Button.Builder().title(START_BUTTON).build())
                    .mark(new MarkInfo.Builder().mark_text(game.desc == null ? "" : game.desc).build())
                    .build();
            Map<Integer, Operation> operations = new HashMap<>();
            operations.put(OperationMapKey.OPERATION_MAP_KEY_ACTION_BUTTON.getValue(), matchGame(game));
            operations.put(OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE.getValue(), matchGame(game));
            blocks.add(new Block.Builder().block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME).block_id(game.gameid)
                    .block_style_type(trpc.bbg.common_proto.HomeRecommendGameBlockStyleType.HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_DEF.getValue())
                    .data(new Any("", item.encodeByteString())).operation_map(operations).build());
        }
        return new Section.Builder().section_id("games").section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL.getValue())
                .block_list(new BlockList.Builder().blocks(blocks).build()).build();
    }

    /** How many public rooms play the game. */
    private static int rooms(StubState state, String gameId) {
        return tabRooms(state, gameId).size();
    }

    /** The player quick match of a game in its default mode (the first of its sort list), through the game/matchplayer scheme. */
    private static Operation matchGame(com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo game) {
        String url = "bbg://com.tencent.bbg/game/matchplayer?game_id=" + game.gameid;
        if (!game.modeid_sort_list.isEmpty()) {
            url += "&game_mode=" + game.modeid_sort_list.get(0);
        }
        Action match = new Action.Builder().url(url).build();
        return new Operation.Builder().operation_type(OperationType.OPERATION_TYPE_ACTION)
                .operation(new Any("", match.encodeByteString())).build();
    }

    private static final int[] COLORS = {0xFF3D7BF7, 0xFFF7A23D, 0xFF4CC27A, 0xFFD9534F, 0xFF8E5BD9};

    /** A game's colour (its posters' theme colour and pictures), one of a few, by its id. */
    private static String color(String id) {
        return String.format("#%08X", COLORS[Math.floorMod(id.hashCode(), COLORS.length)]);
    }

    /** A picture this server serves at /media/NAME.png: a plain image of one colour, by its name. */
    static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(COLORS[Math.floorMod(name.hashCode(), COLORS.length)]));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A room as a recommend card; a click opens it through the room/live scheme. */
    private static Block roomBlock(StubState state, StubState.Room room) {
        AnchorInfo owner = anchor(state, room.owner);
        List<AnchorInfo> members = new ArrayList<>();
        for (long vuid : room.members) {
            members.add(anchor(state, vuid));
        }
        List<Seat> seats = new ArrayList<>();
        for (int i = 0; i < StubState.SEAT_COUNT; i++) {
            Long vuid = room.seats.get(i);
            seats.add(new Seat.Builder().have_player(vuid != null).player(vuid == null ? null : anchor(state, vuid)).build());
        }
        HomeRecommendItem item = new HomeRecommendItem.Builder()
                .poster(new Poster.Builder().title(room.name).build())
                .game_info(new GameInfo.Builder().game_id(room.game == null ? "" : room.game.game_id)
                        .game_name(room.game == null ? "" : gameName(state, room.game.game_id)).build())
                .anchor_info(owner)
                .room_info(new RoomInfo.Builder().uni_room_id(String.valueOf(room.id))
                        .room_type(com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType.ROOM_TYPE_COMMON.getValue())
                        .user_cnt(room.members.size()).user_list(members).build())
                .players_area(new PlayersArea.Builder().seats(seats).build())
                .mark_info(mark(state, room))
                .build();
        Operation click = openRoom(room);
        return new Block.Builder().block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_ITEM)
                .block_style_type(HomeRecommendItemBlockStyleType.HOME_RECOMMEND_ITEM_BLOCK_STYLE_TYPE_DEF.getValue())
                .block_id(String.valueOf(room.id))
                .data(new Any("", item.encodeByteString()))
                .operation_map(Collections.singletonMap(OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE.getValue(), click))
                .build();
    }

    /** What a room card's mark says: the room plays a round, matches players, lacks players or is full. */
    private static MarkInfo mark(StubState state, StubState.Room room) {
        int free = StubState.SEAT_COUNT - room.seats.size() - room.closedSeats.size();
        if (room.game != null && room.game.capacity != null) {
            free = Math.min(free, room.game.capacity - room.seats.size());
        }
        String id = state.openRound(room.id) != null ? "playing" : room.matching ? "matching" : free > 0 ? "lacking" : "full";
        String text = "playing".equals(id) ? "游戏中" : "matching".equals(id) ? "匹配中" : "lacking".equals(id) ? "缺" + free + "人" : "已满员";
        return new MarkInfo.Builder().mark_id(id).mark_text(text).build();
    }

    /** The library's name of a game, or its id for a game not in the library. */
    private static String gameName(StubState state, String gameId) {
        for (com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo game : state.games) {
            if (gameId != null && gameId.equals(game.gameid) && game.name != null) {
                return game.name;
            }
        }
        return gameId;
    }

    /** A click that opens the room through the room/live scheme. */
    private static Operation openRoom(StubState.Room room) {
        Action open = new Action.Builder().url("bbg://com.tencent.bbg/room/live?room_id=" + room.id).build();
        return new Operation.Builder().operation_type(OperationType.OPERATION_TYPE_ACTION)
                .operation(new Any("", open.encodeByteString())).build();
    }

    private static AnchorInfo anchor(StubState state, long vuid) {
        StubState.User user = state.user(vuid);
        return new AnchorInfo.Builder().nick_name(user == null ? "" : user.nick).avatar_url(user == null ? "" : user.head)
                .user_sex(user == null ? UserSex.USER_SEX_NONE : UserSex.fromValue(user.sex)).build();
    }

    private static int number(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
