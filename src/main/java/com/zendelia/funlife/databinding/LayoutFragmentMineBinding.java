/*
 * Gives typed access to the views of R.layout.layout_fragment_mine, so callers do not look each
 * one up themselves. Either inflate overload inflates that layout, optionally attaches it to a
 * parent, and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * instance through the private constructor. A successful bind yields an object whose fields are
 * final and non-null, so it can be kept as long as the view tree lives. The first id that cannot
 * be found stops the sequence, and bind throws a NullPointerException naming that resource.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutFragmentMineBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as StatusView because bind casts the view it was given;
     * getRoot returns it.
     */
    @NonNull
    private final StatusView rootView;

    @NonNull
    public final ImageView btnActiveCard;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final ImageView ivVipLogo;
    @NonNull
    public final LinearLayout layoutMineCenter;
    @NonNull
    public final LinearLayout layoutMinePrivilege;
    @NonNull
    public final LinearLayout layoutMineWelfare;
    @NonNull
    public final LinearLayout layoutRecommend;
    @NonNull
    public final RelativeLayout layoutUser;
    @NonNull
    public final LinearLayout llBanner;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llMineOrder;
    @NonNull
    public final LinearLayout llRead;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final LinearLayout llWithdraw;
    /**
     * Same object as rootView, not a separate child: bind sets it by casting the root rather than
     * looking up an id, so the root is also exposed publicly under this name.
     */
    @NonNull
    public final StatusView multiView;
    @NonNull
    public final NestedScrollView nestScrollview;
    @NonNull
    public final LinearLayout reboundLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMineCenter;
    @NonNull
    public final RecyclerView rvMinePrivilege;
    @NonNull
    public final RecyclerView rvMineTop;
    @NonNull
    public final RecyclerView rvMineWelfare;
    @NonNull
    public final RecyclerView rvRecommend;
    /**
     * Holds the ViewStub as found at bind time; a ViewStub removes itself from its parent when
     * inflated, so afterwards this field points at a detached stub, and a second inflate call on
     * it throws IllegalStateException.
     */
    @NonNull
    public final ViewStub stubZero;
    @NonNull
    public final TextView tvAmountReady;
    @NonNull
    public final TextView tvAmountTotal;
    @NonNull
    public final TextView tvAmountWithdraw;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvUpgradeVip;
    @NonNull
    public final TextView tvUserLevel;
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, which passes every argument after its null check;
     * the constructor only stores references and does no lookups.
     */
    private LayoutFragmentMineBinding(@NonNull StatusView rootView,
            @NonNull ImageView btnActiveCard,
            @NonNull ImageView ivHeader,
            @NonNull ImageView ivOne,
            @NonNull ImageView ivTwo,
            @NonNull ImageView ivVipLogo,
            @NonNull LinearLayout layoutMineCenter,
            @NonNull LinearLayout layoutMinePrivilege,
            @NonNull LinearLayout layoutMineWelfare,
            @NonNull LinearLayout layoutRecommend,
            @NonNull RelativeLayout layoutUser,
            @NonNull LinearLayout llBanner,
            @NonNull LinearLayout llContent,
            @NonNull LinearLayout llMineOrder,
            @NonNull LinearLayout llRead,
            @NonNull LinearLayout llTotal,
            @NonNull LinearLayout llWithdraw,
            @NonNull StatusView multiView,
            @NonNull NestedScrollView nestScrollview,
            @NonNull LinearLayout reboundLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvMineCenter,
            @NonNull RecyclerView rvMinePrivilege,
            @NonNull RecyclerView rvMineTop,
            @NonNull RecyclerView rvMineWelfare,
            @NonNull RecyclerView rvRecommend,
            @NonNull ViewStub stubZero,
            @NonNull TextView tvAmountReady,
            @NonNull TextView tvAmountTotal,
            @NonNull TextView tvAmountWithdraw,
            @NonNull TextView tvSave,
            @NonNull TextView tvUpgradeVip,
            @NonNull TextView tvUserLevel,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnActiveCard = btnActiveCard;
        this.ivHeader = ivHeader;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivVipLogo = ivVipLogo;
        this.layoutMineCenter = layoutMineCenter;
        this.layoutMinePrivilege = layoutMinePrivilege;
        this.layoutMineWelfare = layoutMineWelfare;
        this.layoutRecommend = layoutRecommend;
        this.layoutUser = layoutUser;
        this.llBanner = llBanner;
        this.llContent = llContent;
        this.llMineOrder = llMineOrder;
        this.llRead = llRead;
        this.llTotal = llTotal;
        this.llWithdraw = llWithdraw;
        this.multiView = multiView;
        this.nestScrollview = nestScrollview;
        this.reboundLayout = reboundLayout;
        this.refreshLayout = refreshLayout;
        this.rvMineCenter = rvMineCenter;
        this.rvMinePrivilege = rvMinePrivilege;
        this.rvMineTop = rvMineTop;
        this.rvMineWelfare = rvMineWelfare;
        this.rvRecommend = rvRecommend;
        this.stubZero = stubZero;
        this.tvAmountReady = tvAmountReady;
        this.tvAmountTotal = tvAmountTotal;
        this.tvAmountWithdraw = tvAmountWithdraw;
        this.tvSave = tvSave;
        this.tvUpgradeVip = tvUpgradeVip;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public StatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false while still passing parent, so the parent
        // supplies layout parameters without the inflater adding the view; adding happens in the
        // next step only when asked.
        View root = inflater.inflate(R.layout.layout_fragment_mine, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced here; the
        // root is added before bind runs, so a lookup failure is thrown with the root already
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the listed ids, because findViewById checks the view
     * itself and then its descendants at any depth; the root must also be a StatusView, or the
     * cast for multiView throws ClassCastException.
     */
    @NonNull
    public static LayoutFragmentMineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and falling through to
        // the throw below while id still holds the failed lookup's id; only a run in which every
        // lookup succeeds reaches the constructor call.
        missingId: {
            // Lookup order decides which id is reported: if both btn_active_card and tv_user_name
            // are absent, the block breaks on this first lookup, so only btn_active_card appears
            // in the message.
            id = R.id.btn_active_card;
            ImageView btnActiveCard = rootView.findViewById(id);
            if (btnActiveCard == null) {
                break missingId;
            }

            // Ids come from two R classes, com.zendelia.funlife.R and com.zendelia.funlife.tqkb.R. Moving a
            // lookup to the other class changes the int being searched for.
            id = com.zendelia.funlife.tqkb.R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.iv_one;
            ImageView ivOne = rootView.findViewById(id);
            if (ivOne == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.iv_two;
            ImageView ivTwo = rootView.findViewById(id);
            if (ivTwo == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.iv_vip_logo;
            ImageView ivVipLogo = rootView.findViewById(id);
            if (ivVipLogo == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.layout_mine_center;
            LinearLayout layoutMineCenter = rootView.findViewById(id);
            if (layoutMineCenter == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.layout_mine_privilege;
            LinearLayout layoutMinePrivilege = rootView.findViewById(id);
            if (layoutMinePrivilege == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.layout_mine_welfare;
            LinearLayout layoutMineWelfare = rootView.findViewById(id);
            if (layoutMineWelfare == null) {
                break missingId;
            }

            // This id and layout_user, like btn_active_card and rebound_layout, come from
            // com.zendelia.funlife.R; every other child id in this method comes from the tqkb
            // class.
            id = R.id.layout_recommend;
            LinearLayout layoutRecommend = rootView.findViewById(id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = R.id.layout_user;
            RelativeLayout layoutUser = rootView.findViewById(id);
            if (layoutUser == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.ll_banner;
            LinearLayout llBanner = rootView.findViewById(id);
            if (llBanner == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.ll_mine_order;
            LinearLayout llMineOrder = rootView.findViewById(id);
            if (llMineOrder == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.ll_read;
            LinearLayout llRead = rootView.findViewById(id);
            if (llRead == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.ll_total;
            LinearLayout llTotal = rootView.findViewById(id);
            if (llTotal == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.ll_withdraw;
            LinearLayout llWithdraw = rootView.findViewById(id);
            if (llWithdraw == null) {
                break missingId;
            }

            // No lookup or null check here: the root itself is cast, so a root of another type
            // throws ClassCastException at this point, after the sixteen lookups above have
            // passed, instead of producing the missing-view error.
            StatusView multiView = (StatusView) rootView;

            id = com.zendelia.funlife.tqkb.R.id.nest_scrollview;
            NestedScrollView nestScrollview = rootView.findViewById(id);
            if (nestScrollview == null) {
                break missingId;
            }

            id = R.id.rebound_layout;
            LinearLayout reboundLayout = rootView.findViewById(id);
            if (reboundLayout == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_mine_center;
            RecyclerView rvMineCenter = rootView.findViewById(id);
            if (rvMineCenter == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_mine_privilege;
            RecyclerView rvMinePrivilege = rootView.findViewById(id);
            if (rvMinePrivilege == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_mine_top;
            RecyclerView rvMineTop = rootView.findViewById(id);
            if (rvMineTop == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_mine_welfare;
            RecyclerView rvMineWelfare = rootView.findViewById(id);
            if (rvMineWelfare == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_recommend;
            RecyclerView rvRecommend = rootView.findViewById(id);
            if (rvRecommend == null) {
                break missingId;
            }

            // This lookup expects the stub to still be in the tree; a ViewStub removes itself from
            // its parent once inflated.
            id = com.zendelia.funlife.tqkb.R.id.stub_zero;
            ViewStub stubZero = rootView.findViewById(id);
            if (stubZero == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_amount_ready;
            TextView tvAmountReady = rootView.findViewById(id);
            if (tvAmountReady == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_amount_total;
            TextView tvAmountTotal = rootView.findViewById(id);
            if (tvAmountTotal == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_amount_withdraw;
            TextView tvAmountWithdraw = rootView.findViewById(id);
            if (tvAmountWithdraw == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_upgrade_vip;
            TextView tvUpgradeVip = rootView.findViewById(id);
            if (tvUpgradeVip == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_user_level;
            TextView tvUserLevel = rootView.findViewById(id);
            if (tvUserLevel == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and multiView end up
            // as the same reference.
            return new LayoutFragmentMineBinding((StatusView) rootView, btnActiveCard, ivHeader,
                    ivOne, ivTwo, ivVipLogo, layoutMineCenter, layoutMinePrivilege, layoutMineWelfare,
                    layoutRecommend, layoutUser, llBanner, llContent, llMineOrder, llRead, llTotal,
                    llWithdraw, multiView, nestScrollview, reboundLayout, refreshLayout, rvMineCenter,
                    rvMinePrivilege, rvMineTop, rvMineWelfare, rvRecommend, stubZero, tvAmountReady,
                    tvAmountTotal, tvAmountWithdraw, tvSave, tvUpgradeVip, tvUserLevel, tvUserName);
        }
        // Reached only through a break; getResourceName turns the recorded int into a
        // package:type/entry name, and NullPointerException is used to signal the absent view even
        // though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
