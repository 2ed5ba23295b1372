/*
 * Something that lives on a GL context: it is told when it is added to or removed from one, and it
 * takes video preprocessors to apply. Adding a preprocessor may throw IllegalStateException.
 */
package com.tencent.rtcengine.core.common.opengl;

import androidx.annotation.NonNull;
import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;

public interface IOpenGLComponent {
    void addPreProcessorModel(@NonNull IVideoPreprocess preprocess) throws IllegalStateException;
    void removePreProcessorModel(@NonNull IVideoPreprocess preprocess);
    void onAddToOpenGLContext(IEGLContextWrapper glesContext);
    void onRemoveFromGLContext(IEGLContextWrapper glesContext);
}
