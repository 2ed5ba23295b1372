/*
 * Maps a path name to the class loader that should serve it.
 */
package com.tencent.qqlive.modules.vbrouter.facade.interfaces;

public interface IClassLoaderManager {
    ClassLoader findClassLoader(String pathName);
}
