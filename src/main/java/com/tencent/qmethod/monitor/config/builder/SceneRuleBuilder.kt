/*
 * Collects per-page scene rule settings and, on submit, turns them into ConfigRule entries for
 * each api and page pair. Each shortcut method fixes one GeneralRule and forwards to withPage.
 * withPage records the page in the inherited pages set and stores any non-null high-frequency,
 * silence and cache-time value in maps keyed by page name. The vararg-only shortcuts also pass
 * HighFrequency.HIGH and Silence.FIVE_SECOND. submitRule must follow the page calls: it runs the
 * base submitRule, requires at least one page, then hands a ConfigRule per api and page to
 * addOrUpdateConfigRule and returns ruleConfig.
 */
package com.tencent.qmethod.monitor.config.builder

import com.tencent.qmethod.monitor.base.exception.UpdateRuleException
import com.tencent.qmethod.monitor.config.CacheTime
import com.tencent.qmethod.monitor.config.GeneralRule
import com.tencent.qmethod.monitor.config.HighFrequency
import com.tencent.qmethod.monitor.config.RuleConfig
import com.tencent.qmethod.monitor.config.Silence
import com.tencent.qmethod.monitor.config.bean.ConfigRule

/**
 * ruleConfig, module and apis go straight to BaseRuleBuilder. The pages set and the rules,
 * highFrequencies, silences and cacheTimes maps used below are not declared here and are reached
 * through that base class.
 */
class SceneRuleBuilder(ruleConfig: RuleConfig, module: String, apis: Set<String>) :
    BaseRuleBuilder(ruleConfig, module, apis) {

    /**
     * Registers pages one at a time in argument order and returns this for chaining. Because pages
     * is a vararg placed before cacheTime, callers must pass both as named arguments (pages = ...,
     * cacheTime = ...), as every shortcut here does.
     */
    fun withPage(
        generalRule: GeneralRule? = null, highFrequency: HighFrequency? = null,
        silence: Silence? = null, vararg pages: String, cacheTime: CacheTime? = null
    ): SceneRuleBuilder {
        // An empty vararg throws EMPTY_PAGE before anything is recorded.
        if (pages.isEmpty()) {
            throw UpdateRuleException(UpdateRuleException.UpdateRuleFailType.EMPTY_PAGE)
        }
        // A page already in pages, whether from an earlier call or earlier in this same call,
        // throws REPEAT_PAGE with that page name. Pages handled before it in this call stay added
        // along with their settings. For example, pages a, b, a keeps a and b and then throws on
        // the second a.
        for (pageItem in pages) {
            if (this.pages.contains(pageItem)) {
                throw UpdateRuleException(UpdateRuleException.UpdateRuleFailType.REPEAT_PAGE, pageItem)
            }
            this.pages.add(pageItem)
            // A null argument writes nothing, so the page has no key in that map, and the lookup
            // in generalSceneRule later yields null for it. A non-null value is the same object
            // for every page of this call.
            generalRule?.let {
                rules[pageItem] = it
            }
            highFrequency?.let {
                highFrequencies[pageItem] = it
            }
            silence?.let {
                silences[pageItem] = it
            }
            cacheTime?.let {
                cacheTimes[pageItem] = it
            }

        }
        return this
    }

    // 通用后台禁止
    fun withBackBanAndFrontBanPages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_BAN_AND_FRONT_BAN, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    /**
     * Unlike the vararg-only form, a null highFrequency or silence leaves that setting unset for
     * these pages instead of applying a default.
     */
    fun withBackBanAndFrontBanPages(
        highFrequency: HighFrequency?, silence: Silence?,
        vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_BAN_AND_FRONT_BAN, highFrequency, silence, pages = page)
        return this
    }

    // 通用后台禁止，前台缓存
    fun withBackBanAndFrontCachePages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_BAN_AND_FRONT_CACHE, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    /**
     * In this overload highFrequency must be non-null, while silence may still be null.
     */
    fun withBackBanAndFrontCachePages(
        highFrequency: HighFrequency,
        silence: Silence?, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_BAN_AND_FRONT_CACHE, highFrequency, silence, pages = page)
        return this
    }

    /**
     * Only overloads that take a CacheTime fill cacheTimes. Pages registered through any other
     * overload have no cache-time entry.
     */
    fun withBackBanAndFrontCachePages(
        highFrequency: HighFrequency?,
        silence: Silence?, cacheTime: CacheTime, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_BAN_AND_FRONT_CACHE, highFrequency, silence, pages = page, cacheTime = cacheTime)
        return this
    }

    // 通用后台禁止，前台不缓存
    fun withBackBanAndFrontNormalPages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_BAN_AND_FRONT_NORMAL, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    fun withBackBanAndFrontNormalPages(
        highFrequency: HighFrequency,
        silence: Silence?, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_BAN_AND_FRONT_NORMAL, highFrequency, silence, pages = page)
        return this
    }

    // 通用后台只缓存前台不缓存
    fun withBackCacheOnlyAndFrontNormalPages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_CACHE_ONLY_AND_FRONT_NORMAL, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    fun withBackCacheOnlyAndFrontNormalPages(
        highFrequency: HighFrequency?,
        silence: Silence?, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_NORMAL, highFrequency, silence, pages = page)
        return this
    }

    // 通用后台只缓存前台只缓存
    fun withBackCacheOnlyAndFrontCacheOnlyPages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_CACHE_ONLY_AND_FRONT_CACHE_ONLY, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    fun withBackCacheOnlyAndFrontCacheOnlyPages(
        highFrequency: HighFrequency?,
        silence: Silence?, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_CACHE_ONLY, highFrequency, silence, pages = page)
        return this
    }

    // 通用后台只缓存前台全缓存全缓存
    fun withBackCacheOnlyAndFrontCachePages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_CACHE_ONLY_AND_FRONT_CACHE, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    /**
     * A nullable highFrequency here, unlike some sibling overloads, lets callers leave it unset.
     */
    fun withBackCacheOnlyAndFrontCachePages(
        highFrequency: HighFrequency?,
        silence: Silence?, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_CACHE, highFrequency, silence, pages = page)
        return this
    }

    fun withBackCacheOnlyAndFrontCachePages(
        highFrequency: HighFrequency?,
        silence: Silence?, cacheTime: CacheTime, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_CACHE, highFrequency, silence, pages = page, cacheTime = cacheTime)
        return this
    }

    // 通用后台缓存全缓存前台不缓存
    fun withBackCacheAndFrontNormalPages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_CACHE_AND_FRONT_NORMAL, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    fun withBackCacheAndFrontNormalPages(
        highFrequency: HighFrequency?,
        silence: Silence?, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_AND_FRONT_NORMAL, highFrequency, silence, pages = page)
        return this
    }

    fun withBackCacheAndFrontNormalPages(
        highFrequency: HighFrequency?,
        silence: Silence?, cacheTime: CacheTime, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_AND_FRONT_NORMAL, highFrequency, silence, pages = page, cacheTime = cacheTime)
        return this
    }


    // 通用后台缓存全缓存前台全缓存
    fun withBackCacheAndFrontCachePages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_CACHE_AND_FRONT_CACHE, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    fun withBackCacheAndFrontCachePages(
        highFrequency: HighFrequency?,
        silence: Silence?, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_AND_FRONT_CACHE, highFrequency, silence, pages = page)
        return this
    }

    fun withBackCacheAndFrontCachePages(
        highFrequency: HighFrequency?,
        silence: Silence?, cacheTime: CacheTime, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_AND_FRONT_CACHE, highFrequency, silence, pages = page, cacheTime = cacheTime)
        return this
    }

    // 通用后台全存储以及前台存储
    fun withBackStorageAndFrontStoragePages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_STORAGE_AND_FRONT_STORAGE, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    fun withBackStorageAndFrontStoragePages(
        highFrequency: HighFrequency?,
        silence: Silence?,
        vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_STORAGE_AND_FRONT_STORAGE, highFrequency, silence, pages = page)
        return this
    }

    fun withBackStorageAndFrontStoragePages(
        highFrequency: HighFrequency?,
        silence: Silence?,
        cacheTime: CacheTime,
        vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_STORAGE_AND_FRONT_STORAGE, highFrequency, silence, pages = page, cacheTime = cacheTime)
        return this
    }

    // 后台正常以及前台正常
    fun withBackNormalAndFrontNormalPages(vararg page: String): SceneRuleBuilder {
        withPage(GeneralRule.BACK_NORMAL_AND_FRONT_NORMAL, HighFrequency.HIGH, Silence.FIVE_SECOND, pages = page)
        return this
    }

    fun withBackNormalAndFrontNormalPages(highFrequency: HighFrequency?, silence: Silence?, vararg page: String): SceneRuleBuilder {
        withPage(GeneralRule.BACK_NORMAL_AND_FRONT_NORMAL, highFrequency, silence, pages = page)
        return this
    }

    // 后台禁止，前台存储
    fun withBackBanAndFrontStoragePages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_BAN_AND_FRONT_STORAGE, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    fun withBackBanAndFrontStoragePages(
        highFrequency: HighFrequency,
        silence: Silence?,
        vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_BAN_AND_FRONT_STORAGE, highFrequency, silence, pages = page)
        return this
    }

    /**
     * highFrequency defaults to HIGH, but the parameters after it have no defaults. The default
     * therefore only takes effect when the remaining arguments are passed by name.
     */
    fun withBackBanAndFrontStoragePages(
        highFrequency: HighFrequency = HighFrequency.HIGH,
        silence: Silence?,
        cacheTime: CacheTime,
        vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_BAN_AND_FRONT_STORAGE, highFrequency, silence, pages = page, cacheTime = cacheTime)
        return this
    }

    // 后台只允许缓存，前台存储
    fun withBackCacheOnlyAndFrontStoragePages(vararg page: String): SceneRuleBuilder {
        withPage(
            GeneralRule.BACK_CACHE_ONLY_AND_FRONT_STORAGE, HighFrequency.HIGH,
            Silence.FIVE_SECOND, pages = page
        )
        return this
    }

    /**
     * Nullable highFrequency and silence. A null for either leaves that map without an entry for
     * these pages.
     */
    fun withBackCacheOnlyAndFrontStoragePages(
        highFrequency: HighFrequency?, silence: Silence?,
        vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_STORAGE, highFrequency, silence, pages = page)
        return this
    }

    fun withBackCacheOnlyAndFrontStoragePages(
        highFrequency: HighFrequency?, silence: Silence?,
        cacheTime: CacheTime, vararg page: String
    ): SceneRuleBuilder {
        withPage(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_STORAGE, highFrequency, silence, pages = page, cacheTime = cacheTime)
        return this
    }

    /**
     * Registers pages under BACK_NORMAL_AND_FRONT_NORMAL with only a high-frequency setting;
     * silence and cache time stay unset. These pages then count as duplicates for any later page
     * call.
     */
    fun withHighFrequencyPage(highFrequency: HighFrequency, vararg page: String): SceneRuleBuilder {
        withPage(GeneralRule.BACK_NORMAL_AND_FRONT_NORMAL, highFrequency = highFrequency, pages = page)
        return this
    }

    /**
     * Like withHighFrequencyPage, but sets only silence, leaving the high-frequency and cache-time
     * entries absent.
     */
    fun withSilencePage(silence: Silence, vararg page: String): SceneRuleBuilder {
        withPage(GeneralRule.BACK_NORMAL_AND_FRONT_NORMAL, silence = silence, pages = page)
        return this
    }

    /**
     * Runs in a fixed order. The base submission happens first, then the page check, so an empty
     * page set throws EMPTY_PAGE after super.submitRule has run but before any ConfigRule is
     * generated.
     */
    override fun submitRule(): RuleConfig {
        super.submitRule()
        // 页面参数检查
        checkPageParams()
        // 按 api 生成场景规则
        generalSceneRule()
        return ruleConfig
    }

    /**
     * With no apis, rules are generated once with an empty string as api; otherwise once per api.
     * For example, apis x and y with pages p and q give four ConfigRules (x/p, x/q, y/p, y/q).
     * Empty apis with the same pages give two.
     */
    private fun generalSceneRule() {
        if (apis.isEmpty()) {
            generalSceneRule("")
        } else {
            for (api in apis) {
                generalSceneRule(api)
            }
        }
    }

    /**
     * Builds one ConfigRule per registered page for this api, reading each setting by page key, so
     * a missing entry goes in as null. The order follows iteration of the pages collection.
     */
    private fun generalSceneRule(api: String) {
        for (page in pages) {
            addOrUpdateConfigRule(
                ConfigRule(
                    module, api, page, rules[page],
                    highFrequencies[page], silences[page], cacheTimes[page]
                )
            )
        }
    }

    /**
     * withPage already rejects an empty vararg, so this guards the case where pages is still empty
     * at submit time, such as when no page method was called.
     */
    private fun checkPageParams() {
        if (pages.isEmpty()) {
            throw UpdateRuleException(UpdateRuleException.UpdateRuleFailType.EMPTY_PAGE)
        }
    }

}
