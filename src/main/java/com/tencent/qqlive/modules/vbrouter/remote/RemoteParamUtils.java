/*
 * Converts router call parameters into values an Android Parcel can carry across processes, and
 * turns them back on the receiving side. convertParams passes primitives, strings, Parcelables,
 * IBinders, Serializables and the listed primitive arrays through unchanged, and copies
 * SparseArrays. It wraps maps, collections, other arrays and remaining objects in BaseParam
 * subclasses, which convert their elements recursively. Each wrapper writes the class loader
 * index, the hash code and the source class first. restoreParams calls restore() on each wrapper
 * to rebuild the value, with the router-provided ISerializationInterface and IClassLoaderManager
 * supplying JSON conversion and class loaders.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vbrouter.facade.interfaces.IClassLoaderManager;
import com.tencent.qqlive.modules.vbrouter.facade.interfaces.ISerializationInterface;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;
import com.tencent.qqlive.modules.vbrouter.utils.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteParamUtils {


    /**
     * Returns null for a null map; otherwise a new map with the same keys and each value replaced
     * by its convertParams form.
     */
    public static HashMap<String, Object> toRemoteParams(String mainClassLoaderIndex, Map<String, Object> params) {
        HashMap<String, Object> remoteParams = null;
        if (params != null) {
            remoteParams = new HashMap<>(params.size());
            for (Map.Entry<String, Object> entry: params.entrySet()) {
                remoteParams.put(entry.getKey(), convertParams(mainClassLoaderIndex, entry.getValue()));
            }
        }
        return remoteParams;
    }

    /**
     * Inverse of toRemoteParams: null gives null, and each value goes through restoreParams while
     * the keys stay as they are.
     */
    public static HashMap<String, Object> toLocalParams(Map<String, Object> remoteParams) {
        HashMap<String, Object> localParams = null;
        if (remoteParams != null) {
            localParams = new HashMap<>(remoteParams.size());
            for (Map.Entry<String, Object> entry: remoteParams.entrySet()) {
                localParams.put(entry.getKey(), restoreParams(entry.getValue()));
            }
        }
        return localParams;
    }

    public static Object restoreParams(Object param) {
        // SparseArray values are restored in place, overwriting each slot under its own key, so
        // the same instance is returned rather than a copy.
        if (param instanceof SparseArray) {
            SparseArray sparseArray = (SparseArray) param;
            for (int i = 0; i < sparseArray.size(); i++) {
                sparseArray.put(sparseArray.keyAt(i), restoreParams(sparseArray.valueAt(i)));
            }
            return sparseArray;
        }
        // Only BaseParam wrappers are rebuilt; anything else was sent unchanged by convertParams
        // and is returned as it is, including null.
        return (param instanceof BaseParam) ? ((BaseParam)param).restore() : param;
    }

    public static Object convertParams(String mainClassLoaderIndex, Object param) {
        // Order matters: the pass-through checks run first, and isValidParams catches null before
        // getClass() below is reached. Map, Collection and array come before Serializable, so a
        // HashMap or ArrayList is wrapped element by element instead of being sent as a
        // Serializable. For example, an Integer[] {1, 2} becomes an ArrayParam with length 2 and
        // params [1, 2], while an int[] is returned unchanged.
        if (isValidParams(param) || isCollectionValidParams(param) || isSerializeValidParams(param)) {
            return param;
        } else if (param instanceof SparseArray) {
            return getSparseArrayObject(mainClassLoaderIndex, (SparseArray) param);
        } else if (param instanceof Map) {
            return new MapParam(mainClassLoaderIndex, param);
        } else if (param instanceof Collection) {
            return new CollectionParam(mainClassLoaderIndex, param);
        } else if (param.getClass().isArray()) {
            return new ArrayParam(mainClassLoaderIndex, param);
        } else if (param instanceof Serializable) {
            // A Serializable that is none of the container kinds above goes through unchanged;
            // only objects that are neither Parcelable nor Serializable reach JSON conversion.
            return param;
        } else {
            return getObjectParam(mainClassLoaderIndex, param);
        }
    }

    private static boolean isValidParams(Object param) {
        // Null, the boxed primitives listed here, Strings and CharSequences are values
        // Parcel.writeValue handles directly.
        return param == null
                || param instanceof String
                || param instanceof Integer         // integer
                || param instanceof Long            // long
                || param instanceof Float           // float
                || param instanceof Double          // double
                || param instanceof Boolean         // boolean
                || param instanceof Short           // short
                || param instanceof Byte            // byte
                || param instanceof CharSequence;   // String或CharSequence
    }

    private static boolean isCollectionValidParams(Object param) {
        // Arrays of these types are sent as they are; other arrays, such as float[] or Object[],
        // fall through to ArrayParam.
        return param instanceof String[]            // String[]
                || param instanceof int[]           // integer[]
                || param instanceof byte[]          // byte[]
                || param instanceof long[]          // long[]
                || param instanceof double[]        // double[]
                || param instanceof boolean[]       // boolean[]
                || param instanceof Parcelable[]    // parcelable[]
                || param instanceof CharSequence[]; // CharSequence[]
    }

    private static boolean isSerializeValidParams(Object param) {
        return param instanceof Bundle              // 实现parceable
                || param instanceof Parcelable      // parcelable
                || param instanceof IBinder;        // IBinder
    }

    private static Object getSparseArrayObject(String mainClassLoaderIndex, SparseArray sparseArray) {
        // Builds a new SparseArray with the same keys and converted values, leaving the caller's
        // array untouched.
        SparseArray newSparseArray = new SparseArray();
        for (int i = 0; i < sparseArray.size(); i++) {
            newSparseArray.put(
                    sparseArray.keyAt(i),
                    convertParams(mainClassLoaderIndex, sparseArray.valueAt(i))
            );
        }

        return newSparseArray;
    }

    public static @Nullable
    ISerializationInterface getSerializationInterface() {
        // Looks up the JSON serializer through the router synchronously and may return null;
        // getObjectParam then yields a NullParam, and ObjectParam.restore returns null.
        return VBRouter.with(ISerializationInterface.class).toApi().syncExec().greenChannel().navigateToApi();
    }

    public static @Nullable
    IClassLoaderManager getClassLoaderManager() {
        // Looks up the manager that maps a class loader index to a ClassLoader; when it is null,
        // BaseParam.getClassLoader falls back to a default loader.
        return VBRouter.with(IClassLoaderManager.class).toApi().syncExec().greenChannel().navigateToApi();
    }

    private static BaseParam getObjectParam(String mainClassLoaderIndex, Object param) {
        // If no serializer is available or the JSON is empty, a NullParam is returned; it still
        // carries the class and hash code but restores to null.
        ISerializationInterface serializationInterface = getSerializationInterface();
        if (serializationInterface != null) {
            String json = serializationInterface.object2Json(param);
            if (!TextUtils.isEmpty(json)) {
                return new ObjectParam(mainClassLoaderIndex, param, json);
            }
        }
        return new NullParam(mainClassLoaderIndex, param);
    }

    /**
     * The Parcel constructor must read the fields in the order writeToParcel writes them: index
     * string, hash code, then the Class value, before any subclass fields.
     */
    public static abstract class BaseParam implements Parcelable {
        public String classLoaderIndex;
        public Class<?> clazz;
        /**
         * Hash code of the original object, returned by hashCode() so a wrapper used as a MapParam
         * key keeps the hash of the key it replaced.
         */
        public int hashCode;
        /**
         * Resolved lazily by getClassLoader and reused for later reads of nested values.
         */
        private ClassLoader classLoader;

        public BaseParam(String mainClassLoaderIndex, Object param) {
            this.classLoaderIndex = mainClassLoaderIndex;
            this.clazz = param.getClass();
            this.hashCode = param.hashCode();
        }

        public BaseParam(Parcel in) {
            classLoaderIndex = in.readString();
            hashCode = in.readInt();
            // clazz is still null here, so getClassLoader resolves through the index or falls back
            // to this wrapper class's own loader. If the Class cannot be read, clazz stays null
            // and the cached loader is cleared so the next lookup starts again.
            try {
                clazz = (Class<?>) in.readValue(getClassLoader());
            } catch (Exception e) {
                // 解析失败，说明plugin接收不了该类型，重置classLoader
                classLoader = null;
            }
        }

        /**
         * Resolution order: the cached value, then the loader that IClassLoaderManager finds for
         * classLoaderIndex, then the loader of clazz, or of this wrapper class when clazz is null.
         * A non-null result stays cached, so later calls return it at once.
         */
        public ClassLoader getClassLoader() {
            if (classLoader != null) {
                return classLoader;
            }
            IClassLoaderManager classLoaderManager = getClassLoaderManager();
            if (classLoaderManager != null) {
                classLoader = classLoaderManager.findClassLoader(classLoaderIndex);
            }
            // 找不到，使用默认的
            if (classLoader == null) {
                try {
                    if (clazz == null) {
                        classLoader = getClass().getClassLoader();
                    } else {
                        classLoader = clazz.getClassLoader();
                    }
                } catch (Exception ignored) {
                }
            }
            return classLoader;
        }

        public abstract Object restore();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(classLoaderIndex);
            dest.writeInt(hashCode);
            dest.writeValue(clazz);
        }

        @Override
        public int hashCode() {
            return hashCode;
        }
    }

    /**
     * Stands in for an object that could not be turned into JSON; it crosses the process boundary
     * but always restores to null.
     */
    public static class NullParam extends BaseParam {

        public NullParam(String mainClassLoaderIndex, Object param) {
            super(mainClassLoaderIndex, param);
        }

        public NullParam(Parcel in) {
            super(in);
        }

        @Override
        public Object restore() {
            return null;
        }

        public static final Creator<NullParam> CREATOR = new Creator<NullParam>() {
            @Override
            public NullParam createFromParcel(Parcel in) {
                return new NullParam(in);
            }

            @Override
            public NullParam[] newArray(int size) {
                return new NullParam[size];
            }
        };
    }

    /**
     * Carries an object as JSON together with its class, so the receiver can parse it back with
     * its own ISerializationInterface.
     */
    public static class ObjectParam extends BaseParam {

        public String json;

        public ObjectParam(String mainClassLoaderIndex, Object param, String json) {
            super(mainClassLoaderIndex, param);
            this.json = json;
        }

        public ObjectParam(Parcel in) {
            super(in);
            // Read after the base fields, matching the order in writeToParcel below.
            json = in.readString();
        }

        @Override
        public Object restore() {
            // Returns null when no serializer is registered in the receiving process; otherwise
            // the JSON is parsed into an instance of clazz.
            ISerializationInterface serializationInterface = getSerializationInterface();
            if (serializationInterface != null) {
                return serializationInterface.json2Object(json, clazz);
            }
            return null;
        }

        public static final Creator<ObjectParam> CREATOR = new Creator<ObjectParam>() {
            @Override
            public ObjectParam createFromParcel(Parcel in) {
                return new ObjectParam(in);
            }

            @Override
            public ObjectParam[] newArray(int size) {
                return new ObjectParam[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeString(json);
        }
    }

    /**
     * Wraps an array whose type is not one of the pass-through array types, converting each
     * element recursively and keeping the length.
     */
    public static class ArrayParam extends BaseParam {

        public int length;
        public ArrayList<Object> params = new ArrayList<>();

        public ArrayParam(String mainClassLoaderIndex, Object param) {
            super(mainClassLoaderIndex, param);
            // 数组
            length = Array.getLength(param);
            for (int i = 0; i < length; i++) {
                params.add(convertParams(mainClassLoaderIndex, Array.get(param, i)));
            }
        }

        public ArrayParam(Parcel in) {
            super(in);
            length = in.readInt();
            // The loader lets readArrayList instantiate nested wrappers and classes that only the
            // resolved loader can see.
            params = in.readArrayList(getClassLoader());
        }

        @Override
        public Object restore() {
            // clazz is null when the Class could not be read on this side, and the array cannot be
            // created without its component type.
            if (clazz == null) {
                return null;
            }
            // Allocates an array of the source component type and fills each slot with its
            // restored element; for example, clazz Integer[] with length 2 gives a new Integer[2].
            Object param = Array.newInstance(clazz.getComponentType(), length);
            for (int i = 0, size = params.size(); i < size; i++) {
                Array.set(param, i, restoreParams(params.get(i)));
            }
            return param;
        }

        public static final Creator<ArrayParam> CREATOR = new Creator<ArrayParam>() {
            @Override
            public ArrayParam createFromParcel(Parcel in) {
                return new ArrayParam(in);
            }

            @Override
            public ArrayParam[] newArray(int size) {
                return new ArrayParam[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeInt(length);
            // writeList writes each element with writeValue, so nested wrappers are written
            // through their own writeToParcel.
            parcel.writeList(params);
        }
    }

    /**
     * Wraps any Collection as an ArrayList of converted elements in iteration order; the concrete
     * collection class is kept in clazz.
     */
    public static class CollectionParam extends BaseParam {

        public ArrayList<Object> params = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public CollectionParam(String mainClassLoaderIndex, Object param) {
            super(mainClassLoaderIndex, param);
            // 循环存储
            Iterator<Object> iterator = ((Collection<Object>) param).iterator();
            while (iterator.hasNext()) {
                params.add(convertParams(mainClassLoaderIndex, iterator.next()));
            }
        }

        public CollectionParam(Parcel in) {
            super(in);
            params = in.readArrayList(getClassLoader());
        }

        @Override
        public Object restore() {
            try {
                // Rebuilds the collection through clazz's public no-argument constructor, such as
                // an ArrayList or HashSet constructor. If clazz is null, has no such constructor,
                // or adding fails, the exception is swallowed and null is returned.
                Object param = clazz.getConstructor().newInstance();
                @SuppressWarnings("unchecked") Collection<Object> list = (Collection<Object>) param;
                for (Object value: params) {
                    list.add(restoreParams(value));
                }
                return param;
            } catch (Exception ignored) {
            }

            return null;
        }

        public static final Creator<CollectionParam> CREATOR = new Creator<CollectionParam>() {
            @Override
            public CollectionParam createFromParcel(Parcel in) {
                return new CollectionParam(in);
            }

            @Override
            public CollectionParam[] newArray(int size) {
                return new CollectionParam[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeList(params);
        }
    }

    /**
     * Wraps a Map and converts both keys and values, so either may itself become a wrapper
     * restored on the other side.
     */
    public static class MapParam extends BaseParam {

        public HashMap<Object, Object> params = new HashMap<>();

        public MapParam(String mainClassLoaderIndex, Object param) {
            super(mainClassLoaderIndex, param);
            @SuppressWarnings("unchecked") Map<Object, Object> value = (Map<Object, Object>) param;
            // 循环存储
            for (Map.Entry<Object, Object> entry: value.entrySet()) {
                Object key = convertParams(mainClassLoaderIndex, entry.getKey());
                Object itemValue = convertParams(mainClassLoaderIndex, entry.getValue());
                params.put(key, itemValue);
            }
        }

        public MapParam(Parcel in) {
            super(in);
            // The loader lets readHashMap instantiate keys and values that are wrappers or classes
            // only the resolved loader can see.
            params = in.readHashMap(getClassLoader());
        }

        @Override
        public Object restore() {
            try {
                // Same reconstruction as CollectionParam: a new instance of clazz from its
                // no-argument constructor, filled with restored keys and values; any failure
                // yields null.
                Object param = clazz.getConstructor().newInstance();
                Map map = (Map) param;
                for (Object key: params.keySet()) {
                    map.put(restoreParams(key), restoreParams(params.get(key)));
                }
                return param;
            } catch (Exception ignored) {
            }

            return null;
        }

        public static final Creator<MapParam> CREATOR = new Creator<MapParam>() {
            @Override
            public MapParam createFromParcel(Parcel in) {
                return new MapParam(in);
            }

            @Override
            public MapParam[] newArray(int size) {
                return new MapParam[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            // writeMap writes each key and value with writeValue, so wrapped entries are written
            // through their own writeToParcel.
            parcel.writeMap(params);
        }
    }
}
