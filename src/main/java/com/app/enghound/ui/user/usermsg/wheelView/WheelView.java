/*
 * Shows a window of rows from a WheelViewAdapter centred on currentItem, and rebuilds every child
 * view whenever the index, adapter or row count changes. buildItems asks the adapter for each row
 * and passes back the view it made for the same slot last time, so that view can be reused. On
 * press, onTouchEvent records the finger position and the current item. scrollByDistance turns the
 * drag into a new current item through setCurrentItem, plus a leftover pixel shift applied with
 * scrollTo. Release clears that shift. Changing listeners hear every index change, and scrolling
 * listeners hear the start and end of each drag.
 */
package com.app.enghound.ui.user.usermsg.wheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.app.enghound.adapter.wheelView.WheelViewAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems rows of its adapter with the current item in the middle row,
 * blank rows past either end. A vertical drag moves the current item by the dragged distance in item
 * heights; on release the wheel settles on that item.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    /**
     * Row count; with 5, the middle row has two rows above it and two below.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
    private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();
    // 行控件，重建时按顺序交回适配器复用
    private ArrayList<View> itemViews = new ArrayList<View>();
    /**
     * Views made for blank rows, kept apart from itemViews and also handed back in order on
     * rebuild.
     */
    private ArrayList<View> emptyViews = new ArrayList<View>();
    // 拖动状态
    private int touchSlop;
    /**
     * Y at press; every move is measured from here, not from the previous move.
     */
    private float downY;
    private int downItem;
    /**
     * Average row height in pixels taken at press; zero makes drags do nothing.
     */
    private int itemHeight;
    private boolean isScrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Distance in pixels the platform treats as the start of a drag; smaller moves leave the
        // wheel still.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Rows are rebuilt at once, so the new count shows without waiting for another change.
        buildItems();
    }

    /**
     * Replaces the adapter; the rows are made anew by it. The current index is kept.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // The caches are emptied so views made by the old adapter are not offered to the new one.
        itemViews.clear();
        emptyViews.clear();
        buildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Centres the item at index and tells the changing listeners. An index outside the adapter's
     * items is ignored.
     */
    public void setCurrentItem(int index) {
        // Returning on an unchanged index matters because scrollByDistance calls this on every
        // move event; it avoids a rebuild and repeated listener calls.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // 先摆好行，监听里再按文字调整大小
        buildItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Lays out rows currentItem - visibleItems / 2 onwards, one per visible row.
     */
    private void buildItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        // For example, current 1 with 5 visible rows gives rows -2..2: rows -2 and -1 are blank,
        // and 0, 1 and 2 come from the adapter.
        int first = currentItem - visibleItems / 2;
        int itemNum = 0;
        int emptyNum = 0;
        for (int i = first; i < first + visibleItems; i++) {
            View view;
            if (i >= 0 && i < count) {
                // The itemNum-th data row reuses the itemNum-th view from the last build, or gets
                // null when the cache is shorter.
                view = viewAdapter.getItem(i, itemNum < itemViews.size() ? itemViews.get(itemNum) : null, this);
                if (itemNum < itemViews.size()) {
                    itemViews.set(itemNum, view);
                } else {
                    itemViews.add(view);
                }
                itemNum++;
            } else {
                view = viewAdapter.getEmptyItem(emptyNum < emptyViews.size() ? emptyViews.get(emptyNum) : null, this);
                if (emptyNum < emptyViews.size()) {
                    emptyViews.set(emptyNum, view);
                } else {
                    emptyViews.add(view);
                }
                emptyNum++;
            }
            // A null from the adapter adds no row, so fewer than visibleItems rows can be shown.
            if (view != null) {
                addView(view);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                // 按下时量一次平均行高（只算已摆好的行），拖动中行高会随字号变
                int total = 0;
                int rows = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i).getHeight() > 0) {
                        total += getChildAt(i).getHeight();
                        rows++;
                    }
                }
                // Rows still at height zero are skipped; for example, heights 40, 40 and 46 give
                // 126 / 3 = 42 by integer division.
                itemHeight = rows > 0 ? total / rows : 0;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag once it starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getY() - downY;
                if (!isScrolling) {
                    // Moves within touchSlop are ignored, so a plain tap never changes the item.
                    if (Math.abs(distance) < touchSlop) {
                        break;
                    }
                    isScrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                scrollByDistance(distance);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrolling) {
                    isScrolling = false;
                    // 停在最近的一项上
                    scrollTo(0, 0);
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        // Returning true keeps the later MOVE and UP events coming to this view.
        return true;
    }

    /**
     * Dragging down by one item height brings the item above into the middle. What is left over,
     * at most half an item, shifts the rows so they follow the finger.
     */
    private void scrollByDistance(float distance) {
        if (itemHeight <= 0) {
            return;
        }
        // For example, downItem 3, itemHeight 40 and distance 90 give round(2.25) = 2, so the
        // target is 1; dragging down moves toward earlier items.
        int target = downItem - Math.round(distance / itemHeight);
        int count = viewAdapter.getItemsCount();
        // The target is clamped to the adapter's range.
        if (target > count - 1) {
            target = count - 1;
        }
        if (target < 0) {
            target = 0;
        }
        setCurrentItem(target);
        // Continuing the example, 90 - (3 - 1) * 40 = 10 px remain. Past either end the remainder
        // grows, for example 200 - 120 = 80, and the next line caps it at 20.
        int offset = (int) distance - (downItem - currentItem) * itemHeight;
        offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
        // Negated because a positive scrollTo y moves content up, while a downward drag should
        // move it down.
        scrollTo(0, -offset);
    }
}
