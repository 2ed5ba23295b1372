/*
 * Part of the stand-in for the app's server (see StubServer): the discovery feed (BbgPageMain GetPage /
 * GetNextSection) in the module / section / block shape the project's universal page code reads. It
 * lists the public rooms created on this server, newest first, a page at a time; each card is marked with
 * what the room is doing (playing a round, matching players, the seats it still has free). The telegram popup page
 * (same GetPage) invites the signed-in user into the newest public room of another owner that has a game
 * and a free seat; with none, the page has no module and the app shows no popup. It needs a signed-in user.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import google.protobuf.Any;
import trpc.bbg.common_proto.Action;
import trpc.bbg.common_proto.AnchorInfo;
import trpc.bbg.common_proto.Block;
import trpc.bbg.common_proto.BlockList;
import trpc.bbg.common_proto.BlockListLayoutType;
import trpc.bbg.common_proto.BlockType;
import trpc.bbg.common_proto.Button;
import trpc.bbg.common_proto.GameInfo;
import trpc.bbg.common_proto.HomeRecommendItem;
import trpc.bbg.common_proto.HomeRecommendItemBlockStyleType;
import trpc.bbg.common_proto.MarkInfo;
import trpc.bbg.common_proto.Module;
import trpc.bbg.common_proto.ModuleType;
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
import trpc.bbg.common_proto.SectionType;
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
            int offset = number(req.page_context.get("page_ctx"), 0);
            int size = Math.max(1, number(req.page_context.get("page_size"), 4));
            List<StubState.Room> rooms = publicRooms(state);
            int end = Math.min(rooms.size(), offset + size);
            boolean hasNext = end < rooms.size();
            List<Module> modules = new ArrayList<>();
            if (offset == 0) {
                modules.add(new Module.Builder().module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
                        .sections(Collections.singletonList(titleSection("房间"))).build());
            }
            modules.add(new Module.Builder().module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
                    .sections(Collections.singletonList(roomSection(state, rooms.subList(Math.min(offset, end), end)))).build());
            Map<String, String> pageContext = new HashMap<>();
            pageContext.put("page_ctx", String.valueOf(end));
            pageContext.put("page_size", String.valueOf(size));
            return Reply.ok(new PageResponse.Builder().has_next_page(hasNext).page_context(pageContext)
                    .modules(modules).report_page_id(pageId).build());
        });
        commands.add(GET_NEXT_SECTION, SectionNextPageRequest.ADAPTER, (req, state) -> {
            int offset = number(req.page_context.get("page_ctx"), 0);
            int size = Math.max(1, number(req.page_context.get("page_size"), 4));
            List<StubState.Room> rooms = publicRooms(state);
            int end = Math.min(rooms.size(), offset + size);
            return Reply.ok(new SectionNextPageResponse.Builder()
                    .section(roomSection(state, rooms.subList(Math.min(offset, end), end))).build());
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

    private static Section roomSection(StubState state, List<StubState.Room> rooms) {
        List<Block> blocks = new ArrayList<>();
        for (StubState.Room room : rooms) {
            blocks.add(roomBlock(state, room));
        }
        return new Section.Builder().section_id(ROOMS_SECTION).section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL.getValue())
                .block_list(new BlockList.Builder().blocks(blocks).build()).build();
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
