/*
 * Orders effect nodes and runs them as a filter chain. addNode gives a node its index from
 * RenderEffectNodeOrderUtils when it has none, and refuses nodes that still lack one. initRender
 * then sorts the nodes by index and builds one filter per node, so nodes must be added before
 * initRender to take part. render applies each filter that asks to run, in that order, on the
 * shared ImageParams, and finally hands the first channel image to the record listener.
 */
package com.tencent.ilive.effect.light.render.node;

import androidx.annotation.VisibleForTesting;

import com.tencent.ilive.effect.light.render.listerner.RecordListener;
import com.tencent.ilive.effect.light.render.utils.LightLog;
import com.tencent.tavkit.ciimage.CIImage;
import com.tencent.tavkit.composition.video.RenderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 特效渲染的调度分发器
 */
public class RenderEffectDispatcher {
    private static final String TAG = "RenderEffectDispatcher";

    /**
     * Copy-on-write, so iteration in release and initRender works on a snapshot even if nodes are
     * added or removed meanwhile.
     */
    @VisibleForTesting
    public CopyOnWriteArrayList<BaseEffectNode> mEffectNodes = new CopyOnWriteArrayList<>();

    /**
     * Filled only by initRender and emptied only by release; removeNode does not change it.
     */
    private List<Filter> mFilters = new ArrayList<>();
    private RecordListener mRecordListener;

    public void addNode(BaseEffectNode effectNode) {
        // Duplicates, judged by equals, are ignored.
        if (!mEffectNodes.contains(effectNode)) {
            // Example: a PreEffectNode still at -1 is looked up by its simple name and gets index
            // 0, while a class absent from the map stays at -1.
            if (effectNode.getNodeIndex() == -1) {
                HashMap<String, Integer> configMap = RenderEffectNodeOrderUtils.getDefaultOrderConfig();
                String effectNodeTag = effectNode.getClass().getSimpleName();
                if (configMap.containsKey(effectNodeTag)) {
                    Integer indexTag = configMap.get(effectNodeTag);
                    effectNode.setNodeIndex(indexTag != null ? indexTag : -1);
                }
            }
            // A node with no index is logged and left out of the chain.
            if (effectNode.getNodeIndex() == -1) {
                LightLog.e(TAG, "当前节点没有设置渲染顺序的index，默认配置中也没有配置当前节点顺序，不会加入渲染链中，请检查EffectNodeOrderUtils中配置！！节点EffectId：" + effectNode.getEffectId());
                return;
            }
            mEffectNodes.add(effectNode);
        }
    }

    public void removeNode(BaseEffectNode effectNode) {
        mEffectNodes.remove(effectNode);
    }

    public void release() {
        for (BaseEffectNode node : mEffectNodes) {
            node.release();
        }

        for (Filter filter : mFilters) {
            filter.release();
        }
        mFilters.clear();
    }

    public void initRender() {
        ArrayList<BaseEffectNode> effectNodeArrayList = new ArrayList<>(mEffectNodes);
        if (effectNodeArrayList.isEmpty()) {
            return;
        }
        // Sorts ascending by node index; Collections.sort is stable, so nodes with equal indexes
        // keep the order they were added in.
        Collections.sort(effectNodeArrayList, new Comparator<BaseEffectNode>() {
            @Override
            public int compare(BaseEffectNode o1, BaseEffectNode o2) {
                if (o1.getNodeIndex() < o2.getNodeIndex()) {
                    return -1;
                } else if (o1.getNodeIndex() > o2.getNodeIndex()) {
                    return 1;
                }
                return 0;
            }
        });
        for (BaseEffectNode node : effectNodeArrayList) {
            mFilters.add(node.createFilter());
        }
    }

    /**
     * 前置模型支持镜像
     */
    public void flipXAndRotateAccompany(boolean flipX, boolean accompanyRotation) {
        // Only pre-effect filters react; before initRender the filter list is empty and the call
        // does nothing.
        for (Filter filter : mFilters) {
            if (filter instanceof PreEffectNode.PreEffectFilter) {
                PreEffectNode.PreEffectFilter preEffectFilter = (PreEffectNode.PreEffectFilter) filter;
                preEffectFilter.flipXAndRotateAccompany(flipX, accompanyRotation);
            }
        }
    }

    public void render(@NotNull ImageParams input, @NotNull RenderInfo renderInfo) {
        for (Filter filter : mFilters) {
            if (filter.isNeedApply(renderInfo)) {
                filter.apply(input, renderInfo);
            }
        }
        // The listener is notified on every render, even when no filter ran.
        notifyFrameAvailable(input, renderInfo);
    }

    private void notifyFrameAvailable(@NotNull ImageParams input, @NotNull RenderInfo renderInfo) {
        CIImage image = null;
        // With no channel images, the listener receives a null image.
        if (input.videoChannelImages.size() > 0) {
            image = input.videoChannelImages.get(0).getImage();
        }
        // Converts microseconds to nanoseconds, e.g. 33,333 us becomes 33,333,000 ns.
        long timeNs = renderInfo.getTime().getTimeUs() * 1000;
        if (mRecordListener != null) {
            mRecordListener.onFrameAvailable(image, timeNs);
        }
    }

    public void setRecordListener(RecordListener listener) {
        mRecordListener = listener;
    }
}
