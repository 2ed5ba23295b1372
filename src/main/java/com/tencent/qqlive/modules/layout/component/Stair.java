/*
 * Pairs a fraction on the cross axis with an integer coordinate on the main axis, forming one step
 * of the staggered layout's stair outline; both values can be changed through setters.
 */
package com.tencent.qqlive.modules.layout.component;

/**
 * 瀑布流布局阶梯数据结构
 */
public class Stair {

    /**
     * 独立轴的行列分数
     */
    private Fraction mFraction;

    /**
     * 主轴坐标值
     */
    private int mCoord;

    public Stair(Fraction fraction, int coord) {
        mFraction = fraction;
        mCoord = coord;
    }

    public Fraction getFraction() {
        return mFraction;
    }

    public void setFraction(Fraction fraction) {
        mFraction = fraction;
    }

    public int getCoord() {
        return mCoord;
    }

    public void setCoord(int coord) {
        mCoord = coord;
    }

    @Override
    public String toString() {
        return "Stair{" +
                "mFraction=" + mFraction +
                ", mCoord=" + mCoord +
                '}';
    }
}
