/*
 * Owns one converter per supported input kind and routes each frame to the matching one by its
 * runtime class and its format or texture type. setup must run with a GL context current before
 * convert. destroy clears the ready flag before releasing every converter, so convert after
 * destroy throws IllegalStateException until setup is called again.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import com.tencent.rtcengine.api.video.data.RTCBitmapFrame;
import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

public class FrameConvertor {
    private final FrameConvertor4Oes mFrameConvertor4Oes = new FrameConvertor4Oes();
    private final FrameConvertor4Texture2D mFrameConvertor4texture2d = new FrameConvertor4Texture2D();
    private final FrameConvertor4YUV420P mFrameConvertor4YUV420P = new FrameConvertor4YUV420P();
    private final FrameConvertor4NV12 mFrameConvertor4NV12 = new FrameConvertor4NV12();
    private final FrameConvertor4Bitmap mRTCFrameConvertor4Bitmap = new FrameConvertor4Bitmap();
    private final FrameConvertor4RGB888 mFrameConvertor4RGB888 = new FrameConvertor4RGB888();
    /**
     * Guards convert; set only after each converter's setup call has returned.
     */
    private boolean mHasSetup = false;

    public void setup(){
        mFrameConvertor4Oes.setup();
        mFrameConvertor4texture2d.setup();
        mFrameConvertor4YUV420P.setup();
        mFrameConvertor4NV12.setup();
        mFrameConvertor4RGB888.setup();
        mRTCFrameConvertor4Bitmap.setup();
        mHasSetup = true;
    }

    public RTCProcessorFrame convert(RTCVideoFrameBase frame,
                                     float[] surfaceMatrix, long timestamp)
            throws IllegalArgumentException, IllegalStateException {
        if(!mHasSetup){
            throw new IllegalStateException("FrameConvertor need to be set up");
        }
        // A null frame matches no instanceof test and reaches the final IllegalArgumentException.
        if(frame instanceof RTCBufferFrame){
            RTCBufferFrame bufferFrame = (RTCBufferFrame) frame;
            // Format 3 goes to the RGB888 converter, 1 to YUV420P and 2 to NV12; any other value
            // is rejected.
            switch(bufferFrame.getFormat()){
                case 3:
                    return mFrameConvertor4RGB888.convert(bufferFrame);
                case 1:
                    return mFrameConvertor4YUV420P.convert(bufferFrame);
                case 2:
                    return mFrameConvertor4NV12.convert(bufferFrame);
                default:
                    throw new IllegalArgumentException(
                            "RTCBufferFrame format not be supported");
            }
        } else if(frame instanceof RTCBitmapFrame){
            // The bitmap converter may hand back its cached frame instead of drawing again.
            return mRTCFrameConvertor4Bitmap.convert(frame);

        } else if(frame instanceof RTCTextureFrame){
            RTCTextureFrame textureFrame = (RTCTextureFrame) frame;
            // Texture type 1 goes to the 2D texture converter and 2 to the OES converter, which is
            // the only call here that passes surfaceMatrix and timestamp on.
            switch(textureFrame.getTextureType()){
                case 1:
                    return mFrameConvertor4texture2d.convert(textureFrame);
                case 2:
                    return mFrameConvertor4Oes.convert(textureFrame, surfaceMatrix, timestamp);
                default:
                    throw new IllegalArgumentException(
                            "RTCBufferFrame format not be supported");
            }
        }
        throw new IllegalArgumentException(
                "frame type not be supported");
    }


    public void destroy(){
        mHasSetup = false;
        mFrameConvertor4Oes.destroy();
        mFrameConvertor4texture2d.destroy();
        mFrameConvertor4YUV420P.destroy();
        mFrameConvertor4NV12.destroy();
        mFrameConvertor4RGB888.destroy();
        mRTCFrameConvertor4Bitmap.destroy();
    }
}
