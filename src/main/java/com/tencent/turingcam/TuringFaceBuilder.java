package com.tencent.turingcam;

import android.content.Context;

public class TuringFaceBuilder {
    private Context mContext;

    private boolean mIsHardwareAcceleration = true;

    private TuringFaceBuilder(){

    }

    public static TuringFaceBuilder build(){
        return new TuringFaceBuilder();
    }

    public TuringFaceBuilder setContext(Context context){
        mContext = context;

        return this;
    }

    public TuringFaceBuilder setIsHardwareAcceleration(boolean isHardwareAcceleration){
        this.mIsHardwareAcceleration = isHardwareAcceleration;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isHardwareAcceleration() {
        return mIsHardwareAcceleration;
    }
}
