/*
 * Binds the ranking_list_bottom_sheet_layout tree: a FrameLayout root and nine required children,
 * including a TabLayout, a ViewPager2, a rules panel and several TextViewWithWeight labels.
 * inflate builds the tree and bind resolves every child by id in a fixed sequence, throwing on the
 * first absent one. This class only holds the references and sets no adapter, listener or tab link
 * between tabLayout and viewPager; callers configure those through the public fields. The fields
 * are final, so one binding stays tied to one inflated tree.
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

public final class RankingListBottomSheetLayoutBinding implements ViewBinding {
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
  public final TextViewWithWeight title;

  @NonNull
  public final ViewPager2 viewPager;

  private RankingListBottomSheetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView questionMark,
      @NonNull ConstraintLayout rankingRulesPanel, @NonNull TextViewWithWeight rulesLabel,
      @NonNull TextViewWithWeight rulesText, @NonNull ImageView slideBar,
      @NonNull TabLayout tabLayout, @NonNull TextViewWithWeight title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.questionMark = questionMark;
    this.rankingRulesPanel = rankingRulesPanel;
    this.rulesLabel = rulesLabel;
    this.rulesText = rulesText;
    this.slideBar = slideBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false gives the root layout params suited to that
    // parent without adding it. When attachToParent is true the code adds it itself, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.ranking_list_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Nine lookups run in sequence: back_btn, question_mark, ranking_rules_panel, rules_label,
    // rules_text, slide_bar, tab_layout, title, view_pager. A null at any step breaks out with id
    // on that step, so only the earliest missing view is reported. For example, if rules_text and
    // view_pager are both absent, the message names rules_text.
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

      // The lookup result is assigned straight to TextViewWithWeight. If the view with this id is
      // a different class, this line throws ClassCastException rather than taking the missing-view
      // path.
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

      // Both tab_layout and view_pager must exist here. Wiring them together is left to the code
      // that holds the binding.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithWeight title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout to pass this cast; the whole binding is built only after
      // all nine lookups succeed.
      return new RankingListBottomSheetLayoutBinding((FrameLayout) rootView, backBtn, questionMark,
          rankingRulesPanel, rulesLabel, rulesText, slideBar, tabLayout, title, viewPager);
    }
    // Converts the integer id of the first missing child into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
