/*
 * Sits in the androidx.recyclerview.widget package so it can reach RecyclerView members that are
 * not public, such as consumePendingUpdateOperations.
 */
package androidx.recyclerview.widget;

/**
 * Base of AdaptiveLayoutManager: the exposed RecyclerView internals of FlexibleExposeLayoutManager plus the
 * measure-twice hook and running the adapter updates that RecyclerView has deferred to the next layout.
 */
public abstract class AdaptiveExposeLayoutManager extends FlexibleExposeLayoutManager {

    /**
     * Asks for a relayout and applies the pending adapter updates now, as RecyclerView does at the
     * start of a layout pass.
     */
    public void handleDeferredOperations() {
        RecyclerView recyclerView = getRecyclerView();
        requestLayout();
        // Without an attached RecyclerView, only the relayout request is made.
        if (recyclerView != null) {
            recyclerView.consumePendingUpdateOperations();
        }
    }

    @Override
    public boolean shouldMeasureTwice() {
        // Routes through overrideShouldMeasureTwice so subclasses override that hook instead; by
        // default it gives the LayoutManager's own answer.
        return overrideShouldMeasureTwice();
    }

    public boolean overrideShouldMeasureTwice() {
        return super.shouldMeasureTwice();
    }
}
