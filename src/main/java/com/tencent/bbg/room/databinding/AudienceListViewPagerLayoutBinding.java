/*
 * Binds the audience list pager layout: a FrameLayout root and eight required child views, among
 * them a TabLayout and a ViewPager2, exposed as final fields. inflate builds the view tree and
 * hands it to bind, which looks up each child in turn and wraps them in a holder that never
 * changes. Any id not found stops the lookup and raises NullPointerException naming that resource,
 * so the layout must keep every one of these ids.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class AudienceListViewPagerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so binding a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final ConstraintLayout rankingRulesPanel;

  @NonNull
  public final TextViewWithWeight rulesLabel;

  @NonNull
  public final TextViewWithWeight rulesText;

  @NonNull
  public final ImageView slideBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private AudienceListViewPagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView questionMark,
      @NonNull ConstraintLayout rankingRulesPanel, @NonNull TextViewWithWeight rulesLabel,
      @NonNull TextViewWithWeight rulesText, @NonNull ImageView slideBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.questionMark = questionMark;
    this.rankingRulesPanel = rankingRulesPanel;
    this.rulesLabel = rulesLabel;
    this.rulesText = rulesText;
    this.slideBar = slideBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceListViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceListViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.audience_list_view_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceListViewPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order and id is reassigned before each lookup, so on a miss it
    // names the first absent view, e.g. a layout without view_pager fails after seven successful
    // lookups and reports that id.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.question_mark;
      ImageView questionMark = rootView.findViewById(id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.ranking_rules_panel;
      ConstraintLayout rankingRulesPanel = rootView.findViewById(id);
      if (rankingRulesPanel == null) {
        break missingId;
      }

      id = R.id.rules_label;
      TextViewWithWeight rulesLabel = rootView.findViewById(id);
      if (rulesLabel == null) {
        break missingId;
      }

      id = R.id.rules_text;
      TextViewWithWeight rulesText = rootView.findViewById(id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      ImageView slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing id is reported before a wrong
      // root type.
      return new AudienceListViewPagerLayoutBinding((FrameLayout) rootView, backBtn, questionMark,
          rankingRulesPanel, rulesLabel, rulesText, slideBar, tabLayout, viewPager);
    }
    // getResourceName turns the int id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
