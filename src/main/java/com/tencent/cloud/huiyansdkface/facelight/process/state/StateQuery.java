package com.tencent.cloud.huiyansdkface.facelight.process.state;

/**
 * SDK内部状态查询接口, 实现该接口的类可以对类内部的状态进行查询
 */
public interface StateQuery {

    /**
     * Whether the implementor can answer the other queries.
     */
    boolean isReady();

    /**
     * 是否查找到脸
     *
     * @return 是/否
     */
    boolean isFaceFound();

    /**
     * 人脸角度是否合格, 模型决定条件
     *
     * @return 是/否
     */
    boolean isPoseValid();

    /**
     * 是否完成了整个过程, 所需步骤由模型决定
     *
     * @return 是/否
     */
    boolean isComplete();
}
