/*
 * Bit helpers that treat an int as a set of flags, where value is a mask of one or more bits.
 */
package com.tencent.wnsnetsdk.base.util;

/**
 * 懒人工具
 */
public class Utils {

    public static final class Bit {

        /**
         * 返回占几个bit位
         */
        public static final int log2(int n) {
            return (int) (Math.log(n) / Math.log(2));
        }

        /**
         * 第x位Bit为1
         */
        public static final int add(int base, int value) {
            return base | value;
        }

        /**
         * 第x位Bit是否为1
         */
        public static final boolean has(int base, int value) {
            // True only if every bit of value is set, so has(6, 2) holds but has(6, 3) does not.
            return (base & value) == value;
        }

        /**
         * 第x位Bit为0
         */
        public static final int remove(int base, int value) {
            return base & (~value);
        }
    }

}
