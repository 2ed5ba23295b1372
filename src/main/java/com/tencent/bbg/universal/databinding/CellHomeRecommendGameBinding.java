/*
 * Binds the cell_home_recommend_game layout, exposing its action button, poster, main title, left
 * mark, bottom mask and scrolling subtitle as typed fields. inflate attaches the layout's views
 * into the given parent and binds against the parent, so getRoot returns that parent rather than a
 * new view. bind resolves each child once, in a fixed order, and throws naming the first one it
 * cannot find. Afterwards callers use the fields directly.
 */
package com.tencent.bbg.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.widget.BbgImageView;
import com.tencent.bbg.base.framework.widget.MarqueeTextView;
import com.tencent.bbg.ui_component.TextViewWithWeight;
import com.tencent.bbg.universal.R;

import java.util.Objects;

public final class CellHomeRecommendGameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewWithWeight btnAction;

  @NonNull
  public final BbgImageView gamePoster;

  @NonNull
  public final TextViewWithWeight mainTitle;

  @NonNull
  public final TextViewWithWeight markLeft;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final MarqueeTextView subTitle;

  private CellHomeRecommendGameBinding(@NonNull View rootView,
      @NonNull TextViewWithWeight btnAction, @NonNull BbgImageView gamePoster,
      @NonNull TextViewWithWeight mainTitle, @NonNull TextViewWithWeight markLeft,
      @NonNull View maskBottom, @NonNull MarqueeTextView subTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.gamePoster = gamePoster;
    this.mainTitle = mainTitle;
    this.markLeft = markLeft;
    this.maskBottom = maskBottom;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, because the parent both receives the inflated views and becomes the
    // root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this inflate overload attaches, so the layout's views end up as
    // children of parent.
    inflater.inflate(R.layout.cell_home_recommend_game, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHomeRecommendGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, from btnAction to subTitle. The block is left at the first null,
    // so only one missing id is ever reported, even if several are absent.
    missingId: {
      id = R.id.btnAction;
      TextViewWithWeight btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.gamePoster;
      BbgImageView gamePoster = rootView.findViewById(id);
      if (gamePoster == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextViewWithWeight mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.markLeft;
      TextViewWithWeight markLeft = rootView.findViewById(id);
      if (markLeft == null) {
        break missingId;
      }

      // maskBottom is bound as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.maskBottom;
      View maskBottom = rootView.findViewById(id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.subTitle;
      MarqueeTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      return new CellHomeRecommendGameBinding(rootView, btnAction, gamePoster, mainTitle, markLeft,
          maskBottom, subTitle);
    }
    // Example: with every view present except markLeft, id holds R.id.markLeft here. maskBottom
    // and subTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
