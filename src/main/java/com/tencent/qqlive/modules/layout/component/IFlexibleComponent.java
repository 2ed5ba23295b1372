package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 符合本接口即可加入到框架当中
 */
public interface IFlexibleComponent {

    /**
     * 获取section的开始位置
     *
     * @return 开始位置
     */
    int getPositionStart();

    /**
     * 获取section的结束位置
     *
     * @return 结束位置
     */
    int getPositionEnd();

    /**
     * 获取那条轴上的滑动
     *
     * @return orientation
     */
    int getOrientation();

    /**
     * 获取第一个可见的位置
     *
     * @param position 位置
     * @return firstVisiblePosition
     */
    int getFirstVisiblePosition(int position);

    /**
     * 获取最后一个可见的位置
     *
     * @param position 位置
     * @return lastVisiblePosition
     */
    int getLastVisiblePosition(int position);


    /**
     * 找到最近的姿态点更新
     *
     * @param context  {@link FlexibleLayoutContext}
     * @param bridge   {@link IFlexibleLayoutBridge}
     */
    void updateAnchorState(@NonNull FlexibleLayoutContext context, IFlexibleLayoutBridge bridge);

    /**
     * 进行layout
     *
     * @param context
     * @param bridge
     */
    void layout(FlexibleLayoutContext context, IFlexibleLayoutBridge bridge);

    /**
     * 当前section是否撑满屏了
     *
     * @param scrollOrientation 水平还是垂直
     * @param viewBounds        相对于父容器的位置，对于FlexibleLayoutContainer，用于处理Padding
     * @return true ： 满屏 <br/> false : 未满一屏
     */
    boolean isFulled(int scrollOrientation, @NonNull Rect viewBounds);

    /**
     * 当前是否已经定位
     *
     * @return true 已定位 <br /> false 未定位
     */
    boolean isLocated();

    /**
     * 偏移当前section的child
     *
     * @param dy      偏移量
     * @param context {@link  FlexibleLayoutContext}
     * @param bridge  {@link  IFlexibleLayoutBridge}
     * @param target  透传的目标
     * @return true: 偏移到头了   false: 没有偏移到头，继续偏移
     */
    boolean offset(int dy, @NonNull FlexibleLayoutContext context, @NonNull IFlexibleLayoutBridge bridge, @NonNull IFlexibleComponent target);

    /**
     * 回收策略中的一个回收规则，如果判断当前section，就是最初的生成点的话，则回收
     *
     * @param anchorPosition 锚点
     * @param context        {@link FlexibleLayoutContext}
     * @param bridge         {@link IFlexibleLayoutBridge}
     * @return initAnchorPosition : >= 0  无 ：-1
     */
    int obtainInitialAnchorPosition(int anchorPosition, @NonNull FlexibleLayoutContext context, @Nullable IFlexibleLayoutBridge bridge);

    /**
     * 更新缓存
     *
     * @param availableHeight 需要更新的位置区间列表
     */
    void updateCache(List<PairInt> availableHeight);

    /**
     * 获取一个需要坐标的{@code position}的坐标系统
     *
     * @param position  目标位置
     * @param reference 参照坐标系统
     * @param out       参照的坐标发生位移之后需要得到坐标系统
     * @return 从{@code reference}参照系统进而得到{@code position}目标的坐标
     */
    @NonNull
    Coordinate locate(int position, @Nullable Coordinate reference, @NonNull Coordinate out, @NonNull FlexibleLayoutContext context, @NonNull IFlexibleLayoutBridge bridge);

    /**
     * 该组件是否可以水平滚动. <p>
     *
     * @return true: 可以 false: 不可以
     */
    boolean canScrollHorizontally();

    /**
     * 该组件是否可以竖直滚动
     *
     * @return true: 可以 false: 不可以
     */
    boolean canScrollVertically();

    /**
     * 获取当前组件的绝对布局区域. <p>
     *
     * @return 相对于布局起点的<b>绝对布局区域，内部禁止修改！</b>
     */
    Rect getComponentBounds();

    /**
     * 滑动方法，当框架无法滑动或到底的时候调用
     *
     * @param scrollY 滑动追
     * @param context {@link FlexibleLayoutContext} 上下文
     * @param bridge  {@link IFlexibleLayoutBridge} Recycler提供的view重用机制
     * @return 返回实际滑动的数值
     */
    int scrollBy(int scrollY, @NonNull FlexibleLayoutContext context, @NonNull IFlexibleLayoutBridge bridge);

    /**
     * this method will be called when the scroll state change, such as idle、scroll
     * <p>
     *
     * @param state
     * @param bridge {@link  IFlexibleLayoutBridge}
     */
    void onScrollStateChanged(int state, IFlexibleLayoutBridge bridge);


    /**
     * 找到控件在水平滚动方向上的可以处理的FlexibleSection
     *
     * @param point 点击坐标
     * @return IFlexibleComponent
     */
    IFlexibleComponent findCanScrollHorizontally(@NonNull Point point);

    /**
     * 找到控件在竖直滚动方向上的可以处理的FlexibleSection
     *
     * @param point 点击坐标
     * @return IFlexibleComponent
     */
    IFlexibleComponent findCanScrollVertically(@NonNull Point point);

    /**
     * 当前section 是否可以滚动
     *
     * @return canScrolls
     */
    boolean canScroll();

    /**
     * 获取组件的锚点
     *
     * @return anchor
     */
    FlexibleLayoutAnchor getLayoutAnchor();


}
