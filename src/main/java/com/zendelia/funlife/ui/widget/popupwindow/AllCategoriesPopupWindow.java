/*
 * Shows a full-width popup that lists categories in a four-column vertical grid. Tapping an item
 * dismisses the popup and passes that item's position to the listener set through setOnClick. The
 * blank area and the close button only dismiss it. The constructor inflates the layout, wires all
 * clicks, then sets size, focus, outside touch, a transparent background and the dialog animation.
 */
package com.zendelia.funlife.ui.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.adapter.AllCategoriesAdapter;
import com.zendelia.funlife.bean.CategoryDataBean;

import java.util.List;

public class AllCategoriesPopupWindow extends PopupWindow {

    private OnClickListener onClickListener;
    private final AllCategoriesAdapter categoriesAdapter;
    private final RecyclerView rvAllCategories;
    private final View morePopBlank;
    private final ImageView btnClose;

    public AllCategoriesPopupWindow(Activity context, List<CategoryDataBean.DataBean.ChildrenBean> arrayList) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup_all_categories, null);
        setContentView(view);
        rvAllCategories =  view.findViewById(R.id.rv_all_categories);
        morePopBlank = view.findViewById(R.id.more_pop_blank);
        btnClose = view.findViewById(com.zendelia.funlife.tqkb.R.id.btn_close);
        //默认网格
        rvAllCategories.setLayoutManager(new GridLayoutManager(context,4, RecyclerView.VERTICAL,false));

        categoriesAdapter = new AllCategoriesAdapter(context,arrayList);
        rvAllCategories.setAdapter(categoriesAdapter);
        // An item tap does nothing, not even dismiss, until setOnClick has supplied a non-null
        // listener.
        categoriesAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (onClickListener != null) {
                dismiss();
                // The position is the adapter position, so the fifth item reports 4, which the
                // caller can use as an index into the list it passed in.
                onClickListener.onClick(position);
            }
        });

        morePopBlank.setOnClickListener(v -> {
            dismiss();
        });
        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        // Outside touch is enabled and a background drawable is set below, so touches outside the
        // window dismiss it.
        setOutsideTouchable(true);
        // 刷新状态
        update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * This may be called after construction, because the item handler reads the field at tap time.
     */
    public void setOnClick(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

}
