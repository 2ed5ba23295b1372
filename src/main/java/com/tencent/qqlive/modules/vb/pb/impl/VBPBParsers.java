/*
 * Resolves request message classes to response classes and their Wire ProtoAdapters, caching both
 * lookups in static maps. The response class name is derived from the request name by naming rules
 * and loaded by reflection. The adapter comes from that class's static ADAPTER field.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class VBPBParsers {

    /**
     * Keyed by the class passed to getParser. On the reflective path that is the request class,
     * while the value is the response's adapter.
     */
    private static Map<Class<? extends Message>, ProtoAdapter<? extends Message>> mParserMap = new HashMap<>();
    /**
     * Caches successful name-derived lookups only. Failed lookups are retried on every call.
     */
    private static Map<Class<? extends Message>, Class<? extends Message>> mRequestResponMap = new HashMap<>();

    public static void addAll(Map<Class<? extends Message>, ProtoAdapter<? extends Message>> parsers) {
        mParserMap.putAll(parsers);
    }

    public static void add(Class<? extends Message> clazz, ProtoAdapter<? extends Message> parser) {
        mParserMap.put(clazz, parser);
    }

    /**
     * The cache is checked first. On a miss the adapter is found by reflection and cached only
     * when non-null.
     */
    public static <T extends Message> ProtoAdapter<? extends Message> getParser(Class<T> clazz) {
        ProtoAdapter<? extends Message> protoParser = mParserMap.get(clazz);
        if (protoParser != null) {
            return protoParser;
        }
        protoParser = getProtoAdapter(clazz);
        if (protoParser != null) {
            mParserMap.put(clazz, protoParser);
        }
        return protoParser;
    }


    private static ProtoAdapter<? extends Message> getProtoAdapter(Class<? extends Message> requestClaz) {
        Class<? extends Message> responClaz = getResponseClass(requestClaz);
        if (responClaz == null) {
            return null;
        }
        // Every Wire-generated message exposes its adapter as a static ADAPTER field, which is
        // read here.
        return (ProtoAdapter<? extends Message>) getStaticField(responClaz, "ADAPTER");
    }

    /**
     * Returns null if the field is absent or inaccessible; the exception is printed and not
     * rethrown.
     */
    private static Object getStaticField(Class<?> clz, String fieldName) {
        Object value = null;
        try {
            Field field = clz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // For a static field the object argument of Field.get is ignored, so passing the class
            // works.
            value = field.get(clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    public static Class<? extends Message> getResponseClass(Class<? extends Message> requestClass) {
        if (requestClass == null) {
            return null;
        }
        Class<? extends Message> cr = mRequestResponMap.get(requestClass);
        if (cr != null) {
            return cr;
        }
        String requestClassName = requestClass.getCanonicalName();
        String responsClassName = getResponseClassName(requestClassName);
        // An unchanged name means no request marker was found, so there is no response class to
        // load.
        if (responsClassName.equals(requestClassName)) {
            return null;
        }
        try {
            try {
                cr = (Class<Message>) Class.forName(responsClassName);
            } catch (ClassNotFoundException e) {
                // Some services answer FooRequest with FooReply (e.g. game_match's RoomMatchReply).
                cr = (Class<Message>) Class.forName(responsClassName.replaceAll("Response$", "Reply"));
            }
            // Only a class that was found is cached.
            if (cr != null) {
                mRequestResponMap.put(requestClass, cr);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return cr;
    }

    /**
     * Only the last dot-separated segment is rewritten; package segments are copied unchanged. For
     * example, a.b.FooRequest gives a.b.FooResponse, a.b.GetReq gives a.b.GetRsp, and a.b.ReqLogin
     * gives a.b.ResLogin.
     */
    private static String getResponseClassName(String requestClassName) {
        if (TextUtils.isEmpty(requestClassName)) {
            return null;
        }
        String responseClassName;
        String[] splits = requestClassName.split("\\.");
        StringBuilder newRequestClassName = new StringBuilder();
        for (int i = 0; i < splits.length; i++) {
            String request = splits[i];
            if (i == splits.length - 1) {
                // String.replace swaps every occurrence of "Request" in the segment, not just a
                // suffix.
                request = request.replace("Request", "Response");
                // Only when no "Request" was found does the shorter "Req" rule apply. A leading
                // Req becomes Res once, and otherwise every Req becomes Rsp.
                if (!request.contains("Response")) {
                    if (request.startsWith("Req")) {
                        request = request.replaceFirst("Req", "Res");
                    } else {
                        request = request.replace("Req", "Rsp");
                    }
                }
            }
            if (i != 0) {
                newRequestClassName.append(".");
            }
            newRequestClassName.append(request);
        }
        responseClassName = newRequestClassName.toString();
        return responseClassName;
    }

}
