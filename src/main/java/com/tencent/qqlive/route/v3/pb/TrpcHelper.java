/*
 * Resolves trpc routes for protobuf request classes by reading their public PB_PACKAGE_NAME,
 * PB_SERVICE_NAME and PB_METHOD_NAME fields through reflection. getTrpcUrl yields the path
 * /package.service/method. getTrpcRoute yields the pair of package.service and that path, which
 * PBProtocolManager uses as callee and func. Successful results are cached per class name in two
 * separate synchronized maps, while failures are only logged and never cached.
 */
package com.tencent.qqlive.route.v3.pb;

import android.text.TextUtils;
import android.util.Pair;

import com.squareup.wire.Message;
import com.tencent.qqlive.route.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TrpcHelper {
    private static final String TAG = "TrpcHelper_debug";

    /**
     * key bussinessReqClassName
     * value trpcPath
     */
    public static Map<String, String> trpcConfigsCache = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Keyed by request class name like trpcConfigsCache, but it holds the service and path pair
     * returned by getTrpcRoute.
     */
    public static Map<String, Pair<String, String>> trpcConfigsCacheForQmf = Collections.synchronizedMap(new HashMap<String, Pair<String, String>>());

    /**
     * 根据请求类上的 PB_PACKAGE_NAME、PB_SERVICE_NAME、PB_METHOD_NAME 拼出 trpc 路径
     */
    public static String getTrpcUrl(Message pbRequest) {
        // Returns an empty string only for a null request. A cache miss followed by a failed or
        // incomplete lookup returns null, because trpcPath then still holds the cache's null
        // result.
        String trpcPath = "";
        if (pbRequest == null) {
            return trpcPath;
        }
        // The cache key is the runtime class name, so each message class is resolved separately.
        String bussinessReqClassName = pbRequest.getClass().getName();
        try {
            //从缓存中获取
            trpcPath = trpcConfigsCache.get(bussinessReqClassName);
            if (!TextUtils.isEmpty(trpcPath)) {
                Log.d(TAG, "trpcPath exist: " + trpcPath + ", bussinessReqClassName: " + bussinessReqClassName);
                return trpcPath;
            }

            Class cmd = Class.forName(bussinessReqClassName);

            // getField finds only public fields, so a route declared with other access ends in
            // NoSuchFieldException and no path.
            String PB_PACKAGE_NAME = (String) cmd.getField("PB_PACKAGE_NAME").get(cmd);
            String PB_SERVICE_NAME = (String) cmd.getField("PB_SERVICE_NAME").get(cmd);
            String PB_METHOD_NAME = (String) cmd.getField("PB_METHOD_NAME").get(cmd);
            // All three names must be non-empty. With a.b, Svc and Get the path is /a.b.Svc/Get.
            if (!TextUtils.isEmpty(PB_PACKAGE_NAME) && !TextUtils.isEmpty(PB_SERVICE_NAME) &&
                    !TextUtils.isEmpty(PB_METHOD_NAME)) {
                String wholeServiceId = PB_PACKAGE_NAME + "." + PB_SERVICE_NAME;
                String wholeMethodId = "/" + wholeServiceId + "/" + PB_METHOD_NAME;
                trpcPath = wholeMethodId;
                //放到缓存中
                trpcConfigsCache.put(bussinessReqClassName, trpcPath);
            }
        } catch (NoSuchFieldException ex) {
            // Missing classes, missing fields and access errors are only logged. Since nothing is
            // cached, the reflection runs again on every later call.
            Log.d(TAG, "trpcPath: " + ex.getMessage() + ", bussinessReqClassName: " + bussinessReqClassName);
        } catch (ClassNotFoundException ex) {
            Log.d(TAG, "trpcPath: " + ex.getMessage() + ", bussinessReqClassName: " + bussinessReqClassName);
        } catch (IllegalAccessException ex) {
            Log.d(TAG, "trpcPath: " + ex.getMessage() + ", bussinessReqClassName: " + bussinessReqClassName);
        }
        Log.d(TAG, "trpcPath: " + trpcPath + ", bussinessReqClassName: " + bussinessReqClassName);
        return trpcPath;
    }
    /**
     *
     * @param pbRequest 请求对象
     * @return 返回ServiceName和MethodName
     */
    public static Pair<String, String> getTrpcRoute(Message pbRequest) {
        if(pbRequest == null){
            return null;
        }
        return getTrpcRoute(pbRequest.getClass().getName());
    }

    /**
     *
     * @param bussinessReqClassName 请求类名
     * @return 返回ServiceName和MethodName
     */
    public static Pair<String, String> getTrpcRoute(String bussinessReqClassName) {
        // A null or empty class name returns null before any lookup.
        if(TextUtils.isEmpty(bussinessReqClassName)){
            return null;
        }
        try {
            //从缓存中获取
            Pair<String, String> trpcPath = trpcConfigsCacheForQmf.get(bussinessReqClassName);
            // A cached pair is used only if both of its parts are non-empty.
            if (trpcPath != null && !TextUtils.isEmpty(trpcPath.first) && !TextUtils.isEmpty(trpcPath.second)) {
                Log.d(TAG, "trpcPath exist  ServiceName: " + trpcPath.first + ", MethodName: " + trpcPath.second
                        );
                return trpcPath;
            }
            Class cmd = Class.forName(bussinessReqClassName);

            String PB_PACKAGE_NAME = (String) cmd.getField("PB_PACKAGE_NAME").get(cmd);
            String PB_SERVICE_NAME = (String) cmd.getField("PB_SERVICE_NAME").get(cmd);
            String PB_METHOD_NAME = (String) cmd.getField("PB_METHOD_NAME").get(cmd);
            if (!TextUtils.isEmpty(PB_PACKAGE_NAME) && !TextUtils.isEmpty(PB_SERVICE_NAME) &&
                    !TextUtils.isEmpty(PB_METHOD_NAME)) {
                String wholeServiceId = PB_PACKAGE_NAME + "." + PB_SERVICE_NAME;
                String wholeMethodId = "/" + wholeServiceId + "/" + PB_METHOD_NAME;
                // The pair holds the service id and the full method path, so func carries the
                // leading slash and service prefix, for example (a.b.Svc, /a.b.Svc/Get).
                trpcPath = new Pair<String, String>(wholeServiceId, wholeMethodId);
                Log.d(TAG, "trpcPath new to store  bussinessReqClassName: " + bussinessReqClassName +
                        ", wholeServiceId: " + wholeServiceId + ", wholeMethodId: " + wholeMethodId);
                //放到缓存中
                trpcConfigsCacheForQmf.put(bussinessReqClassName, trpcPath);
                return trpcPath;
            }
        } catch (NoSuchFieldException ex) {
            // Reflection failures fall through to the final return null and leave the cache
            // unchanged.
            Log.d(TAG, "trpcPath: " + ex.getMessage() + ", bussinessReqClassName: " + bussinessReqClassName);
        } catch (ClassNotFoundException ex) {
            Log.d(TAG, "trpcPath: " + ex.getMessage() + ", bussinessReqClassName: " + bussinessReqClassName);
        } catch (IllegalAccessException ex) {
            Log.d(TAG, "trpcPath: " + ex.getMessage() + ", bussinessReqClassName: " + bussinessReqClassName);
        }
        Log.d(TAG, "trpcPath: " + ", bussinessReqClassName: " + bussinessReqClassName);
        // This is also reached when all three fields exist but at least one of them is empty.
        return null;
    }
}
