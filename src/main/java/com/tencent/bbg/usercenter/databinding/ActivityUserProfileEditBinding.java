/*
 * Holds typed references to the views of the user profile edit layout, so callers look each view
 * up once instead of calling findViewById repeatedly. An instance comes either from one of the
 * inflate overloads, which build the layout and then call bind, or from bind directly on a root
 * that is already inflated. bind resolves every required view by id and passes them all to the
 * private constructor. If any id is not found under the root, bind throws instead of returning a
 * partly filled object, so every public field of an existing instance is non-null.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.FlowLayout;
import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

/**
 * All view fields are public and final and are assigned only in the constructor. A binding
 * therefore keeps pointing at the views it was built with, even if the hierarchy changes later.
 */
public final class ActivityUserProfileEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barBg;

  @NonNull
  public final View bgWhenEdit;

  @NonNull
  public final ConstraintLayout containerDoEditNickname;

  @NonNull
  public final ConstraintLayout containerEditBirthday;

  @NonNull
  public final ConstraintLayout containerEditGender;

  @NonNull
  public final ConstraintLayout containerEditIntro;

  @NonNull
  public final ConstraintLayout containerEditLocation;

  @NonNull
  public final ConstraintLayout containerEditNickname;

  @NonNull
  public final ConstraintLayout containerEditSignature;

  /**
   * Declared with the project's FlowLayout type, so the view under this id must be that class.
   * Another view type fails with a ClassCastException during lookup, not with the missing-view
   * error.
   */
  @NonNull
  public final FlowLayout containerSignatureTag;

  @NonNull
  public final ConstraintLayout containerTopbar;

  @NonNull
  public final TextView containerUinfoInbar;

  /**
   * The only EditText among the fields. The other text fields here are plain TextViews.
   */
  @NonNull
  public final EditText edNickname;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelNickname;

  @NonNull
  public final TextView lableTag;

  @NonNull
  public final View topBarBottomDivider;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameLengthHint;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSubmitNewNickname;

  /**
   * Private, so bind is the only place that creates instances. That is how the non-null guarantee
   * on every field is kept.
   */
  private ActivityUserProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull View bgWhenEdit, @NonNull ConstraintLayout containerDoEditNickname,
      @NonNull ConstraintLayout containerEditBirthday, @NonNull ConstraintLayout containerEditGender,
      @NonNull ConstraintLayout containerEditIntro, @NonNull ConstraintLayout containerEditLocation,
      @NonNull ConstraintLayout containerEditNickname, @NonNull ConstraintLayout containerEditSignature,
      @NonNull FlowLayout containerSignatureTag, @NonNull ConstraintLayout containerTopbar,
      @NonNull TextView containerUinfoInbar, @NonNull EditText edNickname,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBack, @NonNull TextView labelLocation,
      @NonNull TextView labelNickname, @NonNull TextView lableTag, @NonNull View topBarBottomDivider,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvIntro,
      @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameLengthHint, @NonNull TextView tvSignature,
      @NonNull TextView tvSubmitNewNickname) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.bgWhenEdit = bgWhenEdit;
    this.containerDoEditNickname = containerDoEditNickname;
    this.containerEditBirthday = containerEditBirthday;
    this.containerEditGender = containerEditGender;
    this.containerEditIntro = containerEditIntro;
    this.containerEditLocation = containerEditLocation;
    this.containerEditNickname = containerEditNickname;
    this.containerEditSignature = containerEditSignature;
    this.containerSignatureTag = containerSignatureTag;
    this.containerTopbar = containerTopbar;
    this.containerUinfoInbar = containerUinfoInbar;
    this.edNickname = edNickname;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.labelLocation = labelLocation;
    this.labelNickname = labelNickname;
    this.lableTag = lableTag;
    this.topBarBottomDivider = topBarBottomDivider;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvIntro = tvIntro;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvNicknameLengthHint = tvNicknameLengthHint;
    this.tvSignature = tvSignature;
    this.tvSubmitNewNickname = tvSubmitNewNickname;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to ConstraintLayout by the
   * cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated root is then not attached
   * to anything and gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards by hand. Passing parent
    // here still lets the inflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_user_profile_edit, parent, false);
    // A true flag requires a non-null parent; otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check in bind applies to freshly
    // inflated layouts as well.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed. The error message below is built from that id.
    int id;
    // Each lookup assigns its id first, then leaves the block on a null result. Reaching the
    // return at the end means every view was found. Only the first missing view, in this lookup
    // order, is reported.
    missingId: {
      // Example: if bar_bg is found but bg_when_edit is not, id equals R.id.bg_when_edit at the
      // break, and the exception message names that entry.
      id = R.id.bar_bg;
      View barBg = rootView.findViewById(id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.bg_when_edit;
      View bgWhenEdit = rootView.findViewById(id);
      if (bgWhenEdit == null) {
        break missingId;
      }

      id = R.id.container_do_edit_nickname;
      ConstraintLayout containerDoEditNickname = rootView.findViewById(id);
      if (containerDoEditNickname == null) {
        break missingId;
      }

      id = R.id.container_edit_birthday;
      ConstraintLayout containerEditBirthday = rootView.findViewById(id);
      if (containerEditBirthday == null) {
        break missingId;
      }

      id = R.id.container_edit_gender;
      ConstraintLayout containerEditGender = rootView.findViewById(id);
      if (containerEditGender == null) {
        break missingId;
      }

      id = R.id.container_edit_intro;
      ConstraintLayout containerEditIntro = rootView.findViewById(id);
      if (containerEditIntro == null) {
        break missingId;
      }

      id = R.id.container_edit_location;
      ConstraintLayout containerEditLocation = rootView.findViewById(id);
      if (containerEditLocation == null) {
        break missingId;
      }

      id = R.id.container_edit_nickname;
      ConstraintLayout containerEditNickname = rootView.findViewById(id);
      if (containerEditNickname == null) {
        break missingId;
      }

      id = R.id.container_edit_signature;
      ConstraintLayout containerEditSignature = rootView.findViewById(id);
      if (containerEditSignature == null) {
        break missingId;
      }

      id = R.id.container_signature_tag;
      // The local variable's declared type decides the cast applied to the lookup result. A view
      // of the wrong class under this id throws a ClassCastException here.
      FlowLayout containerSignatureTag = rootView.findViewById(id);
      if (containerSignatureTag == null) {
        break missingId;
      }

      id = R.id.container_topbar;
      ConstraintLayout containerTopbar = rootView.findViewById(id);
      if (containerTopbar == null) {
        break missingId;
      }

      id = R.id.container_uinfo_inbar;
      TextView containerUinfoInbar = rootView.findViewById(id);
      if (containerUinfoInbar == null) {
        break missingId;
      }

      id = R.id.ed_nickname;
      EditText edNickname = rootView.findViewById(id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Same type rule as the other typed lookups: the view under this id must be a
      // RoundImageView.
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = rootView.findViewById(id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_nickname;
      TextView labelNickname = rootView.findViewById(id);
      if (labelNickname == null) {
        break missingId;
      }

      id = R.id.lable_tag;
      TextView lableTag = rootView.findViewById(id);
      if (lableTag == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_divider;
      View topBarBottomDivider = rootView.findViewById(id);
      if (topBarBottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_length_hint;
      TextView tvNicknameLengthHint = rootView.findViewById(id);
      if (tvNicknameLengthHint == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_submit_new_nickname;
      TextView tvSubmitNewNickname = rootView.findViewById(id);
      if (tvSubmitNewNickname == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. Binding a root of any other class throws a
      // ClassCastException even when every child id is present.
      return new ActivityUserProfileEditBinding((ConstraintLayout) rootView, barBg, bgWhenEdit,
          containerDoEditNickname, containerEditBirthday, containerEditGender, containerEditIntro,
          containerEditLocation, containerEditNickname, containerEditSignature,
          containerSignatureTag, containerTopbar, containerUinfoInbar, edNickname, ivAvatar, ivBack,
          labelLocation, labelNickname, lableTag, topBarBottomDivider, tvBirthday, tvGender,
          tvIntro, tvLocation, tvNickname, tvNicknameLengthHint, tvSignature, tvSubmitNewNickname);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so a caller that wants to handle a missing
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
