/*
 * Runnable that posts its event to the bus as a sticky event on whichever thread runs it.
 */
package com.tencent.tabbeacon.event;

public class EventDispatchTask implements Runnable {
    public final EventBus bus;
    public final BusEvent event;

    public EventDispatchTask(EventBus bus, BusEvent event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public void run() {
        this.bus.postSticky(this.event);
    }
}
