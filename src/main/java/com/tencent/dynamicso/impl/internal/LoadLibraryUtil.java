/*
 * Makes a class loader search a given folder for native libraries before its own directories, by
 * rewriting the loader's private fields through reflection. installNativeLibraryPath picks a
 * nested strategy by SDK level, and when the preferred one throws it falls back to the next older
 * one. Each strategy moves the folder to the front of the directory list and drops an existing
 * copy so it is not listed twice. The V23 and V25 strategies then rebuild the element array from
 * those directories. Installs run under the class lock, so concurrent calls are serialized.
 */
package com.tencent.dynamicso.impl.internal;

import android.annotation.TargetApi;
import android.os.Build;

import com.tencent.qqlive.utils.ReflectUtil;
import com.tencent.rdelivery.reshub.LogDebug;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoadLibraryUtil {
    private static final String TAG = "LoadLibraryUtil";

    /**
     * Wraps the path in a File and delegates. The File overload takes the same class lock again,
     * which is allowed because Java monitors are reentrant.
     */
    public static synchronized boolean installNativeLibraryPath(ClassLoader classLoader, String folderPath)
            throws Throwable {
        return installNativeLibraryPath(classLoader, new File(folderPath));
    }

    /**
     * Returns false only when the folder is null or does not exist. Otherwise it returns true or
     * throws, because an exception from the fallback strategy propagates to the caller.
     */
    public static boolean installNativeLibraryPath(ClassLoader classLoader, File folder)
            throws Throwable {

        boolean isInstalled = false;
        int sdkInt = Build.VERSION.SDK_INT;
        synchronized (LoadLibraryUtil.class) {
            if (null == folder || !folder.exists()) {
                LogDebug.e(TAG, "installNativeLibraryPath, folder %s is illegal" + folder);
            } else {
                // API 25 previews and every level above 25 use V25. For example, sdkInt 26 goes
                // straight to V25 and falls back to V23 if that reflection fails.
                if ((sdkInt == 25 && isPreviewSdk()) || (sdkInt > 25)) {
                    try {
                        V25.install(classLoader, folder);
                        isInstalled = true;
                    } catch (Throwable e) {
                        LogDebug.e(TAG, "installNativeLibraryPath, v25 fail, sdk:" + sdkInt + ", error: %s, try to fallback to V23" + e.getMessage());
                        V23.install(classLoader, folder);
                        isInstalled = true;
                    }
                } else if (sdkInt >= 23) {
                    try {
                        V23.install(classLoader, folder);
                        isInstalled = true;
                    } catch (Throwable e) {
                        LogDebug.e(TAG, "installNativeLibraryPath, v23 fail, sdk: " + sdkInt + " error: %s, try to fallback to V14" + e.getMessage());
                        V14.install(classLoader, folder);
                        isInstalled = true;
                    }
                } else {
                    V14.install(classLoader, folder);
                    isInstalled = true;
                }
            }
        }
        return isInstalled;
    }

    /**
     * A nonzero PREVIEW_SDK_INT marks a preview build. If reading it fails the helper returns 1,
     * so an unreadable value counts as a preview and selects V25.
     */
    private static boolean isPreviewSdk() {
        return getPreviousSdkInt() != 0;
    }

    @TargetApi(23)
    private static int getPreviousSdkInt() {
        try {
            return Build.VERSION.PREVIEW_SDK_INT;
        } catch (Throwable e) {
            LogDebug.e(TAG, "getPreviousSdkInt error:" + e.getMessage());
            return 1;
        }
    }

    public static final class V4 {

        private V4() {
        }

        /**
         * Edits two loader fields, the colon-joined libPath string and the libraryPathElements
         * list, so that the folder comes first in both.
         */
        private static void install(ClassLoader loader, File folder) throws Throwable {

            String folderPath = folder.getPath();

            Field pathField = ReflectUtil.findField(loader, "libPath");

            String originJoinedPath = (String) pathField.get(loader);

            // joinedPath = folderPath + ":" + originJoinedPath
            String[] pathList = originJoinedPath.split(":");
            // Example: folder /a with libPath /b:/a:/c becomes /a:/b:/c, because every entry equal
            // to the folder is skipped while rebuilding.
            StringBuilder joinedPath = new StringBuilder(folderPath);
            for (String path : pathList) {
                if (path == null || folderPath.equals(path)) {
                    continue;
                }
                joinedPath.append(':').append(path);
            }
            pathField.set(loader, joinedPath.toString());

            Field pathListField = ReflectUtil.findField(loader, "libraryPathElements");
            List<String> originLibPaths = (List<String>) pathListField.get(loader);

            // remove duplication
            Iterator<String> it = originLibPaths.iterator();
            // Only the first entry equal to the folder is removed from the list before the folder
            // is inserted at index 0.
            while (it.hasNext()) {
                String str = it.next();
                if (folderPath.equals(str)) {
                    it.remove();
                    break;
                }
            }

            originLibPaths.add(0, folderPath);
            // The list was edited in place, so setting it back stores the same object.
            pathListField.set(loader, originLibPaths);
        }
    }

    public static final class V14 {

        private V14() {
        }

        /**
         * Here nativeLibraryDirectories is a File array, so a new array is built instead of
         * editing it. The folder goes first, then every original entry not equal to it, which
         * drops all duplicates; for example, [/b, /a] with folder /a becomes [/a, /b].
         */
        private static void install(ClassLoader loader, File folder) throws Throwable {
            Object pathList = ReflectUtil.findField(loader, "pathList").get(loader);
            Field soPathsField = ReflectUtil.findField(pathList, "nativeLibraryDirectories");
            File[] originLibPaths = (File[]) soPathsField.get(pathList);

            int originalLength = originLibPaths.length;
            List<File> newPaths = new ArrayList<>(originalLength + 1);

            newPaths.add(folder);
            File path;
            //remove duplication
            for (int i = 0; i < originalLength; i++) {
                path = originLibPaths[i];
                if (folder.equals(path)) {
                    continue;
                }
                newPaths.add(path);
            }

            soPathsField.set(pathList, newPaths.toArray(new File[0]));
        }
    }

    public static final class V23 {

        private V23() {
        }

        /**
         * Puts the folder first in the native library directories and rebuilds the path elements.
         */
        private static void install(ClassLoader loader, File folder) throws Throwable {

            Object pathList = ReflectUtil.findField(loader, "pathList").get(loader);

            Field pathListField = ReflectUtil.findField(pathList, "nativeLibraryDirectories");
            // The List read from nativeLibraryDirectories is edited in place, so a non-null field
            // sees the change without being set again.
            List<File> originLibPaths = (List<File>) pathListField.get(pathList);

            if (originLibPaths == null) {
                originLibPaths = new ArrayList<>(2);
            }
            Iterator<File> it = originLibPaths.iterator();

            // remove duplication
            while (it.hasNext()) {
                File file = it.next();
                if (folder.equals(file)) {
                    it.remove();
                    break;
                }
            }

            originLibPaths.add(0, folder);

            // The combined list holds the app directories first, then the system directories, so
            // the inserted folder comes first in the lookup order.
            List<File> systemPaths = (List<File>) ReflectUtil.findField(pathList, "systemNativeLibraryDirectories").get(pathList);
            if (systemPaths == null) {
                systemPaths = new ArrayList<>(2);
            }
            List<File> allPaths = new ArrayList<>(originLibPaths.size() + systemPaths.size() + 1);
            allPaths.addAll(originLibPaths);
            allPaths.addAll(systemPaths);

            Method makeElements;

            makeElements = ReflectUtil.findMethod(pathList, "makePathElements", List.class, File.class, List.class);
            // makePathElements gets the combined directories, null for its File argument and a
            // fresh list for suppressed exceptions. Its result replaces nativeLibraryPathElements.
            Object[] elements = (Object[]) makeElements.invoke(pathList, allPaths, null, new ArrayList<>());
            Field nativeLibraryPathElements = ReflectUtil.findField(pathList, "nativeLibraryPathElements");
            nativeLibraryPathElements.set(pathList, elements);
        }
    }

    public static final class V25 {

        private V25() {
        }

        /**
         * Puts the folder first in the native library directories and rebuilds the path elements.
         */
        private static void install(ClassLoader loader, File folder) throws Throwable {

            Object pathList = ReflectUtil.findField(loader, "pathList").get(loader);

            Field pathListField = ReflectUtil.findField(pathList, "nativeLibraryDirectories");
            List<File> originLibPaths = (List<File>) pathListField.get(pathList);

            if (originLibPaths == null) {
                originLibPaths = new ArrayList<>(2);
            }
            Iterator<File> it = originLibPaths.iterator();

            // remove duplication
            while (it.hasNext()) {
                File f = it.next();
                if (folder.equals(f)) {
                    it.remove();
                    break;
                }
            }

            originLibPaths.add(0, folder);

            List<File> systemPaths = (List<File>) ReflectUtil.findField(pathList, "systemNativeLibraryDirectories").get(pathList);
            if (systemPaths == null) {
                systemPaths = new ArrayList<>(2);
            }
            List<File> allPaths = new ArrayList<>(originLibPaths.size() + systemPaths.size() + 1);
            allPaths.addAll(originLibPaths);
            allPaths.addAll(systemPaths);

            Method makeElements;

            // Same steps as V23, except makePathElements is looked up and invoked with a single
            // List parameter.
            makeElements = ReflectUtil.findMethod(pathList, "makePathElements", List.class);
            Object[] elements = (Object[]) makeElements.invoke(pathList, allPaths);
            Field nativeLibraryPathElements = ReflectUtil.findField(pathList, "nativeLibraryPathElements");
            nativeLibraryPathElements.set(pathList, elements);
        }
    }
}
