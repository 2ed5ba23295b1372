/*
 * Holds the current stage of the face page as an int and pushes every assignment to one listener
 * fixed at construction. setStatus notifies synchronously on the caller's thread, even when the
 * value is unchanged. Before the first call getStatus returns 0, which is none of the constants.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

/**
 * 刷脸页的状态；状态变化告知监听者
 */
public class FaceVerifyStatus {
    // 拉取炫光资源中
    public static final int PREPARE = 2;
    // 找脸中
    public static final int FINDFACE = 3;
    // 活体检测中
    public static final int LIVE = 4;
    // 找脸超时
    public static final int OUTOFTIME = 6;
    // 出错结束
    public static final int ERROR = 7;

    public interface Listener {
        void onStatusChanged(int status);
    }

    private int status;
    private final Listener listener;

    public FaceVerifyStatus(Listener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }
}
