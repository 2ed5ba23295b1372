/*
 * Wraps the given adapter in InfinityPagerAdapter, jumps to the middle start position and, if
 * auto-play is on, posts autoTurningTask. That task turns one page through an animated fake drag
 * and posts itself again. stopTurning removes the posted task and cancels the animation, and
 * attaching and detaching restart and stop the cycle. A page-change callback set in the
 * constructor maps adapter positions to real ones for the outer listener and notifies the selected
 * page view. Call setOrientation before setPageMargin, because setPageMargin reads the orientation
 * to choose the padding axis.
 */
package com.tencent.bbg.ui_component.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 that loops its pages (through {@link InfinityPagerAdapter}), turns them by itself
 * every autoTurningTime ms with a scroll of pagerScrollDuration ms, can show the neighbouring pages
 * at its sides, and tells a page view that implements {@link OnPageSelectedCallback} when it is
 * selected.
 */
public class Banner extends FrameLayout {
    /**
     * Delay in ms between two automatic turns.
     */
    private static final long DEFAULT_AUTO_TIME = 2500L;
    /**
     * Length in ms of the fake-drag animation of one turn.
     */
    private static final long DEFAULT_PAGER_DURATION = 800L;

    private final ViewPager2 viewPager2;
    private final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
    /**
     * Receives real positions mapped by realPosition; the scroll state passes through unchanged.
     */
    private ViewPager2.OnPageChangeCallback outerPageChangeListener;
    private boolean isAutoPlay = true;
    private long autoTurningTime = DEFAULT_AUTO_TIME;
    private long pagerScrollDuration = DEFAULT_PAGER_DURATION;
    /**
     * The last fake-drag animation, kept so stopTurning can cancel it.
     */
    private ValueAnimator turningAnimator;

    private final Runnable autoTurningTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            // The task posts itself only while these hold. Once it stops, it runs again only after
            // setAutoPlay, setAdapter or the view being attached.
            if (adapter != null && isAutoPlay && adapter.getItemCount() > 1) {
                scrollToNext();
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The composite is set once; transformers added to it later apply without setting it
        // again.
        viewPager2.setPageTransformer(compositePageTransformer);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(realPosition(position));
                }
                RecyclerView recyclerView = innerRecyclerView();
                // The page view is found by adapter position in the inner RecyclerView; if it is
                // not laid out yet, no callback is made.
                View pageView = recyclerView != null && recyclerView.getLayoutManager() != null
                        ? recyclerView.getLayoutManager().findViewByPosition(position) : null;
                if (pageView instanceof OnPageSelectedCallback) {
                    ((OnPageSelectedCallback) pageView).onPageSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager2);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        // removeCallbacks drops every pending post of the task, so calling this repeatedly never
        // leaves two turning cycles.
        stopTurning();
        if (autoPlay) {
            startTurning();
        }
        return this;
    }

    public Banner setOrientation(@ViewPager2.Orientation int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        // The new delay applies from the next post; a task already posted keeps the old one.
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setPagerScrollDuration(long pagerScrollDuration) {
        this.pagerScrollDuration = pagerScrollDuration;
        return this;
    }

    /**
     * Shows multiWidth px of each neighbouring page at the sides, with pageMargin px between pages.
     */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        if (pageMargin > 0) {
            compositePageTransformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        // Both sides get multiWidth plus pageMargin of padding, and turning off clipToPadding
        // draws the neighbours there. For example, multiWidth 40 and pageMargin 10 give 50 px on
        // each side, so a page spans 100 px less than the pager.
        int padding = multiWidth + pageMargin;
        RecyclerView recyclerView = innerRecyclerView();
        if (recyclerView != null) {
            if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
            } else {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
            }
            recyclerView.setClipToPadding(false);
        }
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        compositePageTransformer.addTransformer(transformer);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        outerPageChangeListener = listener;
        return this;
    }

    /**
     * Loops the adapter's pages and starts at the first page of the middle loop.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // The unchecked cast lets any adapter type be wrapped.
        InfinityPagerAdapter infinityAdapter = new InfinityPagerAdapter((RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter, Integer.MAX_VALUE);
        viewPager2.setAdapter(infinityAdapter);
        viewPager2.setCurrentItem(infinityAdapter.getMiddleStartPosition(0), false);
        // Restarts the turning cycle for the new adapter.
        setAutoPlay(isAutoPlay);
    }

    private RecyclerView innerRecyclerView() {
        // Returns null unless the pager's first child is a RecyclerView; callers then skip their
        // work.
        View child = viewPager2.getChildAt(0);
        return child instanceof RecyclerView ? (RecyclerView) child : null;
    }

    private int realPosition(int position) {
        if (!(viewPager2.getAdapter() instanceof InfinityPagerAdapter)) {
            return position;
        }
        InfinityPagerAdapter adapter = (InfinityPagerAdapter) viewPager2.getAdapter();
        // With no real items, 0 is returned without asking the adapter.
        return adapter.getRealItemCount() == 0 ? 0 : adapter.getRealPosition(position);
    }

    /**
     * Moves one page on by a fake drag animated over pagerScrollDuration ms.
     */
    private void scrollToNext() {
        // One turn drags the pager by its full width or height, depending on orientation.
        int length = viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? viewPager2.getWidth() : viewPager2.getHeight();
        // Before layout, or when a fake drag can't begin, it falls back to a smooth
        // setCurrentItem, which does not use pagerScrollDuration.
        if (length <= 0 || !viewPager2.beginFakeDrag()) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
            return;
        }
        final int[] dragged = {0};
        turningAnimator = ValueAnimator.ofInt(0, length);
        turningAnimator.setDuration(pagerScrollDuration);
        // Each update drags by the change since the last update, which dragged holds. The drag is
        // negative so the content moves toward the next page.
        turningAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager2.isFakeDragging()) {
                viewPager2.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        turningAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after cancel, so the fake drag is ended whether the
                // animation finishes or stopTurning cancels it.
                if (viewPager2.isFakeDragging()) {
                    viewPager2.endFakeDrag();
                }
            }
        });
        turningAnimator.start();
    }

    private void startTurning() {
        postDelayed(autoTurningTask, autoTurningTime);
    }

    private void stopTurning() {
        removeCallbacks(autoTurningTask);
        if (turningAnimator != null) {
            turningAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the posted task, so it is posted again here; stopping first keeps a
        // single cycle.
        if (isAutoPlay) {
            stopTurning();
            startTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTurning();
    }
}
