/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the risk information
 * the face server returns with a result; the pages only carry it through.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model.result;

import java.io.Serializable;

public class RiskInfo implements Serializable {
}
