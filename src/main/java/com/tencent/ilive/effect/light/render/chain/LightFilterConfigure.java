/*
 * Holds two on/off switches for effects. The one-argument constructor starts both at the same
 * value and the default constructor starts both on; afterwards each setter changes only its own
 * flag.
 */
package com.tencent.ilive.effect.light.render.chain;

public class LightFilterConfigure {
    private boolean mIsOpenPreEffect;
    private boolean mIsOpenLightEffect;

    public LightFilterConfigure() {
        this(true);
    }


    public LightFilterConfigure(boolean isOpenPreEffect) {
        mIsOpenPreEffect = isOpenPreEffect;
        mIsOpenLightEffect = isOpenPreEffect;
    }

    public boolean isOpenPreEffect() {
        return mIsOpenPreEffect;
    }

    public void setOpenPreEffect(boolean openPreEffect) {
        mIsOpenPreEffect = openPreEffect;
    }

    public boolean isOpenLightEffect() {
        return mIsOpenLightEffect;
    }

    public void setOpenLightEffect(boolean openLightEffect) {
        mIsOpenLightEffect = openLightEffect;
    }
}
