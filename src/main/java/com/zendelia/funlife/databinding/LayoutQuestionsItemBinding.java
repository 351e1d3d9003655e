/*
 * Binds layout_questions_item, a LinearLayout root holding an ImageView, a nested LinearLayout and
 * three TextViews. inflate builds the tree from the resource and hands its root to bind, which can
 * also wrap a root inflated elsewhere. bind searches the five ids in field order and returns a
 * binding only when each is found. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutQuestionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaq;

  /**
   * A separate child found by the layout_quest id, not the root; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutQuest;

  @NonNull
  public final TextView tvFaqContent;

  @NonNull
  public final TextView tvFaqNumber;

  @NonNull
  public final TextView tvFaqTitle;

  private LayoutQuestionsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaq,
      @NonNull LinearLayout layoutQuest, @NonNull TextView tvFaqContent,
      @NonNull TextView tvFaqNumber, @NonNull TextView tvFaqTitle) {
    this.rootView = rootView;
    this.ivFaq = ivFaq;
    this.layoutQuest = layoutQuest;
    this.tvFaqContent = tvFaqContent;
    this.tvFaqNumber = tvFaqNumber;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup breaks out with id still set. For example, a layout without
      // tv_faq_content finds iv_faq and layout_quest, then reports tv_faq_content and never
      // searches the number or title views.
      id = R.id.iv_faq;
      ImageView ivFaq = rootView.findViewById(id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.layout_quest;
      LinearLayout layoutQuest = rootView.findViewById(id);
      if (layoutQuest == null) {
        break missingId;
      }

      id = R.id.tv_faq_content;
      TextView tvFaqContent = rootView.findViewById(id);
      if (tvFaqContent == null) {
        break missingId;
      }

      id = R.id.tv_faq_number;
      TextView tvFaqNumber = rootView.findViewById(id);
      if (tvFaqNumber == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = rootView.findViewById(id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutQuestionsItemBinding((LinearLayout) rootView, ivFaq, layoutQuest,
          tvFaqContent, tvFaqNumber, tvFaqTitle);
    }
    // Only a break reaches here. getResourceName supplies the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
