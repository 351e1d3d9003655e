/*
 * Binds a task list item layout to typed view fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up nine child views by id and stores them, with the
 * root, in one holder whose fields are final. Callers either inflate a fresh row or pass an
 * existing root to bind, and both paths end in the same lookups, so a layout missing any id fails
 * the same way. The root must be a LinearLayout, because bind casts it without checking.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutTaskListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetBean;

  @NonNull
  public final ImageView ivTaskLogo;

  @NonNull
  public final LinearLayout layoutBeanProgress;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ProgressBar progressBarTask;

  @NonNull
  public final TextView tvProgressTask;

  @NonNull
  public final TextView tvSurplusTimes;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTaskTitle;

  private LayoutTaskListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetBean,
      @NonNull ImageView ivTaskLogo, @NonNull LinearLayout layoutBeanProgress,
      @NonNull LinearLayout llBtn, @NonNull ProgressBar progressBarTask,
      @NonNull TextView tvProgressTask, @NonNull TextView tvSurplusTimes,
      @NonNull TextView tvTaskDescription, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.btnGetBean = btnGetBean;
    this.ivTaskLogo = ivTaskLogo;
    this.layoutBeanProgress = layoutBeanProgress;
    this.llBtn = llBtn;
    this.progressBarTask = progressBarTask;
    this.tvProgressTask = tvProgressTask;
    this.tvSurplusTimes = tvSurplusTimes;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Returns the narrowed LinearLayout type rather than View, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false in this call, and attaching, when requested, is done by the addView below, so the tree
    // is added once.
    View root = inflater.inflate(R.layout.layout_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the same error path. The success path
    // returns from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.btn_get_bean;
      TextView btnGetBean = (TextView) rootView.findViewById(id);
      if (btnGetBean == null) {
        break missingId;
      }

      id = R.id.iv_task_logo;
      ImageView ivTaskLogo = (ImageView) rootView.findViewById(id);
      if (ivTaskLogo == null) {
        break missingId;
      }

      id = R.id.layout_bean_progress;
      LinearLayout layoutBeanProgress = (LinearLayout) rootView.findViewById(id);
      if (layoutBeanProgress == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar_task;
      ProgressBar progressBarTask = (ProgressBar) rootView.findViewById(id);
      if (progressBarTask == null) {
        break missingId;
      }

      id = R.id.tv_progress_task;
      TextView tvProgressTask = (TextView) rootView.findViewById(id);
      if (tvProgressTask == null) {
        break missingId;
      }

      id = R.id.tv_surplus_times;
      TextView tvSurplusTimes = (TextView) rootView.findViewById(id);
      if (tvSurplusTimes == null) {
        break missingId;
      }

      id = R.id.tv_task_description;
      TextView tvTaskDescription = (TextView) rootView.findViewById(id);
      if (tvTaskDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = (TextView) rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here, after all nine lookups have succeeded.
      return new LayoutTaskListItemBinding((LinearLayout) rootView, btnGetBean, ivTaskLogo,
          layoutBeanProgress, llBtn, progressBarTask, tvProgressTask, tvSurplusTimes,
          tvTaskDescription, tvTaskTitle);
    }
    // id still holds the constant of the lookup that failed, so if tv_surplus_times is absent, the
    // message names that id. The label and this local share a name, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
