/*
 * A serializable holder for a report id and a string map that starts out empty.
 */
package com.tencent.qqlive.modules.universal.field;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ElementReportInfo implements Serializable {
    public String reportId;
    public Map<String, String> reportMap = new HashMap<>();
}
