package com.tencent.turingcam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BatchRequest extends SerializableStruct {
    public String name = "";
    public static ArrayList<ReportItem> DEFAULT_ITEMS = new ArrayList<>();
    public ArrayList<ReportItem> items = null;
    public static Map<String, String> DEFAULT_EXTRAS;
    public Map<String, String> extras = null;

    static {
        ReportItem item = new ReportItem();
        DEFAULT_ITEMS.add(item);

        DEFAULT_EXTRAS = new HashMap<>();
        DEFAULT_EXTRAS.put("", "");
    }

    @Override
    public void writeTo(TlvWriter writer) {
        writer.writeString(name, 0);
        writer.writeList(items, 1);
        if (extras != null) {
            writer.writeMap(extras, 2);
        }
    }

    @Override
    public void readFrom(TlvReader reader) {
        name = reader.readString(0, true);
        items = (ArrayList<ReportItem>) reader.readObject(DEFAULT_ITEMS, 1, true);
        extras = (Map<String, String>) reader.readObject(DEFAULT_EXTRAS, 2, false);
    }
}
