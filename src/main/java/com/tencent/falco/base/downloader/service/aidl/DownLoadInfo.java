/*
 * A Parcelable message carried by both IDownLoadReq and IDownLoadRsp. One object holds the
 * command, download parameters, progress, error state and an optional binder in rsp. writeToParcel
 * flattens it field by field, and CREATOR rebuilds it in the same order.
 */
package com.tencent.falco.base.downloader.service.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class DownLoadInfo implements Parcelable {

    /**
     * These are the values used for cmd; a new object starts at CMD_UNKOWN.
     */
    public final static int CMD_UNKOWN = 0;
    public final static int CMD_START = 1;
    public final static int CMD_CANCEL = 2;
    public final static int CMD_RESUME = 3;
    public final static int CMD_PAUSE = 4;
    public final static int CMD_DOWNLOADING = 5;

    public int cmd = CMD_UNKOWN;
    /**
     * state and errorCode default to -1, while the other numeric fields start at 0.
     */
    public int state = -1;

    public int priority = 0;
    public int maxSpeedLimit = 0;   //限速

    // 基础参数 公共参数
    public String url;
    public String filepath; //下载成功后的路径
    public long fileLength = 0;
    public int filePercentage = 0;  //下载进度 0 - 100
    public int filedownloadspeed = 0;   //实际下载速度
    public int errorCode = -1;
    public String errorMsg;

    public String pid;

    public IBinder rsp;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. createFromParcel reads the same thirteen fields in
     * exactly this order, so a field added, removed or moved must change in both places, or every
     * later field is read from the wrong position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cmd);
        dest.writeInt(state);
        dest.writeInt(priority);
        dest.writeInt(maxSpeedLimit);

        dest.writeString(url);
        dest.writeString(filepath); //下载成功后的路径
        dest.writeLong(fileLength);
        dest.writeInt(filePercentage);  //下载进度 0 - 100
        dest.writeInt(filedownloadspeed);   //实际下载速度
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);

        dest.writeString(pid);

        // This writes the binder object itself, so the receiving process gets a reference to the
        // same object rather than a copy. A null rsp reads back as null.
        dest.writeStrongBinder(rsp);
    }

    public static final Parcelable.Creator<DownLoadInfo> CREATOR
            = new Parcelable.Creator<DownLoadInfo>() {
        public DownLoadInfo createFromParcel(Parcel in) {
            // The new object starts from the defaults, but every field is then overwritten from
            // the parcel, so no default survives a round trip.
            DownLoadInfo info = new DownLoadInfo();

            info.cmd = in.readInt();
            info.state = in.readInt();
            info.priority = in.readInt();
            info.maxSpeedLimit = in.readInt();
            info.url = in.readString();
            info.filepath = in.readString();
            info.fileLength = in.readLong();
            info.filePercentage = in.readInt();
            info.filedownloadspeed = in.readInt();
            info.errorCode = in.readInt();
            info.errorMsg = in.readString();
            info.pid = in.readString();
            info.rsp = in.readStrongBinder();

            return info;
        }

        public DownLoadInfo[] newArray(int size) {
            return new DownLoadInfo[size];
        }
    };

    @Override
    public String toString() {
        return "DownLoadInfo{" +
                "cmd=" + cmd +
                ", state=" + state +
                ", priority=" + priority +
                ", maxSpeedLimit=" + maxSpeedLimit +
                ", url='" + url + '\'' +
                ", filepath='" + filepath + '\'' +
                ", fileLength=" + fileLength +
                ", filePercentage=" + filePercentage +
                ", filedownloadspeed=" + filedownloadspeed +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", pid='" + pid + '\'' +
                ", rsp=" + rsp +
                '}';
    }
}
