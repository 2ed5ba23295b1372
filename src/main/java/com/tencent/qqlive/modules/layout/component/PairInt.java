package com.tencent.qqlive.modules.layout.component;

public class PairInt extends Pair<Integer ,Integer> {
    /**
     * Constructs a new Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public PairInt(int first, int second) {
        // The ints are boxed to Integer for the generic Pair.
        super(first, second);
    }


    @Override
    public String toString() {
        return " first:" +first + " second:" + second;
    }
}
