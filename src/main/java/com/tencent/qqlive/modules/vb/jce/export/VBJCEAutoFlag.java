/*
 * Holds one constant, Unknown, whose value field is 0; each constant carries its own int besides
 * its ordinal.
 */
package com.tencent.qqlive.modules.vb.jce.export;

/**
 * Whether a request was started by the user or automatically; the head sends the ordinal as
 * LogReport.isAuto and the config reads the value.
 */
public enum VBJCEAutoFlag {
    Unknown(0);

    public final int value;

    VBJCEAutoFlag(int value) {
        this.value = value;
    }
}
