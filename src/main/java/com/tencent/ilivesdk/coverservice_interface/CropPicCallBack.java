/*
 * Receives the result of cropPic, either as file id and URLs or as an error code and message.
 */
package com.tencent.ilivesdk.coverservice_interface;

public interface CropPicCallBack {
    void onSuccess(String fileId,String url,String thumbUrl);
    void onFailed(int code,String msg);
}
