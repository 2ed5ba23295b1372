/*
 * The bus is created lazily on the first getEventBus call for a context and reused afterwards, so
 * all sections and cells of one page talk over the same instance; a null context yields no bus,
 * and both installers then do nothing.
 */
package com.tencent.qqlive.universal.event;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;

import org.greenrobot.eventbus.EventBus;

/**
 * One EventBus per page, kept in the adapter context's extras under {@link #EVENT_KEY}: producers
 * among the parsed sections and cells get it installed, consumers among the sections are
 * registered on it (cells register themselves when added to the data provider).
 */
public class VBMVVMEventFactoryBase {
    public static final String EVENT_KEY = "MVVMEventFactory_EVENT_KEY_";

    @SuppressWarnings("unchecked")
    public static EventBus getEventBus(AdapterContext context) {
        if (context == null) {
            return null;
        }
        EventBus eventBus = context.getExtra().getObj(EVENT_KEY);
        if (eventBus == null) {
            // First call for this context: build a bus that neither logs nor posts a
            // NoSubscriberEvent when nothing listens, and store it for later calls.
            eventBus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();
            context.getExtra().put(EVENT_KEY, eventBus);
        }
        return eventBus;
    }

    public static void setControllerEventBus(BaseSectionController sectionController, AdapterContext context) {
        EventBus eventBus = getEventBus(context);
        if (eventBus == null) {
            return;
        }
        if (sectionController instanceof IEventProducer) {
            ((IEventProducer) sectionController).installEventBus(eventBus);
        }
        // The isRegistered check lets this run again for the same controller; EventBus throws when
        // one object is registered twice.
        if (sectionController instanceof IEventConsumer && !eventBus.isRegistered(sectionController)) {
            eventBus.register(sectionController);
        }
    }

    public static void installCellEventBus(BaseCell cell, AdapterContext context) {
        // The bus is looked up only for producers, so other cells never create one in the context.
        if (cell instanceof IEventProducer) {
            EventBus eventBus = getEventBus(context);
            if (eventBus != null) {
                ((IEventProducer) cell).installEventBus(eventBus);
            }
        }
    }
}
