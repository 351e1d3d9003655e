package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zendelia.funlife.ui.fragment.FragmentImage;

import java.util.List;

/**
 * Pages through a list of image URLs with a smaller pool of reused FragmentImage views. Page count
 * follows the URL list; each position borrows the view at position modulo pool size and gets its
 * URL through setData, and destroyItem clears the drawable before removing the view.
 */
public class ImageAdapter2 extends PagerAdapter {
    private Context context;
    private List<FragmentImage> views;
    private List<String> imgs;
    private FragmentImage mCurrentView;

    public ImageAdapter2(Context context, List<FragmentImage> views, List<String> imgs) {
        this.context = context;
        this.views = views;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pool index repeats every views.size() pages: with 3 views, position 4 uses view 1;
        // an empty pool makes the modulo throw ArithmeticException.
        int index = position % views.size();
        FragmentImage view = views.get(index);
        view.setImageDrawable(null);
        container.removeView(view);

    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        int index = position % views.size();
        FragmentImage imageView = views.get(index);
        imageView.setData(imgs.get(position));
        container.addView(imageView);
        return imageView;
   }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stays null until the pager first reports a primary page.
        mCurrentView = (FragmentImage) object;
    }

    public FragmentImage getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
