/*
 * Binds the web content screen: a FrameLayout root holding a LollipopFixedWebView, title bar
 * views, back buttons, ad containers and a status bar spacer. Two included layouts are wrapped in
 * nested LayoutNoNetworkBinding and LayoutTitleBarWebBinding objects. bind checks thirteen ids in
 * a fixed order and builds each nested binding as soon as its include is found. One field,
 * layoutParent, is not looked up at all but is the root itself. The first missing id becomes a
 * NullPointerException naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.LollipopFixedWebView;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;
import com.zendelia.funlife.utils.advert.BannerAdView;

/** View binding class of {@code R.layout.activity_web_content} */
public final class ActivityWebContentBinding implements ViewBinding {
    /**
     * The root FrameLayout. layoutParent refers to this same object, so either field reaches it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack1;

    @NonNull
    public final ImageView btnBackWhite;

    @NonNull
    public final FrameLayout flFlowAd;

    /**
     * Found by id and cast to BannerAdView, so the view under frame_advert must be that type or a
     * subclass.
     */
    @NonNull
    public final BannerAdView frameAdvert;

    /**
     * includeNoNet and includeWeb hold nested bindings, not views; each one's getRoot gives the
     * included view.
     */
    @NonNull
    public final LayoutNoNetworkBinding includeNoNet;

    @NonNull
    public final LayoutTitleBarWebBinding includeWeb;

    @NonNull
    public final ImageView ivQuestion1;

    /**
     * Not found by id. bind assigns the root here, so layoutParent and getRoot() are the same
     * reference.
     */
    @NonNull
    public final FrameLayout layoutParent;

    @NonNull
    public final LinearLayout layoutWebTitle;

    @NonNull
    public final RelativeLayout titleBarLayout;

    @NonNull
    public final TextView tvTimeDown;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final StatusBarHeightView viewDist;

    @NonNull
    public final LollipopFixedWebView webView;

    /**
     * Private; bind passes only non-null views, and passes the root twice, as rootView and as
     * layoutParent.
     */
    private ActivityWebContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack1,
            @NonNull ImageView btnBackWhite, @NonNull FrameLayout flFlowAd,
            @NonNull BannerAdView frameAdvert, @NonNull LayoutNoNetworkBinding includeNoNet,
            @NonNull LayoutTitleBarWebBinding includeWeb, @NonNull ImageView ivQuestion1,
            @NonNull FrameLayout layoutParent, @NonNull LinearLayout layoutWebTitle,
            @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvTimeDown,
            @NonNull TextView tvTitle1, @NonNull StatusBarHeightView viewDist,
            @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.btnBack1 = btnBack1;
        this.btnBackWhite = btnBackWhite;
        this.flFlowAd = flFlowAd;
        this.frameAdvert = frameAdvert;
        this.includeNoNet = includeNoNet;
        this.includeWeb = includeWeb;
        this.ivQuestion1 = ivQuestion1;
        this.layoutParent = layoutParent;
        this.layoutWebTitle = layoutWebTitle;
        this.titleBarLayout = titleBarLayout;
        this.tvTimeDown = tvTimeDown;
        this.tvTitle1 = tvTitle1;
        this.viewDist = viewDist;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so no LayoutParams are built from the root's layout_ attributes at this
        // step.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the FrameLayout root rather than the parent because attachToRoot is false. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the missing view. For
        // example, if include_web is absent, the first five lookups pass and the no-network
        // binding is built and then discarded. The message then names include_web.
        missingId: {
            id = R.id.btn_back_1;
            ImageView btnBack1 = (ImageView) rootView.findViewById(id);
            if (btnBack1 == null) {
                break missingId;
            }

            id = R.id.btn_back_white;
            ImageView btnBackWhite = (ImageView) rootView.findViewById(id);
            if (btnBackWhite == null) {
                break missingId;
            }

            id = R.id.fl_flow_ad;
            FrameLayout flFlowAd = (FrameLayout) rootView.findViewById(id);
            if (flFlowAd == null) {
                break missingId;
            }

            id = R.id.frame_advert;
            BannerAdView frameAdvert = (BannerAdView) rootView.findViewById(id);
            if (frameAdvert == null) {
                break missingId;
            }

            id = R.id.include_no_net;
            View includeNoNet = rootView.findViewById(id);
            if (includeNoNet == null) {
                break missingId;
            }
            // LayoutNoNetworkBinding.bind runs its own lookups inside the include. An exception it
            // throws leaves this method directly, not through the missingId path.
            LayoutNoNetworkBinding binding_includeNoNet = LayoutNoNetworkBinding.bind(includeNoNet);

            id = R.id.include_web;
            View includeWeb = rootView.findViewById(id);
            if (includeWeb == null) {
                break missingId;
            }
            // Same as the previous include: LayoutTitleBarWebBinding.bind checks its own children,
            // and its failures bypass the message built below.
            LayoutTitleBarWebBinding binding_includeWeb = LayoutTitleBarWebBinding.bind(includeWeb);

            id = R.id.iv_question1;
            ImageView ivQuestion1 = (ImageView) rootView.findViewById(id);
            if (ivQuestion1 == null) {
                break missingId;
            }

            // No lookup or null check: the root serves as the parent layout. This cast throws
            // ClassCastException if the top element of activity_web_content is not a FrameLayout.
            FrameLayout layoutParent = (FrameLayout) rootView;

            id = R.id.layout_web_title;
            LinearLayout layoutWebTitle = (LinearLayout) rootView.findViewById(id);
            if (layoutWebTitle == null) {
                break missingId;
            }

            id = R.id.title_bar_layout;
            RelativeLayout titleBarLayout = (RelativeLayout) rootView.findViewById(id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // Only this ID comes from com.zendelia.funlife.tqkb.R. All other lookups in this method use
            // the layout's own R.
            id = com.zendelia.funlife.tqkb.R.id.tv_time_down;
            TextView tvTimeDown = (TextView) rootView.findViewById(id);
            if (tvTimeDown == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = (TextView) rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.view_dist;
            StatusBarHeightView viewDist = (StatusBarHeightView) rootView.findViewById(id);
            if (viewDist == null) {
                break missingId;
            }

            id = R.id.web_view;
            LollipopFixedWebView webView = (LollipopFixedWebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only once all thirteen lookups and both nested binds have succeeded.
            return new ActivityWebContentBinding((FrameLayout) rootView, btnBack1, btnBackWhite,
                    flFlowAd, frameAdvert, binding_includeNoNet, binding_includeWeb, ivQuestion1,
                    layoutParent, layoutWebTitle, titleBarLayout, tvTimeDown, tvTitle1, viewDist,
                    webView);
        }
        // getResourceName turns the id into its package:type/name form for the message. It throws
        // Resources.NotFoundException instead if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
