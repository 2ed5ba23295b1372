package com.tencent.mkvmusicparser.api;

import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.mkvmusicparser.core.MKVMusicParser;

public class MKVMusicParserFactory {
    private static final String TAG = "MKVMusicParserFactory";
    /**
     * Eagerly created singleton; loading MKVMusicParser triggers the native library load.
     */
    private static final MKVMusicParserFactory instance = new MKVMusicParserFactory();

    public static MKVMusicParserFactory getInstance() {
        return instance;
    }

    private MKVMusicParserFactory() {
    }

    /**
     * 创建 IMKVMusicParser 实例
     * <p>
     * 注意：
     * 1、模板参数 T 目前仅支持传参 {@link IMKVMusicParser}
     * 2、内部不保证 IMKVMusicParserCallback 和 IMKVMusicParser 回调的线程严格顺序性
     * 3、如果需要调用者确保回调线程的顺序的话，可以使用
     * {@link IMKVMusicParser#setListenerLooper(android.os.Looper)} 设置一个新的 looper 来确保顺序
     *
     * @param musicParserClass    类型模板（参数）- 目前仅支持 {@link IMKVMusicParser}
     * @param IMKVMusicParserCallback IMKVMusicParserCallback 对象
     * @return 传入的模板非 {@link IMKVMusicParser} 类时，返回null，反之返回 IMKVMusicParser 实例
     */
    public <T extends IMKVMusicParser> T createMusicParser(
            @NonNull Class<T> musicParserClass,
            @NonNull IMKVMusicParserCallback IMKVMusicParserCallback) {
        IMKVMusicParser parser = null;
        // Only the exact interface class is accepted. A subtype yields null, and the unchecked
        // cast then just returns that null.
        if (musicParserClass.equals(IMKVMusicParser.class)) {
            parser = new MKVMusicParser(IMKVMusicParserCallback);
        } else {
            Log.e(TAG, "not support parser.");
        }
        return (T) parser;
    }
}
