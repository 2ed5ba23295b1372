/*
 * Listener interface that receives PandoraEventRecord objects through its one callback.
 */
package com.tencent.qmethod.pandoraex.api;

public interface IPandoraEvent {

    void onPandoraEvent(PandoraEventRecord eventRecord);

}
