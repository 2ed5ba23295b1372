package com.tencent.turingcam;

import java.util.HashMap;
import java.util.Map;

public final class ReportEnvelope extends SerializableStruct {
    public String appId = "";

    public String sessionId = "";
    public Map<String, String> extras = null;

    public static Map<String, String> DEFAULT_EXTRAS = new HashMap<>();
    public byte[] payload = null;

    public static byte[] DEFAULT_PAYLOAD = new byte[1];

    static {
        DEFAULT_EXTRAS.put("", "");

        DEFAULT_PAYLOAD[0] = 0;
    }

    public ReportEnvelope(String appId, String sessionId, Map<String, String> extras, byte[] payload) {
        this.appId = appId;
        this.sessionId = sessionId;
        this.extras = extras;
        this.payload = payload;
    }

    @Override
    public void writeTo(TlvWriter writer) {
        writer.writeString(appId, 0);
        writer.writeString(sessionId, 1);
        writer.writeMap(extras, 2);
        if (payload != null) {
            writer.writeBytes(payload, 3);
        }
    }

    @Override
    public void readFrom(TlvReader reader) {
        appId = reader.readString(0, true);
        sessionId = reader.readString(1, true);
        extras = (Map<String, String>) reader.readObject(DEFAULT_EXTRAS, 2, true);
        payload = reader.readBytes(DEFAULT_PAYLOAD, 3, false);
    }
}
