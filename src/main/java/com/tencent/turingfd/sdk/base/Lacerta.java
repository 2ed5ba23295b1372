/*
 * Window-callback wrapper that carries the Hydra context and the activity name Gemini stamps onto
 * each recorded touch.
 */
package com.tencent.turingfd.sdk.base;

import android.view.Window;

public class Lacerta extends Gemini
{

    public Hydra context;
    /**
     * Copied into every Draco this wrapper records.
     */
    public String activityName;

    public Lacerta(Window.Callback window, Hydra context, String activityName)
    {
        super(window);
        this.context = context;
        this.activityName = activityName;
    }

}
