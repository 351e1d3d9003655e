/*
 * Wraps layout_brand_list_item, a LinearLayout root holding a text button, a brand image, a
 * RelativeLayout, a RecyclerView and two text views. Callers get an instance from inflate, which
 * ends in bind, or from bind on an existing view. bind looks up the six children in a fixed order
 * and either returns an instance with all of them non-null or throws, naming the first id it could
 * not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutBrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout layoutBrand;

  @NonNull
  public final RecyclerView rvBrandGoods;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Private, so only bind creates instances, and it passes each view only after its null check.
   */
  private LayoutBrandListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull ImageView ivBrand, @NonNull RelativeLayout layoutBrand,
      @NonNull RecyclerView rvBrandGoods, @NonNull TextView tvBrandDes,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivBrand = ivBrand;
    this.layoutBrand = layoutBrand;
    this.rvBrandGoods = rvBrandGoods;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true. A non-null parent still supplies layout
    // params, and the root is added by hand below. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break at any point leaves the id of the view that
      // was missing.
      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      RelativeLayout layoutBrand = rootView.findViewById(id);
      if (layoutBrand == null) {
        break missingId;
      }

      // For example, if btn_more, iv_brand and layout_brand are all found but rv_brand_goods is
      // not, the block exits here and the exception names rv_brand_goods; the two text views are
      // never looked up.
      id = R.id.rv_brand_goods;
      RecyclerView rvBrandGoods = rootView.findViewById(id);
      if (rvBrandGoods == null) {
        break missingId;
      }

      id = R.id.tv_brand_des;
      TextView tvBrandDes = rootView.findViewById(id);
      if (tvBrandDes == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutBrandListItemBinding((LinearLayout) rootView, btnMore, ivBrand, layoutBrand,
          rvBrandGoods, tvBrandDes, tvBrandName);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
