/*
 * Stand-in for the Xiaomi push SDK's stats classes (not served by any registry), written from
 * com.xiaomi.b.c.g: a performance record, keyed by its type (e), host (f), network (g) and code (a),
 * with its total (b) and average (c_4) cost; b() formats it for the report.
 */
package com.xiaomi.b.a;

public class c extends d {
    public int a;
    public long b;
    public long c_4;
    public int e;
    public String f;
    public int g;

    public static c c() {
        return new c();
    }

    /** The record as a JSON object string. */
    public String b() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("production", e);
            json.put("host", f);
            json.put("network", g);
            json.put("code", a);
            json.put("perfCounts", b);
            json.put("perfLatencies", c_4);
        } catch (org.json.JSONException ignored) {
            // keys are fixed strings
        }
        return json.toString();
    }
}
