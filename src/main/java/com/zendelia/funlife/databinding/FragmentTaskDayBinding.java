/*
 * Binds fragment_task_day: a LinearLayout root with a flag image, a top LinearLayout, a
 * RecyclerView, and title and subtitle text views. Callers inflate through the overloads or call
 * bind on an existing root. bind resolves the five children in declaration order and fails fast on
 * the first missing one, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class FragmentTaskDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llTaskTop;

  @NonNull
  public final RecyclerView rvTaskNew;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentTaskDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull LinearLayout llTaskTop, @NonNull RecyclerView rvTaskNew,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.llTaskTop = llTaskTop;
    this.rvTaskNew = rvTaskNew;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_day, parent, false);
    // Attaching is a separate step after inflation. A null parent with attachToParent true throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_task_top;
      LinearLayout llTaskTop = rootView.findViewById(id);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.rv_task_new;
      RecyclerView rvTaskNew = rootView.findViewById(id);
      if (rvTaskNew == null) {
        break missingId;
      }

      // The subtitle id is spelled in mixed case as tv_subTitle, so this line must match that
      // exact name in the layout.
      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Only tv_title is read from com.zendelia.funlife.tqkb.R; the four ids before it come from
      // the app's own R class.
      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTaskDayBinding((LinearLayout) rootView, ivFlag, llTaskTop, rvTaskNew,
          tvSubTitle, tvTitle);
    }
    // id is the last id assigned before the break. A missing tv_title, for instance, is reported
    // here even though the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
