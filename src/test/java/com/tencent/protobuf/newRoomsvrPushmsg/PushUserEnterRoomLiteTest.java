/*
 * Encodes a user-enter-room push with a nested user info through the lite builders, parses the
 * bytes back and checks every field set, nested ones included.
 */
package com.tencent.protobuf.newRoomsvrPushmsg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** protobuf-lite runtime: a user-enter-room push built through its builders is parsed back. */
public class PushUserEnterRoomLiteTest {
    @Test
    public void encodesAndDecodesBack() throws Exception {
        NewRoomsvrPushmsg.PushUserEnterRoom push = NewRoomsvrPushmsg.PushUserEnterRoom.newBuilder()
                .setRoomid(1001L)
                .setOp(1)
                .setUserInfo(NewRoomsvrPushmsg.UserInfo.newBuilder()
                        .setUin(42L)
                        .setNickName("viewer"))
                .build();

        // A round trip through bytes shows that the generated parser reads what the builder wrote.
        NewRoomsvrPushmsg.PushUserEnterRoom back =
                NewRoomsvrPushmsg.PushUserEnterRoom.parseFrom(push.toByteArray());

        assertEquals(1001L, back.getRoomid());
        assertEquals(1, back.getOp());
        // The nested user info has to survive as well as the top-level fields.
        assertEquals(42L, back.getUserInfo().getUin());
        assertEquals("viewer", back.getUserInfo().getNickName());
    }
}
