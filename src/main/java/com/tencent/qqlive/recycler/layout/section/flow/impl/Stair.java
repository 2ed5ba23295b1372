/*
 * Mutable pair of a width share across the fixed direction and the scroll coordinate that share
 * has been filled to.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

/**
 * 记录flow流布局时候 一段阶梯所占的fraction和 scroll 方向上的底部坐标<br/>
 */
public class Stair {
    private Fraction mFraction;
    // scroll 方向上的坐标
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
}
