/*
 * A section is a component that covers the inclusive position range from mPositionStart to
 * mPositionEnd. It creates child components lazily from its provider and keeps them ordered in
 * mChildren. locate shifts the origin by the inset and picks a position in range: the requested
 * one, otherwise the cached anchor, otherwise the orientation helper's initial anchor. It then
 * hands off to the child and stores the child's result as this section's anchor. Anchor state
 * lives in the provider's cache anchor, not in fields of this class.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsFlexibleSection<T extends FlexibleSectionProvider> extends
  AbsFlexibleComponent<T> {

  /**
   * The inset is copied from the provider only at construction, and updateCache does not refresh
   * it.
   */
  public final Rect mInset = new Rect();
  /**
   * 此area可以理解层cell和condition上下内外边距，以及设置的有效部分，即事业部定义的宽高均是不包含这部分，再次基础上可以进行layout
   */
  public final Rect mDisplayBounds = new Rect();
  public final Rect mLayoutBounds = new Rect();
  /**
   * Only obtainComponent inserts here, always at the index from the binary search, so the list
   * stays ordered for that search.
   */
  public final ArrayList<IFlexibleComponent> mChildren = new ArrayList<>();
  /**
   * 不需要缓存，除非每次update的时候相应变量也需要更新
   */
  public int mPositionStart;
  /**
   * The end is inclusive. For example, start 10 and end 19 cover 10 positions.
   */
  public int mPositionEnd;

  public AbsFlexibleSection(T sectionProvider) {
    super(sectionProvider);
    mPositionStart = sectionProvider.getPositionStart();
    mPositionEnd = sectionProvider.getPositionEnd();

    Rect sectionInset = sectionProvider.getSectionInset();
    if (sectionInset != null) {
      mInset.set(sectionInset);
    }
  }

  @Override
  public void updateCache(List<PairInt> traveledPairs) {
    // 此policy会改变position，更新一下
    mPositionStart = getComponentProvider().getPositionStart();
    mPositionEnd = getComponentProvider().getPositionEnd();
  }

  @Override
  public int getPositionStart() {
    return mPositionStart;
  }

  @Override
  public int getPositionEnd() {
    return mPositionEnd;
  }

  @Override
  @CallSuper
  public void updateAnchorState(FlexibleLayoutContext layoutContext,
    IFlexibleLayoutBridge layoutBridge) {
    int oldAnchorPosition = getAnchorPosition();
    // The bridge may move the anchor position. The new position is stored together with the
    // previously cached coordinate.
    int anchorPosition = layoutBridge.updateAnchorPosition(oldAnchorPosition);

    Coordinate anchorCoordinate = getAnchorCoordinate();
    updateAnchorOffset(anchorPosition, anchorCoordinate);
  }

  @Override
  public boolean isLocated() {
    // Other anchor accessors such as getAnchorPosition dereference the cache anchor without this
    // null check, so they require a non-null cache anchor.
    return getComponentProvider().getCacheAnchor() != null && getComponentProvider()
      .getCacheAnchor()
      .getPosition() != RecyclerView.NO_POSITION;
  }

  /**
   * 注意：child中会调用update，此处都不能再调了，否则child会重复create，导致异常缺陷
   *
   * @param origin 用于相对偏移
   */
  @NonNull
  @Override
  public Coordinate locate(int position, @Nullable Coordinate aimCoordinate,
    @NonNull Coordinate origin,
    @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
    FlexibleOrientationHelper orientationHelper = getOrientationHelper(layoutContext);
    // section自己先按inset偏移origin
    orientationHelper.offsetOrigin(origin, mInset);
    int positionStart = getPositionStart();
    int positionEnd = getPositionEnd();
    // position不在本section内时，退回到缓存的锚点
    if (position < positionStart || positionEnd < position) {
      position = getAnchorPosition();
      if (position >= positionStart && positionEnd >= position) {
        aimCoordinate = getAnchorCoordinate();
      } else {
        position = RecyclerView.NO_POSITION;
      }
    }

    // This also handles a direct request for NO_POSITION when it lies outside the range and no
    // anchor is cached. The aim coordinate is cleared so the initial anchor does not reuse a
    // coordinate from another position.
    if (position == RecyclerView.NO_POSITION) {
      position = orientationHelper.obtainInitialAnchorPosition(this, layoutContext, layoutBridge);
      aimCoordinate = null;
    }

    return locateChild(position, aimCoordinate, origin, layoutContext, layoutBridge);
  }

  /**
   * @param anchorCoordinate detectIndex的左上角相对于父组件positionX的左上角的偏移填充
   */
  @NonNull
  public Coordinate locateChild(int anchorPosition, @Nullable Coordinate anchorCoordinate,
    @NonNull Coordinate origin, FlexibleLayoutContext layoutContext,
    IFlexibleLayoutBridge layoutBridge) {
    // This may create and insert the child, and it throws if the position is outside the range.
    IFlexibleComponent child = obtainComponent(anchorPosition);

    Coordinate coordinate = child.locate(anchorPosition, anchorCoordinate, origin, layoutContext, layoutBridge);

    // The child's coordinate becomes this section's anchor, which the next out-of-range locate
    // falls back to.
    updateAnchorOffset(anchorPosition, coordinate);
    return coordinate;
  }

  /**
   * 获取position对应的子组件，不存在时创建并按顺序插入
   */
  public IFlexibleComponent obtainComponent(int position) {
    if (position >= getPositionStart() && position <= getPositionEnd()) {
      int index = FlexibleLayoutUtils.findIndexByBinarySearch(
        mChildren, position);

      IFlexibleComponent component;
      if (FlexibleLayoutUtils.isNeedAdd(index)) {
        // A not-found search result is turned into the insertion index so the new child keeps
        // mChildren ordered.
        int adjustedIndex = FlexibleLayoutUtils.resolveIndex(index);
        component = getComponentProvider()
          .getChildComponentProvider(position)
          .generateFlexibleComponent();

        mChildren.add(adjustedIndex, component);
      } else {
        component = mChildren.get(index);
      }

      return component;
    } else {
      // An out-of-range position is a hard error, and the message reports the position with the
      // current range.
      throw new RuntimeException(
        "obtainComponent error " + position + ", (" + getPositionStart() + ", " + getPositionEnd() + ")");
    }
  }


  @Override
  public FlexibleLayoutAnchor getLayoutAnchor() {
    return getComponentProvider().getCacheAnchor();
  }

  public int getAnchorPosition() {
    return getLayoutAnchor().getPosition();
  }

  public Coordinate getAnchorCoordinate() {
    return getLayoutAnchor().getCoordinate();
  }

  public void updateAnchorOffset(int position, Coordinate coordinate) {
    FlexibleLayoutLogger
      .d("updateAnchorOffset", "position:%d offset:%s, this:%s", position, coordinate, this);
    getLayoutAnchor().setPosition(position);
    getLayoutAnchor().setCoordinate(coordinate);
  }

  public void resetAnchorOffset() {
    // NO_POSITION with a null coordinate makes isLocated return false.
    updateAnchorOffset(RecyclerView.NO_POSITION, null);
  }

  public void updateAnchorOffset(IFlexibleComponent component) {
    // A child without an anchor resets this section's anchor instead of copying it.
    FlexibleLayoutAnchor anchor = component.getLayoutAnchor();
    if (anchor != null) {
      updateAnchorOffset(anchor.getPosition(), anchor.getCoordinate());
    } else {
      resetAnchorOffset();
    }
  }
}
