/*
 * Immutable integer fraction with sign tests, comparisons, arithmetic, reduction and conversion to
 * a double. Instances come from valueOf, which returns shared instances from a static table for
 * numerators 0 to 8 and denominators 1 to 8 and allocates a new one for anything else. Addition
 * and subtraction cross-multiply and then reduce by the greatest common divisor, except that
 * addition with equal denominators skips the reduction. Equality compares values by
 * cross-multiplication, so 1/2 equals 2/4 and both hash to 0.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 分数类， <p>`numerator`：分子，`denominator`：分母
 *
 */
public class Fraction {

    /**
     * Stored exactly as passed, with no reduction or sign normalisation. The comparisons below
     * test raw numerator against denominator, so they match the numeric value only while the
     * denominator is positive.
     */
    private final int mNumerator;
    private final int mDenominator;

    /**
     * These six constants all have the value 1 but keep their own denominators. Each one comes
     * from the cache, so valueOf(k, k) for k up to 8 returns the same object.
     */
    public static final Fraction ONE_FIRST = valueOf(1, 1); //100.0%
    public static final Fraction TWO_SECOND = valueOf(2, 2);//100.0%
    public static final Fraction THREE_THIRDS = valueOf(3, 3);//100.0%
    public static final Fraction FOUR_QUARTERS = valueOf(4, 4);//100.0%
    public static final Fraction FIVE_FIFTHS = valueOf(5, 5);//100.0%
    public static final Fraction SIX_SIXTHS = valueOf(6, 6);//100.0%
    public static final Fraction ZERO_FIRST = valueOf(0, 1);//0%

    private Fraction(int numerator, int denominator) {
        mNumerator = numerator;
        mDenominator = denominator;
    }

    /**
     * 生成一个分数
     *
     * @param numerator   分子
     * @param denominator 分母
     * @return 分数
     */
    public static Fraction valueOf(int numerator, int denominator) {
        // 分子在0~8、分母在1~8之间时使用缓存
        if (numerator >= 0 && numerator <= FractionCache.MAX_DENOMINATOR_FRACTION_CACHE
                && denominator > 0 && denominator <= FractionCache.MAX_DENOMINATOR_FRACTION_CACHE) {
            // The table holds 8 slots per numerator. For example, 3/4 lands at 3*8+4-1 = 27, and
            // the whole cached range covers indices 0 to 71 of the 72-entry table.
            return FractionCache.FRACTIONS[numerator * FractionCache.MAX_DENOMINATOR_FRACTION_CACHE + denominator - 1];
        }
        // Outside the cached range each call allocates a new object, so compare fractions with
        // equals rather than ==.
        return new Fraction(numerator, denominator);
    }

    /**
     * The table is filled once in the static block below. Its first use happens while Fraction's
     * own constants are being initialised.
     */
    public static class FractionCache {
        // 缓存最大的分母`MAX_DENOMINATOR_FRACTION_CACHE`,当前可以缓存分子0~8、分母1~8的分数
        private final static int MAX_DENOMINATOR_FRACTION_CACHE = 8;
        // 初始化缓存中的分数对象
        public final static Fraction[] FRACTIONS = new Fraction[(MAX_DENOMINATOR_FRACTION_CACHE + 1) * MAX_DENOMINATOR_FRACTION_CACHE];
        static {
            for (int denominator = 1; denominator <= MAX_DENOMINATOR_FRACTION_CACHE; denominator++) {
                for (int numerator = 0; numerator <= MAX_DENOMINATOR_FRACTION_CACHE; numerator++) {
                    FRACTIONS[numerator * MAX_DENOMINATOR_FRACTION_CACHE + denominator - 1] = new Fraction(numerator, denominator);
                }
            }
        }

        private FractionCache() {
        }

    }

    /**
     * 是否参与布局
     *
     * @return 是否有效的分数[0~1]之间
     */
    public boolean layoutFraction() {
        // True only for values in [0,1], such as 3/4. Both 5/4 and -1/4 fail.
        return equalsOrGreaterThanZero() && equalsOrSmallerThanOne();
    }

    /**
     * 分数小于或等于1
     *
     * @return true：小于或等于1
     */
    public boolean equalsOrSmallerThanOne() {
        return mNumerator <= mDenominator;
    }

    /**
     * 分数大于1
     *
     * @return true：分数大于1
     */
    public boolean greaterThanOne() {
        return mNumerator > mDenominator;
    }

    /**
     * 分数是否大于或等于1
     *
     * @return true：大于或等于1
     */
    public boolean equalsOrGreaterThanOne() {
        return mNumerator >= mDenominator;
    }

    /**
     * 分数小于0，负分数
     *
     * @return true 负分数
     */
    public boolean smallerThanZero() {
        // Negative when the numerator is non-zero and exactly one part is positive, so both -1/2
        // and 1/-2 count.
        return mNumerator != 0 && (mNumerator > 0) != (mDenominator > 0);
    }

    /**
     * 分数大于或等于0，正分数和0
     *
     * @return true：正分数和0
     */
    public boolean equalsOrGreaterThanZero() {
        return mNumerator == 0 || (mNumerator > 0) == (mDenominator > 0);
    }

    /**
     * 分数小于或等于0，负分数和0
     *
     * @return true：负分数和0
     */
    public boolean equalsOrSmallerThanZero() {
        return mNumerator == 0 || (mNumerator > 0) != (mDenominator > 0);
    }

    /**
     * 是否大于或等于另一个分数
     *
     * @param fraction 另一个分数
     * @return true：大于或等于
     */
    public boolean equalsOrGreaterThan(@NonNull Fraction fraction) {
        // Cross-multiplies instead of dividing. For 2/3 against 3/5 it compares 10 with 9 and
        // gives true. This holds for positive denominators.
        return mNumerator * fraction.mDenominator >= mDenominator * fraction.mNumerator;
    }

    /**
     * 分数是否是0
     *
     * @return true：是0
     */
    public boolean equalsZero() {
        return mNumerator == 0;
    }

    /**
     * 计算分数之和
     *
     * @param fraction 另一个分数
     * @return 计算后的分数
     */
    public Fraction addFraction(Fraction fraction) {
        Fraction result = this;
        // A null argument leaves this fraction, which is still reduced before it is returned.
        if (fraction != null) {
            // Equal denominators return the plain sum unreduced, so 1/4 + 1/4 gives 2/4, unlike
            // subFraction.
            if (fraction.mDenominator == mDenominator) {
                // 如果分母相同，直接返回，不约分
                return valueOf(mNumerator + fraction.mNumerator, mDenominator);
            } else {// 分母不同时
                int fractionNumber = this.mDenominator * fraction.mDenominator;
                // For example, 1/2 + 1/3 becomes (3+2)/6 = 5/6. Its gcd is 1, so it is returned
                // unchanged.
                result = valueOf(this.mNumerator * fraction.mDenominator + fraction.mNumerator * this.mDenominator, fractionNumber);
            }
        }
        return result.reductionOfAFraction();
    }

    /**
     * 计算分数差
     *
     * @param fraction 另一个分数
     * @return 计算后的分数
     */
    public Fraction subFraction(Fraction fraction) {
        Fraction result = this;
        if (fraction != null) {
            if (fraction.mDenominator == mDenominator) {// 分母相同
                // Unlike addition, equal denominators are still reduced: 3/4 - 1/4 gives 2/4,
                // which becomes 1/2.
                result = valueOf(mNumerator - fraction.mNumerator, mDenominator);
            } else {// 分母不同时
                int fractionNumber = mDenominator * fraction.mDenominator;
                result = valueOf(mNumerator * fraction.mDenominator - fraction.mNumerator * mDenominator, fractionNumber);
            }
        }
        return result.reductionOfAFraction();
    }

    /**
     * 剩余分数，公式：(分母-分子)/分母
     *
     * @return 剩余分数
     */
    public Fraction remainder() {
        // For example, 1/3 gives 2/3.
        return valueOf(mDenominator - mNumerator, mDenominator);
    }


    /**
     * 剩余分数，并换算成{@code swipeFactor}的分母；分母相同或为null时等同于{@link #remainder()}
     *
     * @return 剩余分数
     */
    public Fraction remainderThenChangeDenominatorTo(@Nullable Fraction swipeFactor) {
        if (swipeFactor != null && swipeFactor.mDenominator != this.mDenominator) {
            // Integer division truncates here. The remainder of 1/3 moved to denominator 4 is
            // 2*4/3 = 2, giving 2/4.
            return valueOf((this.mDenominator - this.mNumerator) * swipeFactor.mDenominator / this.mDenominator, swipeFactor.mDenominator);
        }
        return this.remainder();
    }

    /**
     * 获取分数的真实值
     *
     * @return 真实值
     */
    public double value() {
        return (double) mNumerator / mDenominator;
    }

    /**
     * 获取剩余分数值的真实值
     *
     * @return 剩余值的真实值
     */
    public double remainderValue() {
        return (double) (mDenominator - mNumerator) / mDenominator;
    }

    /**
     * 将分数约分
     *
     * @return 最终的分数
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
        // 获取分子与分母的最大公约数
        int gcd = getGCD(denominator, numerator % denominator);
        if (gcd != 1) {
            // Divides the signed originals, so the sign stays on whichever part carried it.
            return valueOf(mNumerator / gcd, mDenominator / gcd);
        }
        return this;
    }


    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof Fraction) {
            Fraction fraction = ((Fraction) o);
            if (this.mNumerator == fraction.mNumerator && this.mDenominator == fraction.mDenominator) {
                return true;
            }
            // Value equality by cross-multiplication, so 1/2 equals 2/4.
            return this.mNumerator * fraction.mDenominator - this.mDenominator * fraction.mNumerator == 0;

        }
        // A non-Fraction argument falls back to identity, which cannot match, so the result is
        // false.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Uses the truncated integer value, so equal fractions such as 1/2 and 2/4 share hash 0
        // and stay consistent with equals.
        return mNumerator / mDenominator;
    }

    @Override
    public String toString() {
        return "(" + mNumerator + "/" + mDenominator + ")";
    }

    /**
     * 获取分子
     *
     * @return 分子numerator
     */
    public int getNumerator() {
        return mNumerator;
    }

    /**
     * 获取分母
     *
     * @return 分母denominator
     */
    public int getDenominator() {
        return mDenominator;
    }

    /**
     * 获取两个分数分母的最小公倍数
     *
     * @param previousFraction 前一个分数
     * @param nextFraction     当前分数
     * @return 最小公倍数
     */
    public static int getLcmDenominator(Fraction previousFraction, Fraction nextFraction) {
        // For example, denominators 4 and 6 give 12.
        return getLCM(previousFraction.getDenominator(), nextFraction.getDenominator());
    }


    /**
     * 获取两个数的最大公约数
     *
     * @param a 第一个数
     * @param b 第二个数
     * @return 最大公约数
     */
    public static int getGCD(int a, int b) {
        if (b == 0) return a;
        // Euclid's algorithm: gcd(12, 8) becomes gcd(8, 4), then gcd(4, 0) = 4.
        return getGCD(b, a % b);
    }

    /**
     * 获取两个数的最小公倍数LCM，公式LCM = a * b / GCD(a,b)
     *
     * @param a 第一个数
     * @param b 第二个数
     * @return 最小公倍数
     */
    public static int getLCM(int a, int b) {
        // The product is formed before dividing, so LCM(4, 6) = 24 / 2 = 12.
        return a * b / getGCD(a, b);
    }

    /**
     * 将当前的分数换算成对应的分数
     *
     * @param targetDenominator 最终换算成的分母
     * @return 换算后的分数
     */
    public Fraction convertOfAFraction(int targetDenominator) {
        // Truncates: 1/3 converted to denominator 4 gives 4/3 = 1, so the result is 1/4.
        return valueOf(mNumerator * targetDenominator / mDenominator, targetDenominator);
    }

}
