/*
 * Inflates the item_task_title layout and keeps references to its root FrameLayout, a title
 * TextView and a view_flag view. bind finds tv_task_title and then view_flag under the root. It
 * throws a NullPointerException naming the first id not found, so a returned binding has every
 * field set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemTaskTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View viewFlag;

  private ItemTaskTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTaskTitle,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.tvTaskTitle = tvTaskTitle;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, is returned; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_task_title;
      TextView tvTaskTitle = (TextView) rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.view_flag;
      // No cast here, so view_flag can be any View subclass; only a missing id stops the bind.
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new ItemTaskTitleBinding((FrameLayout) rootView, tvTaskTitle, viewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
