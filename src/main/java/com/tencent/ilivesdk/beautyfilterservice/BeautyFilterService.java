/*
 * Serves the beauty filter interface with three fixed objects: an init service that reports
 * instant success, a renderer that records effect items and returns frames as they arrived, and a
 * resource service built from the ArrayList constructor. Each getter returns the same instance on
 * every call. The lifecycle methods do nothing, so stored items survive onDestroy. A caller drives
 * the renderer by setting the input texture and calling updateFrame, then reads the result of
 * drawFrame.
 */
package com.tencent.ilivesdk.beautyfilterservice;

import android.content.Context;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.effect.EffectFrame;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.EffectResourceInfo;
import com.tencent.falco.base.libapi.effect.EffectResourceInterface;
import com.tencent.falco.base.libapi.effect.EffectSdkInitInterface;
import com.tencent.falco.base.libapi.effect.loader.IResLoadListener;
import com.tencent.falco.base.libapi.effect.sticker.IStickerRenderProcess;
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * The anchor camera's beauty and filter service as far as this build can serve it: the light effect engine
 * that draws the effects (ilive/effect/light, on the Light SDK) is out of the build, so the renderer keeps
 * the effect items it is given and passes each camera frame through unchanged; there are no downloadable
 * effect resources and no engine to load.
 */
public class BeautyFilterService implements BeautyFilterServiceInterface {

    private final EffectSdkInitInterface sdkInit = new EffectSdkInitInterface() {
        @Override
        public void asyncInitSdk(Context context, DownLoaderInterface downLoaderInterface, IResLoadListener listener) {
            // Nothing to load: the pass-through renderer is ready at once (a failure here stopped the anchor's TRTC init).
            if (listener != null) {
                // The three calls come in start, success, end order on the calling thread, all
                // before asyncInitSdk returns. A null listener gets nothing.
                listener.onStart();
                listener.onSuccess();
                listener.onEnd();
            }
        }

        @Override
        public boolean syncInitSDK(Context context, String lutPath, String modelPath, String soPath) {
            // Synchronous init always reports false, whatever paths are passed.
            return false;
        }

        @Override
        public String getAEKitLicence() {
            return "";
        }
    };

    private final PassThroughRender render = new PassThroughRender();

    /**
     * Constructor reference: every request to this resource service builds a new ArrayList rather
     * than sharing one.
     */
    private final EffectResourceInterface resources = ArrayList::new;

    /** Keeps the effect items per type; draws each frame as it came. */
    private static class PassThroughRender implements EffectRenderInterface {
        /**
         * EnumMap holds one item per EffectType and rejects null keys, which is why setEffectItem
         * skips items without a type.
         */
        private final Map<EffectProcessItem.EffectType, EffectProcessItem> items =
                new EnumMap<>(EffectProcessItem.EffectType.class);
        /**
         * One frame object is reused for every draw; updateFrame and setInputTextureId overwrite
         * it in place.
         */
        private final EffectFrame frame = new EffectFrame();
        private final IStickerRenderProcess stickers = () -> { };

        @Override
        public void initRender() {
        }

        @Override
        public void releaseRender() {
        }

        @Override
        public void setRenderAdapter(RenderAdapter renderAdapter) {
        }

        @Override
        public void setOrientationLandscape(boolean isLandscape) {
        }

        @Override
        public void setConfig(Map<String, Object> map) {
        }

        @Override
        public boolean updateFrame(EffectFrame effectFrame) {
            // Copies only the sizes and the format, not the texture id, which comes from
            // setInputTextureId. Always returns true.
            frame.width = effectFrame.width;
            frame.height = effectFrame.height;
            frame.dstWidth = effectFrame.dstWidth;
            frame.dstHeight = effectFrame.dstHeight;
            frame.format = effectFrame.format;
            return true;
        }

        @Override
        public void setInputTextureId(int inputTextureId) {
            frame.textureId = inputTextureId;
        }

        @Override
        public EffectFrame drawFrame(GL10 gl10) {
            // Returns the shared frame, so a caller that keeps it sees the next update's values.
            // Before any update it holds EffectFrame's defaults.
            return frame;
        }

        @Override
        public void setDefaultEffectItem(List<EffectProcessItem> effectProcessItemList) {
            if (effectProcessItemList != null) {
                // Items go one at a time through setEffectItem, so when two items share a type the
                // later one stays.
                for (EffectProcessItem item : effectProcessItemList) {
                    setEffectItem(item);
                }
            }
        }

        @Override
        public void setDefaultEffectEvent(EffectProcessItem.EffectType type, int event) {
        }

        @Override
        public synchronized void setEffectItem(EffectProcessItem item) {
            if (item != null && item.itemType != null) {
                // Replaces any earlier item of the same type; this method and setNoneEffect both
                // synchronize on this renderer.
                items.put(item.itemType, item);
            }
        }

        @Override
        public synchronized void setNoneEffect(EffectProcessItem.EffectType effectType) {
            // Removing a type that has no item leaves the map unchanged.
            items.remove(effectType);
        }

        @Override
        public IStickerRenderProcess getStickerRenderProcess() {
            return stickers;
        }
    }

    @Override
    public EffectSdkInitInterface getEffectInitService() {
        return sdkInit;
    }

    @Override
    public EffectRenderInterface getEffectRenderService() {
        return render;
    }

    @Override
    public EffectResourceInterface getEffectResourceService() {
        return resources;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}
