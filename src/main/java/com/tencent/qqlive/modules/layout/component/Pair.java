/*
 * An immutable pair whose equality and hash follow both values, nulls allowed. equals uses
 * Objects.equals, so two pairs of nulls are equal; the hash XORs the parts, so Pair(a, b) and
 * Pair(b, a) hash alike and a pair of two equal values hashes to 0.
 */
package com.tencent.qqlive.modules.layout.component;

import java.util.Objects;

/**
 * Two values held together.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }
}
