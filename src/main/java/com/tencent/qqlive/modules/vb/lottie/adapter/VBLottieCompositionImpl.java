/*
 * Pairs a loaded Lottie composition with an optional image asset delegate behind the exported
 * composition interface; VBLottieAnimationView accepts only this implementation and installs both
 * values.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieComposition;

public class VBLottieCompositionImpl implements IVBLottieComposition {

    private final LottieComposition mComposition;
    private final ImageAssetDelegate mAssetDelegate;

    public VBLottieCompositionImpl(LottieComposition composition, ImageAssetDelegate assetDelegate) {
        mComposition = composition;
        mAssetDelegate = assetDelegate;
    }

    public LottieComposition getLottieComposition() {
        return mComposition;
    }

    public ImageAssetDelegate getAssetDelegate() {
        return mAssetDelegate;
    }
}
