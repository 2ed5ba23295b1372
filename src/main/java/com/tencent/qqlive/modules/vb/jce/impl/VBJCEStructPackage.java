/*
 * Converts JCE request structs to bytes and response bytes back into structs, with UTF-8 set as
 * the server encoding both ways. unpackageDataBytes first rejects an empty buffer. It then calls
 * createResponseJceStruct to build an empty response instance by reflection and fills it with
 * readFrom. Each outcome lands in a VBJCEUnPackageStructResult: code 0 with the struct on success,
 * or a negative code with a RuntimeException. The response class comes from VBJCECmdConverter by
 * the request's class name, with a Request-to-Response naming rule as fallback.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import android.text.TextUtils;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * jce 封包
 */
public class VBJCEStructPackage<R extends JceStruct, T extends JceStruct> {

    private static final String TAG = "NXNetwork_JCE_StructPackage";

    /**
     * Prefix put in front of every log message of this instance; the constructor sets it once.
     */
    private String mLogTag;

    public VBJCEStructPackage(String logTag) {
        this.mLogTag = logTag;
    }

    /**
     * 封包
     *
     * @param request 请求
     * @return 打包后的二进制数据
     */
    public byte[] getStructDateBytes(final R request) {

        if (request == null) {
            return null;
        }

        logi("JceStruct --> byte[]");

        JceOutputStream jcePackage = new JceOutputStream();
        // UTF-8 here matches the decoding charset in unpackageDataBytes, so string fields survive
        // the round trip.
        jcePackage.setServerEncoding("utf-8");

        request.writeTo(jcePackage);

        return jcePackage.toByteArray();
    }


    /**
     * 解封包
     *
     * @param request        请求
     * @param responseBuffer data传递过来返回的包体数据byte[]
     * @return 返回的封包
     */
    public VBJCEUnPackageStructResult<T> unpackageDataBytes(final R request,
                                                            final byte[] responseBuffer) {

        VBJCEUnPackageStructResult<T> result = new VBJCEUnPackageStructResult<>();
        logi("byte[] --> JceStruct");

        T response;
        // A null or zero-length buffer fails with -865 before any reflection, so no response
        // object is created.
        if (responseBuffer == null || responseBuffer.length == 0) {
            loge("byte[] --> JCE Struct,Response byte[] is empty");
            result.setResultCode(-865);
            result.setThrowable(
                    new RuntimeException("byte[] --> JCE Struct,Response byte[] is empty"));
            return result;
        } else {
            response = createResponseJceStruct(request);

            // Null here covers both a null request and a failed reflective instantiation; both are
            // reported as -861.
            if (response == null) {
                loge("byte[] --> JCE Struct,Response Jce Struct Class not found");
                result.setResultCode(-861);
                result.setThrowable(new RuntimeException(
                        "byte[] --> JCE Struct,Response Jce Struct Class not found"));
                return result;
            }

            try {
                JceInputStream input = new JceInputStream(responseBuffer);
                input.setServerEncoding("utf-8");
                // readFrom fills the new instance in place; any Throwable from parsing, Errors
                // included, is caught below and wrapped, again as -861.
                response.readFrom(input);

                result.setResponse(response);
            } catch (Throwable throwable) {
                loge("byte[] --> JCE Struct, convert from response error");
                result.setResultCode(-861);
                result.setThrowable(new RuntimeException(
                        "byte[] --> JCE Struct, convert from response error",
                        throwable));
                return result;
            }
        }

        result.setResultCode(0);
        return result;
    }

    /**
     * 生成JCE Response对象
     *
     * @param request 请求
     * @return JCE响应对象
     */
    @SuppressWarnings("unchecked")
    public T createResponseJceStruct(R request) {

        if (request == null) {
            return null;
        }

        T response = null;

        // The request's full class name is the lookup key, so the converter must be registered
        // with fully qualified names.
        String requestClass_name = request.getClass().getName();
        String responseClass_name = VBJCECmdConverter.getResponseClassName(requestClass_name);

        // A converter entry wins; otherwise the last seven characters, the length of "Request",
        // are replaced, so com.x.GetVideoRequest becomes com.x.GetVideoResponse.
        if (!TextUtils.isEmpty(responseClass_name)) {
            logi("find response class name from converter list :" + responseClass_name);
        } else {
            //直接默认约定约定 request 和 response 的类名，比如 XxxRequest 和 XxxResponse
            responseClass_name = requestClass_name.substring(0, requestClass_name.length() - 7)
                    + "Response";
            logi("find response class name from default strategy :" + responseClass_name);
        }

        try {
            // Needs a public no-argument constructor; any Exception from lookup or instantiation
            // is logged and leaves response null for the caller to handle.
            response = (T) Class.forName(responseClass_name).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            loge("create response object fail ", e);
        }

        return response;
    }

    private void logi(String content) {
        VBJCELog.i(TAG, mLogTag + content);
    }

    private void loge(String content) {
        VBJCELog.e(TAG, mLogTag + content);
    }

    private void loge(String content, Exception e) {
        VBJCELog.e(TAG, mLogTag + content, e);
    }
}
