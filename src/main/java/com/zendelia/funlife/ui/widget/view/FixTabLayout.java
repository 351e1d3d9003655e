/*
 * Shrinks each TabLayout tab to the width of its title text. After the normal measure, onMeasure
 * reads TabLayout's private tab list, each tab's view and that view's text view by reflection,
 * then gives the matching tab-strip child the measured text width, no padding and 10 dp side
 * margins. updateSelection reuses the reflected list, and two helpers convert dp and pixels.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FixTabLayout extends TabLayout {
    public FixTabLayout(Context context) {
        super(context);
    }

    public FixTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The strip's children exist only after the superclass measure; setLayoutParams below
        // requests another layout, which applies the new widths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //通过反射获取每个tab的文字宽度，将tab的宽度限定为文字宽度
        int tabMargin = dip2px(getContext(), 10);
        LinearLayout llTabParent = (LinearLayout) getChildAt(0);
        try {
            Field tabsField = TabLayout.class.getDeclaredField("tabs");
            tabsField.setAccessible(true);
            @SuppressWarnings("unchecked")
            ArrayList<Tab> mTabs = (ArrayList<Tab>) tabsField.get(this);
            // A failed field lookup or cast jumps to the empty catch, so this tab and all later
            // ones keep their default layout.
            for (int i = 0; i < llTabParent.getChildCount(); i++) {
                //反射获取mTabs为tab赋值给tabview，再进一步反射获取tabview的宽度（即内容宽度），动态赋值给tabview
                Tab tab = mTabs.get(i);
                Field viewField = tab.getClass().getDeclaredField("view");
                viewField.setAccessible(true);
                Object tabView = viewField.get(tab);
                //获取mTextView的反射字段
                Field textViewField = tabView.getClass().getDeclaredField("textView");
                textViewField.setAccessible(true);
                //反射获取该tabview的内容宽度
                TextView mTextView = (TextView) textViewField.get(tabView);
                // Pixel length of the title in its current paint, truncated to int below, so 123.7
                // becomes 123.
                float desiredWidth = mTextView.getPaint().measureText(mTextView.getText().toString());//字体内容多长，宽度就为多长
                View tabStripChild = llTabParent.getChildAt(i);
                tabStripChild.setPadding(0, 0, 0, 0);//去掉tab标题内部的padding值

                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams((int) desiredWidth, LinearLayout.LayoutParams.MATCH_PARENT);//MATCH_PARENT 高度充满父控件 有下划线时才看的到下划线的高度
                mLayoutParams.leftMargin = tabMargin;
                mLayoutParams.rightMargin = tabMargin;

                tabStripChild.setLayoutParams(mLayoutParams);
                tabStripChild.invalidate();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the tab at position straight into the private selectedTab field without calling
     * selectTab; an out-of-range position throws IndexOutOfBoundsException, which is printed and
     * ignored.
     */
    public void updateSelection(int position) {
        try {
            Field tabsField = TabLayout.class.getDeclaredField("tabs");
            tabsField.setAccessible(true);
            ArrayList<Tab> mTabs = (ArrayList<Tab>) tabsField.get(this);
            Tab selectedTab = mTabs.get(position);
            Field tabField = TabLayout.class.getDeclaredField("selectedTab");
            tabField.setAccessible(true);
            tabField.set(FixTabLayout.this, selectedTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 45 px at density 3 gives 15.5, truncated to 15.
        return (int) (pxValue / scale + 0.5f);
    }


}
