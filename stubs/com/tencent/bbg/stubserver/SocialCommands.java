/*
 * Part of the stand-in for the app's server (see StubServer): follows, follow / fan lists and danmu
 * (public chat) in a room, kept in StubState.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppReq;
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.FriendInfo;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListRsp;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowReq;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowRsp;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppUnfollowReq;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppUnfollowRsp;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus;
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ElemErrorCode;
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgElement;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.protobuf.iliveWordSvr.IliveWordSvr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class SocialCommands {
    /** The funcs DoFollowRequest and UnFollowRequest name. */
    static final String FOLLOW = "/trpc.bbg.user_follow_fans.UserFollowFans/FollowForApp";
    static final String UNFOLLOW = "/trpc.bbg.user_follow_fans.UserFollowFans/UnfollowForApp";
    /** Rows per page of a follow or fan list; the page context is the offset of the next page. */
    static final int PAGE_SIZE = 20;

    private SocialCommands() {
    }

    static void register(Commands commands) {
        commands.add(FOLLOW, AppFollowReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            if (req.be_followed == null || req.be_followed == state.account.vuid) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "can't follow " + req.be_followed);
            }
            state.follow(state.account.vuid, req.be_followed);
            return Reply.ok(new AppFollowRsp.Builder().status(status(state, state.account.vuid, req.be_followed)).build());
        });
        commands.add(UNFOLLOW, AppUnfollowReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            state.following(state.account.vuid).remove(req.be_followed);
            return Reply.ok(new AppUnfollowRsp.Builder().build());
        });
        commands.add(GetFollowListReq.class, GetFollowListReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            long vuid = req.vuid == null || req.vuid == 0 ? state.account.vuid : req.vuid;
            Page page = page(state, vuid, state.following(vuid), false, req.page_context);
            return Reply.ok(new GetFollowListRsp.Builder().follow_infos(page.rows).finish(page.finish)
                    .page_context(page.next).build());
        });
        commands.add(GetFansListReq.class, GetFansListReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            long vuid = req.vuid == null || req.vuid == 0 ? state.account.vuid : req.vuid;
            Page page = page(state, vuid, state.fansOf(vuid), true, req.page_context);
            return Reply.ok(new GetFansListRsp.Builder().fans_infos(page.rows).finish(page.finish)
                    .page_context(page.next).build());
        });
        commands.add(PublicChat4AppReq.class, PublicChat4AppReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            // The room is the live room of the room's live session (the room id the chat service sends).
            StubState.Room room = req.room_id == null ? null : LiveCommands.liveRoom(state, req.room_id);
            if (room == null || !(room.members.contains(state.account.vuid) || room.liveViewers.contains(state.account.vuid))) {
                return Reply.error(ElemErrorCode.ERR_NOTINROOM.getValue(), "not in room " + req.room_id);
            }
            String text = text(req);
            if (text.isEmpty()) {
                return Reply.error(ElemErrorCode.ERR_EMPTYELEMENT.getValue(), "empty message");
            }
            room.danmu.add(text);
            // It goes to the room's chat as well, where the others' clients pull it.
            IliveWordSvr.MsgContent content;
            try {
                content = IliveWordSvr.MsgContent.parseFrom(req.msg_content.encode());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
            int clientType = req.client_type == null ? 0 : req.client_type.intValue();
            return Reply.ok(new PublicChat4AppRsp.Builder().msg_id(LiveCommands.addChat(state, room, req.room_id, content, clientType)).build());
        });
    }

    private static final class Page {
        final List<FriendInfo> rows = new ArrayList<>();
        boolean finish;
        String next;
    }

    /** A page of the owner's follow list, or of its fans; each row carries when that follow began. */
    private static Page page(StubState state, long owner, Set<Long> vuids, boolean fans, String pageContext) {
        int offset = 0;
        try {
            offset = pageContext == null || pageContext.isEmpty() ? 0 : Integer.parseInt(pageContext);
        } catch (NumberFormatException ignored) {
            // a context this server did not write starts from the top
        }
        List<Long> all = new ArrayList<>(vuids);
        Page page = new Page();
        for (int i = offset; i < all.size() && i < offset + PAGE_SIZE; i++) {
            long vuid = all.get(i);
            StubState.User user = state.user(vuid);
            page.rows.add(new FriendInfo.Builder().uid(vuid)
                    .user_nick(user == null ? "" : user.nick)
                    .user_head(user == null ? "" : user.head)
                    .user_sex(user == null ? 0 : user.sex)
                    .time(fans ? state.followTime(vuid, owner) : state.followTime(owner, vuid))
                    .follow_status(status(state, state.account.vuid, vuid))
                    .build());
        }
        page.finish = offset + PAGE_SIZE >= all.size();
        page.next = page.finish ? "" : String.valueOf(offset + PAGE_SIZE);
        return page;
    }

    /** How the viewer and the user follow each other. */
    static FollowStatus status(StubState state, long viewer, long user) {
        boolean follows = state.following(viewer).contains(user);
        boolean followed = state.following(user).contains(viewer);
        if (follows && followed) {
            return FollowStatus.TWOWAY_FOLLOW;
        }
        return follows ? FollowStatus.HAS_FOLLOW : followed ? FollowStatus.REVERSE_FOLLOW : FollowStatus.NOT_FOLLOW;
    }

    private static String text(PublicChat4AppReq req) {
        StringBuilder text = new StringBuilder();
        if (req.msg_content != null) {
            for (MsgElement element : req.msg_content.msg_elements) {
                if (element.text_elem_utf8 != null && element.text_elem_utf8.text != null) {
                    text.append(element.text_elem_utf8.text.utf8());
                } else if (element.text_elem != null && element.text_elem.text != null) {
                    // The chat service encodes a text element's text as UTF-16LE (BbgDanmuSendServiceImpl).
                    text.append(element.text_elem.text.string(StandardCharsets.UTF_16LE));
                }
            }
        }
        return text.toString();
    }
}
