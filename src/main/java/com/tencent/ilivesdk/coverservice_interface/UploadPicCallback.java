/*
 * Receives the result of uploadPic: the image URL on success, or one of the negative codes below
 * with a description.
 */
package com.tencent.ilivesdk.coverservice_interface;

public interface UploadPicCallback {

    int ERROR_CODE_HTTP_REQ_ERROR = -1;
    int ERROR_CODE_PIC_INFO_INVALID = -2;
    int ERROR_CODE_ENCODE_BASE64_FAILURE = -3;
    int ERROR_CODE_RSP_PARSE_ERROR = -4;
    int ERROR_CODE_FILE_TOO_LARGE = -5;

    void onSuccess(String url);

    void onFailure(int code, String desc);
}
