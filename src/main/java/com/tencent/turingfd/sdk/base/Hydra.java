/*
 * Empty marker type; Cygnus passes one anonymous instance to every Lacerta.
 */
package com.tencent.turingfd.sdk.base;

public interface Hydra
{

}
