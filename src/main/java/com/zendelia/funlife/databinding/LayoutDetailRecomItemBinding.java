/*
 * Binds the recommendation item layout, whose root is a CardView, to fifteen typed fields: four
 * images, three containers (one of which is the card itself) and eight text views. inflate builds
 * the tree from R.layout.layout_detail_recom_item, and bind resolves each child by id before the
 * private constructor stores them. Because the constructor is reached only after every check
 * passes, a returned instance never has a null field. Lookups stop at the first absent id, which
 * is then named in the thrown exception.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDetailRecomItemBinding implements ViewBinding {
    /**
     * Refers to the same object as layoutGoods; both point at the card at the top of the layout.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivPriceType;

    @NonNull
    public final ImageView ivShopLogo;

    @NonNull
    public final ImageView ivTagFree;

    /**
     * Not found by id: bind assigns the root itself here, so this field and getRoot return the
     * same CardView.
     */
    @NonNull
    public final CardView layoutGoods;

    @NonNull
    public final RelativeLayout layoutLogo;

    @NonNull
    public final LinearLayout layoutShop;

    @NonNull
    public final TextView titleOriginalPrice;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRebate;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvShop;

    private LayoutDetailRecomItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull ImageView ivGoods, @NonNull ImageView ivPriceType,
            @NonNull ImageView ivShopLogo, @NonNull ImageView ivTagFree,
            @NonNull CardView layoutGoods, @NonNull RelativeLayout layoutLogo,
            @NonNull LinearLayout layoutShop, @NonNull TextView titleOriginalPrice,
            @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvRebate, @NonNull TextView tvSales, @NonNull TextView tvShop) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.ivPriceType = ivPriceType;
        this.ivShopLogo = ivShopLogo;
        this.ivTagFree = ivTagFree;
        this.layoutGoods = layoutGoods;
        this.layoutLogo = layoutLogo;
        this.layoutShop = layoutShop;
        this.titleOriginalPrice = titleOriginalPrice;
        this.tvCoupon = tvCoupon;
        this.tvGoodsName = tvGoodsName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvRebate = tvRebate;
        this.tvSales = tvSales;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetailRecomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the card receives no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailRecomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but attaching always happens through the addView
        // below instead. With attachToParent true, the parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_detail_recom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetailRecomItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Some ids here come from com.zendelia.funlife.tqkb.R and others from the imported R. A
            // lookup succeeds only if the inflated layout carries a view with that exact integer
            // id.
            id = com.zendelia.funlife.tqkb.R.id.iv_goods;
            // findViewById searches the root and its descendants and returns null when no view
            // carries the id. A view that has the id but a different class fails the assignment
            // with ClassCastException rather than reaching the null check.
            ImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_price_type;
            ImageView ivPriceType = rootView.findViewById(id);
            if (ivPriceType == null) {
                break missingId;
            }

            id = R.id.iv_shop_logo;
            ImageView ivShopLogo = rootView.findViewById(id);
            if (ivShopLogo == null) {
                break missingId;
            }

            id = R.id.iv_tag_free;
            ImageView ivTagFree = rootView.findViewById(id);
            if (ivTagFree == null) {
                break missingId;
            }

            // The root is taken as the card without a lookup, so id is left at the iv_tag_free
            // value. If the root is not a CardView, this cast throws ClassCastException before
            // layout_logo is searched, and no missing-view message is built.
            CardView layoutGoods = (CardView) rootView;

            id = R.id.layout_logo;
            RelativeLayout layoutLogo = rootView.findViewById(id);
            if (layoutLogo == null) {
                break missingId;
            }

            id = R.id.layout_shop;
            LinearLayout layoutShop = rootView.findViewById(id);
            if (layoutShop == null) {
                break missingId;
            }

            id = R.id.title_original_price;
            TextView titleOriginalPrice = rootView.findViewById(id);
            if (titleOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            // Which R class an id comes from changes only the integer searched for; the null check
            // and the break work the same way for both.
            id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_original_price;
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rebate;
            TextView tvRebate = rootView.findViewById(id);
            if (tvRebate == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_sales;
            TextView tvSales = rootView.findViewById(id);
            if (tvSales == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            // This second cast of rootView repeats the one above and cannot fail here, because the
            // same object has already been cast successfully.
            return new LayoutDetailRecomItemBinding((CardView) rootView, ivGoods, ivPriceType,
                    ivShopLogo, ivTagFree, layoutGoods, layoutLogo, layoutShop, titleOriginalPrice,
                    tvCoupon, tvGoodsName, tvOriginalPrice, tvPrice, tvRebate, tvSales, tvShop);
        }
        // Example: if iv_price_type is found but iv_shop_logo is not, the block breaks with id set
        // to R.id.iv_shop_logo. The message then ends with that id's package:type/entry name.
        // getResourceName itself throws Resources.NotFoundException for an id unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
