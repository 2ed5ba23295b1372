/*
 * Checks SceneRuleBuilder: every page given to it becomes one rule per API of the scene, and a
 * page named twice is refused at once.
 */
package com.tencent.qmethod.monitor.config.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.tencent.qmethod.monitor.base.exception.UpdateRuleException;
import com.tencent.qmethod.monitor.config.GeneralRule;
import com.tencent.qmethod.monitor.config.HighFrequency;
import com.tencent.qmethod.monitor.config.RuleConfig;
import com.tencent.qmethod.monitor.config.Silence;
import com.tencent.qmethod.monitor.config.bean.ConfigRule;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** Scene rules expand to one rule per api and page; a page set twice is refused. */
public class SceneRuleBuilderTest {

    @Test
    public void pagesExpandPerApi() {
        RuleConfig config = new RuleConfig();
        new SceneRuleBuilder(config, "device", new LinkedHashSet<>(Arrays.asList("TM#G_DID", "TM#G_IM")))
                .withBackBanAndFrontCachePages("a", "b")
                .withHighFrequencyPage(HighFrequency.HIGH, "c")
                .submitRule();

        // Two APIs times three pages ("a", "b", "c") gives six rules.
        assertEquals(6, config.getRules().size());
        ConfigRule b = config.findRule("device", "TM#G_IM", "b");
        assertEquals(GeneralRule.BACK_BAN_AND_FRONT_CACHE, b.getRule());
        // Back-ban-and-front-cache pages get a five-second silence; the high-frequency page gets
        // none.
        assertEquals(Silence.FIVE_SECOND, b.getSilence());
        assertNull(config.findRule("device", "TM#G_DID", "c").getSilence());
    }

    @Test
    public void repeatedPageIsRefused() {
        // An empty API set is enough, because the repeated page is refused when the pages are
        // given, before submitRule.
        SceneRuleBuilder builder = new SceneRuleBuilder(new RuleConfig(), "device", new LinkedHashSet<>());
        try {
            // "a" appears twice in one call, so this call must throw.
            builder.withBackBanAndFrontBanPages("a", "b", "a");
            fail();
        } catch (UpdateRuleException e) {
            assertEquals(UpdateRuleException.UpdateRuleFailType.REPEAT_PAGE, e.getFailType());
        }
    }
}
