/*
 * Collects stub strategies and indexes them by source class. parseConfigs first removes duplicates
 * from the shared STUB_STRATEGIES list in place. It then rewrites each entry's source and
 * destination class names through StubUtil.slashToDot. Finally it appends each entry to the
 * STUB_MAP list for its converted source class.
 */
package com.tencent.qmethod.pandoraex.core.reflect;

import com.tencent.qmethod.pandoraex.core.PLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class ReflectContainer {

    private static final String TAG = "ReflectContainer";

    /**
     * Maps a converted source class name to all its strategies, kept in the order of the
     * deduplicated list.
     */
    public static final Map<String, List<StubStrategy>> STUB_MAP = new HashMap<>();

    public static final ArrayList<StubStrategy> STUB_STRATEGIES = new ArrayList<>();

    public static void parseConfigs() {
        List<StubStrategy> strategies = STUB_STRATEGIES;
        PLog.d(TAG, "[Before removeDuplication] size: " + STUB_STRATEGIES.size());
        // Deduplication runs before slashToDot, so class names that differ only in separator are
        // still distinct here.
        removeDuplication(strategies);

        PLog.d(TAG, "[parseConfigs] size: " + strategies.size());
        for (StubStrategy strategy : strategies) {
            PLog.d(TAG, "[parseConfigs] strategy: " + strategy);
            strategy.srcClassName = StubUtil.slashToDot(strategy.srcClassName);
            strategy.dstClassName = StubUtil.slashToDot(strategy.dstClassName);

            List<StubStrategy> list = new ArrayList<>();
            // Reusing an existing list groups several strategies for one class together; a missing
            // key gets a new list.
            if (STUB_MAP.containsKey(strategy.srcClassName)) {
                list = STUB_MAP.get(strategy.srcClassName);
            }
            list.add(strategy);
            STUB_MAP.put(strategy.srcClassName, list);
        }
    }
    private static void removeDuplication(List<StubStrategy> stubStrategies) {
        TreeSet<StubStrategy> set = new TreeSet<>(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                StubStrategy first = (StubStrategy) o1;
                StubStrategy second = (StubStrategy) o2;
                // Two entries count as equal when the hash of source class, method, descriptor and
                // strategy matches; destination fields play no part.
                int firstHash = Arrays.hashCode(new Object[]{first.srcClassName, first.srcMethodName, first.srcMethodDesc, first.strategy});
                int secondHash = Arrays.hashCode(new Object[]{second.srcClassName, second.srcMethodName, second.srcMethodDesc, second.strategy});
                if (firstHash < secondHash) {
                    return -1;
                } else if (firstHash == secondHash) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // TreeSet keeps the first entry of each equal group and orders the survivors by ascending
        // hash, so the list loses its input order.
        set.addAll(stubStrategies);
        stubStrategies.clear();
        stubStrategies.addAll(set);
    }
}
