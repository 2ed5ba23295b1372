/*
 * Wraps a native parser handle that is created in the constructor and passed to every native call.
 * startParse, stopParse and release are synchronized on the instance. This object is handed to
 * nativeCreate as the inner callback. Its onComplete and onError add the parser and the last
 * accepted input path, then post to the public callback on the listener handler. The static
 * initializer loads the native library before any native method runs.
 */
package com.tencent.mkvmusicparser.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mkvmusicparser.api.IMKVMusicParser;
import com.tencent.mkvmusicparser.api.IMKVMusicParserCallback;
import com.tencent.mkvmusicparser.api.MusicInfo;

import java.util.ArrayList;

public class MKVMusicParser implements IMKVMusicParser, IMKVInnerMusicParserCallback {
    private final static int MKV_ERROR_GENERAL_OK = (0);

    private long mNativeObj;
    private IMKVMusicParserCallback mCallback;
    private Looper mListenerLooper;
    private Handler mListenerHandler;
    private String mInputMKVFilePath;

    static {
        initialize();
    }

    public static void initialize() {
        if (!MKVMusicManager.isLibraryLoaded()) {
            MKVMusicManager.systemLoadLibrary("mkvmusicparser");
        }
    }

    public MKVMusicParser(IMKVMusicParserCallback callback) {
        mCallback = callback;
        // The library must already be loaded, which the static initializer attempts, before this
        // native call.
        mNativeObj = nativeCreate(this);
    }

    @Override
    public synchronized boolean setListenerLooper(Looper looper) {
        mListenerLooper = looper;
        // A null looper, or one whose thread has already ended, falls back to the main looper.
        // This keeps callbacks off a queue that no thread will drain.
        if (looper == null || !mListenerLooper.getThread().isAlive()) {
            mListenerHandler = new Handler(Looper.getMainLooper());
        } else {
            mListenerHandler = new Handler(mListenerLooper);
        }
        return true;
    }

    @Override
    public synchronized int startParse(String inputFile, String outputDirPath) {
        int ret = nativeStartParse(mNativeObj, inputFile, outputDirPath);
        if (ret == MKV_ERROR_GENERAL_OK) {
            // The path is stored only when the start succeeds, so callbacks report the input of
            // the last accepted parse. A failed start leaves the earlier path in place.
            mInputMKVFilePath = inputFile;
        }
        return ret;
    }

    @Override
    public synchronized void stopParse() {
        nativeStopParse(mNativeObj);
    }

    @Override
    public synchronized void release() {
        // After native release, the callback, looper and handler are cleared, so any onComplete or
        // onError that starts later forwards nothing.
        mNativeObj = nativeRelease(mNativeObj);
        mCallback = null;
        mListenerLooper = null;
        mListenerHandler = null;
    }

    @Override
    public void onComplete(ArrayList<MusicInfo> musicInfoList) {
        // Reading mCallback into a local prevents a concurrent release from nulling it between the
        // check and the post.
        IMKVMusicParserCallback parserCallback = mCallback;
        if (parserCallback != null) {
            MKVThreadHelper.runOnListenerThread(mListenerHandler, () ->
                    parserCallback.onComplete(MKVMusicParser.this, mInputMKVFilePath, musicInfoList));
        }
    }

    @Override
    public void onError(int errCode) {
        IMKVMusicParserCallback parserCallback = mCallback;
        if (parserCallback != null) {
            MKVThreadHelper.runOnListenerThread(mListenerHandler, () ->
                    parserCallback.onError(MKVMusicParser.this, mInputMKVFilePath, errCode));
        }
    }

    private native long nativeCreate(IMKVInnerMusicParserCallback callback);

    private native int nativeStartParse(long obj, String inputFile, String musicDirPath);

    private native int nativeStopParse(long obj);

    private native int nativeRelease(long obj);
}
