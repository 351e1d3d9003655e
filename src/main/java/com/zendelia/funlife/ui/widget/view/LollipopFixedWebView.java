/*
 * WebView that reports vertical scroll as a fraction to a listener. Each constructor passes the
 * context through getFixedContext, which below API 23 swaps in a configuration context built from
 * an empty Configuration, then stores the display size in pixels. onScrollChanged divides the top
 * offset by display width minus twice the header height.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.webkit.WebView;

import java.util.Objects;

public class LollipopFixedWebView extends WebView {
    private Point point;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private int headerHeight;

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
        initPoint(context);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initPoint(context);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initPoint(context);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
        initPoint(context);
    }

    private void initPoint(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        point = new Point();
        // requireNonNull turns a missing window service into a NullPointerException during
        // construction.
        Objects.requireNonNull(manager).getDefaultDisplay().getSize(point);
    }

    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return context;
        return context.createConfigurationContext(new Configuration());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        try {
            if (getOnScrollChangedColorListener() != null) {
                // Width 1080, headerHeight 140, t 400 gives 400 / (1080 - 280) = 0.5. The value is
                // not clamped and exceeds 1 past that span; headerHeight defaults to 0, and a zero
                // span gives Infinity or NaN because the division is in float.
                getOnScrollChangedColorListener().onChanged(Float.valueOf(Math.abs(t)) / (point.x - headerHeight * 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public OnScrollChangedColorListener getOnScrollChangedColorListener() {
        return onScrollChangedColorListener;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener onScrollChangedColorListener) {
        this.onScrollChangedColorListener = onScrollChangedColorListener;
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float result);
    }


}
