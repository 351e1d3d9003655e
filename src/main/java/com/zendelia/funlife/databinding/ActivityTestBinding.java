/*
 * Binds the activity_test screen, whose root is a NestedScrollView holding twelve child views.
 * These are plain and Material buttons, image views including two ShapeableImageViews, two text
 * views and a ViewPager2. Inflation delegates to bind, which walks the twelve ids in a fixed order
 * and casts each result to its field's type. The first id with no matching view stops the walk and
 * becomes a NullPointerException naming it; otherwise the private constructor stores all twelve,
 * so none is null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/** View binding class of {@code R.layout.activity_test} */
public final class ActivityTestBinding implements ViewBinding {
    /**
     * NestedScrollView root. bind's cast of the inflated root throws ClassCastException if the
     * layout's top element is another type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnGetPermission;

    @NonNull
    public final ImageView iv;

    /**
     * Named like a text view but typed MaterialButton. bind casts to that type, so the view under
     * mtv_text must be a MaterialButton.
     */
    @NonNull
    public final MaterialButton mtvText;

    @NonNull
    public final ShapeableImageView sivCircle;

    @NonNull
    public final ShapeableImageView sivRound;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    /**
     * tvOppo, tvVivo and tvXm are all Buttons despite the tv prefix, and each cast in bind depends
     * on that.
     */
    @NonNull
    public final Button tvOppo;

    @NonNull
    public final Button tvVivo;

    @NonNull
    public final Button tvXm;

    /**
     * A ViewPager2 from androidx, which is a separate class from the older ViewPager with its own
     * adapter and callback API.
     */
    @NonNull
    public final ViewPager2 vp2;

    @NonNull
    public final MaterialButton wxAuth;

    /**
     * Private; bind is the only caller and passes only views it has checked for null.
     */
    private ActivityTestBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnGetPermission, @NonNull ImageView iv,
            @NonNull MaterialButton mtvText, @NonNull ShapeableImageView sivCircle,
            @NonNull ShapeableImageView sivRound, @NonNull TextView text, @NonNull TextView text1,
            @NonNull Button tvOppo, @NonNull Button tvVivo, @NonNull Button tvXm,
            @NonNull ViewPager2 vp2, @NonNull MaterialButton wxAuth) {
        this.rootView = rootView;
        this.btnGetPermission = btnGetPermission;
        this.iv = iv;
        this.mtvText = mtvText;
        this.sivCircle = sivCircle;
        this.sivRound = sivRound;
        this.text = text;
        this.text1 = text1;
        this.tvOppo = tvOppo;
        this.tvVivo = tvVivo;
        this.tvXm = tvXm;
        this.vp2 = vp2;
        this.wxAuth = wxAuth;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no LayoutParams from its layout_ attributes here.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the NestedScrollView itself, which bind needs.
        // The parent, if any, only supplies LayoutParams, and a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before findViewById, so a break leaves id on the view that was
        // missing. For example, with a layout lacking siv_round, four lookups succeed and id ends
        // at siv_round.
        missingId: {
            id = com.zendelia.funlife.tqkb.R.id.btn_get_permission;
            // findViewById searches rootView and its descendants depth-first and returns the first
            // match, so an id used twice in the layout binds only the first view found.
            Button btnGetPermission = (Button) rootView.findViewById(id);
            if (btnGetPermission == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.mtv_text;
            MaterialButton mtvText = (MaterialButton) rootView.findViewById(id);
            if (mtvText == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.siv_circle;
            ShapeableImageView sivCircle = (ShapeableImageView) rootView.findViewById(id);
            if (sivCircle == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.siv_round;
            ShapeableImageView sivRound = (ShapeableImageView) rootView.findViewById(id);
            if (sivRound == null) {
                break missingId;
            }

            // This ID comes from com.kwad.sdk.R, while every other lookup here uses
            // com.zendelia.funlife.tqkb.R. The view is found only if that constant equals the id set on
            // it in activity_test.
            id = com.kwad.sdk.R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.text1;
            TextView text1 = (TextView) rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_oppo;
            Button tvOppo = (Button) rootView.findViewById(id);
            if (tvOppo == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_vivo;
            Button tvVivo = (Button) rootView.findViewById(id);
            if (tvVivo == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_xm;
            Button tvXm = (Button) rootView.findViewById(id);
            if (tvXm == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.vp_2;
            ViewPager2 vp2 = (ViewPager2) rootView.findViewById(id);
            if (vp2 == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.wx_auth;
            MaterialButton wxAuth = (MaterialButton) rootView.findViewById(id);
            if (wxAuth == null) {
                break missingId;
            }

            // Reached only with all twelve views found.
            return new ActivityTestBinding((NestedScrollView) rootView, btnGetPermission, iv,
                    mtvText, sivCircle, sivRound, text, text1, tvOppo, tvVivo, tvXm, vp2, wxAuth);
        }
        // getResourceName gives the id's package:type/name string for the message. It throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
