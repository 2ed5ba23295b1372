/*
 * Holds a process-wide ready flag in a lazily created single instance, using double-checked
 * locking; the volatile field lets other threads see the finished instance.
 */
package com.tencent.assistant.cloudgame.core.state;

public class CGState {
    public boolean ready;

    private static volatile CGState instance;

    public static CGState getInstance(){
        if(instance == null) {
            synchronized (CGState.class) {
                if(instance == null) {
                    instance = new CGState();
                }
            }
        }
        return instance;
    }

    private CGState() {

    }
}
