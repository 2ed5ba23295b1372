/*
 * Connects web page file inputs to Android's content picker. A caller registers either a
 * single-Uri callback or a Uri-array callback, and that call launches a GET_CONTENT chooser from
 * the held activity. The host activity must then pass its result to onResult. If both callbacks
 * are set, the single-Uri one is answered first, and each callback is cleared once it gets its
 * value. The activity is held only weakly; if it has been collected, no picker opens and the
 * stored callback stays pending.
 */
package com.tencent.okweb.filechoose;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.tencent.smtt.sdk.ValueCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class FileChooser {

    /**
     * Request code used to launch the chooser, so a result carrying this code belongs to this
     * picker.
     */
    public final static int CHOOSE_FILE_CODE = 0xea61;
    private final WeakReference<Activity> mActivity;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;

    public FileChooser(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    /**
     * 文件选择起结果回调
     *
     * @param resultCode code
     * @param intent     data
     */
    public void onResult(int resultCode, Intent intent) {
        if (mUploadMessage != null) {
            onUploadMessageResult(resultCode, intent);
        } else if (mFilePathCallback != null) {
            onFilePathResultCallBackResult(resultCode, intent);
        }
    }

    private void onUploadMessageResult(int resultCode, Intent intent) {
        // Any result other than OK, such as a cancel, still answers the callback with null so the
        // page's pending request is settled.
        if (resultCode != Activity.RESULT_OK) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }else{
            Uri result = intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    private void onFilePathResultCallBackResult(int resultCode, Intent returnedIntent) {
        Uri[] result = null;
        // A non-OK result or a null intent leaves result null, and the callback receives null.
        if (resultCode == Activity.RESULT_OK && returnedIntent != null) {
            // 从选择文件页面返回
            String dataString = returnedIntent.getDataString();
            // One pick arrives as the data string. Several picks arrive in ClipData and fill an
            // array of its item count, so three items give three URIs.
            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            } else {
                ClipData clipData = returnedIntent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                }
            }
        }
        mFilePathCallback.onReceiveValue(result);
        // Clearing the callback means a later onResult skips it until a new request registers
        // another.
        mFilePathCallback = null;
    }

    /**
     * 打开图片选择器
     */
    public void openPicChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The single accept type is wrapped in an array, and multiple selection is never requested
        // for this callback type.
        mUploadMessage = uploadMsg;
        startPickActivity(new String[]{acceptType},false);
    }

    /**
     * input标签变更时的回调
     */
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptType,boolean isMultiple) {
        mFilePathCallback = filePathCallback;
        startPickActivity(acceptType, isMultiple);
    }


    private void startPickActivity(String[] acceptTypes, boolean multipleChoice) {
        Activity activity = getActivity();
        if (activity == null) return;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The type stays a wildcard, and the actual filtering comes from EXTRA_MIME_TYPES.
        intent.setType("*/*");

        // A null or empty accept list falls back to images only.
        if (acceptTypes == null || acceptTypes.length == 0) {
            //type为空时，按照图片/*处理
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        } else {
            ArrayList<String> parsedAcceptTypes = new ArrayList<>();
            for (String acceptType : acceptTypes) {
                // Entries that are null, empty or the literal NULL are skipped, so if every entry
                // is skipped an empty MIME array is sent.
                if (acceptType == null
                        || "".equals(acceptType)
                        || "NULL".equalsIgnoreCase(acceptType)) {
                    continue;
                }
                parsedAcceptTypes.addAll(Arrays.asList(acceptType.trim().split("\\s*,\\s*")));
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES,
                    parsedAcceptTypes.toArray(new String[parsedAcceptTypes.size()]));
        }
        // SDK 18 之后才支持
        if (multipleChoice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // When several files are picked, they come back through ClipData, which
            // onFilePathResultCallBackResult reads.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(Intent.createChooser(intent, "文件选择器"), CHOOSE_FILE_CODE);
    }

    private Activity getActivity() {
        return mActivity.get();
    }
}
