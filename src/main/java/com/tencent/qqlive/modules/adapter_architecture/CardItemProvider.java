/*
 * Keeps the cards of a list in three ordered sections, headers, body items and footers, that
 * together form one flat run of adapter positions. Every add or remove goes through ListHelper
 * with a visitor that rejects null cards and calls the card's add or remove hook, then tries to
 * renumber all cards through updateMapping. Positions follow the order headers, then items, then
 * footers, and getItem, isHeaderPos, isFooterPos and updateMapping all rely on that order.
 * Wrapping many changes between beginMappingTransaction and endMappingTransaction defers the
 * renumbering until the outermost end call.
 */
package com.tencent.qqlive.modules.adapter_architecture;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据类，负责头部、底部、item的管理
 * 此类不用考虑多线程问题，所有对数据的增删操作都应该放在主线程执行
 */

public class CardItemProvider<T extends CardItem> {
    /**
     * 列表的头部数据列表
     */
    private ArrayList<T> mHeaderList = new ArrayList<>();
    /**
     * 列表的底部数据列表
     */
    private ArrayList<T> mFooterList = new ArrayList<>();
    /**
     * 列表的中间数据列表
     */
    private ArrayList<T> mItemList = new ArrayList<>();

    /**
     * Depth of open mapping transactions; while it is above zero, mutations leave adapter indexes
     * stale, and only the end call that brings it back to zero renumbers.
     */
    private int mTransactionCount = 0;//mapping更新事务，只更新一次

    private ListHelper.ItemVisitor<T> mVisitor;

    public CardItemProvider() {
        mVisitor = createItemVisitor();
    }

    /**
     * Returning false for a null card makes addOne and addList skip it; the card's ADD or REMOVE
     * hook is called before the list itself changes.
     */
    public ListHelper.ItemVisitor<T> createItemVisitor() {
        return new ListHelper.ItemVisitor<T>() {
            @Override
            public boolean onVisit(@ListHelper.VisitOperation int visitAction, T t) {
                if (t == null) {
                    return false;
                }
                switch (visitAction) {
                    case ListHelper.VisitOperation.ADD:
                        t.onAddToDataProvider();
                        break;
                    case ListHelper.VisitOperation.REMOVE:
                        t.onRemovedFromDataProvider();
                        break;
                }
                return true;
            }
        };
    }


    public CardItemProvider appendHeader(T card) {
        ListHelper.addOne(mHeaderList, card, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider appendFooter(T card) {
        ListHelper.addOne(mFooterList, card, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider appendItem(T card) {
        ListHelper.addOne(mItemList, card, mVisitor);
        mappingWithTransaction();
        return this;
    }

    /**
     * Wraps the card in a one-element list so addList handles the position; an index below zero or
     * past the item count appends at the end instead.
     */
    public CardItemProvider appendItem(int index, T card) {
        ArrayList<T> list = new ArrayList<>();
        list.add(card);
        ListHelper.addList(mItemList, index, list, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider appendItemList(List<T> cards) {
        // Passing -1 as the position makes addList append every non-null card at the end.
        ListHelper.addList(mItemList, -1, cards, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider appendItemList(int index, List<T> cards) {
        ListHelper.addList(mItemList, index, cards, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeHeader(T card) {
        ListHelper.removeByItem(mHeaderList, card, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeFooter(T card) {
        ListHelper.removeByItem(mFooterList, card, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeItem(T card) {
        ListHelper.removeByItem(mItemList, card, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeHeader(int index) {
        ListHelper.removeByIndex(mHeaderList, index, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeFooter(int index) {
        ListHelper.removeByIndex(mFooterList, index, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider rangeRemoveItem(int fromIndex, int toIndex) {
        ListHelper.rangeRemove(mItemList, fromIndex, toIndex, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeItem(int index) {
        ListHelper.removeByIndex(mItemList, index, mVisitor);
        mappingWithTransaction();
        return this;
    }


    public CardItemProvider removeAllHeader() {
        // On an empty list the end index is -1, which rangeRemove rejects, so nothing is removed
        // and no hooks run.
        ListHelper.rangeRemove(mHeaderList, 0, mHeaderList.size() - 1, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeAllFooter() {
        ListHelper.rangeRemove(mFooterList, 0, mFooterList.size() - 1, mVisitor);
        mappingWithTransaction();
        return this;
    }

    public CardItemProvider removeAllItem() {
        rangeRemoveItem(0, mItemList.size() - 1);
        mappingWithTransaction();
        return this;
    }

    public ArrayList<T> getHeaderList() {
        return mHeaderList;
    }

    public ArrayList<T> getFooterList() {
        return mFooterList;
    }

    public ArrayList<T> getItemList() {
        return mItemList;
    }

    public int getHeaderCount() {
        return mHeaderList.size();
    }

    public int getFooterCount() {
        return mFooterList.size();
    }

    public int getItemCount() {
        return mItemList.size();
    }

    public int getTotalCount() {
        return getHeaderCount() + getItemCount() + getFooterCount();
    }

    public boolean isHeaderPos(int pos) {
        if (getHeaderCount() <= 0) {
            return false;
        }
        if (pos >= 0 && pos < getHeaderCount()) {
            return true;
        }
        return false;
    }

    public boolean isFooterPos(int pos) {
        if (getFooterCount() <= 0) {
            return false;
        }
        // Footers occupy positions from headerCount + itemCount up to the total count, exclusive.
        if (pos >= getHeaderCount() + getItemCount() && pos < getHeaderCount() + getItemCount() + getFooterCount()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a flat adapter position to its card by section; for example with 2 headers, 3 items and
     * 1 footer, position 4 gives item 2, position 5 gives footer 0, and position 6 or any negative
     * one gives null.
     */
    public T getItem(int pos) {
        T itemElement = null;
        if (pos >= getHeaderCount() && pos < getHeaderCount() + getItemCount()) {
            itemElement = mItemList.get(pos - getHeaderCount());
        } else if (getHeaderCount() > 0 && pos >= 0 && pos < getHeaderCount()) {
            itemElement = mHeaderList.get(pos);
        } else if (getFooterCount() > 0 && pos >= getHeaderCount() + getItemCount() && pos < getHeaderCount() + getItemCount() + getFooterCount()) {
            itemElement = mFooterList.get(pos - getHeaderCount() - getItemCount());
        }
        return itemElement;
    }

    /**
     * Clamps a negative count to zero before testing, so unmatched end calls cannot keep
     * renumbering switched off.
     */
    private void mappingWithTransaction() {
        mTransactionCount = Math.max(0, mTransactionCount);
        if (mTransactionCount == 0) {
            updateMapping();
        }
    }

    /**
     * 重新计算头部、中间、底部各项在适配器中的位置
     */
    public void updateMapping() {
        // Must rerun after any change in section sizes, because item and footer indexes are offset
        // by the counts of the sections before them; for example with 2 headers and 3 items the
        // first footer gets index 5.
        int size = mHeaderList.size();
        for (int i = 0; i < size; i++) {
            mHeaderList.get(i).setIndexInAdapter(i);
        }

        size = mItemList.size();
        for (int i = 0; i < size; i++) {
            mItemList.get(i).setIndexInAdapter(getHeaderCount() + i);
        }

        size = mFooterList.size();
        for (int i = 0; i < size; i++) {
            mFooterList.get(i).setIndexInAdapter(getHeaderCount() + i + getItemCount());
        }
    }

    /**
     * 开启一次映射事务，插入完成要调endMappingTransaction
     */
    public void beginMappingTransaction() {
        // Calls may nest; each needs a matching endMappingTransaction, otherwise later mutations
        // never renumber.
        mTransactionCount++;
    }

    /**
     * 结束一次映射事务，必须和beginMappingTransaction对应使用
     */
    public void endMappingTransaction() {
        // Renumbers once when the outermost transaction ends, covering every change made inside
        // it.
        mTransactionCount--;
        mTransactionCount = Math.max(0, mTransactionCount);
        if (mTransactionCount == 0) {
            updateMapping();
        }
    }
}
