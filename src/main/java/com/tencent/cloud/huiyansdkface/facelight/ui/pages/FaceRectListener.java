/*
 * Callback contract for setting and reading a face rectangle, showing message, hint and error
 * text, styling an oval, and converting Rect to RectF.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceRectListener {
    void setFaceRect(RectF rectF);
    void showMessage(String message);
    void showHint(String hint);
    void showError(String error);
    RectF getFaceRect();
    void setOvalColor(int color);
    void setOvalStroke(int stroke);
    RectF toRectF(Rect rect);
}
