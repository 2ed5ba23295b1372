/*
 * Lets a debug stub callback replace the bytes of outgoing requests and incoming responses, for
 * both PB byte payloads and JCE command structs. Each method first checks
 * PBConfig.isNeedDebugStubCallback() and returns its input untouched when stubbing is off;
 * otherwise it hands the bytes and a module tag to onRequestStart or onRequestFinish. A null or
 * empty result from the callback keeps the original data, while a non-empty one replaces it; for
 * JCE the result is decoded into a fresh command through injectJceContentWithBytes. JCE tags come
 * from the request struct's simple class name plus the command id.
 */
package com.tencent.qqlive.route;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.jce.RequestCommand;
import com.tencent.qqlive.ona.protocol.jce.RequestHead;
import com.tencent.qqlive.route.jce.ResponseCommand;
import com.tencent.qqlive.route.v3.pb.PBConfig;

public class MockManager {
    private static final String TAG = "MockManager";
    private static final String JCE_REQUEST_SEPARATOR = "#";
    private static final String ServerEncoding = "utf-8";

    public static byte[] mockPBRequestData(int requestId, String moduleName, byte[] requestData) {
        if (!PBConfig.isNeedDebugStubCallback()) {
            return requestData;
        }
        // Whatever non-empty array the callback returns replaces requestData entirely; the
        // original is used only when it returns nothing.
        byte[] mockRequestData = PBConfig.getIDebugStubCallback().onRequestStart(requestId, requestData, moduleName);
        if (mockRequestData == null || mockRequestData.length == 0) {
            log(moduleName, "mock pb request data is empty");
            return requestData;
        }
        log(moduleName, "mock pb request data size:" + mockRequestData.length);
        return mockRequestData;
    }

    /**
     *
     * @param requestId 请求Id
     * @param moduleName 模块名，pb（如：com.tencent.yes.model.module.pb.AdExpCheckRequest/Response）、
     *                   jce（如：AccountService#2）
     * @param responseData pb/jce response字节数组
     * @param outErrorCode PBConfig.isNeedDebugStubCallback() == true --> error code = 0
     */
    public static byte[] mockPBResponseData(int requestId, String moduleName, byte[] responseData, int[] outErrorCode) {
        if (!PBConfig.isNeedDebugStubCallback()) {
            return responseData;
        }
        // The error code is reset before the callback runs, so whenever stubbing is on the caller
        // sees 0 even if the real response is kept; outErrorCode must have at least one element.
        outErrorCode[0] = 0;

        byte[] mockResponseData = PBConfig.getIDebugStubCallback().onRequestFinish(requestId, responseData, moduleName);
        if (mockResponseData == null || mockResponseData.length == 0) {
            log(moduleName, "mock pb response data is empty");
            return responseData;
        }
        log(moduleName, "mock pb response data size:" + mockResponseData.length);
        return mockResponseData;
    }

    public static RequestCommand mockJCERequestCommand(RequestCommand requestCommand, JceStruct jceRequest) {
        if (!PBConfig.isNeedDebugStubCallback()) {
            return requestCommand;
        }

        // Without the request struct no tag can be built, so the real command goes out unchanged.
        if (jceRequest == null) {
            return requestCommand;
        }

        RequestHead requestHead = requestCommand.head;
        // A missing head leaves both ids at 0, giving a tag such as "FooRequest#0".
        int cmdId = 0, requestId = 0;
        if (requestHead != null) {
            requestId = requestHead.requestId;
            cmdId = requestHead.cmdId;
        }
        // The whole command, head included, is serialized so the stub sees the same bytes that
        // would be sent.
        byte[] requestData = ProtocolPackage.jceStructToUTF8Byte(requestCommand);

        String moduleName = createJCERequestTag(cmdId, jceRequest);
        byte[] mockRequestData = PBConfig.getIDebugStubCallback().onRequestStart(requestId, requestData, moduleName);
        if (mockRequestData == null || mockRequestData.length == 0) {
            log(moduleName, "mock jce response data is empty");
            return requestCommand;
        }

        log(moduleName, "mock jce response data size:" + mockRequestData.length);
        // The replacement is decoded into a new command; if decoding fails, the error is only
        // logged and this unfilled command is still returned.
        RequestCommand mockRequestCommand = new RequestCommand();
        injectJceContentWithBytes(mockRequestCommand, mockRequestData);
        return mockRequestCommand;
    }

    public static ResponseCommand mockJCEResponseCommand(int requestId, int cmdId,
                                                         ResponseCommand responseCommand, JceStruct jceRequest, int[] outErrorCode) {
        if (!PBConfig.isNeedDebugStubCallback()) {
            return responseCommand;
        }
        // As in the PB path, the code is cleared before the null check, so a null jceRequest still
        // returns with error code 0.
        outErrorCode[0] = 0;
        if (jceRequest == null) {
            return responseCommand;
        }
        byte[] responseData = ProtocolPackage.jceStructToUTF8Byte(responseCommand);

        // The response tag is derived from the request struct, so a stub can pair it with the
        // matching request tag.
        String moduleName = createJCEResponseTag(cmdId, jceRequest);
        byte[] mockResponseData = PBConfig.getIDebugStubCallback().onRequestFinish(requestId, responseData, moduleName);
        if (mockResponseData == null || mockResponseData.length == 0) {
            log(moduleName, "mock jce response data is empty");
            return responseCommand;
        }

        log(moduleName, "mock jce response data size:" + mockResponseData.length);
        ResponseCommand mockResponseCommand = new ResponseCommand();
        injectJceContentWithBytes(mockResponseCommand, mockResponseData);
        return mockResponseCommand;
    }

    /**
     * Example: a struct of class FooRequest with cmdId 12 gives "FooRequest#12".
     */
    public static String createJCERequestTag(int cmdId, JceStruct jceRequest) {
        String className = jceRequest.getClass().getSimpleName();
        return className + JCE_REQUEST_SEPARATOR + cmdId;
    }

    public static String createJCEResponseTag(int cmdId, JceStruct jceRequest) {
        String className = jceRequest.getClass().getSimpleName();
        String keyWord = "Request";
        // The last "Request" and everything after it become "Response": FooRequest with cmdId 12
        // gives "FooResponse#12", FooRequestItem also gives "FooResponse#12"; index 0 or -1 leaves
        // the name unchanged.
        int index = className.lastIndexOf(keyWord);
        if (index > 0) {
            className = className.substring(0, index) + "Response";
        }
        return className + JCE_REQUEST_SEPARATOR + cmdId;
    }

    /**
     * Fills the given struct in place, reading strings as utf-8; any exception is caught and
     * logged, so the caller gets no signal and the struct may be partly filled.
     */
    public static void injectJceContentWithBytes(JceStruct struct, byte[] bytes) {
        try {
            JceInputStream jceInputStream = new JceInputStream(bytes);
            jceInputStream.setServerEncoding(ServerEncoding);
            struct.readFrom(jceInputStream);
        } catch (Exception e) {
            Log.e(TAG, "jceStruct read from mock data fail");
            e.printStackTrace();
        }
    }

    private static void log(String moduleName, String content) {
        Log.i(TAG,"[Mock]" + moduleName + ":" + content);
    }
}
