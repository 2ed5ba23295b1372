/*
 * Holds a cell's start and end margins as public fields.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope;

public class CellLayoutParams {

    public int marginStart;
    public int marginEnd;

}
