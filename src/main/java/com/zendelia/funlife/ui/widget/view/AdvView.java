/*
 * Shows one detail-page picture: inflates item_adv_detail into this frame, gives its image view
 * full width with wrap-content height, and loads the entity's picture URL through ImageLoader with
 * a Glide manager tied to the hosting activity. A null entity leaves only the inflated layout.
 */
package com.zendelia.funlife.ui.widget.view;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.ImageLoader;

public class AdvView extends FrameLayout {
    private final BaseActivity context;
    private int realHeight;

    public AdvView(BaseActivity context, GoodsDataBean.DetailsBean entity) {
        super(context);
        this.context = context;
        init(entity);
    }

    private void init(GoodsDataBean.DetailsBean entity) {
        // Passing this as root attaches the layout to the frame, so findViewById below can reach
        // iv_content.
        LayoutInflater.from(getContext()).inflate(R.layout.item_adv_detail, this);
        ImageView ivContent = findViewById(R.id.iv_content);

        if (entity != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            entity.getWidth();
            entity.getHeight();
            ivContent.setLayoutParams(layoutParams);
        }

        if (entity != null) {
            ImageLoader.INSTANCE.loadImage(GlideApp.with(context), entity.getPicUrl(), ivContent);
        }
    }

    public int getRealHeight() {
        return realHeight;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Scales height to screen width, keeping aspect ratio: width 750, height 300 on a
     * 1080-pixel-wide screen gives 300 * 1080 / 750 = 432; a width of zero throws
     * ArithmeticException.
     */
    private int getImageHeigth(int width, int height) {
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int imageHeight = (height * dm.widthPixels) / width;
        return imageHeight;
    }
}
