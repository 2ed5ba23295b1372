/*
 * Extends ListView with pull-down refresh and pull-up load-more. A drag past the first or last row
 * grows the header view's height or the footer's bottom margin. On release, the list either calls
 * IXListViewListener to refresh or load, or animates the extra space away. One Scroller drives
 * every animation, and mScrollBack tells computeScroll whether to apply its current value to the
 * header or to the footer. Scroll events arrive at the class itself as the framework listener,
 * then go out to one external listener, any MOnScrollListeners and a direction listener. Several
 * framework callbacks catch exceptions and print them instead of letting them propagate.
 */
package com.tencent.bbg.danmu.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.iInterface.IChatViewController;
import com.tencent.bbg.redux.Injection;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class LiteLiveListView extends ListView implements AbsListView.OnScrollListener,
    IAddScrollList {

  /**
   * Catches index and other runtime exceptions thrown while drawing children and prints the stack
   * trace, so the frame ends with whatever was drawn before the failure.
   */
  public void dispatchDraw(Canvas canvas) {
    try {
      super.dispatchDraw(canvas);
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  /**
   * True when adapter position 0 is the first visible row and its top edge is at 0, or when no
   * child has been laid out yet.
   */
  public boolean isTop() {
    int firstVisiblePosition = this.getFirstVisiblePosition();
    if (firstVisiblePosition == 0) {
      View topChildView = getChildAt(0);
      return topChildView == null || topChildView.getTop() == 0;
    } else {
      return false;
    }
  }

  /**
   * Does not replace the framework listener, which initWithContext sets to this instance. The
   * given listener is only stored and called from onScroll and onScrollStateChanged. Only one is
   * held, so a later call replaces it.
   */
  @Override
  public void setOnScrollListener(OnScrollListener onScrollListener) {
    mScrollListener = onScrollListener;
  }

  /**
   * Also gets onXScrolling each time a drag or a scroll-back animation step changes the header
   * height or the footer margin.
   */
  public static interface OnXScrollListener extends OnScrollListener {
    public void onXScrolling(View view);
  }

  public interface OnResizeListener {
    void onResize(int w, int h, int oldw, int oldh);
  }

  /**
   * Divisor applied to finger movement: a 90 px drag changes the header height or footer margin by
   * 50 px.
   */
  private static final float OFFSET_RADIO = 1.8f; // support iOS like pull

  /**
   * Length in ms of every scroll-back animation started on mScroller.
   */
  private static final int SCROLL_DURATION = 400; // scroll back duration

  /**
   * Values for mScrollBack that pick which view computeScroll drives with the Scroller's current
   * Y.
   */
  private static final int SCROLLBACK_HEADER = 0;

  private static final int SCROLLBACK_FOOTER = 1;

  /**
   * Raw Y of the previous touch event. -1 means no gesture is tracked, and onTouchEventInner seeds
   * it from the next event.
   */
  private float mLastY = -1;

  private Scroller mScroller; // used for scroll back

  private OnScrollListener mScrollListener; // user's scroll listener

  private OnResizeListener mOnResizeListener; // listener listen to size changed

  // For mScrollBack
  private int mScrollBack;


  // the interface to trigger refresh and load more
  private IXListViewListener mListViewListener;

  // -- header view
  private LiteLiveListViewHeader mHeaderView;

  // header view content, use it to calculate the Header's height. And hide it
  // when disable pull refresh.
  private FrameLayout mHeaderViewContent;

  /**
   * Measured from mHeaderViewContent on its first layout. Until then it is 0, so the refresh
   * threshold is just mExtraHeaderOffset.
   */
  private int mHeaderViewHeight; // header view's height

  /**
   * Passed to the footer only when setPullLoadEnable(true) runs, so set it before that call.
   */
  private String noMoreHint = "";

  // -- footer view
  private LiteLiveListViewFooter mFooterView;

  // 添加你需要监听OnScroll的类
  private List<MOnScrollListener> mScrollListeners;

  // EXTRA HEADER OFFSET
  private int mExtraHeaderOffset = 0;

  private boolean mEnablePullRefresh = true;

  private boolean mPullRefreshing = false; // is refreashing.

  private boolean mPullLoading; // is loading more.

  /**
   * Set once the footer has been added in setAdapter, so later setAdapter calls do not add it
   * again.
   */
  private boolean mIsFooterReady = false;

  /**
   * Total count last reported by onScroll. The touch code compares the last visible position with
   * it to detect the bottom of the list.
   */
  private int mTotalItemCount;

  /**
   * Read only in setAdapter, so changing it after the footer has been added has no effect.
   */
  private boolean mIsFooterEnable = true;

  private boolean mEnablePullLoad;

  /**
   * Footer bottom margin, in px, that a release must exceed to start loading. After the footer's
   * first layout it becomes half the footer height.
   */
  private int mPullLoadMoreDelta = 100;

  private IChatViewController chatViewController = null;

  /**
   * When false, dispatchTouchEvent drops every touch event.
   */
  private boolean mIsTouchAble = true;

  /**
   * Set by disableHeader once the header is removed; it stops drags from growing the header.
   */
  private boolean isHeaderDisable = false;


  /**
   * Each constructor runs initWithContext after the matching super constructor.
   */
  public LiteLiveListView(Context context) {
    super(context);
    initWithContext(context);
  }

  public LiteLiveListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initWithContext(context);
  }

  public LiteLiveListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initWithContext(context);
  }

  public void setNoMoreHint(String hint) {
    noMoreHint = hint;
  }

  public void setOnResizeListener(OnResizeListener onResizeListener) {
    mOnResizeListener = onResizeListener;
  }

  /**
   * Creates the Scroller, registers this as the framework scroll listener and adds the header as
   * the first row. It also creates the footer, which setAdapter adds later, and registers layout
   * listeners that read the header and footer sizes.
   */
  private void initWithContext(Context context) {
    mScroller = new Scroller(context, new DecelerateInterpolator());

    // Calls super directly because this class's override only stores a user listener.
    super.setOnScrollListener(this);

    // init header view
    mHeaderView = new LiteLiveListViewHeader(context);
    mHeaderViewContent = (FrameLayout) mHeaderView
        .findViewById(R.id.xlistview_header_content);
    // The header gets null data and is not selectable, so taps on it do nothing.
    addHeaderView(mHeaderView, null, false);

    // init footer view
    mFooterView = new LiteLiveListViewFooter(context);
    // init header height
    mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Reads the inner content view, not mHeaderView, whose visible height changes with
            // drags.
            mHeaderViewHeight = mHeaderViewContent.getHeight();
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
        });
    // init footer delta
    mFooterView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Half the footer height becomes the load threshold: a 120 px footer needs a margin
            // above 60 px on release.
            mPullLoadMoreDelta = mFooterView.getHeight() / 2;
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
        });

    // Over-scroll glow is off, so the header and footer give the only stretch feedback.
    setOverScrollMode(ListView.OVER_SCROLL_NEVER);
  }

  public void hideHeaderTime() {
    mHeaderView.setTimeContainerVisible(false);
  }

  public LiteLiveListViewHeader getRefreshHeader() {
    return mHeaderView;
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    // Adds the footer only on the first call and only while the footer is enabled.
    if (!mIsFooterReady && mIsFooterEnable) {
      mIsFooterReady = true;
      addFooterView(mFooterView);
    }
    super.setAdapter(adapter);
  }

  /**
   * enable or disable pull down refresh feature.
   *
   * @param enable
   */
  public void setPullRefreshEnable(boolean enable) {
    // Only hides the header content. The header row stays and can still be dragged open, though a
    // release no longer starts a refresh.
    mEnablePullRefresh = enable;
    if (!mEnablePullRefresh) { // disable, hide the content
      mHeaderViewContent.setVisibility(View.INVISIBLE);
    } else {
      mHeaderViewContent.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Removes the header only when pull refresh is already disabled; otherwise it does nothing.
   */
  public void disableHeader() {
    if (!mEnablePullRefresh) {
      isHeaderDisable = true;
      removeHeaderView(mHeaderView);
    }
  }

  /**
   * Cancels any pending finish chain and starts a new one. After 1000 ms mDelayFinishRunnable sets
   * header state 3 if a refresh is still running. 500 ms later the header animates back, and 400
   * ms after that the header state returns to 0.
   */
  public void onRefreshComplete() {
    resetRefreshFinishAnimation();
    Injection.INSTANCE.getMainHandler().postDelayed(mDelayFinishRunnable, 1000);
  }

  /**
   * Clearing all three steps keeps two finish chains from running at once.
   */
  private void resetRefreshFinishAnimation() {
    Injection.INSTANCE.getMainHandler().removeCallbacks(mDelayFinishRunnable);
    Injection.INSTANCE.getMainHandler().removeCallbacks(mDelayResetRunnable);
    Injection.INSTANCE.getMainHandler()
        .removeCallbacks(mDelayResetScrollRunnable);
  }

  /**
   * Gates the footer margin growth and state changes during a drag; disableLoadMore clears it.
   */
  public boolean mEnablePullUp = true;

  /**
   * Also cancels the finish chain, so a header reset during a drag stops a pending
   * onRefreshComplete sequence.
   */
  private void resetHeaderState() {
    mHeaderView.setState(0);
    resetRefreshFinishAnimation();
  }

  /**
   * Enabling clears mPullLoading, resets the footer to state 0 and lets a footer tap start
   * loading. Disabling hides the footer and drops the tap handler.
   */
  public void setPullLoadEnable(boolean enable) {
    mEnablePullLoad = enable;
    if (!mEnablePullLoad) {
      mFooterView.hide();
      mFooterView.setOnClickListener(null);
    } else {
      mPullLoading = false;
      mFooterView.show();
      mFooterView.setNoMoreHint(noMoreHint);
      mFooterView.setState(0);
      // both "pull up" and "click" will invoke load more.
      mFooterView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Checked again at tap time because disableLoadMore clears the flag but keeps this
          // handler.
          if (mEnablePullLoad) {
            startLoadMore();
          }
          EventCollector.getInstance().onViewClicked(v);
        }
      });
    }
  }

  /**
   * The footer stays visible; its tap handler does nothing while mEnablePullLoad is false.
   */
  public void disableLoadMore() {
    mEnablePullUp = false;
    mEnablePullLoad = false;
    mFooterView.setNoMore();
  }

  public void enableLoadMore() {
    mEnablePullUp = true;
    setPullLoadEnable(true);
    mFooterView.setEnableLoadMore();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  /**
   * Prints exceptions from ListView's key handling and reports the key as not handled.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = false;
    try {
      result = super.onKeyDown(keyCode, event);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    boolean result = false;
    try {
      result = super.onKeyUp(keyCode, event);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Does nothing unless a refresh is running. Unlike onRefreshComplete, it ends the refresh at
   * once, skips state 3 and animates the header back.
   */
  public void stopRefresh() {
    if (mPullRefreshing == true) {
      mPullRefreshing = false;
      resetHeaderState();
      resetHeaderHeight();
    }
  }

  /**
   * Does nothing unless a load is running, and leaves the footer margin as it is.
   */
  public void stopLoadMore() {
    if (mPullLoading == true) {
      mPullLoading = false;
      mFooterView.setState(0);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (mOnResizeListener != null) {
      mOnResizeListener.onResize(w, h, oldw, oldh);
    }
  }

  /**
   * Only an OnXScrollListener gets this call; a plain OnScrollListener is skipped.
   */
  private void invokeOnScrolling() {
    if (mScrollListener instanceof OnXScrollListener) {
      OnXScrollListener l = (OnXScrollListener) mScrollListener;
      l.onXScrolling(this);
    }
  }

  /**
   * Adds delta to the header's visible height. While not refreshing, a height above the header
   * height plus offset sets state 1 and anything else resets the state. For example, with header
   * 80 and offset 0, height 81 gives state 1 and height 80 gives state 0. setSelection(0) keeps
   * the list pinned to the top while the header grows.
   */
  private void updateHeaderHeight(float delta) {
    mHeaderView.setVisibleHeight((int) delta + mHeaderView.getVisibleHeight());
    if (mEnablePullRefresh && !mPullRefreshing) { // 未处于刷新状态，更新箭头
      if (mHeaderView.getVisibleHeight() > mHeaderViewHeight
          + mExtraHeaderOffset) {
        mHeaderView.setState(1);
      } else {
        resetHeaderState();
      }
    }
    setSelection(0); // scroll to top each time
  }

  /**
   * Gets onScrollUp and onScrollDown from onScroll; null turns direction tracking off.
   */
  private IScrollDirection mScrollDirectionListener;

  /**
   * Baseline first position and child top that onScroll compares against to judge direction.
   */
  private int mLastFirstVisibleItemIndex = 0;

  private int mFirstVisibleItemTop = 0;

  /**
   * Animates the header from its current height to mExtraHeaderOffset. If a refresh is running and
   * the header is taller than full height, it stops at full height instead. Example: offset 0,
   * header 80, height 150 while refreshing scrolls by -70 to 80.
   */
  private void resetHeaderHeight() {
    int height = mHeaderView.getVisibleHeight();
    if (height == mExtraHeaderOffset) {
      return;
    }
    int finalHeight = mExtraHeaderOffset;
    // keep the header shown while refreshing
    if (mPullRefreshing && height > mHeaderViewHeight + mExtraHeaderOffset) {
      finalHeight = mHeaderViewHeight + mExtraHeaderOffset;
    }

    // invalidate starts the computeScroll loop that applies the animation.
    mScrollBack = SCROLLBACK_HEADER;
    mScroller.startScroll(0, height, 0, finalHeight - height,
        SCROLL_DURATION);
    invalidate();
  }

  /**
   * delta is positive when the finger moves up, because the caller negates it. Example: margin 80
   * plus delta 30 is 110, above the default threshold of 100, so state 1 is set. The margin is
   * applied only while mEnablePullUp is true.
   */
  private void updateFooterHeight(float delta) {
    int height = mFooterView.getBottomMargin() + (int) delta;
    if (mEnablePullUp && !mPullLoading) {
      if (height > mPullLoadMoreDelta) { // 超过高度，显示松开手动刷新。
        mFooterView.setState(1);
      } else {
        mFooterView.setState(0);
      }
    }
    if (mEnablePullUp) {
      mFooterView.setBottomMargin(height);
    }

  }

  /**
   * Only a positive margin is animated back to 0.
   */
  private void resetFooterHeight() {
    int bottomMargin = mFooterView.getBottomMargin();
    if (bottomMargin > 0) {
      mScrollBack = SCROLLBACK_FOOTER;
      mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
      invalidate();
    }
  }

  /**
   * A release checks mPullLoading before calling this method; the footer tap checks only
   * mEnablePullLoad.
   */
  private void startLoadMore() {
    mPullLoading = true;
    mFooterView.setState(2);
    if (mListViewListener != null) {
      mListViewListener.onLoadMore();
    }
  }

  /**
   * Animates the header from 0, not from its current height or the offset, up to its measured
   * height. It does not call onRefresh.
   */
  public void startRefresh() {
    mPullRefreshing = true;
    mHeaderView.setState(2);
    int height = mHeaderViewHeight;
    mScrollBack = SCROLLBACK_HEADER;
    mScroller.startScroll(0, 0, 0, height, SCROLL_DURATION);
    invalidate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return onTouchEventInner(ev);
  }

  /**
   * While the finger moves, the header grows when position 0 is first visible, and the footer
   * margin grows when the last item is visible. Any other action ends the drag. A release past the
   * threshold starts a refresh or a load, and then the header or footer animates back. The event
   * always goes on to ListView.
   */
  private boolean onTouchEventInner(MotionEvent ev) {
    // Seeds the tracked Y when a move arrives without it, so the first delta is 0.
    if (mLastY == -1) {
      mLastY = ev.getRawY();
    }

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mLastY = ev.getRawY();
        break;
      case MotionEvent.ACTION_MOVE: {
        // Positive when the finger moved down the screen.
        final float deltaY = ev.getRawY() - mLastY;
        mLastY = ev.getRawY();
        if (getFirstVisiblePosition() == 0) { // 若首个Item是第一个
          // A header already open beyond the offset keeps the drag in header mode even when moving
          // up, so the user can shrink it.
          if (!isHeaderDisable && (mHeaderView.getVisibleHeight() > mExtraHeaderOffset
              || deltaY > 0 && getChildAt(0) != null && getChildAt(0).getTop() + deltaY > 0)) {
            // 下拉触发刷新，仅当header view完全露出，或者至少完全加载时
            updateHeaderHeight(deltaY / OFFSET_RADIO);
            invokeOnScrolling();
          }
        } else if (getLastVisiblePosition() == mTotalItemCount - 1) {
          // 若最后一个是最后项的话
          if (mFooterView.getBottomMargin() > 0 || deltaY < 0) {
            // Negated so an upward drag grows the margin: deltaY -36 gives +20.
            updateFooterHeight(-deltaY / OFFSET_RADIO);
          }
        }
        break;
      }
      // Every action other than down and move lands here, including second-finger events.
      default:
        mLastY = -1; // reset
        if (getFirstVisiblePosition() == 0) {
          // invoke refresh
          if (mEnablePullRefresh
              && mHeaderView.getVisibleHeight() > mHeaderViewHeight
              + mExtraHeaderOffset) {
            // Set before resetHeaderHeight so the header settles at full height instead of
            // collapsing.
            mPullRefreshing = true;
            mHeaderView.setState(2);
            if (mListViewListener != null) {
              mListViewListener.onRefresh();
            }
          }
          // Runs even when no refresh starts, which collapses a partial pull.
          resetHeaderHeight();
        } else if (getLastVisiblePosition() == mTotalItemCount - 1) {
          // invoke load more.
          if (mEnablePullLoad && !mPullLoading
              && mFooterView.getBottomMargin() > mPullLoadMoreDelta) {
            startLoadMore();
          }
          resetFooterHeight();
        }
        break;
    }
    try {
      return super.onTouchEvent(ev);
    } catch (Exception e) {
      e.printStackTrace();
      // Returns true after printing any exception thrown by ListView's touch handling.
      return true;
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    try {
      // Layout exceptions are printed rather than propagated.
      super.onLayout(changed, l, t, r, b);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Unlike startRefresh, it opens the header to full height plus offset at once and notifies the
   * listener.
   */
  public void refreshHeader() {
    int height = mHeaderViewHeight;
    mHeaderView.setVisibleHeight(height + mExtraHeaderOffset);
    mPullRefreshing = true;
    mHeaderView.setState(2);
    if (mListViewListener != null) {
      mListViewListener.onRefresh();
    }
    resetHeaderHeight();
  }

  /**
   * Last step of the onRefreshComplete chain; it returns the header state to 0.
   */
  private final Runnable mDelayResetRunnable = () -> resetHeaderState();

  @Override
  public void computeScroll() {

    // On each frame while the Scroller runs, copies its current Y to the header height or the
    // footer margin. postInvalidate schedules the next frame until the animation finishes.
    if (mScroller.computeScrollOffset()) {
      if (mScrollBack == SCROLLBACK_HEADER) {
        mHeaderView.setVisibleHeight(mScroller.getCurrY());
      } else {
        mFooterView.setBottomMargin(mScroller.getCurrY());
      }
      postInvalidate();
      invokeOnScrolling();
    }
    super.computeScroll();
  }

  @Override
  public void addOnScrollListener(MOnScrollListener scrollListener) {
    if (mScrollListeners == null) {
      mScrollListeners = new ArrayList<>();
    }
    mScrollListeners.add(scrollListener);
  }

  @Override
  public void removeOnScrollListener(MOnScrollListener scrollListener) {
    if (mScrollListeners != null) {
      mScrollListeners.remove(scrollListener);
    }
  }

  public void clearOnScrollListeners() {
    if (mScrollListeners != null) {
      mScrollListeners.clear();
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    EventCollector.getInstance().onListScrollStateChanged(view, scrollState);
    if (mScrollListener != null) {
      mScrollListener.onScrollStateChanged(view, scrollState);
    }
    if (mScrollListeners != null) {
      //noinspection ForLoopReplaceableByForEach
      for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
        mScrollListeners.get(i).onScrollStateChanged(this, scrollState);
      }
    }
  }

  public void setXListViewListener(IXListViewListener l) {
    mListViewListener = l;
  }

  /**
   * Must be called before the first setAdapter to take effect.
   */
  public void setFooterViewEnable(boolean enable) {
    mIsFooterEnable = enable;
  }

  public void setFooterTextColor(int color) {
    mFooterView.setTextColor(color);
  }

  public void setFooterHeight(int height) {
    mFooterView.setMinimumHeight(height);
  }

  public LiteLiveListViewFooter getFooterView() {
    return mFooterView;
  }

  /**
   * Records the current first position and child top as the baseline, so the first onScroll
   * compares against where the list is now.
   */
  public void setUpDownListener(IScrollDirection l) {
    if (l != null) {
      mLastFirstVisibleItemIndex = getFirstVisiblePosition();
      View v = getChildAt(0);
      if (v != null) {
        mFirstVisibleItemTop = v.getTop();
      }
    }
    mScrollDirectionListener = l;
  }

  private int lastViewHeight = 0;

  /**
   * Estimates the scrolled pixels as the first position times the first child's height, minus its
   * top. This is exact only when all rows share that height. Example: position 3, height 100, top
   * -40 gives 340.
   */
  public int getScrollY(AbsListView itemList) {
    View c = itemList.getChildAt(0);
    if (c == null) {
      return 0;
    }
    int firstVisiblePosition = itemList.getFirstVisiblePosition();
    lastViewHeight = c.getHeight();
    int top = c.getTop();
    int top_item_pos = -top + firstVisiblePosition * lastViewHeight;
    return 0 + top_item_pos;

  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem,
      int visibleItemCount, int totalItemCount) {
    mTotalItemCount = totalItemCount;
    View v = view.getChildAt(0);
    if (v != null && mScrollDirectionListener != null) {
      if (firstVisibleItem == mLastFirstVisibleItemIndex) {
        if ((v.getTop() - mFirstVisibleItemTop) > 3) {
          mScrollDirectionListener.onScrollDown(view, firstVisibleItem);
          mFirstVisibleItemTop = v.getTop();
        } else if ((mFirstVisibleItemTop - v.getTop()) > 3) {
          mScrollDirectionListener.onScrollUp(view, firstVisibleItem);
          mFirstVisibleItemTop = v.getTop();
        }
      } else if (firstVisibleItem > mLastFirstVisibleItemIndex) {
        mScrollDirectionListener.onScrollUp(view, firstVisibleItem);
        mLastFirstVisibleItemIndex = firstVisibleItem;
        mFirstVisibleItemTop = v.getTop();
      } else {
        mScrollDirectionListener.onScrollDown(view, firstVisibleItem);
        mLastFirstVisibleItemIndex = firstVisibleItem;
        mFirstVisibleItemTop = v.getTop();
      }

    }
    if (mScrollListener != null) {
      mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
          totalItemCount);
    }
    if (mScrollListeners != null) {
      //noinspection ForLoopReplaceableByForEach
      for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
        mScrollListeners.get(i)
            .onScroll(this, firstVisibleItem, visibleItemCount, totalItemCount);
      }
    }
  }

  /**
   * Raises the header's visible height to at least the new offset but never lowers it. The offset
   * becomes the resting height that resetHeaderHeight returns to.
   */
  public void setExtraHeaderOffset(int extra) {
    mExtraHeaderOffset = extra;
    if (mHeaderView.getVisibleHeight() < mExtraHeaderOffset) {
      mHeaderView.setVisibleHeight(mExtraHeaderOffset);
    }
  }

  @Override
  public boolean onRequestSendAccessibilityEvent(View child,
      AccessibilityEvent event) {
    boolean result = false;
    try {
      result = super.onRequestSendAccessibilityEvent(child, event);
    } catch (ConcurrentModificationException e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (!mIsTouchAble) {
      return false;
    }
    if (ev.getAction() == MotionEvent.ACTION_DOWN
        && chatViewController != null) {
      chatViewController.setPause(true);
    }
    return super.dispatchTouchEvent(ev);
  }

  public void setChatViewController(IChatViewController chatViewController) {
    this.chatViewController = chatViewController;
  }

  public void setIsTouchAble(boolean isTouchAble) {
    mIsTouchAble = isTouchAble;
  }

  /**
   * Second step of the chain: animates the header back now and schedules the state reset 400 ms
   * later.
   */
  private final Runnable mDelayResetScrollRunnable = () -> {
    Injection.INSTANCE.getMainHandler().postDelayed(mDelayResetRunnable, 400);
    resetHeaderHeight();
  };

  /**
   * First step of the chain. If stopRefresh has already ended the refresh, the chain stops here.
   */
  private final Runnable mDelayFinishRunnable = new Runnable() {
    @Override
    public void run() {
      if (mPullRefreshing) {
        mPullRefreshing = false;
        mHeaderView.setState(3);
        Injection.INSTANCE.getMainHandler()
            .postDelayed(mDelayResetScrollRunnable, 500);
      }
    }
  };
}
