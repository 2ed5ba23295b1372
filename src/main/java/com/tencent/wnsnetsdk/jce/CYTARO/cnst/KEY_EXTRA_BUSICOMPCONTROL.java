/*
 * Key string busiCompCtl in the extra map, matched with its mixed case.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面常用的key:busiCompCtl
 *
 * 1. 注意key重复
 * 2. 注意大小写
 */
public interface KEY_EXTRA_BUSICOMPCONTROL {
    String value = "busiCompCtl";
}
