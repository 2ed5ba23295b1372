/*
 * A plain int rectangle whose right and bottom edges are exclusive: contains, intersect and union
 * all treat a rectangle with left >= right or top >= bottom as empty. Every operation changes this
 * instance in place and returns at most a boolean, so callers copy with the Rect(Rect) constructor
 * before changing a shared one.
 */
package com.tencent.qqlive.modules.layout.component;

/**
 * The layout's own rectangle (left, top, right, bottom), with the arithmetic of
 * android.graphics.Rect that the sections use.
 */
public class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect() {
    }

    public Rect(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }

    public Rect(Rect r) {
        set(r);
    }

    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void set(Rect src) {
        // A null source empties this rectangle instead of throwing.
        if (src == null) {
            setEmpty();
        } else {
            set(src.left, src.top, src.right, src.bottom);
        }
    }

    public void setEmpty() {
        left = top = right = bottom = 0;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /**
     * Not clamped: an unsorted rectangle such as (5, 0, 2, 0) gives width -3.
     */
    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public void offset(int dx, int dy) {
        left += dx;
        right += dx;
        top += dy;
        bottom += dy;
    }

    public boolean contains(int x, int y) {
        // Half-open: Rect(0, 0, 10, 10) contains (9, 9) but not (10, 10), and an empty rectangle
        // contains no point at all.
        return left < right && top < bottom && x >= left && x < right && y >= top && y < bottom;
    }

    public boolean contains(Rect r) {
        // An empty receiver contains nothing; r itself is only compared edge by edge, never tested
        // for emptiness.
        return left < right && top < bottom
                && left <= r.left && top <= r.top && right >= r.right && bottom >= r.bottom;
    }

    public boolean intersect(Rect r) {
        // Strict tests mean rectangles that only share an edge, like (0,0,10,10) and (10,0,20,10),
        // do not intersect and this one stays unchanged; (0,0,10,10) with (5,5,15,15) becomes
        // (5,5,10,10).
        if (left < r.right && r.left < right && top < r.bottom && r.top < bottom) {
            left = Math.max(left, r.left);
            top = Math.max(top, r.top);
            right = Math.min(right, r.right);
            bottom = Math.min(bottom, r.bottom);
            return true;
        }
        return false;
    }

    public void union(Rect r) {
        // An empty r is ignored; if this one is empty it takes r's edges outright, so its own old
        // edges never widen the result.
        if (r.left >= r.right || r.top >= r.bottom) {
            return;
        }
        if (left < right && top < bottom) {
            left = Math.min(left, r.left);
            top = Math.min(top, r.top);
            right = Math.max(right, r.right);
            bottom = Math.max(bottom, r.bottom);
        } else {
            set(r);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect)) {
            return false;
        }
        Rect r = (Rect) o;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * left + top) + right) + bottom;
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + " - " + right + ", " + bottom + ")";
    }
}
