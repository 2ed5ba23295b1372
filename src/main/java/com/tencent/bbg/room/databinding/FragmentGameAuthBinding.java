/*
 * Wraps the game authorization fragment layout: a ConstraintLayout root with nine required
 * children, including the game icon and name, a profile photo and user name, a countdown text and
 * two action texts. inflate produces the tree and always passes it to bind, which resolves each
 * child by id in field order and builds the holder only when all of them are present. The first
 * missing id aborts binding with a NullPointerException carrying that id's resource name.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.RoundImageView;

public final class FragmentGameAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authInstruction;

  @NonNull
  public final TextView cancelAuthTv;

  @NonNull
  public final TextView confirmAuthTv;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameNameTv;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View profileOuter;

  @NonNull
  public final RoundImageView profilePhoto;

  @NonNull
  public final TextView userName;

  /**
   * Private; instances come only from bind, which supplies views that are all non-null.
   */
  private FragmentGameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authInstruction, @NonNull TextView cancelAuthTv,
      @NonNull TextView confirmAuthTv, @NonNull TextView countdownTv,
      @NonNull RoundImageView gameIcon, @NonNull TextView gameNameTv, @NonNull View profileOuter,
      @NonNull RoundImageView profilePhoto, @NonNull TextView userName) {
    this.rootView = rootView;
    this.authInstruction = authInstruction;
    this.cancelAuthTv = cancelAuthTv;
    this.confirmAuthTv = confirmAuthTv;
    this.countdownTv = countdownTv;
    this.gameIcon = gameIcon;
    this.gameNameTv = gameNameTv;
    this.profileOuter = profileOuter;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated from it; attachment happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump target: each failed lookup breaks here with id still
    // holding the id just tried, e.g. a layout lacking user_name reaches the throw after eight
    // successful lookups.
    missingId: {
      id = R.id.auth_instruction;
      ImageView authInstruction = rootView.findViewById(id);
      if (authInstruction == null) {
        break missingId;
      }

      id = R.id.cancel_auth_tv;
      TextView cancelAuthTv = rootView.findViewById(id);
      if (cancelAuthTv == null) {
        break missingId;
      }

      id = R.id.confirm_auth_tv;
      TextView confirmAuthTv = rootView.findViewById(id);
      if (confirmAuthTv == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.game_icon;
      RoundImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = rootView.findViewById(id);
      if (gameNameTv == null) {
        break missingId;
      }

      id = R.id.profile_outer;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      View profileOuter = rootView.findViewById(id);
      if (profileOuter == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      RoundImageView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentGameAuthBinding((ConstraintLayout) rootView, authInstruction,
          cancelAuthTv, confirmAuthTv, countdownTv, gameIcon, gameNameTv, profileOuter,
          profilePhoto, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
