/*
 * Holds typed references to the views of fragment_mall_goods_list: a SmartRefreshLayout root
 * containing a status view, a nested scroll view and two RecyclerViews. Inflation and binding both
 * lead into bind, which resolves each required child by id and throws on the first one missing.
 * The root appears twice, as rootView and as refreshLayout, so both fields point at the same
 * object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class FragmentMallGoodsListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final NestedScrollView nvMall;

  /**
   * Same object as rootView. It is taken from the root by a cast rather than looked up, so it can
   * never be reported missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMallGoods;

  @NonNull
  public final RecyclerView rvSubCategory;

  private FragmentMallGoodsListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView multiView, @NonNull NestedScrollView nvMall,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMallGoods,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.nvMall = nvMall;
    this.refreshLayout = refreshLayout;
    this.rvMallGoods = rvMallGoods;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_goods_list, parent, false);
    // Attachment happens after inflation instead of through the inflater. A null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallGoodsListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.multiView;
      StatusView multiView = rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.nv_mall;
      NestedScrollView nvMall = rootView.findViewById(id);
      if (nvMall == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so this step needs no id and no null check. A root
      // of another type throws ClassCastException here, before the two RecyclerView lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.rv_mall_goods;
      RecyclerView rvMallGoods = rootView.findViewById(id);
      if (rvMallGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_sub_category;
      RecyclerView rvSubCategory = rootView.findViewById(id);
      if (rvSubCategory == null) {
        break missingId;
      }

      return new FragmentMallGoodsListBinding((SmartRefreshLayout) rootView, multiView, nvMall,
          refreshLayout, rvMallGoods, rvSubCategory);
    }
    // id holds the lookup that failed. For example, a layout without rv_sub_category is reported
    // by that name after the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
