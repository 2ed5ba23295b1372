package com.tencent.ilivesdk.coverservice_interface;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface CoverServiceInterface extends ServiceBaseInterface {

    /**
     * Receives the adapter that supplies the HTTP, login, app info and channel services for the
     * upload and crop calls.
     */
    void init(CoverServiceAdapter adapter);

    /**
     * 上传图片
     *
     * @param path     图像的绝对路径
     * @param callback 上传结果回调
     */
    void uploadPic(@NonNull String path, UploadPicCallback callback);

    /**
     * 裁剪图片
     * @param picUrl 图片路径
     * @param callBack 裁剪图片结果回调
     */
    void cropPic(String picUrl, CropPicCallBack callBack);
}
