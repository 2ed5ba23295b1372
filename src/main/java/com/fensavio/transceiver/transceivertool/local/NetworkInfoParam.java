/*
 * Holds the settings for one detection run: host list, probe size and count, duration, wait time,
 * socket timeout and session id. They are set only through the nested Builder, whose setters
 * return the builder for chaining; build copies its current values into a new instance, and fields
 * never set keep the Builder defaults.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.transceivertool.util.CosSigUtil;

import java.util.ArrayList;

public class NetworkInfoParam {
    private ArrayList<String> ips = new ArrayList<>();
    private int size;//探测大小
    private int count;//探测数目
    private int duration;//udp探测时长
    private int waittime;//等待时长
    private int sotimeout;//socket超时时间
    private String localSessionId;



    public ArrayList<String> getIps() {
        return ips;
    }

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }

    public int getDuration() {
        return duration;
    }

    public int getWaittime() {
        return waittime;
    }

    public int getSotimeout() {
        return sotimeout;
    }

    public String getLocalSessionId() {
        return localSessionId;
    }


    private NetworkInfoParam(Builder builder) {
        size = builder.size;
        count = builder.count;
        duration = builder.duration;
        // The list reference is shared with the Builder, not copied, and it is null when ips was
        // never called, so getIps then returns null.
        ips = builder.ips;
        waittime = builder.waittime;
        sotimeout = builder.sotimeout;
        localSessionId = builder.localSessionId;
    }


    public static class Builder {
        /**
         * Defaults used when a setter is not called: size 32, count 10, duration 500, waittime
         * 10000, sotimeout 200.
         */
        private int size = 32;
        private int count = 10;
        private int duration = 500;

        private int waittime = 10000;
        private int sotimeout = 200;
        /**
         * Generated once per Builder, so every instance built from the same Builder shares this id
         * unless localSessionId is called.
         */
        private String localSessionId = CosSigUtil.getUUID();

        private ArrayList<String> ips;


        public Builder() {
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder ips(ArrayList<String> ips) {
            this.ips = ips;
            return this;
        }

        public Builder waittime(int time) {
            this.waittime = time;
            return this;
        }

        public Builder sotimeout(int time) {
            this.sotimeout = time;
            return this;
        }

        public Builder localSessionId(String localSessionId){
            this.localSessionId = localSessionId;
            return this;
        }

        public NetworkInfoParam build() {
            return new NetworkInfoParam(this);
        }
    }

}
