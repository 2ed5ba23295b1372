/*
 * A single-method contract that supplies a map from integer codes to integer codes.
 */
package com.tencent.turingfd.sdk.base;

import java.util.Map;

public interface UrsaMajor {
    Map<Integer, Integer> getCodeMap();
}
