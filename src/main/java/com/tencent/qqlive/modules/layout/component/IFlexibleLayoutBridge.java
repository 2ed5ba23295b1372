package com.tencent.qqlive.modules.layout.component;

import com.tencent.qqlive.modules.layout.IFlexibleLayoutScrollToPositionListener;

/**
 * RecyclerView 关于布局的桥
 */
public interface IFlexibleLayoutBridge {
    /**
     * 测量当前view并返回一个实际所占据的大小
     * @param widthSpec
     * @param heightSpec
     * @param position
     * @param orientation
     * @return  0、0、contentWidth、contentHeight
     */
    Rect measureViewBounds(int widthSpec, int heightSpec, int position, int orientation);


    /**
     * 布局指定位置的view， 实际的布局须交给规则中处理。 原因是： <p>
     * 每一个section， 对于margin的理解方式不一样
     * @param position
     * @param bounds
     * @param margin
     */
    void layout(int position, Rect bounds, Rect margin);

    /**
     * 调用方法处理偏移量
     * @param from
     * @param to
     * @param offset
     * @param validBounds
     * @param target
     * @return true: 偏移到顶了 false:没有到顶继续偏移
     */
   boolean offsetChildren(int from, int to, int offset, Rect validBounds, IFlexibleComponent target);

    /**
     * 更新锚点的位置
     * @param anchorPosition
     */
    int updateAnchorPosition(int anchorPosition);


    /**
     * 移除指定位置的view
     * @param position
     */
    void removeAtPosition(int position);

    /**
     * 去掉屏幕外的view
     * @param scrollY
     * @return
     */
    boolean checkIsOutSideAndRemove(int scrollY);

    /**
     * 滑到指定位置之后的方法回调
      * @param scrollToPositionListener
     */
    void setScrollToPositionListener(IFlexibleLayoutScrollToPositionListener scrollToPositionListener);

    /**
     * Called by a component to ask the host side of this bridge for a new layout pass; it carries
     * no position or bounds of its own.
     */
    void bridgeRequestLayout();

}
