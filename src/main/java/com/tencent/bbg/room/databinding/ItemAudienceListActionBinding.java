/*
 * Binds one row of the audience list that shows a head icon, a nickname and an action label.
 * inflate builds the row from its layout and delegates to bind. bind resolves the three children
 * by id in a fixed order and either constructs the binding or throws, naming the first absent
 * view. The references are final, so a bound row keeps pointing at the same views for as long as
 * the binding lives.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.ui_component.TextViewWithWeight;

@SuppressWarnings("unused")
public final class ItemAudienceListActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewWithWeight userAction;

  @NonNull
  public final RoundImageView userHeadIcon;

  @NonNull
  public final TextView userNickName;

  private ItemAudienceListActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewWithWeight userAction, @NonNull RoundImageView userHeadIcon,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.userAction = userAction;
    this.userHeadIcon = userHeadIcon;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the row is attached only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audience_list_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceListActionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view for the
    // exception below. The order user_action, user_head_icon, user_nick_name decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.user_action;
      TextViewWithWeight userAction = rootView.findViewById(id);
      if (userAction == null) {
        break missingId;
      }

      id = R.id.user_head_icon;
      RoundImageView userHeadIcon = rootView.findViewById(id);
      if (userHeadIcon == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemAudienceListActionBinding((ConstraintLayout) rootView, userAction,
          userHeadIcon, userNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
