/*
 * Returns a BaseStrategy chosen for the given BaseWebAdapter, so load behaviour can differ from
 * one adapter to another.
 */
package com.tencent.okweb.framework.loadstrategy;

import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;

/**
 * Gives the load strategy for the adapter a web client uses.
 */
public interface StrategyCreator {
    BaseStrategy getStrategy(BaseWebAdapter adapter);
}
