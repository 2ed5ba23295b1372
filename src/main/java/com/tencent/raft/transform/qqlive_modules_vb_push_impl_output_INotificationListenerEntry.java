/*
 * Binds the key qqlive_modules_vb_push_impl_output_INotificationListener to
 * VBPushAllNotificationListener for every process ("ALL").
 */
package com.tencent.raft.transform;

import com.tencent.bbg.push.listener.VBPushAllNotificationListener;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_push_impl_output_INotificationListenerEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_push_impl_output_INotificationListener";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        // Returns "Prototype", the same tag as the message-listener entry, while the other entries
        // here return "Singleton".
        return "Prototype";
    }

    public qqlive_modules_vb_push_impl_output_INotificationListenerEntry() {
        register("", VBPushAllNotificationListener.class);
    }
}
