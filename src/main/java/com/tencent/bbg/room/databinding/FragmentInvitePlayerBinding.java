/*
 * Holds typed references to the views of the invite-player fragment layout so callers reach them
 * without repeated lookups. Both inflate overloads end in the three-argument one, which builds the
 * view tree and hands it to bind. bind finds each required child by id, checks that it is present,
 * and passes them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Every field is final, and getRoot returns the same ConstraintLayout that
 * bind received.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.share.SharePanelView;
import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.CustomNestedScrollView;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class FragmentInvitePlayerBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout audienceListContainer;

  @NonNull
  public final TextViewWithWeight audienceListTitle;

  @NonNull
  public final CheckBox btnLockUnlock;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CustomNestedScrollView scroll;

  @NonNull
  public final TextViewWithWeight seatOperationTitle;

  @NonNull
  public final SharePanelView sharePanel;

  @NonNull
  public final TextViewWithWeight shareTitle;

  private FragmentInvitePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout audienceListContainer, @NonNull TextViewWithWeight audienceListTitle,
      @NonNull CheckBox btnLockUnlock, @NonNull ConstraintLayout header,
      @NonNull CustomNestedScrollView scroll, @NonNull TextViewWithWeight seatOperationTitle,
      @NonNull SharePanelView sharePanel, @NonNull TextViewWithWeight shareTitle) {
    this.rootView = rootView;
    this.audienceListContainer = audienceListContainer;
    this.audienceListTitle = audienceListTitle;
    this.btnLockUnlock = btnLockUnlock;
    this.header = header;
    this.scroll = scroll;
    this.seatOperationTitle = seatOperationTitle;
    this.sharePanel = sharePanel;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its XML layout_* attributes are not
    // turned into layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. Giving the parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_invite_player, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitePlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is the earliest absent one. If both header
      // and scroll are missing, the exception names header.
      id = R.id.audience_list_container;
      FrameLayout audienceListContainer = rootView.findViewById(id);
      if (audienceListContainer == null) {
        break missingId;
      }

      id = R.id.audience_list_title;
      TextViewWithWeight audienceListTitle = rootView.findViewById(id);
      if (audienceListTitle == null) {
        break missingId;
      }

      id = R.id.btn_lock_unlock;
      CheckBox btnLockUnlock = rootView.findViewById(id);
      if (btnLockUnlock == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scroll;
      CustomNestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.seat_operation_title;
      TextViewWithWeight seatOperationTitle = rootView.findViewById(id);
      if (seatOperationTitle == null) {
        break missingId;
      }

      id = R.id.share_panel;
      SharePanelView sharePanel = rootView.findViewById(id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextViewWithWeight shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A tree with another root
      // type fails here with a ClassCastException, after every child was found.
      return new FragmentInvitePlayerBinding((ConstraintLayout) rootView, audienceListContainer,
          audienceListTitle, btnLockUnlock, header, scroll, seatOperationTitle, sharePanel,
          shareTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the view, for example ending in id/share_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
