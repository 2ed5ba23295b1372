package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;

/**
 * Positions passed in are relative to the virtual section. convertRelPosToAbs may return a
 * negative value, which marks an empty virtual slot that has no view holder behind it.
 */
public interface IVirtualSectionCallback {
    /**
     * 0 ~ count
     * 返回0则说明当前圈圈下没有元素
     *
     * @return cellCount
     */
    int getItemCount();


    /**
     * 转化为子实体的position
     *
     * @param position position
     * @return childPosition: 返回小于0说明这是虚拟的空位, 大于即说明有具体的viewHolder存在
     */
    int convertRelPosToAbs(int position);

    /**
     * 将绝对的位置转成相对的位置
     *
     * @param position
     * @return relativePosition
     */
    int convertAbsPosToRel(int position);

    /**
     * 获取到当前cell所占的比例
     *
     * @return fraction
     */
    Fraction getSpanRatio(int position);


    /**
     * 是否可以被当做一个可选择的卡片
     *
     * @return 是否当做成一个 可选择的元素
     */
    boolean isOptionalCell(int position);

    /**
     * @return 是否需要专门占上一整行
     */
    boolean isForceNewLine(int position);

    /**
     * 获取对应的position 所占的宽 or 高, 需要注意的是，这里的padding是不包含的。
     * 需要注意的是：如果约束的边占用的最终结果是整行的，那么lengthInScrollDirection 应该是：整行的 - 竖直方向的间隔
     *
     * @param position 虚拟的位置
     * @param viewRect   section的正方形
     * @param bridge {@link IFlexibleLayoutBridge}
     * @return 滚动方向上的长度
     */
    int getLengthInScrollDir(int position, @NonNull Rect viewRect, @NonNull IFlexibleLayoutBridge bridge);

    /**
     * 获取默认的间隔是多少
     *
     * @return spacing
     */
    int getFixedSpacing();

    /**
     * 当前获取的元素是否应该要被 塞在sections当中
     *
     * @return true : 塞    false： 不塞
     */
    boolean isAddToSection(int position);

    /**
     * 获取一个需要计算长度的时候允许的最大误差范围.
     * 当所有的child加在一起如果大于了parent的长度，但是如果是因为四舍五入导致的
     * 错误，我们可以允许一个最大误差值
     * @return errorRange
     */
    int getMaxLengthErrorInScrollDirection();
}
