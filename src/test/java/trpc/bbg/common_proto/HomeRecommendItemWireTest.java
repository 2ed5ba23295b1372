/*
 * Encodes a HomeRecommendItem with nested anchor and mark messages through its generated Wire
 * ADAPTER, then decodes the bytes back. It checks that the result equals the original, including a
 * non-ASCII nickname and an enum value.
 */
package trpc.bbg.common_proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Wire runtime: a home recommend card with its anchor goes through its adapter and back. */
public class HomeRecommendItemWireTest {
    @Test
    public void encodesAndDecodesBack() throws Exception {
        HomeRecommendItem item = new HomeRecommendItem.Builder()
                .anchor_info(new AnchorInfo.Builder()
                        .nick_name("主播")
                        .avatar_url("http://127.0.0.1/a.png")
                        .user_sex(UserSex.USER_SEX_MALE)
                        .build())
                .mark_info(new MarkInfo.Builder().mark_text("MVP").build())
                .build();

        byte[] bytes = HomeRecommendItem.ADAPTER.encode(item);
        HomeRecommendItem back = HomeRecommendItem.ADAPTER.decode(bytes);

        // Generated Wire messages compare every field, so this check covers the nested messages
        // too.
        assertEquals(item, back);
        assertEquals("主播", back.anchor_info.nick_name);
        assertEquals(UserSex.USER_SEX_MALE, back.anchor_info.user_sex);
    }
}
