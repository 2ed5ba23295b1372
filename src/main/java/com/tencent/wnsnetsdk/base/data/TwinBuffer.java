/*
 * Collects items under a lock. exportAll hands the whole current list to the caller and starts a
 * fresh one, so later adds never touch an exported list. After add(a) and add(b), which returns 2,
 * exportAll gives [a, b] and size() is 0.
 */
package com.tencent.wnsnetsdk.base.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 写入与导出互不阻塞的双缓冲：add 写当前缓冲，exportAll 换出整块已写数据。
 */
public class TwinBuffer<T> {
    private List<T> writing = new ArrayList<>();

    /**
     * @return 加入后缓冲中的条数
     */
    public synchronized int add(T item) {
        writing.add(item);
        return writing.size();
    }

    public synchronized List<T> exportAll() {
        List<T> out = writing;
        writing = new ArrayList<>();
        return out;
    }

    public synchronized int size() {
        return writing.size();
    }
}
