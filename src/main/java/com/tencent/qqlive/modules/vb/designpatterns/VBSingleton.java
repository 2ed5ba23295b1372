package com.tencent.qqlive.modules.vb.designpatterns;

/**
 * VBSingleton 是一个单例模式的基类，由子类实现 create 方法。
 * 包含核心代码逻辑：
 * 1、为了实现有参数单例，增加 Object... 类型的参数
 * 2、创建单例时采用 double check
 * 3、Object... 类型的参数只在首次创建实例时生效，之后不会更新实例。
 */
public abstract class VBSingleton<T> {

    /**
     * volatile lets the double check publish a fully built instance. If create returns null, the
     * next get calls it again.
     */
    private volatile T mInstance;

    /**
     * params only matter on the first successful creation; later calls ignore them.
     */
    public final T get(Object... params) {
        if (mInstance == null) {
            synchronized (this) {
                if (mInstance == null) {
                    mInstance = create(params);
                }
            }
        }
        return mInstance;
    }

    public abstract T create(Object... params);
}
