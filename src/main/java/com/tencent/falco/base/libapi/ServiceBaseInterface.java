/*
 * The three lifecycle hooks every service here implements. Several implementations leave some of
 * them empty.
 */
package com.tencent.falco.base.libapi;

import android.content.Context;

/**
 * Base of every live SDK service: created with the context of its engine, cleared when the room is
 * left, destroyed with its engine.
 */
public interface ServiceBaseInterface {
    void onCreate(Context context);

    void clearEventOutput();

    void onDestroy();
}
