/*
 * Gives typed access to the layout_dialog_memeber_rule layout: three TextViews for a button, the
 * rule content and a title, under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind resolves the three views in order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogMemeberRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView tvContentMemberRule;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogMemeberRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnKnow, @NonNull TextView tvContentMemberRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.tvContentMemberRule = tvContentMemberRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMemeberRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMemeberRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added to the parent at most once, by the check
    // below.
    View root = inflater.inflate(R.layout.layout_dialog_memeber_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMemeberRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the failure path can report which view was absent.
      id = R.id.btn_know;
      TextView btnKnow = (TextView) rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.tv_content_member_rule;
      TextView tvContentMemberRule = (TextView) rootView.findViewById(id);
      if (tvContentMemberRule == null) {
        break missingId;
      }

      // tv_title comes from com.zendelia.funlife.tqkb.R, unlike the two ids above. It must match the id
      // inside this layout.
      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new LayoutDialogMemeberRuleBinding((LinearLayout) rootView, btnKnow,
          tvContentMemberRule, tvTitle);
    }
    // For example, if tv_content_member_rule is missing, the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
