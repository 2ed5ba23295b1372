/*
 * A mutable point: the copy constructor makes an independent point, and offset moves this one in
 * place, so (2, 3) offset by (1, -1) becomes (3, 2).
 */
package com.tencent.qqlive.modules.layout.component;

/**
 * A point in the layout: x and y.
 */
public class Coordinate {
    public int x;
    public int y;

    public Coordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Coordinate(Coordinate other) {
        this(other.x, other.y);
    }

    public void offset(int dx, int dy) {
        x += dx;
        y += dy;
    }

    @Override
    public String toString() {
        return "Coordinate(" + x + ", " + y + ")";
    }
}
