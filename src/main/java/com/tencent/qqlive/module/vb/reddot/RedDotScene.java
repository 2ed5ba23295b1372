/*
 * Builds and keeps a tree of red dot nodes for one scene, keyed by slash-separated key paths, and
 * remembers listeners and disable flags across node resets. getRedDotNode creates a node on demand
 * and links it to each ancestor path, creating missing ancestors through createRedDotNode, which
 * reuses any node already in the map. Listeners and disable flags are stored in
 * mNodeRecoverInfoMap by key path rather than on node instances, so createRedDotNode can reattach
 * them whenever a removed node is built again. The reset methods record the disable flag, reset
 * the node and drop it from the map, so the next lookup for that path yields a fresh node.
 */
package com.tencent.qqlive.module.vb.reddot;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个场景的红点节点构成
 */
public class RedDotScene {
    private static final String TAG = "RedDotScene";

    private final Map<String, RedDotNode> mRedDotNodeMap = new HashMap<>(); // 存放所有红点节点
    /**
     * Keyed by key path; entries outlive the nodes they describe and are not removed by resets or
     * by unregistering a listener.
     */
    private final Map<String, RedDotNodeRecoverInfo> mNodeRecoverInfoMap = new HashMap<>();
    private RedDotNode mRootRedDotNode; // 根节点

    public RedDotScene(String rootKeyPath) {
        // An empty or null root path falls back to "msgTab". While the constructor runs
        // mRootRedDotNode is still null, so createRedDotNode skips its root replacement check
        // here.
        rootKeyPath = TextUtils.isEmpty(rootKeyPath) ? "msgTab" : rootKeyPath;
        this.mRootRedDotNode = createRedDotNode(rootKeyPath);
    }

    /**
     * 获取根节点
     */
    public RedDotNode getRootRedDotNode() {
        RedDotLogger.i(TAG, "getRootRedDotNode: mRootRedDotNode=" + mRootRedDotNode);
        return this.mRootRedDotNode;
    }

    /**
     * 提供给外部使用的获取红点节点的方法
     *
     * @param keyPath 红点key
     */
    public RedDotNode getRedDotNode(String keyPath) {
        if (TextUtils.isEmpty(keyPath)) {
            return null;
        }

        // Returns the existing node for this path if present, otherwise a new one that picks up
        // any saved listeners and disable state.
        RedDotNode redDotNode = createRedDotNode(keyPath);
        // Linking runs on every call, including for an existing node, so addChildrenRedDotNode is
        // called again and the walk up to the top path repeats.
        relatedRedDotNode(keyPath, redDotNode);
        return redDotNode;
    }

    public void registerNodeChangeListener(String keyPath, IRedDotNodeChangeListener listener) {
        RedDotLogger.i(TAG, "registerNodeChangeListener: keyPath=" + keyPath + ", listener=" + listener);
        if (TextUtils.isEmpty(keyPath) || listener == null) {
            return;
        }

        // The recover info is stored even when no node exists yet, so a node created later for
        // this path receives the listener through createRedDotNode.
        RedDotNodeRecoverInfo nodeRecoverInfo = this.mNodeRecoverInfoMap.get(keyPath);
        if (nodeRecoverInfo == null) {
            nodeRecoverInfo = new RedDotNodeRecoverInfo();
        }
        nodeRecoverInfo.registerListener(listener);
        this.mNodeRecoverInfoMap.put(keyPath, nodeRecoverInfo);

        RedDotNode redDotNode = this.queryRedDotNode(keyPath);
        if (redDotNode != null) {
            // Passes the manager held by the recover info, the same object createRedDotNode hands
            // to a rebuilt node, rather than the single listener.
            redDotNode.registerNodeChangeListener(nodeRecoverInfo.getListenerMgr());
        }
    }

    public void unRegisterNodeChangeListener(String keyPath, IRedDotNodeChangeListener listener) {
        RedDotLogger.i(TAG, "unRegisterNodeChangeListener: keyPath=" + keyPath + ", listener=" + listener);
        if (TextUtils.isEmpty(keyPath) || listener == null) {
            return;
        }

        RedDotNodeRecoverInfo nodeRecoverInfo = this.mNodeRecoverInfoMap.get(keyPath);
        if (nodeRecoverInfo == null) {
            return;
        }
        // The listener is taken out of both the saved info and the live node, so a node rebuilt
        // later from the saved manager does not bring it back.
        nodeRecoverInfo.unRegisterListener(listener);

        RedDotNode redDotNode = this.queryRedDotNode(keyPath);
        if (redDotNode != null) {
            redDotNode.unRegisterNodeChangeListener(listener);
        }
    }

    /**
     * 处理节点关系
     */
    private void relatedRedDotNode(@NonNull String keyPath, RedDotNode redDotNode) {
        // Example: "a/b/c" links to parent "a/b", then "a/b" links to "a"; "a" has no slash, so
        // recursion stops. A path such as "/a" yields the empty parent key "", which is created
        // and linked but ends the recursion through the isEmpty check.
        int index = keyPath.lastIndexOf("/");
        if (index < 0) {
            return;
        }
        String parentKeyPath = keyPath.substring(0, index);
        RedDotNode parentNode = this.mRedDotNodeMap.get(parentKeyPath);
        if (parentNode == null) {
            parentNode = createRedDotNode(parentKeyPath);
        }
        parentNode.addChildrenRedDotNode(keyPath, redDotNode);
        redDotNode.setParentRedDotNode(parentNode);
        if (!TextUtils.isEmpty(parentKeyPath)) {
            // 递归处理节点关系
            relatedRedDotNode(parentKeyPath, parentNode);
        }
    }

    /**
     * 可以方便去除重复创建节点
     */
    private RedDotNode createRedDotNode(@NonNull String keyPath) {
        RedDotNode redDotNode = this.mRedDotNodeMap.get(keyPath);
        if (redDotNode == null) {
            // 新建节点
            redDotNode = new RedDotNode(keyPath);
            this.mRedDotNodeMap.put(keyPath, redDotNode);

            // Restoring here covers both first creation and recreation after a reset, because
            // saved info is looked up by path alone.
            RedDotNodeRecoverInfo nodeRecoverInfo = this.mNodeRecoverInfoMap.get(keyPath);
            RedDotLogger.i(TAG, "createRedDotNode: nodeRecoverInfo=" + nodeRecoverInfo);
            if (nodeRecoverInfo != null) {
                if (nodeRecoverInfo.getListenerMgr() != null) {
                    // 节点重建时，重新添加监听者
                    redDotNode.registerNodeChangeListener(nodeRecoverInfo.getListenerMgr());
                }
                // 节点重建时，更新屏蔽状态
                redDotNode.setDisable(nodeRecoverInfo.isDisable());
            }

            // keyPath相同，说明是根节点
            if (this.mRootRedDotNode != null && Utils.equals(this.mRootRedDotNode.getKeyPath(), keyPath)) {
                // After the root was reset and removed from the map, creating a node with the
                // root's key path makes that new instance the root again; until then
                // getRootRedDotNode returns the old instance.
                this.mRootRedDotNode = redDotNode;
            }
        }
        return redDotNode;
    }

    /**
     * 查询redDotNode
     */
    public RedDotNode queryRedDotNode(String keyPath) {
        // Unlike getRedDotNode, this never creates or links nodes; it returns null for paths never
        // created or already removed by a reset.
        if (TextUtils.isEmpty(keyPath)) {
            return null;
        }
        return this.mRedDotNodeMap.get(keyPath);
    }

    /**
     * 重置{@link RedDotNode}状态
     *
     * @param keyPath 节点唯一标识
     * @return 是否重置成功
     */
    public boolean resetNode(String keyPath) {
        RedDotNode redDotNode = this.queryRedDotNode(keyPath);
        if (redDotNode == null) {
            return false;
        }

        // Only this node is reset and removed; its children stay in the map.
        this.saveAndResetNodeStatus(redDotNode);
        return true;
    }

    /**
     * 递归重置{@link RedDotNode}状态
     *
     * @param keyPath 节点唯一标识
     * @return 是否重置成功
     */
    public boolean resetNodeRecursive(String keyPath) {
        RedDotNode redDotNode = this.queryRedDotNode(keyPath);
        if (redDotNode == null) {
            return false;
        }

        // 递归重置所有子节点
        this.resetChildNode(redDotNode);
        return true;
    }

    private void resetChildNode(@NonNull RedDotNode redDotNode) {
        // Post-order walk: a leaf is reset directly; otherwise every non-null child subtree is
        // reset before this node, so each node in the subtree ends up removed from the map.
        Map<String, RedDotNode> allChildrenRedDotNode = redDotNode.getChildrenRedDotNode();
        if (Utils.isEmpty(allChildrenRedDotNode)) {
            this.saveAndResetNodeStatus(redDotNode);
            return;
        }

        // 后序遍历，先重置子节点再重置当前节点
        for (RedDotNode childNode : allChildrenRedDotNode.values()) {
            if (childNode == null) {
                continue;
            }

            this.resetChildNode(childNode);
            this.saveAndResetNodeStatus(childNode);
        }
        this.saveAndResetNodeStatus(redDotNode);
    }

    /**
     * The disable flag is read before resetRedDotNode runs, and removal from the map comes last,
     * so the next getRedDotNode for this path builds a new node that createRedDotNode restores
     * from the saved info.
     */
    private void saveAndResetNodeStatus(@NonNull RedDotNode redDotNode) {
        // 记录重置前信息，防止重建后丢失
        this.saveOldNodeDisable(redDotNode);
        // 重置{@link RedDotNode}状态
        redDotNode.resetRedDotNode();
        // 移除引用，等待GC
        this.mRedDotNodeMap.remove(redDotNode.getKeyPath());
    }

    /**
     * 记录节点屏蔽状态，防止重建后丢失
     */
    private void saveOldNodeDisable(@NonNull RedDotNode redDotNode) {
        // Only disabled nodes get a new recover info. An existing recover info is always updated,
        // so a restored node comes back with its latest disable value.
        if (!redDotNode.isDisable() && !this.mNodeRecoverInfoMap.containsKey(redDotNode.getKeyPath())) {
            return;
        }
        RedDotLogger.i(TAG, "saveOldNodeDisable: redDotNode=" + redDotNode);

        String keyPath = redDotNode.getKeyPath();
        RedDotNodeRecoverInfo nodeRecoverInfo = this.mNodeRecoverInfoMap.get(keyPath);
        if (nodeRecoverInfo == null) {
            nodeRecoverInfo = new RedDotNodeRecoverInfo();
        }
        nodeRecoverInfo.setDisable(redDotNode.isDisable());
        this.mNodeRecoverInfoMap.put(keyPath, nodeRecoverInfo);
    }
}
