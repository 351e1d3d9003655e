/*
 * Holds typed references to fragment_multi_topic's LinearLayout root, its status view, a
 * RecyclerView and a LinearLayout with id tv_see_more. Both inflate overloads pass the unattached
 * root to bind. bind looks up the three children in order and throws, naming the first missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class FragmentMultiTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvMultiGoods;

  /**
   * Declared as a LinearLayout although its id has a tv_ prefix, so callers get LinearLayout
   * methods, not TextView ones, on this field.
   */
  @NonNull
  public final LinearLayout tvSeeMore;

  private FragmentMultiTopicBinding(@NonNull LinearLayout rootView,
      @NonNull StatusView multiView, @NonNull RecyclerView rvMultiGoods,
      @NonNull LinearLayout tvSeeMore) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.rvMultiGoods = rvMultiGoods;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_topic, parent, false);
    // With attachToParent true the parent must be non-null, because the root is added by an
    // explicit addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.multiView;
      StatusView multiView = rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_multi_goods;
      RecyclerView rvMultiGoods = rootView.findViewById(id);
      if (rvMultiGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_see_more;
      LinearLayout tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and runs only after all three lookups succeeded.
      return new FragmentMultiTopicBinding((LinearLayout) rootView, multiView, rvMultiGoods,
          tvSeeMore);
    }
    // If rv_multi_goods is absent, id still equals that id here. The message then names
    // rv_multi_goods, not multiView, which was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
