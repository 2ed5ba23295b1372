/*
 * Extends WnsInterface with an adapter that supplies a protocol strategy, one of the three
 * constants below, and a threshold count of consecutive server failures.
 */
package com.tencent.ilivesdk.httpprotocol;

import com.tencent.falco.base.libapi.wns.WnsInterface;

public interface TwiceProtocolWnsInterface extends WnsInterface {
    int STRATEGYTYPE_ONLY_WNS = 0;
    int STRATEGYTYPE_ONLY_HTTP = 1;
    int STRATEGYTYPE_AUTO_WNS_FAIL_2_HTTP = 2;

    void setTwiceProtocolAdapter(TwiceProtocolAdapter twiceProtocolAdapter);

    interface TwiceProtocolAdapter {
        int getWantSwitchLastContinuousSvrFailCount();

        int getProtocolStrategyType();
    }
}
