/*
 * Binds the item_home_goods_tab layout: a LinearLayout root with a FrameLayout, a title TextView
 * and a plain marker View. inflate creates the tree and calls bind. bind resolves the three
 * children in order, returning the holder or throwing a NullPointerException that names the first
 * missing ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemHomeGoodsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llTabText;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View vFlag;

  private ItemHomeGoodsTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llTabText,
      @NonNull TextView tvTabTitle, @NonNull View vFlag) {
    this.rootView = rootView;
    this.llTabText = llTabText;
    this.tvTabTitle = tvTabTitle;
    this.vFlag = vFlag;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_goods_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tab_text;
      // The cast requires the view with this ID to be a FrameLayout, whatever the field name
      // suggests.
      FrameLayout llTabText = (FrameLayout) rootView.findViewById(id);
      if (llTabText == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = (TextView) rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      // No cast is applied here, so any view type with this ID is accepted.
      View vFlag = rootView.findViewById(id);
      if (vFlag == null) {
        break missingId;
      }

      // All four constructor arguments are non-null at this point, because every null lookup has
      // already left the block.
      return new ItemHomeGoodsTabBinding((LinearLayout) rootView, llTabText, tvTabTitle, vFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
