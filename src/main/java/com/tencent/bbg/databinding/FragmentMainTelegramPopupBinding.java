/*
 * Binds the fragment_main_telegram_popup layout to eight views under a BbgConstraintLayout root: a
 * ConstraintLayout, a RoundImageView, a BbgImageView, two ImageViews and three TextViews. inflate
 * builds the tree and defers to bind, and bind can also wrap a tree inflated by other means.
 * Either way, every field is resolved once, in the order declared, and a missing id ends
 * construction with an exception.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout;
import com.tencent.bbg.base.framework.widget.BbgImageView;
import com.tencent.bbg.ui_component.RoundImageView;

public final class FragmentMainTelegramPopupBinding implements ViewBinding {
  @NonNull
  private final BbgConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBanner;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BbgImageView ivRightBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainTelegramPopupBinding(@NonNull BbgConstraintLayout rootView,
      @NonNull ConstraintLayout containerBanner, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull BbgImageView ivRightBg, @NonNull ImageView ivSex,
      @NonNull TextView tvDesc, @NonNull TextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivRightBg = ivRightBg;
    this.ivSex = ivSex;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BbgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTelegramPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTelegramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_main_telegram_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTelegramPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container_banner;
      ConstraintLayout containerBanner = rootView.findViewById(id);
      if (containerBanner == null) {
        break missingId;
      }

      // Declared as RoundImageView, so a view of another class under iv_avatar throws
      // ClassCastException at this assignment instead of breaking out.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Likewise typed as BbgImageView; only a null result takes the missing-id path.
      id = R.id.iv_right_bg;
      BbgImageView ivRightBg = rootView.findViewById(id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups returned non-null views, which backs every field's @NonNull. The root is
      // cast to BbgConstraintLayout, and any other root type fails with ClassCastException.
      return new FragmentMainTelegramPopupBinding((BbgConstraintLayout) rootView, containerBanner,
          ivAvatar, ivClose, ivRightBg, ivSex, tvDesc, tvGo, tvTitle);
    }
    // Example: with container_banner through tv_go present and tv_title absent, id equals
    // R.id.tv_title, and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
