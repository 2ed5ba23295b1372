/*
 * Exposes a "media" JS module whose openCamera call asks for camera permission through a proxy
 * activity and then starts the system camera, which writes into one fixed file. The camera result
 * must be forwarded by the host to finishOpenCamera as a Bundle holding "resultCode" and
 * "requestCode". The JS callback name is kept in a field between those two calls, so a second
 * openCamera before the result arrives replaces the callback that gets the answer.
 * finishOpenCamera reports through JSCallDispatcher with errCode 0 and a Base64 image, -1 for a
 * cancelled or missing capture, and 199 when decoding or encoding fails. Static helpers also build
 * an album file path from a URL's MD5 and extension, and open the app's system settings page.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.utils.BitmapUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.dialog.DialogUtil;
import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;
import com.tencent.okweb.permission.PermissionCallback;
import com.tencent.okweb.permission.ProxyPermissionActivity;
import com.tencent.okweb.permission.RequestPermission;
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

/**
 * js接口中media相关接口
 */

public class MediaJavascriptInterface extends BaseJSModule {

    private static final String TAG = "MediaJavascriptInterface";

    /**
     * Request code passed to startActivityForResult and matched against "requestCode" in
     * finishOpenCamera; it is separate from the permission request code 12.
     */
    public static final int CODE_CAMERA = 1;

    private static final String PHOTO_DIR = "ilive_photos";
    private static final String PHOTO_TMP_FILE = "tmp_photo.jpg";
    /**
     * Absolute path of the capture file, set once in the constructor and read by openSelfCamera
     * and by the decode worker in finishOpenCamera.
     */
    private String mTakePhotoPath;
    /**
     * Callback name from the latest openCamera call; every reporting branch of finishOpenCamera
     * sends its result to it.
     */
    private String mCameraCallBack;

    /**
     * Starts and ends with a slash so getFileName can append the hashed name directly.
     */
    public static final String ALBUM_PIC_FILE_PATH = "/Tencent/now/mAlbum/";

    public MediaJavascriptInterface(BaseWebClient webclient) {
        super(webclient);

        // Every capture uses this one fixed file, so each photo overwrites the previous one.
        // getExternalFilesDir can return null when external storage is unavailable; the internal
        // cache folder is used then.
        File rootDir = WebComponentManager.getInstance().getContext().getExternalFilesDir(null);
        if (rootDir == null) {
            rootDir = WebComponentManager.getInstance().getContext().getCacheDir();
        }
        File dir = new File(rootDir.getPath(), PHOTO_DIR);
        //判断文件是否存在
        if (!dir.exists()) {
            // The result of mkdirs is not checked here; openSelfCamera checks the parent folder
            // again before capturing.
            dir.mkdirs();
        }
        mTakePhotoPath = new File(dir, PHOTO_TMP_FILE).getAbsolutePath();
    }

    @Override
    public String getName() {
        return "media";
    }

    @NewJavascriptInterface
    public void openCamera(Map<String, String> params){
        // Stored before the permission request because the result arrives later through
        // finishOpenCamera; a missing key leaves the callback null.
        mCameraCallBack = params.get("callback");

        // Granted leads to openSelfCamera and denied to the settings dialog below; the code 12
        // only identifies this permission request.
        new RequestPermission()
                .permission(Manifest.permission.CAMERA)
                .requestCode(12)
                .callback(mPermissionCallback)
                .request(ProxyPermissionActivity.class);
    }

    /**
     * 权限回调
     */
    private PermissionCallback mPermissionCallback = new PermissionCallback() {
        @Override
        public void onPermissionGranted(String[] grantPermissions, int requestCode) {
            openSelfCamera();
        }

        @Override
        public void onPermissionDenied(List<String> grantPermissions, int requestCode) {
            // The dialog needs a FragmentManager, so for any other activity type a denial shows
            // nothing and the page gets no callback.
            if(mActivity instanceof FragmentActivity){
                // 拒绝权限回调，弹出提示
                DialogUtil.createDialog(mActivity,
                        "","你已拒绝读取相机权限，请到应用权限中打开"
                        ,mActivity.getString(R.string.permission_request_cancel)
                        ,mActivity.getString(R.string.permission_request_goto_setting)
                        , new CustomizedDialog.OnDialogBtnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, CustomizedDialog.DialogBtn
                                    which) {
                                dialog.dismiss();
                            }
                        }
                        , new CustomizedDialog.OnDialogBtnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, CustomizedDialog.DialogBtn
                                    which) {
                                // Opens this app's detail settings page, where the user can grant
                                // the camera permission by hand.
                                MediaJavascriptInterface.jumpAppSettings(mActivity);
                                dialog.dismiss();
                            }
                        }
                ).show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
            }
        }
    };

    /**
     * Without mounted external storage it only shows a toast and returns, so no JS callback is
     * sent for that openCamera call.
     */
    private void openSelfCamera() {
        //手机有没有sd卡
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            WebComponentManager.getInstance().getToast().showToast(R.string.camera_unavailable);
            return;
        }
        // 照相之后的图片文件
        File saveFile = new File(mTakePhotoPath);
        // 判断文件夹是否存在
        if (!saveFile.getParentFile().exists()) {
            if (!saveFile.getParentFile().mkdirs()) {
                return;
            }
            try {
                // 在文件夹下面，创建 照片的名称
                if (!saveFile.createNewFile()) {
                    //创建照片名称失败
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 7.0以上使用provider
        Uri imageUri;
        // Before Android N a plain file URI is used; from N on, a FileProvider URI whose authority
        // is the package name plus ".provider", e.g. "com.example.app.provider", which must match
        // a provider declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(saveFile);
        } else {
            imageUri = FileProvider.getUriForFile(
                    WebComponentManager.getInstance().getContext(),
                    getPackageName(WebComponentManager.getInstance().getContext()) + ".provider",
                    saveFile);
        }

        /*
         * 下面是启动android 照相机的 activity
         */
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera write the full image to the given URI instead of returning
        // a small thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mActivity.startActivityForResult(intent, CODE_CAMERA);
    }

    /**
     * Missing keys read as 0: resultCode 0 is not RESULT_OK (-1), so the else branch runs, and
     * requestCode 0 hits its default case, so nothing is sent.
     */
    public void finishOpenCamera(Bundle bundle){
        if(null == bundle){
            return;
        }

        int result = bundle.getInt("resultCode");
        int reqCode = bundle.getInt("requestCode");
        if (result == Activity.RESULT_OK) {

            switch (reqCode) {
                case CODE_CAMERA:

                    if (TextUtils.isEmpty(mTakePhotoPath)) {
                        JSCallDispatcher.with(mWebClient.getJsSender())
                                .callback(mCameraCallBack)
                                .errCode(-1)
                                .useOldFunc(true)
                                .dispatcher();

                    } else {
                        File f = new File(mTakePhotoPath);
                        // The existence check runs on the calling thread; only decoding moves to a
                        // worker.
                        if (f.exists()) {

                            // Decoding and Base64 encoding run on a ThreadCenter worker. Every
                            // callback, success or errCode 199, is posted to the UI thread.
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    //照相成功
                                    //图片最大长宽
                                    int Image_Max_Width = 480;
                                    int Image_Max_height = 640;

                                    //把图片转成缩略图
                                    final Bitmap bitmap = BitmapUtil.getScaledBitmapSafelyWithOrientation(
                                            mTakePhotoPath, Image_Max_Width, Image_Max_height);

                                    // A null bitmap means the file could not be decoded; the page
                                    // gets errCode 199.
                                    if (bitmap == null) {
                                        ThreadCenter.postUITask(new Runnable() {
                                            @Override
                                            public void run() {
                                                JSCallDispatcher.with(mWebClient.getJsSender())
                                                        .callback(mCameraCallBack)
                                                        .errCode(199)
                                                        .useOldFunc(true)
                                                        .dispatcher();
                                            }
                                        });
                                        return;
                                    }

                                    final String data = BitmapUtil.bitmapToBase64(bitmap);
                                    if (!TextUtils.isEmpty(data)) {
                                        // Removes the line breaks that Base64 wrapping can insert,
                                        // so the page receives the image as one line.
                                        final String finalData = data.replaceAll("\n", "");
                                        ThreadCenter.postUITask(new Runnable() {
                                            @Override
                                            public void run() {
                                                JSCallDispatcher.with(mWebClient.getJsSender())
                                                        .callback(mCameraCallBack)
                                                        .errCode(0)
                                                        .useOldFunc(true)
                                                        .addResultKV("image", finalData)
                                                        .addResultKV("type", "jpg")
                                                        .addResultKV("width", Image_Max_Width)
                                                        .addResultKV("height", Image_Max_height)
                                                        .dispatcher();
                                            }
                                        });

                                    } else {
                                        ThreadCenter.postUITask(new Runnable() {
                                            @Override
                                            public void run() {
                                                JSCallDispatcher.with(mWebClient.getJsSender())
                                                        .callback(mCameraCallBack)
                                                        .errCode(199)
                                                        .useOldFunc(true)
                                                        .dispatcher();
                                            }
                                        });

                                    }


                                }
                            };

                            // Queues the work on ThreadCenter so decoding and encoding stay off
                            // the calling thread.
                            ThreadCenter.execute(runnable);

                        } else {
                            //相机操作没有拍照或其他原因导致文件不存在
                            JSCallDispatcher.with(mWebClient.getJsSender())
                                    .callback(mCameraCallBack)
                                    .errCode(-1)
                                    .useOldFunc(true)
                                    .dispatcher();
                        }
                    }
                    break;

                // Results for other request codes are ignored here.
                default:
                    break;
            }

        } else {
            //相机操作取消
            switch (reqCode) {
                // Any result other than RESULT_OK, such as the user backing out of the camera,
                // reports errCode -1.
                case CODE_CAMERA:
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(mCameraCallBack)
                            .errCode(-1)
                            .useOldFunc(true)
                            .dispatcher();
                    break;
                default:
                    break;
            }
        }
    }

    public static String getFileName(String url){
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String dirStr = Environment.getExternalStorageDirectory() + File.separator + ALBUM_PIC_FILE_PATH;
        File dir = new File(dirStr);
        if(!dir.exists()){
            LogUtil.i(TAG, "mkdir " + dirStr);
            dir.mkdirs();
        }
        if(!dir.exists()){
            LogUtil.i(TAG, "文件夹无法建立");
            return "";
        }
        String md5 = getMD5(url);
        return Environment.getExternalStorageDirectory() + File.separator + ALBUM_PIC_FILE_PATH + md5 + getExtensionName(url);
    }

    /**
     * Gets extension name.
     *
     * @param filename the filename
     * @return the ext name
     */
    public static String getExtensionName(String filename) {
        if ((!TextUtils.isEmpty(filename))) {
            // Despite its name, dot first holds the last slash: -1 keeps the whole string, and
            // e.g. "dir/b.c.png" becomes "b.c.png", which then yields ".png". A trailing dot such
            // as "photo." falls back to ".jpg".
            int dot = filename.lastIndexOf("/");
            if (dot != 0) {
                filename = filename.substring(dot + 1);
            }
            dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return "." + filename.substring(dot + 1);
            }
        }

        return ".jpg";
    }

    /**
     * 获取url地址的MD5char
     *
     * @param path the url path
     * @return MD5char
     */
    private static String getMD5(String path) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash depends on it for non-ASCII
            // URLs.
            md.update(path.getBytes());
            // Signum 1 keeps the digest non-negative; toString(16) drops leading zeros, so the hex
            // can be shorter than 32 characters. Any exception returns null, which getFileName
            // then appends as text.
            return new BigInteger(1, md.digest()).toString(16);
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
            return null;
        }
    }

    //! 跳转至app 详情设置页面
    private static void jumpAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets the settings screen start from any Context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(context), null));
        try {
            // A failure to start settings is only printed; the dialog is already being dismissed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getPackageName(Context context) {

        try {
            // Returns the package name from PackageInfo, or null if the lookup throws or finds
            // nothing; callers build the provider authority and the settings URI from it.
            PackageInfo packageInfo = InstalledAppListMonitor.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            if (packageInfo != null) {
                return packageInfo.packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Nothing is cleared on destroy, so mCameraCallBack and mTakePhotoPath outlive the page.
     */
    @Override
    public void onJsDestroy() {

    }

    @Override
    public void onJsCreate() {

    }
}
