/*
 * Holds one rewrite rule linking a source method, given by class, name and descriptor, to a
 * destination method, together with an int strategy code. The fields are not final because
 * parseConfigs converts both class names in place after construction.
 */
package com.tencent.qmethod.pandoraex.core.reflect;

public class StubStrategy {
    public String srcClassName;
    public String srcMethodName;
    public String srcMethodDesc;
    public int strategy;
    public String dstClassName;
    public String dstMethodName;
    public String dstMethodDesc;

    public StubStrategy(String srcClassName, String srcMethodName, String srcMethodDesc, int strategy, String dstClassName, String dstMethodName, String dstMethodDesc) {
        this.srcClassName = srcClassName;
        this.srcMethodName = srcMethodName;
        this.srcMethodDesc = srcMethodDesc;
        this.strategy = strategy;
        this.dstClassName = dstClassName;
        this.dstMethodName = dstMethodName;
        this.dstMethodDesc = dstMethodDesc;
    }

    @Override
    public String toString() {
        // Lists all seven fields for debug logs; the int strategy is printed inside quotes, just
        // like the strings.
        return "StubStrategy{"
                + "srcClassName='" + srcClassName + '\''
                + ", srcMethodName='" + srcMethodName + '\''
                + ", srcMethodDesc='" + srcMethodDesc + '\''
                + ", strategy='" + strategy + '\''
                + ", dstClassName='" + dstClassName + '\''
                + ", dstMethodName='" + dstMethodName + '\''
                + ", dstMethodDesc='" + dstMethodDesc + '\''
                + '}';
    }
}
