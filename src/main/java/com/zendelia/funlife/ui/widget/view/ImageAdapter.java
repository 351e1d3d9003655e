package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zendelia.funlife.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Banner adapter showing each string of its data list as a full-size image. One Glide request
 * manager is made from the constructor's context and reused for every bind, and each holder keeps
 * its ImageView so binding only passes the URL and view to ImageLoader.
 */
public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    private final RequestManager mRequestManager;

    public ImageAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        WeakReference<Context> weakReference = new WeakReference<>(context);
        mRequestManager = Glide.with(weakReference.get());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to both view dimensions, so an image with a different
        // aspect ratio is distorted, not cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {

        ImageView imageView = holder.imageView;
        ImageLoader.INSTANCE.loadImage(mRequestManager, data, imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
