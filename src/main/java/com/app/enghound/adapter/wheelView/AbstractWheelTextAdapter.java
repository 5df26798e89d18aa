/*
 * Base for wheel-picker adapters whose rows are text. Subclasses supply getItemText and
 * getItemsCount, which this class leaves to them; getItem then inflates or reuses a row, fills its
 * text view and sizes the text. The row at currentIndex gets maxsize and every other row minsize.
 * Every text view filled is remembered in arrayList so that callers can reach them later through
 * getTestViews. Observers registered by the wheel are kept in a list that is created on first use.
 */
package com.app.enghound.adapter.wheelView;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A WheelViewAdapter whose items are text. Each item inflates itemResource and shows getItemText in
 * the text view itemTextResource (0 when the item layout is itself the TextView). The item at
 * currentIndex gets the text size maxsize (sp), every other item minsize.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    private LayoutInflater inflater;
    private int itemResource;
    private int itemTextResource;
    /**
     * Set only in the constructor and never changed, so the large row stays at this index wherever
     * the wheel is scrolled.
     */
    private int currentIndex;
    private int maxsize;
    private int minsize;
    // 做过的文字控件，对话框按文字调整大小
    private ArrayList<View> arrayList = new ArrayList<View>();
    private List<DataSetObserver> dataSetObservers;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex,
                                       int maxsize, int minsize) {
        inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    /**
     * Sets the id of the text view inside the item layout.
     */
    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    /**
     * The text views this adapter has filled so far, item views reused by the wheel counted once.
     */
    public ArrayList<View> getTestViews() {
        return arrayList;
    }

    /**
     * Returns the text shown for the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Any index outside 0 to getItemsCount minus 1 gives null instead of a row, so callers
        // must handle a missing view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // Inflated with parent but attachToRoot false: parent's layout params apply, while the
            // wheel decides where the view is added.
            convertView = inflater.inflate(itemResource, parent, false);
        }
        // If itemTextResource is 0 and the root is not a TextView, there is no text view, and the
        // row is returned unfilled.
        TextView textView = getTextView(convertView);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // For example, with currentIndex 2, maxsize 18 and minsize 14, item 2 is drawn at 18sp
            // and items 1 and 3 at 14sp; the one-argument setTextSize takes sp.
            if (index == currentIndex) {
                textView.setTextSize(maxsize);
            } else {
                textView.setTextSize(minsize);
            }
            // A reused row brings back its own text view, so the contains check stops it from
            // being listed twice; the check is a linear scan.
            if (!arrayList.contains(textView)) {
                arrayList.add(textView);
            }
        }
        return convertView;
    }

    /**
     * A blank row of the same layout, shown above the first and below the last item.
     */
    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Uses the same layout and minsize as ordinary rows, so a blank row matches their size.
        if (convertView == null) {
            convertView = inflater.inflate(itemResource, parent, false);
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            textView.setText("");
            textView.setTextSize(minsize);
        }
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created only on first registration; unregistering before any registration
        // does nothing.
        if (dataSetObservers == null) {
            dataSetObservers = new LinkedList<DataSetObserver>();
        }
        dataSetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (dataSetObservers != null) {
            dataSetObservers.remove(observer);
        }
    }

    /**
     * itemTextResource 0 means the inflated root is the text view; any other value is looked up as
     * a child id, and an id that is not found gives null.
     */
    private TextView getTextView(View view) {
        if (itemTextResource == 0 && view instanceof TextView) {
            return (TextView) view;
        } else if (itemTextResource != 0) {
            return (TextView) view.findViewById(itemTextResource);
        }
        return null;
    }
}
