/*
 * Contract between callers and the so-library manager: loadSoDynamic reports its outcome later
 * through LoadSoCallBack, while hasSoInstalled answers at once for the same resource id.
 */
package com.tencent.dynamicso.service;

import com.tencent.dynamicso.export.LoadSoCallBack;
import com.tencent.raft.raftannotation.RService;

/**
 * Downloads so libraries through ResHub and installs them on the native library path;
 * implemented by com.tencent.dynamicso.impl.output.DynamicSoManager.
 */
@RService(process = "ALL", scope = "Singleton")
public interface IDynamicSoService {

    void loadSoDynamic(String resId, LoadSoCallBack callBack);

    boolean hasSoInstalled(String resId);
}
