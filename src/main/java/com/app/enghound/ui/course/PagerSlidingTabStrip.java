/*
 * Builds a horizontally scrolling row of text tabs from a ViewPager adapter's page titles. It
 * draws an indicator under the current tab, a full-width underline and dividers between the tabs.
 * setViewPager fills tabsContainer and attaches a PageListener. The listener's callbacks write
 * currentPosition and currentPositionOffset, scroll the strip through scrollToChild and
 * invalidate. onDraw then reads that same pair to place the indicator. With no tabs, scrolling and
 * drawing do nothing.
 */
package com.app.enghound.ui.course;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.enghound.R;

/**
 * A row of tabs over a ViewPager, one per page title. A tap on a tab shows its page, and the
 * indicator line under the tabs follows the pager as it is scrolled.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private Context mContext;
    private LinearLayout tabsContainer;
    private ViewPager pager;
    private int tabCount;
    // 指示栏所在的页和它向下一页滑过的比例
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * Last state reported to onPageScrollStateChanged; onPageSelected reads it to tell a direct
     * page jump from a drag.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private Paint rectPaint;
    private Paint dividerPaint;

    /**
     * Colour and size defaults are overridden by XML attributes in the constructor; sizes are in
     * pixels once converted there.
     */
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    /**
     * Room in pixels kept between the strip's left edge and the tab being followed, except for the
     * first tab at rest.
     */
    private int scrollOffset;
    /**
     * Zero means no attribute was given, and addTab then leaves the tab's background alone.
     */
    private int tabBackgroundResId;
    /**
     * When true, every tab gets equal weight and zero width, so together they share the
     * container's width.
     */
    private boolean shouldExpand = false;
    private boolean textAllCaps = true;
    /**
     * Passed to TextView.setTextSize(float), which reads it as scaled pixels (sp).
     */
    private int tabTextSize = 15;
    private int tabTextColor = 0xFF666666;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Stretches the container to at least the view's width, so weighted tabs fill it even when
        // their text is narrow.
        setFillViewport(true);
        // A ViewGroup skips its own onDraw by default; without this the indicator, underline and
        // dividers would never be painted.
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        // Defaults are given in dp and converted to whole pixels; for example, 3 dp at density 2.0
        // gives 6 px, and the cast drops any fraction.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
        dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, dm);

        // Each current value is passed as the fallback, so an attribute missing from the XML keeps
        // its dp default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, indicatorColor);
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor);
        dividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsDividerColor, dividerColor);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, indicatorHeight);
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, underlineHeight);
        dividerPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerPadding, dividerPadding);
        tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, tabPadding);
        scrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, scrollOffset);
        tabBackgroundResId = a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabBackground, 0);
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand);
        textAllCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, textAllCaps);
        // The TypedArray must be recycled after the last read and not used afterwards.
        a.recycle();

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(1);
    }

    /**
     * Makes one tab per page of the pager's adapter and follows the pager from now on. The pager
     * must have its adapter already.
     */
    public void setViewPager(ViewPager pager) {
        // Stored before the tabs are built because each tab's click handler calls this pager.
        this.pager = pager;
        pager.addOnPageChangeListener(new PageListener());

        // Old tabs are removed, so a repeated call rebuilds the row instead of appending to it.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // tabCount gates both onDraw and scrollToChild, and child index i must match adapter page
        // i for both of them.
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // The indicator starts under the pager's current page with no partial offset.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        invalidate();
    }

    /**
     * Reads the style fields at the moment the tab is created, so changing them later does not
     * restyle tabs already built.
     */
    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(mContext);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(tabTextSize);
        tab.setTextColor(tabTextColor);
        tab.setAllCaps(textAllCaps);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        if (tabBackgroundResId != 0) {
            tab.setBackgroundResource(tabBackgroundResId);
        }
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接换页，不做平滑滚动
                pager.setCurrentItem(position, false);
            }
        });
        // 扩展时各标签平分宽度
        LinearLayout.LayoutParams params = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Tabs are appended in adapter order, so each tab's child index equals its page index.
        tabsContainer.addView(tab, params);
    }

    /**
     * Scrolls the strip so the tab at position, moved on by offset pixels, stands scrollOffset from
     * the left edge.
     */
    private void scrollToChild(int position, int offset) {
        if (tabCount == 0) {
            return;
        }
        // For example, a tab with left 300, an offset of 40 and a scrollOffset of 100 gives 240;
        // HorizontalScrollView clamps the result to the scrollable range.
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // The first tab with no drag offset keeps scroll 0, so it sits flush at the left edge
        // instead of leaving scrollOffset of empty room.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabCount == 0) {
            return;
        }
        // Child coordinates are used directly because this canvas is already shifted by the scroll
        // position.
        int height = getHeight();

        // 指示栏：当前标签和下一标签之间按滑动比例插值
        View currentTab = tabsContainer.getChildAt(currentPosition);
        // The indicator is linearly interpolated toward the next tab; for example, current 0..200,
        // next 200..350 and an offset of 0.25 give 50..237.5.
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // The last tab has no next tab, so it is never interpolated past.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft += currentPositionOffset * (nextTab.getLeft() - lineLeft);
            lineRight += currentPositionOffset * (nextTab.getRight() - lineRight);
        }
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

        // 底部分割线
        rectPaint.setColor(underlineColor);
        // Drawn after the indicator, so it covers the indicator's bottom underlineHeight pixels;
        // it spans the whole content width, not only the visible part.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        // 标签之间的分割线
        dividerPaint.setColor(dividerColor);
        // Only tabCount - 1 dividers are drawn, one at the right edge of each tab except the last,
        // inset by dividerPadding at top and bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left of the visible area, and positionOffset runs from 0
            // to 1 toward position + 1.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The fractional offset becomes pixels of the current tab's width; for example, 0.5 of
            // a 160 px tab gives 80.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // 不经滑动直接换页时（状态仍为静止）指示栏直接移过去
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                currentPosition = position;
                currentPositionOffset = 0f;
                scrollToChild(position, 0);
                invalidate();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The state is stored before acting so that onPageSelected sees whether a drag is in
            // progress.
            scrollState = state;
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once the pager settles, the strip snaps to the current tab with no partial
                // offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }
    }
}
