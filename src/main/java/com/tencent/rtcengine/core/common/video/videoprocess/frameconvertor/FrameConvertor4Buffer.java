/*
 * Prepares CPU buffer frames for the base draw: it derives the swap flag, timestamp and rotation
 * matrix from the frame and sends that matrix to the rotateMatrix uniform.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

public abstract class FrameConvertor4Buffer extends FrameConvertBase {

    /**
     * convert RTCProcessorFrame
     */
    public RTCProcessorFrame convert(RTCBufferFrame frame){
        // Rotation 1 or 3 swaps the output, e.g. 1280×720 becomes 720×1280.
        mSwapWidthHeight = (frame.getRotation() == 1) || (frame.getRotation() == 3);
        mTimestamp = frame.getTimestamp();
        mRotateMatrix = getRotateMatrix(frame.getRotation());
        return convertBase(frame);
    }

    /**
     * bind shader params
     */
    @Override
    public void bindParams(){
        GLES20.glUniformMatrix2fv(mRotateMatrixLoc, 1, false, mRotateMatrix, 0);
    }
}
