/*
 * Checks that VBPBParsers can map a request class to a response class named with the Reply suffix.
 * RoomMatchRequest must resolve to RoomMatchReply.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import static org.junit.Assert.assertEquals;

import com.tencent.trpcprotocol.bbg.game_match.game_match.RoomMatchReply;
import com.tencent.trpcprotocol.bbg.game_match.game_match.RoomMatchRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The room's match request (开始匹配) finds its answer class, which is named FooReply, not FooResponse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VBPBParsersReplyTest {
    @Test
    public void roomMatchRequestFindsItsReply() {
        // The lookup is by class alone; no request instance is needed.
        assertEquals(RoomMatchReply.class, VBPBParsers.getResponseClass(RoomMatchRequest.class));
    }
}
