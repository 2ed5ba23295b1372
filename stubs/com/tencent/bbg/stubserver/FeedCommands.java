/*
 * Part of the stand-in for the app's server (see StubServer): the discovery feed (BbgPageMain GetPage /
 * GetNextSection) in the module / section / block shape the project's universal page code reads. It
 * lists the public rooms created on this server, newest first, a page at a time.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import google.protobuf.Any;
import trpc.bbg.common_proto.Block;
import trpc.bbg.common_proto.BlockList;
import trpc.bbg.common_proto.BlockListLayoutType;
import trpc.bbg.common_proto.BlockType;
import trpc.bbg.common_proto.Module;
import trpc.bbg.common_proto.ModuleType;
import trpc.bbg.common_proto.PageRequest;
import trpc.bbg.common_proto.PageResponse;
import trpc.bbg.common_proto.Section;
import trpc.bbg.common_proto.SectionNextPageRequest;
import trpc.bbg.common_proto.SectionNextPageResponse;
import trpc.bbg.common_proto.SectionType;
import trpc.bbg.common_proto.Title;

final class FeedCommands {
    /** The callee and funcs UnPageServer and UnSectionServer name. */
    static final String GET_PAGE = "/trpc.bbg.bbg_page_main.BbgPageMain/GetPage";
    static final String GET_NEXT_SECTION = "/trpc.bbg.bbg_page_main.BbgPageMain/GetNextSection";
    /** The page id MainDiscoveryRepositoryImpl asks for. */
    static final String DISCOVERY_PAGE = "10000";
    static final String ROOMS_SECTION = "rooms";

    private FeedCommands() {
    }

    static void register(Commands commands) {
        commands.add(GET_PAGE, PageRequest.ADAPTER, (req, state) -> {
            String pageId = req.page_params.get("page_id");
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
                    .sections(Collections.singletonList(roomSection(rooms.subList(Math.min(offset, end), end)))).build());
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
                    .section(roomSection(rooms.subList(Math.min(offset, end), end))).build());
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

    private static Section titleSection(String title) {
        Block block = new Block.Builder().block_type(BlockType.BLOCK_TYPE_TITLE).block_id(title)
                .data(new Any("", new Title.Builder().title(title).build().encodeByteString())).build();
        return new Section.Builder().section_id("title_" + title).section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.getValue())
                .block_list(new BlockList.Builder().blocks(Collections.singletonList(block)).build()).build();
    }

    private static Section roomSection(List<StubState.Room> rooms) {
        List<Block> blocks = new ArrayList<>();
        for (StubState.Room room : rooms) {
            blocks.add(roomBlock(room));
        }
        return new Section.Builder().section_id(ROOMS_SECTION).section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL.getValue())
                .block_list(new BlockList.Builder().blocks(blocks).build()).build();
    }

    private static Block roomBlock(StubState.Room room) {
        Title title = new Title.Builder().title(room.name).build();
        return new Block.Builder().block_type(BlockType.BLOCK_TYPE_TITLE).block_id(String.valueOf(room.id))
                .data(new Any("", title.encodeByteString())).build();
    }

    private static int number(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
