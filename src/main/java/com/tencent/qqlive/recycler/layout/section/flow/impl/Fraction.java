/*
 * Represents layout shares as unreduced integer fractions, compared by value through cross
 * multiplication, and hands out shared cached instances for small values. Arithmetic keeps
 * whatever numerator and denominator the formula gives, so 1/2 + 1/2 is 2/2, which equals still
 * treats as 1/1.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

/**
 * 分数分子分母，做为item fraction 使用来批定item占页面中的大小
 */
public class Fraction {

    /**
     * Holds one instance for each numerator 0 to 8 and denominator 1 to 8, stored at numerator*8 +
     * denominator - 1; the 72 slots cover indexes 0 to 71.
     */
    public static class FractionCache {

        private static final int MAX_DENOMINATOR_FRACTION_CACHE = 8;

        public static final Fraction[] FRACTIONS = new Fraction[(MAX_DENOMINATOR_FRACTION_CACHE + 1)
                * MAX_DENOMINATOR_FRACTION_CACHE];

        static {
            for (int i = 1; i <= MAX_DENOMINATOR_FRACTION_CACHE ; i++) {
                for (int j = 0; j <= MAX_DENOMINATOR_FRACTION_CACHE ; j++) {
                    FRACTIONS[j * MAX_DENOMINATOR_FRACTION_CACHE + i - 1] = new Fraction(j, i);
                }
            }
        }

        private FractionCache() {
        }
    }

    /**
     * Built through valueOf after FractionCache has loaded, so these are the cached instances
     * themselves.
     */
    public static final Fraction ZERO_FIRST = valueOf(0,1);
    public static final Fraction ONE_FIRST = valueOf(1,1);
    public static final Fraction TWO_SECOND = valueOf(2,2);
    public static final Fraction THREE_THIRDS = valueOf(3,3);
    public static final Fraction FOUR_QUARTERS = valueOf(4,4);
    public static final Fraction FIVE_FIFTHS = valueOf(5,5);
    public static final Fraction SIX_SIXTHS = valueOf(6,6);

    private final int mNumerator;
    private final int mDenominator;

    private Fraction(int numerator, int denominator) {
        mNumerator = numerator;
        mDenominator = denominator;
    }

    /**
     * 由缓存获取fraction，减少内存消耗
     * @param num 分子
     * @param den 分母
     * @return 分数
     */
    public static Fraction valueOf(final int num, final int den) {
        // Only numerators 0..8 with denominators 1..8 come from the cache, e.g. 3/4 reads index
        // 3*8+4-1 = 27. Anything else, such as 9/10 or -1/2, is a new object, so compare with
        // equals rather than ==.
        if (num < 0 || num > FractionCache.MAX_DENOMINATOR_FRACTION_CACHE) {
            return new Fraction(num, den);
        }
        if (den <= 0 ||  den > FractionCache.MAX_DENOMINATOR_FRACTION_CACHE) {
            return new Fraction(num, den);
        }
        final int clac = num * FractionCache.MAX_DENOMINATOR_FRACTION_CACHE + den - 1;
        return FractionCache.FRACTIONS[clac];
    }

    /**
     * 判断当前fraction是否可用于布局，分数值需在 0 到 1 之间
     * @return true 合法
     */
    public boolean layoutFraction() {
        return equalsOrGreaterThanZero() && equalsOrSmallerThanOne();
    }

    /**
     * 当前分数值是否是小于等于1
     * @return true/false
     */
    public boolean equalsOrSmallerThanOne() {
        // Like the other sign and order checks, this reads correctly only for a positive
        // denominator.
        return mNumerator <= mDenominator;
    }

    /**
     * 当前分数值是否是大于1
     * @return true/false
     */
    public boolean greaterThanOne() {
        return mNumerator > mDenominator;
    }

    /**
     * 当前分数值是否是大于等于1
     * @return true/false
     */
    public boolean equalsOrGreaterThanOne() {
        return mNumerator >= mDenominator;
    }

    /**
     * 当前分数值是否是大于等于0
     * @return true/false
     */
    public boolean equalsOrGreaterThanZero() {
        // True when the numerator is zero or has the same sign as the denominator.
        return mNumerator == 0 || (mNumerator > 0) == (mDenominator > 0);
    }

    public boolean equalsOrSmallerThanZero() {
        return mNumerator == 0 || (mNumerator > 0) != (mDenominator > 0);
    }

    /**
     * 判断当前的fraction >= 参数 fraction
     */
    public boolean equalsOrGreaterThan(Fraction fraction) {
        // For 2/3 against 1/2 this compares 2*2 = 4 with 3*1 = 3 and returns true; it orders
        // values only when both denominators are positive.
        return mNumerator * fraction.mDenominator >= mDenominator * fraction.mNumerator;
    }

    /**
     * 是否为零
     */
    public boolean equalsZero() {
        return mNumerator == 0;
    }

    /**
     * 是否小于零
     */
    public boolean smallerThanZero() {
        return mNumerator != 0 && (mNumerator > 0 != mDenominator > 0);
    }

    /**
     * 加法
     * @return 相加后新的fraction
     */
    public Fraction addFraction(Fraction o) {
        Fraction result = this;
        if (o != null) {
            // A shared denominator adds numerators; otherwise the denominators are multiplied
            // without reducing, e.g. 1/2 + 1/3 = 5/6 and 1/4 + 1/2 = 6/8. A null argument returns
            // this.
            if (o.mDenominator == mDenominator) {
                result = Fraction.valueOf(mNumerator + o.mNumerator, mDenominator);
            } else {
                result = Fraction.valueOf(mNumerator * o.mDenominator + o.mNumerator * mDenominator, mDenominator * o.mDenominator);
            }
        }
        return result;
    }

    /**
     * 减法
     */
    public Fraction subFraction(Fraction o) {
        Fraction result = this;
        if (o != null) {
            // Same scheme as addFraction: 1/2 - 1/3 gives 1/6 and 3/4 - 1/4 gives 2/4.
            if (o.mDenominator == mDenominator) {
                result = Fraction.valueOf(mNumerator - o.mNumerator, mDenominator);
            } else {
                result = Fraction.valueOf(mNumerator * o.mDenominator - o.mNumerator * mDenominator, mDenominator * o.mDenominator);
            }
        }
        return result;
    }

    /**
     * 改变分数的分母
     * @param targetDenominatorFraction 具体的目标分母
     */
    public Fraction changeDenominatorTo(Fraction targetDenominatorFraction) {
        Fraction result = this;
        if (targetDenominatorFraction != null && mDenominator != targetDenominatorFraction.mDenominator) {
            // Integer division truncates: 1/3 changed to quarters is 1*4/3 = 1, giving 1/4.
            result = Fraction.valueOf(mNumerator * targetDenominatorFraction.mDenominator / mDenominator, targetDenominatorFraction.mDenominator);
        }
        return result;
    }

    /**
     * 剩余的fraction。1-this
     */
    public Fraction remainder() {
        return Fraction.valueOf(mDenominator - mNumerator, mDenominator);
    }

    /**
     * 1-this，并换算到目标分母下的剩余分数
     * @param targetDenominatorFraction 具体的目标分母
     */
    public Fraction remainderThenChangeDenominatorTo(Fraction targetDenominatorFraction) {
        // 1-this
        Fraction result = remainder();
        if (targetDenominatorFraction != null && mDenominator != targetDenominatorFraction.mDenominator) {
            // Truncates as well: for 3/4 toward halves, (4-3)*2/4 = 0 gives 0/2.
            result = Fraction.valueOf((mDenominator - mNumerator) * targetDenominatorFraction.mDenominator / mDenominator, targetDenominatorFraction.mDenominator);
        }
        return result;
    }

    /**
     * 分数转double数据
     * @return 分数值的数据
     */
    public double value() {
        return mNumerator / (double)mDenominator;
    }

    /**
     * 剩余分数 1-this 转double数据
     * @return 剩余分数值的数据
     */
    public double remainderValue() {
        return (mDenominator - mNumerator) / (double)mDenominator;
    }

    /**
     * 约分
     */
    public Fraction reductionOfAFraction() {
        int numerator = mNumerator;
        int denominator = mDenominator;
        if (numerator < 0) {
            numerator = -numerator;
        }
        if (denominator < 0) {
            denominator = -denominator;
        }
        // Euclid's algorithm on absolute values: for 4/6, a goes 4, 2, 0 and b ends at 2, giving
        // 2/3. A zero numerator over 4 reduces to 0/1, and a zero denominator throws
        // ArithmeticException at the modulo.
        int a = numerator % denominator;
        int b = denominator;
        while (a > 0) {
            int tmp = b;
            b = a;
            a = tmp % a;
        }
        if (b == 1) {
            return this;
        }
        return Fraction.valueOf(mNumerator / b, mDenominator / b);
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Fraction) {
            final Fraction temp = (Fraction) o;
            // The cross-multiplied difference matches equal values written differently, e.g. 2/4
            // and 1/2.
            return (mNumerator == temp.mNumerator && mDenominator == temp.mDenominator)
                    || mNumerator * temp.mDenominator - mDenominator * temp.mNumerator == 0;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Integer part, so equal values with positive denominators hash the same, e.g. 1/2 and 2/4
        // both give 0.
        return mNumerator / mDenominator;
    }

    @Override
    public String toString() {
        return "(" + mNumerator + '/' + mDenominator + ')';
    }

    public int getNumerator() {
        return mNumerator;
    }

    public int getDenominator() {
        return mDenominator;
    }


}
