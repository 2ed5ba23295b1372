/*
 * Carries push messages through an Android Intent as flat extras whose keys end in the item's
 * index. toIntent writes a count under push.count and, for item i, keys such as push.time0 and
 * push.data0. fromIntent reads the count back and rebuilds one object per index from the same key
 * names, so the two methods must be changed together.
 */
package com.tencent.wnsnetsdk.data;

import android.content.Intent;

public final class PushData {
    private long addTime;
    private byte flag;
    private byte src;
    private long time = 0;
    private byte[] data = null;

    /**
     * A missing push.count gives an empty array. A missing per-item extra falls back to 0, or to
     * null for the payload.
     */
    public static PushData[] fromIntent(Intent intent) {

        int size = intent.getIntExtra("push.count", 0);

        PushData[] pushDatas = new PushData[size];
        for (int i = 0; i < size; i++) {
            String suffix = String.valueOf(i);
            // create() stamps the current time, which the next line replaces with the sent value,
            // or 0 if that extra is absent.
            pushDatas[i] = PushData.create();
            pushDatas[i].setTime(intent.getLongExtra("push.time" + suffix, 0));
            pushDatas[i].setData(intent.getByteArrayExtra("push.data" + suffix));
            pushDatas[i].setAddTime(intent.getLongExtra("push.addTime" + suffix, 0L));
            pushDatas[i].setSrc(intent.getByteExtra("push.src" + suffix, (byte) 0));
            pushDatas[i].setFlag(intent.getByteExtra("push.flag" + suffix, (byte) 0));
        }
        return pushDatas;
    }

    public static void toIntent(Intent data, PushData[] pushDatas) {

        data.putExtra("push.count", pushDatas.length);

        for (int i = 0; i < pushDatas.length; i++) {
            data.putExtra("push.type", (int) 1);
            data.putExtra("push.time" + String.valueOf(i), pushDatas[i].getTime());
            data.putExtra("push.data" + String.valueOf(i), pushDatas[i].getData());
            data.putExtra("push.addTime" + String.valueOf(i), pushDatas[i].getAddTime());
            data.putExtra("push.src" + String.valueOf(i), pushDatas[i].getSrc());
            data.putExtra("push.flag" + String.valueOf(i), pushDatas[i].getFlag());
        }
    }

    /**
     * This is the only way to build an instance, because the constructor is private; time starts
     * at System.currentTimeMillis() and every other field starts at 0 or null.
     */
    public static PushData create() {
        return new PushData(System.currentTimeMillis());
    }

    private PushData(long time) {
        setTime(time);
    }

    public long getAddTime() {
        return this.addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public byte[] getData() {
        return this.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getSrc() {
        return this.src;
    }

    public void setSrc(byte src) {
        this.src = src;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public byte getFlag() {
        return this.flag;
    }
}
