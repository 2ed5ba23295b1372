/*
 * Gives typed access to the eighteen child views of the user info layout: the avatar, name, sex
 * icon, age text, location, fan and follow counts, signature tag flow, edit-profile text and the
 * containers and dividers around them. inflate adds the layout's views straight into a required
 * parent, then hands that parent to bind. bind looks up every view by id and throws a
 * NullPointerException naming the first id it cannot find. An instance never changes after
 * construction, and getRoot returns whatever view bind was given.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.FlowLayout;
import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

public final class LayoutUserinfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ageDivider;

  @NonNull
  public final View bgBarTopwhite;

  @NonNull
  public final LinearLayout containerFans;

  @NonNull
  public final LinearLayout containerFollow;

  @NonNull
  public final FlowLayout containerSignatureTag;

  @NonNull
  public final ConstraintLayout containerUinfo;

  @NonNull
  public final ConstraintLayout containerWithAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ConstraintLayout part1;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAgeAndConstellation;

  @NonNull
  public final TextView tvEditprofile;

  @NonNull
  public final TextView tvNumFans;

  @NonNull
  public final TextView tvNumFollow;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutUserinfoBinding(@NonNull View rootView, @NonNull View ageDivider,
      @NonNull View bgBarTopwhite, @NonNull LinearLayout containerFans,
      @NonNull LinearLayout containerFollow, @NonNull FlowLayout containerSignatureTag,
      @NonNull ConstraintLayout containerUinfo, @NonNull ConstraintLayout containerWithAvatar,
      @NonNull View divider, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull ConstraintLayout part1, @NonNull View space, @NonNull TextView tvAgeAndConstellation,
      @NonNull TextView tvEditprofile, @NonNull TextView tvNumFans, @NonNull TextView tvNumFollow,
      @NonNull TextView tvUserLocation, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ageDivider = ageDivider;
    this.bgBarTopwhite = bgBarTopwhite;
    this.containerFans = containerFans;
    this.containerFollow = containerFollow;
    this.containerSignatureTag = containerSignatureTag;
    this.containerUinfo = containerUinfo;
    this.containerWithAvatar = containerWithAvatar;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.part1 = part1;
    this.space = space;
    this.tvAgeAndConstellation = tvAgeAndConstellation;
    this.tvEditprofile = tvEditprofile;
    this.tvNumFans = tvNumFans;
    this.tvNumFollow = tvNumFollow;
    this.tvUserLocation = tvUserLocation;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here explicitly, with the
    // parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // new views become parent's children and the return value is not needed.
    inflater.inflate(R.layout.layout_userinfo, parent);
    // Because bind receives the parent, getRoot on the result returns that parent. If parent
    // already holds another view with one of these ids, findViewById may return that one instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so when a lookup fails and the block is left, it names
    // the missing view.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block and skips the
    // constructor. For example, if every view up to divider and iv_avatar is found but iv_sex is
    // not, id is R.id.iv_sex at the break and the later views are never checked.
    missingId: {
      id = R.id.age_divider;
      View ageDivider = rootView.findViewById(id);
      if (ageDivider == null) {
        break missingId;
      }

      id = R.id.bg_bar_topwhite;
      View bgBarTopwhite = rootView.findViewById(id);
      if (bgBarTopwhite == null) {
        break missingId;
      }

      id = R.id.container_fans;
      LinearLayout containerFans = rootView.findViewById(id);
      if (containerFans == null) {
        break missingId;
      }

      id = R.id.container_follow;
      LinearLayout containerFollow = rootView.findViewById(id);
      if (containerFollow == null) {
        break missingId;
      }

      id = R.id.container_signature_tag;
      FlowLayout containerSignatureTag = rootView.findViewById(id);
      if (containerSignatureTag == null) {
        break missingId;
      }

      id = R.id.container_uinfo;
      ConstraintLayout containerUinfo = rootView.findViewById(id);
      if (containerUinfo == null) {
        break missingId;
      }

      id = R.id.container_with_avatar;
      ConstraintLayout containerWithAvatar = rootView.findViewById(id);
      if (containerWithAvatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.part1;
      ConstraintLayout part1 = rootView.findViewById(id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_age_and_constellation;
      TextView tvAgeAndConstellation = rootView.findViewById(id);
      if (tvAgeAndConstellation == null) {
        break missingId;
      }

      id = R.id.tv_editprofile;
      TextView tvEditprofile = rootView.findViewById(id);
      if (tvEditprofile == null) {
        break missingId;
      }

      id = R.id.tv_num_fans;
      TextView tvNumFans = rootView.findViewById(id);
      if (tvNumFans == null) {
        break missingId;
      }

      id = R.id.tv_num_follow;
      TextView tvNumFollow = rootView.findViewById(id);
      if (tvNumFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = rootView.findViewById(id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the arguments follow the same order as
      // the constructor parameters.
      return new LayoutUserinfoBinding(rootView, ageDivider, bgBarTopwhite, containerFans,
          containerFollow, containerSignatureTag, containerUinfo, containerWithAvatar, divider,
          ivAvatar, ivSex, part1, space, tvAgeAndConstellation, tvEditprofile, tvNumFans,
          tvNumFollow, tvUserLocation, tvUsername);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows that name after "Missing required view with ID: " rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
