/*
 * Binds the activity_phone_bill_list layout. It holds a title bar as a nested binding, a
 * StatusView, a SmartRefreshLayout, a RecyclerView, and several labels, images and rows. Callers
 * reach it through either inflate method, or through bind on an already inflated root; every path
 * ends in bind. bind runs thirteen lookups in field order and wraps the title bar view in
 * LayoutTitleBarBinding. It builds the instance only if all lookups succeed, and otherwise throws
 * a NullPointerException naming the first id that found nothing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class ActivityPhoneBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so findViewById's generic result is cast on assignment in bind. If the
   * layout puts another view type under btn_find_order, bind fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnFindOrder;

  /**
   * Holds the nested binding built from the view under R.id.include, not that view itself, so the
   * title bar's children are reached through this field.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivFindOrder;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout layoutProcess;

  /**
   * bind only checks that this view and refreshLayout exist. It does not set either of them up.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebateResult;

  @NonNull
  public final TextView tvRebateTime;

  @NonNull
  public final TextView tvTitleProcess;

  /**
   * Stores the views in the order bind passes them. The parameter list and the call in bind must
   * stay in step: several neighbouring parameters share a type, such as the five TextViews, so a
   * swap would still compile and bind views to the wrong fields.
   */
  private ActivityPhoneBillListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFindOrder, @NonNull LayoutTitleBarBinding include,
      @NonNull ImageView ivFindOrder, @NonNull ImageView ivOrderType,
      @NonNull LinearLayout layoutProcess, @NonNull StatusView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvFindOrder, @NonNull TextView tvOrderType, @NonNull TextView tvRebateResult,
      @NonNull TextView tvRebateTime, @NonNull TextView tvTitleProcess) {
    this.rootView = rootView;
    this.btnFindOrder = btnFindOrder;
    this.include = include;
    this.ivFindOrder = ivFindOrder;
    this.ivOrderType = ivOrderType;
    this.layoutProcess = layoutProcess;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvFindOrder = tvFindOrder;
    this.tvOrderType = tvOrderType;
    this.tvRebateResult = tvRebateResult;
    this.tvRebateTime = tvRebateTime;
    this.tvTitleProcess = tvTitleProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not the parent. When
    // attachToParent is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_phone_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBillListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each id is recorded before its lookup, so a break carries the failing id out of the block.
    // The nested title bar bind runs only after the include view was found.
    missingId: {
      id = R.id.btn_find_order;
      LinearLayout btnFindOrder = rootView.findViewById(id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.iv_find_order;
      ImageView ivFindOrder = rootView.findViewById(id);
      if (ivFindOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = rootView.findViewById(id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = rootView.findViewById(id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.multiView;
      StatusView multiView = rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_find_order;
      TextView tvFindOrder = rootView.findViewById(id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate_result;
      TextView tvRebateResult = rootView.findViewById(id);
      if (tvRebateResult == null) {
        break missingId;
      }

      id = R.id.tv_rebate_time;
      TextView tvRebateTime = rootView.findViewById(id);
      if (tvRebateTime == null) {
        break missingId;
      }

      id = R.id.tv_title_process;
      TextView tvTitleProcess = rootView.findViewById(id);
      if (tvTitleProcess == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The unchecked cast requires a
      // LinearLayout root.
      return new ActivityPhoneBillListBinding((LinearLayout) rootView, btnFindOrder,
          binding_include, ivFindOrder, ivOrderType, layoutProcess, multiView, refreshLayout,
          rvGoodsList, tvFindOrder, tvOrderType, tvRebateResult, tvRebateTime, tvTitleProcess);
    }
    // With tv_rebate_time missing, every earlier lookup has passed, so id is R.id.tv_rebate_time
    // and the message ends in id/tv_rebate_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
