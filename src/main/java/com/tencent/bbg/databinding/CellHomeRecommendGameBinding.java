/*
 * Binds a recommended-game cell, giving typed access to a BbgImageView, a BbgView, a
 * MarqueeTextView and three TextViewWithWeight views. inflate requires a parent, inflates the
 * layout into it and binds the parent itself as root. bind checks the six ids in order and throws
 * with the first missing one's resource name.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.base.framework.widget.BbgImageView;
import com.tencent.bbg.base.framework.widget.BbgView;
import com.tencent.bbg.base.framework.widget.MarqueeTextView;
import com.tencent.bbg.ui_component.TextViewWithWeight;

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
  public final BbgView maskCover;

  @NonNull
  public final MarqueeTextView subTitle;

  private CellHomeRecommendGameBinding(@NonNull View rootView,
      @NonNull TextViewWithWeight btnAction, @NonNull BbgImageView gamePoster,
      @NonNull TextViewWithWeight mainTitle, @NonNull TextViewWithWeight markLeft,
      @NonNull BbgView maskCover, @NonNull MarqueeTextView subTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.gamePoster = gamePoster;
    this.mainTitle = mainTitle;
    this.markLeft = markLeft;
    this.maskCover = maskCover;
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
    // A null parent is rejected here with a NullPointerException whose message is parent, before
    // any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_home_recommend_game, parent);
    // Binding parent rather than a returned child makes getRoot the container, which may also hold
    // views other than this cell's.
    return bind(parent);
  }

  @NonNull
  public static CellHomeRecommendGameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the failing view.
    int id;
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
      // mainTitle, markLeft and btnAction share the type TextViewWithWeight, so a mistyped id here
      // would still compile and bind the wrong view.
      TextViewWithWeight mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.markLeft;
      TextViewWithWeight markLeft = rootView.findViewById(id);
      if (markLeft == null) {
        break missingId;
      }

      id = R.id.maskCover;
      BbgView maskCover = rootView.findViewById(id);
      if (maskCover == null) {
        break missingId;
      }

      id = R.id.subTitle;
      MarqueeTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new CellHomeRecommendGameBinding(rootView, btnAction, gamePoster, mainTitle, markLeft,
          maskCover, subTitle);
    }
    // For example, a layout without subTitle passes the first five checks and breaks with id equal
    // to R.id.subTitle, so the message ends in id/subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
