/*
 * Plain data holder for the definitions a stream offers. Both the frame list and each frame's
 * address list start empty, so a fresh object can be looped over without null checks, though the
 * public fields can be set to null.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

import java.util.ArrayList;
import java.util.List;

/** The stream's definitions (frames) the server offers, each with its play addresses. */
public class ServiceStreamInfo {
    public List<Frame> frames = new ArrayList<>();

    /** One definition: its level and wording (e.g. 3, "超清"). */
    public static class Frame {
        public int level;
        public String word;
        public List<Address> addresses = new ArrayList<>();
    }

    /** One play address of a definition. */
    public static class Address {
        public int bitrate;
        public String url;
    }
}
