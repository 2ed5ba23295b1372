/*
 * Keeps up to two string lists in one HashMap under fixed keys. putV4List and putV6List write
 * those keys, and getV4NacList and getV6NacList read them back.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds at most two lists, keyed "v4" and "v6", so size() is 0 to 2.
 */
public class VBPBNetworkNacListInfo {

    private static final String TYPE_V4 = "v4";
    private static final String TYPE_V6 = "v6";
    private Map<String, List<String>> mNacListMap = new HashMap<>();

    /**
     * Returns null until putV4List has been called.
     */
    public List<String> getV4NacList() {
        return mNacListMap.get(TYPE_V4);
    }

    /**
     * Returns null until putV6List is called; after that it returns the list last put, which may
     * itself be null.
     */
    public List<String> getV6NacList() {
        return mNacListMap.get(TYPE_V6);
    }

    public void putV4List(List<String> list) {
        mNacListMap.put(TYPE_V4, list);
    }

    /**
     * Putting again replaces the previous list rather than merging.
     */
    public void putV6List(List<String> list) {
        mNacListMap.put(TYPE_V6, list);
    }

    /**
     * Counts the keys that were put, not the lengths of the lists. After putV4List(null) alone it
     * returns 1, because a HashMap keeps a key even when its value is null.
     */
    public int size() {
        return mNacListMap.size();
    }
}
