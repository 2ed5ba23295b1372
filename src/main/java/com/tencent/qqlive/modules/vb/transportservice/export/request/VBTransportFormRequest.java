/*
 * Request whose body maps form field names to their values.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.request;

import java.util.Map;

public class VBTransportFormRequest extends VBTransportBaseRequest<Map<String, String>> {
}
