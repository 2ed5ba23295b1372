/*
 * Looks up protobuf Operation messages in maps keyed by the integer value of an OperationMapKey,
 * then hands them to a new OperationManager to execute, to prepare operation data or to build
 * report info. The many execute overloads end up in two executors: a builder-based one with
 * context view, report map and extra info, and a plain one without them. Both return true only
 * when an operation was found. Key-based lookups in execute and getOperationData fall back to the
 * OPERATION_ALL_MAP_KEY entry when the requested key is missing. A null listener is replaced by a
 * no-op one. Other helpers build Action operations from a URL.
 */
package com.tencent.qqlive.universal.utils;

import android.content.Context;
import android.view.View;

import com.tencent.qqlive.modules.universal.field.ElementReportInfo;
import com.tencent.qqlive.universal.operation.IOperationHandler;
import com.tencent.qqlive.universal.operation.OperationManager;
import com.tencent.qqlive.universal.operation.OperationResult;
import com.tencent.qqlive.universal.operation.request.OperationBaseData;
import com.tencent.qqlive.universal.operation.request.OperationExtraInfoData;
import com.tencent.qqlive.universal.parser.PBParseUtils;

import google.protobuf.Any;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

import trpc.bbg.common_proto.Action;
import trpc.bbg.common_proto.Operation;
import trpc.bbg.common_proto.OperationMapKey;
import trpc.bbg.common_proto.OperationType;

public class OperationUtils {
    /**
     * Key whose entry acts as the catch-all operation: the seven-argument key-based execute and
     * getOperationData fall back to it when the requested key is absent.
     */
    public static final OperationMapKey OPERATION_ALL_MAP_KEY = OperationMapKey.OPERATION_MAP_KEY_ACTION_UNSPECIFIED;

    /**
     * No-op listener used when callers pass none, so the execute overloads never hand a null
     * listener to OperationManager.
     */
    private static final OperationManager.OperationResultListener DEFAULT_OPERATION_RESULT_LISTENER = new OperationManager.OperationResultListener() {
        @Override
        public void onResult(OperationResult result) {

        }
    };

    public static boolean hasOperation(OperationMapKey key, Map<Integer, Operation> operationMap) {
        if (operationMap == null) {
            return false;
        }
        // The map is keyed by the enum's integer value, not by the enum itself, so lookups must
        // use getValue().
        return operationMap.containsKey(key.getValue());
    }

    public static Operation getOperation(OperationMapKey key, Map<Integer, Operation> operationMap) {
        if (operationMap == null) {
            return null;
        }
        return operationMap.get(key.getValue());
    }

    public static Operation getOperation(int operationKey, Map<Integer, Operation> operationMap) {
        if (operationMap == null) {
            return null;
        }
        return operationMap.get(operationKey);
    }

    /**
     * Returns an empty ElementReportInfo, never null, for a null map or a missing key.
     */
    public static ElementReportInfo getOperationReportInfo(OperationMapKey key, Map<Integer, Operation> operationMap) {
        if (operationMap != null) {
            Operation operation = operationMap.get(key.getValue());
            return getOperationReportInfo(operation);
        }
        return new ElementReportInfo();
    }

    public static ElementReportInfo getOperationReportInfo(Operation operation) {
        ElementReportInfo info = new ElementReportInfo();
        if (operation != null) {
            // Copies report_dict into a new HashMap, so later edits to info.reportMap do not reach
            // the operation's own map.
            info.reportMap = new HashMap<>(operation.report_dict);
            info.reportId = operation.report_id;
        }
        return info;
    }

    public static boolean execute(Context context, OperationMapKey key, Map<Integer, Operation> operationMap) {
        // Null is cast to Map<String, Object> so the call resolves to the overload taking an
        // Object map and not the one taking a String map.
        return execute(context, null, key, operationMap, (Map<String, Object>) null, DEFAULT_OPERATION_RESULT_LISTENER);
    }

    public static boolean execute(Context context, View contextView, OperationMapKey key, Map<Integer, Operation> operationMap) {
        return execute(context, contextView, key, operationMap, (Map<String, Object>) null, DEFAULT_OPERATION_RESULT_LISTENER);
    }

    public static boolean execute(Context context, View contextView, OperationMapKey key, Map<Integer, Operation> operationMap, String dataKey) {
        return execute(context, contextView, key, operationMap, (Map<String, Object>) null, DEFAULT_OPERATION_RESULT_LISTENER, dataKey);
    }

    /**
     * The general overloads take Map<String, Object>, so the String map is copied into one; a null
     * paramMap stays null.
     */
    public static boolean execute(Context context, View contextView, OperationMapKey key, Map<Integer, Operation> operationMap, Map<String, String> paramMap) {
        return execute(context, contextView, key, operationMap, convertMap(paramMap), DEFAULT_OPERATION_RESULT_LISTENER);
    }

    public static boolean execute(Context context, OperationMapKey key, Map<Integer, Operation> operationMap, OperationManager.OperationResultListener listener) {
        return execute(context, null, key, operationMap, (Map<String, Object>) null, listener);
    }

    public static boolean execute(Context context, View contextView, OperationMapKey key, Map<Integer, Operation> operationMap, OperationManager.OperationResultListener listener) {
        return execute(context, contextView, key, operationMap, (Map<String, Object>) null, listener);
    }

    public static boolean execute(Context context, View contextView, OperationMapKey key, Map<Integer, Operation> operationMap, Map<String, Object> paramMap, OperationManager.OperationResultListener listener) {
        return execute(context, contextView, key, operationMap, paramMap, null, listener);
    }

    public static boolean execute(Context context, View contextView, OperationMapKey key, Map<Integer, Operation> operationMap,
                                  Map<String, Object> paramMap, OperationExtraInfoData infoData, OperationManager.OperationResultListener listener) {
        Operation operation = getOperation(key, operationMap);
        // Example: if the map has no entry for key, the entry stored under OPERATION_ALL_MAP_KEY's
        // value is used instead. The key comparison skips a second identical lookup when the
        // requested key already is the fallback key.
        if (operation == null && key != OPERATION_ALL_MAP_KEY) {
            operation = getOperation(OPERATION_ALL_MAP_KEY, operationMap);
        }

        // The argument order here differs and reaches the builder-based executor, which returns
        // false when neither key produced an operation.
        return execute(context, operation, contextView, paramMap, infoData, listener);
    }

    public static boolean execute(Context context, View contextView, OperationMapKey key, Map<Integer, Operation> operationMap,
                                  Map<String, Object> paramMap, OperationManager.OperationResultListener listener, String dataKey) {
        // Unlike the overload above, this path has no fallback to OPERATION_ALL_MAP_KEY.
        Operation operation = getOperation(key, operationMap);
        if (operation != null) {
            // When the payload does not parse to an Action (null result), the original operation,
            // or null, is executed unchanged.
            Action parseAction = PBParseUtils.parseAnyData(Action.class, operation.operation);
            if (parseAction != null) {
                String url = parseAction.url;
                try {
                    // Encodes dataKey so characters such as & or = cannot split the query string;
                    // if encoding throws, the raw value is kept.
                    dataKey = URLEncoder.encode(dataKey, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Example: url "a?b=1" with dataKey "x y" becomes "a?b=1&dataKey=x+y".
                url += ("&dataKey=" + dataKey);
                // The rebuilt Action carries only the URL, and the new Operation has type
                // OPERATION_TYPE_ACTION with no report fields, so other fields of the original
                // operation are not carried over.
                Action action = new Action.Builder()
                        .url(url)
                        .build();
                // The Any gets only its value bytes set, from the Action encoded with its Wire
                // adapter.
                Any a = new Any.Builder().value(ByteString.of(Action.ADAPTER.encode(action))).build();
                operation = new Operation.Builder().operation_type(OperationType.OPERATION_TYPE_ACTION)
                        .operation(a)
                        .build();
                return execute(context, contextView, operation, paramMap, listener);
            }
        }
        return execute(context, contextView, operation, paramMap, listener);
    }

    public static boolean execute(Context context, Operation operation) {
        return execute(context, operation, DEFAULT_OPERATION_RESULT_LISTENER);
    }

    /**
     * Runs through OperationManager.execute directly rather than the data builder, so no context
     * view, report map or extra info is passed.
     */
    public static boolean execute(Context context, Operation operation, OperationManager.OperationResultListener listener) {
        if (operation != null) {
            if (listener == null) {
                listener = DEFAULT_OPERATION_RESULT_LISTENER;
            }
            OperationManager manager = new OperationManager();
            manager.execute(context, operation, listener);
            return true;
        }
        return false;
    }

    public static boolean execute(Context context, View contextView, Operation operation, OperationManager.OperationResultListener listener) {
        return execute(context, operation, contextView, null, listener);
    }

    public static boolean execute(Context context, View contextView, Operation operation, Map<String, Object> paramMap, OperationManager.OperationResultListener listener) {
        return execute(context, operation, contextView, paramMap, listener);
    }


    public static boolean execute(Context context, Operation operation, View contextView,
                                  Map<String, Object> paramMap, OperationManager.OperationResultListener listener) {
        return execute(context, operation, contextView, paramMap, null, listener);
    }

    /**
     * Each call configures a new OperationManager through newDataBuilder. It returns true once the
     * builder's execute has been called, whatever result later reaches the listener.
     */
    public static boolean execute(Context context, Operation operation, View contextView,
                                  Map<String, Object> paramMap, OperationExtraInfoData data, OperationManager.OperationResultListener listener) {

        if (operation != null) {
            if (listener == null) {
                listener = DEFAULT_OPERATION_RESULT_LISTENER;
            }
            OperationManager operationManager = new OperationManager();
            operationManager.newDataBuilder(operation)
                    .setContext(context)
                    .setOperation(operation)
                    .setContextView(contextView)
                    .setExtraReportMap(paramMap)
                    .setExtraInfoData(data)
                    .execute(listener);
            return true;
        }
        return false;
    }

    /**
     * Returns null rather than an empty map for null input; keys and values are copied as they
     * are.
     */
    private static Map<String, Object> convertMap(Map<String, String> map) {
        Map<String, Object> resultMap = null;

        if (map != null) {
            resultMap = new HashMap<>();

            for (Map.Entry<String, String> entry : map.entrySet()) {
                resultMap.put(entry.getKey(), entry.getValue());
            }
        }

        return resultMap;
    }

    /**
     * Uses the same lookup and fallback as the key-based execute but returns the manager's
     * prepared data instead of running it, or null when neither key is present.
     */
    public static OperationBaseData getOperationData(Context context, OperationMapKey key, Map<Integer, Operation> operationMap) {
        Operation operation = getOperation(key, operationMap);
        if (operation == null && key != OPERATION_ALL_MAP_KEY) {
            operation = getOperation(OPERATION_ALL_MAP_KEY, operationMap);
        }

        if (operation == null) {
            return null;
        }
        OperationManager manager = new OperationManager();
        return manager.getOperationData(context, operation);
    }

    /**
     * Unlike execute, the listener is passed through unchanged, and the manager's handler is
     * returned to the caller.
     */
    public static IOperationHandler executeItemOperation(OperationBaseData baseData, OperationManager.OperationResultListener listener) {
        OperationManager manager = new OperationManager();
        return manager.execute(baseData, listener);
    }

    /**
     * Keeps the operation's other fields, such as type and report data, and swaps only its payload
     * for an Action holding newUrl.
     */
    public static Operation replaceActionOperationUrl(Operation operation, String newUrl) {
        if (operation == null) {
            return null;
        }
        Action action = new Action.Builder().url(newUrl).build();
        return operation.newBuilder().operation(PBParseUtils.makeAny(Action.class, action)).build();
    }

    /**
     * Builds a bare Action operation with no report data; getActionOperationMap uses it.
     */
    public static Operation createActionOperation(String newUrl) {
        return new Operation.Builder()
                .operation_type(OperationType.OPERATION_TYPE_ACTION)
                .operation(PBParseUtils.makeAny(Action.class, new Action(newUrl)))
                .build();
    }

    /**
     * Only the presence of a payload is checked, not the operation type or report fields.
     */
    public static boolean isValid(Operation operation) {
        return operation != null && operation.operation != null;
    }

    /**
     * Returns a single-entry HashMap keyed by key.getValue(), the same form getOperation and
     * execute look up.
     */
    public static Map<Integer, Operation> getActionOperationMap(String url, OperationMapKey key) {
        Operation operation = createActionOperation(url);
        Map<Integer, Operation> operationMap = new HashMap<>();
        operationMap.put(key.getValue(), operation);
        return operationMap;
    }
}
