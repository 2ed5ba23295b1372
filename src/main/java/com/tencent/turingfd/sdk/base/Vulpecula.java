/*
 * Thread that records a first-run time: when it runs it reads key "801" through Triangulum and, if
 * that yields nothing parseable or zero, stores the current time in milliseconds under the same
 * key.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Vulpecula extends Thread
{
    public final Context context;

    public Vulpecula(Almond almond, Context context)
    {
        super();
        this.context = context;
    }

    @Override
    public void run() {
        Context ctx = context;
        String tmp = Triangulum.storeName;
        long result = 0L;
        try {
            // A missing or non-numeric value throws and is caught, leaving result 0 so that the
            // time is written.
            result = Long.valueOf(Triangulum.getString(ctx, "801"));
        } catch (Throwable t) {
        }
        // store the current time under "801" if nothing is stored yet
        if (result == 0L) {
            ctx = context;
            Map<String, String> map = new HashMap<>();
            map.put("801", "" + System.currentTimeMillis());
            Triangulum.putAll(ctx, map);
        }
    }
}
