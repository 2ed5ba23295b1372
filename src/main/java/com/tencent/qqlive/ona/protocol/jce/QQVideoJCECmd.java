/*
 * Enum-style class: a private constructor, a static table of instances, and two lookups, by number
 * and by name. Both lookups scan the table in order and return null when nothing matches.
 */
package com.tencent.qqlive.ona.protocol.jce;

/**
 * JCE enum of the video app's command ids, the default command class of the JCE module. This app
 * defines none of its commands here (it maps commands through its own IVBJCECmd), so every lookup
 * finds nothing.
 */
public final class QQVideoJCECmd implements java.io.Serializable {

    private static final QQVideoJCECmd[] __values = new QQVideoJCECmd[0];

    /**
     * value() and toString() expose these two fields, the number and the name that the convert
     * lookups match against.
     */
    private final int __value;
    private final String __T;

    private QQVideoJCECmd(int v, String s) {
        __value = v;
        __T = s;
    }

    public static QQVideoJCECmd convert(int val) {
        // Linear scan; if two entries share a value, the first one in table order wins.
        for (QQVideoJCECmd cmd : __values) {
            if (cmd.value() == val) {
                return cmd;
            }
        }
        return null;
    }

    public static QQVideoJCECmd convert(String val) {
        for (QQVideoJCECmd cmd : __values) {
            if (cmd.toString().equals(val)) {
                return cmd;
            }
        }
        return null;
    }

    public int value() {
        return __value;
    }

    @Override
    public String toString() {
        return __T;
    }
}
