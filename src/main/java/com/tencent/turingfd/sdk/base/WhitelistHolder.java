/*
 * Process-wide set of strings kept in insertion order, with no locking of its own.
 */
package com.tencent.turingfd.sdk.base;

import java.util.LinkedHashSet;
import java.util.Set;

public class WhitelistHolder
{
    public static final Set<String> whitelist = new LinkedHashSet<>();
}
