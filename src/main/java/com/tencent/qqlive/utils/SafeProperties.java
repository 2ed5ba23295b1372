/*
 * A Properties variant whose put silently ignores a null key or value and returns null, where
 * Hashtable would throw.
 */
package com.tencent.qqlive.utils;

import java.util.Properties;

public class SafeProperties extends Properties {
    
    public SafeProperties() {
        super();
    }

    public SafeProperties(Properties defaults) {
        super(defaults);
    }

    @Override
    public synchronized Object put(Object key, Object value) {
        if(key==null||value==null)
            return null;
        
       return super.put(key, value);
    }
}
