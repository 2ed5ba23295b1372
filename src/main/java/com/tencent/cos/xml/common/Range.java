/*
 * Inclusive byte range that formats itself as an HTTP Range header value; a negative end means the
 * range runs open to the end of the object.
 */
package com.tencent.cos.xml.common;

/**
 * 字节范围 [start, end]，两端都含；end 为负表示到末尾
 */
public class Range {
    private final long start;
    private final long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public Range(long start) {
        this(start, -1L);
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    /**
     * The Range header value, e.g. "bytes=0-1".
     */
    public String getRange() {
        // Range(100) gives "bytes=100-"; Range(0, 99) gives "bytes=0-99".
        return "bytes=" + start + "-" + (end < 0 ? "" : String.valueOf(end));
    }
}
