/*
 * A linked list that records when its current batch began and reports whether that batch should be
 * flushed. add stamps markTime when the first element arrives. getListStatus compares the elapsed
 * time and the size against the limits. tranArrayList removes elements from the head and restarts
 * the clock, so callers poll the status and then drain.
 */
package com.tencent.bbg.danmu.component.policy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LimitLinkedList<E> extends LinkedList<E> {
    //规定这屏的时间（毫秒）
    private final long limitTime;
    //规定这屏最多的消息数
    private final int maxCount;
    private static final long DEFAULT_LIST_LIMIT_TIME_MS = 800;
    private static final int DEFAULT_LIST_ELEMENT_COUNT_MAX = 10;

    public static final int TIMEOUT_OR_MAX = 2;
    public static final int NORMOL_STATUS = 1;
    public static final int NON_ELEMENT = 0;

    private volatile long markTime = 0L;

    public LimitLinkedList(long limitTime, int count) {
        // Both limits are floors: a smaller argument is raised to the default, so (200, 5) becomes
        // 800 ms and 10 elements.
        this.limitTime = Math.max(limitTime, DEFAULT_LIST_LIMIT_TIME_MS);
        this.maxCount = Math.max(count, DEFAULT_LIST_ELEMENT_COUNT_MAX);
    }

    /**
     * @return 0:当前链表中没有消息元素
     * 1:当前链表中有消息元素但是未超时并且消息条数未超过上限
     * 2：1.）当前链表中有消息元素但是链表消息存在时间超过了上限
     * 2：2.) 消息条数已超过上限
     */
    public int getListStatus() {
        if (size() <= 0) {
            return NON_ELEMENT;
        }

        int result = NORMOL_STATUS;
        // A markTime of zero means no batch has been stamped yet. With limitTime 800 and markTime
        // stamped at t=1000, the status turns 2 once the clock reads 1800.
        if (markTime > 0L && (limitTime <= (System.currentTimeMillis() - markTime))) {
            result = TIMEOUT_OR_MAX;
        } else if (size() >= maxCount) {
            result = TIMEOUT_OR_MAX;
        }
        return result;
    }

    @Override
    public void add(int index, E element) {
        // Only the first element of a batch, or an unstamped list, sets the start time, so later
        // adds do not push the timeout back.
        if (size() <= 0 || markTime == 0L) {
            markTime = System.currentTimeMillis();
        }
        super.add(index, element);
    }

    @Override
    public boolean add(E e) {
        if (size() <= 0 || markTime == 0L) {
            markTime = System.currentTimeMillis();
        }
        return super.add(e);
    }

    public List<E> tranArrayList(int count) {
        List<E> list = new ArrayList<>();
        if (count > 0 && size() > 0) {
            int c = Math.min(size(), count);
            for (int i = 0; i < c; i++) {
                list.add(pollFirst());
            }
            // The clock restarts after any drain, even a partial one, so leftover elements get a
            // fresh full window. A count of zero or an empty list leaves markTime untouched.
            markTime = System.currentTimeMillis();
        }
        return list;
    }

}
