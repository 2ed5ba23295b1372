/*
 * Receives each captured touch from Cygnus.TouchHandler; the Draco is reset and reused after the
 * call returns.
 */
package com.tencent.turingfd.sdk.base;

public interface Dorado
{

    public void onTouchEvent(Draco dracoEvent);

}
