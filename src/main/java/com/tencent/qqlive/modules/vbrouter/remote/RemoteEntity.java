/*
 * Parcelable form of a routing event request. It is built from a RouteEventPostcard on the calling
 * side and rebuilt from a Parcel on the serving side, where RemoteInterface.call turns it back
 * into a postcard. Params pass through RemoteParamUtils.toRemoteParams before sending and through
 * toLocalParams after arrival.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqlive.modules.vbrouter.facade.RouteEventPostcard;
import com.tencent.qqlive.modules.vbrouter.model.RouteEventMeta;

import java.util.Map;

public class RemoteEntity implements Parcelable {
    public static final Parcelable.Creator<RemoteEntity> CREATOR = new Creator<RemoteEntity>() {

        @Override
        public RemoteEntity createFromParcel(Parcel source) {
            return new RemoteEntity(source);
        }

        @Override
        public RemoteEntity[] newArray(int size) {
            return new RemoteEntity[size];
        }
    };

    public final String eventName;
    public final String processName;
    public final String classLoaderIndex;

    /**
     * Holds the converted values rather than the postcard's own; they are read back with
     * readHashMap using RemoteParamUtils' class loader.
     */
    public final Map<String, Object> params;

    public final String name;
    public final String group;

    /**
     * The sign selects the execution mode in RemoteInterface.call: positive gives a timed
     * synchronous run, zero a plain synchronous run, and negative an asynchronous one.
     */
    public final long timeOut;

    public RemoteEntity(RouteEventPostcard postcard) {
        this.eventName = postcard.getEventName();
        this.processName = postcard.getProcessName();
        this.classLoaderIndex = postcard.getClassLoaderIndex();
        this.params = RemoteParamUtils.toRemoteParams(classLoaderIndex, postcard.getParams());

        RouteEventMeta meta = (RouteEventMeta)postcard.getMeta();
        this.name = meta.getName();
        this.group = meta.getGroup();

        this.timeOut = postcard.getTimeOut();
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; changing one side
     * without the other misreads every field after the change.
     */
    public RemoteEntity(Parcel source) {
        this.eventName = source.readString();
        this.processName = source.readString();
        this.classLoaderIndex = source.readString();

        this.params = source.readHashMap(RemoteParamUtils.class.getClassLoader());

        this.name = source.readString();
        this.group = source.readString();

        this.timeOut = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventName);
        dest.writeString(processName);
        dest.writeString(classLoaderIndex);

        dest.writeMap(params);

        dest.writeString(name);
        dest.writeString(group);

        dest.writeLong(timeOut);
    }
}
