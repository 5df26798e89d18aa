/*
 * Shows a dialog with two wheels whose entries come from the string arrays given to the
 * constructor, and reports the two selected values when the confirm button is tapped. onCreate
 * binds the views, builds one text adapter per array and places both wheels on their first entry.
 * Change listeners store the selected text in unitStr and dotStr and enlarge the centred item.
 * Changing the first wheel also rebuilds the second one at its first entry. Both arrays must be
 * non-empty, because onCreate reads element 0 of each.
 */
package com.app.enghound.ui.user.usermsg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.enghound.R;
import com.app.enghound.adapter.wheelView.AbstractWheelTextAdapter;
import com.app.enghound.ui.user.usermsg.wheelView.OnWheelChangedListener;
import com.app.enghound.ui.user.usermsg.wheelView.OnWheelScrollListener;
import com.app.enghound.ui.user.usermsg.wheelView.WheelView;

import java.util.ArrayList;

public class ChooseScoreDialog extends Dialog implements View.OnClickListener {


    @Bind(R.id.wv_unit_chooseScore)
    WheelView wvUnit;
    @Bind(R.id.wv_dot_chooseScore)
    WheelView wvDot;
    @Bind(R.id.btn_sure_chooseScore)
    TextView btnSure;
    @Bind(R.id.btn_cancel_chooseScore)
    TextView btnCancel;
    @Bind(R.id.ly_chooseScore_child)
    LinearLayout lyChooseScoreChild;
    @Bind(R.id.ly_chooseScore)
    LinearLayout lyChooseScore;
    /**
     * Text sizes for the selected item and for the other items, used by the adapters and by
     * setTextSize.
     */
    private int maxsize = 24;
    private int minsize = 14;


    private ScoreTextAdapter unitAdapter;
    private ScoreTextAdapter dotAdapter;
    private Context mContext;
    /**
     * Values passed to OnScoreListener. They stay null unless setData is called or a wheel change
     * sets them.
     */
    private String unitStr;
    private String dotStr;
    private String[] unitArray;
    private String[] dotArray;

    /**
     * Called with the two selected strings when the confirm button is tapped.
     */
    public interface OnScoreListener {
        void onClik(String unit, String dot);
    }

    private OnScoreListener onScoreListener;


    /**
     * The arrays are stored as given; onCreate builds both wheels from them.
     */
    public ChooseScoreDialog(Context context, String[] unitArray, String[] dotArray) {
        super(context, R.style.ShareDialog);
        mContext = context;
        this.unitArray = unitArray;
        this.dotArray = dotArray;
    }


    /**
     * Only sets the values reported on confirm. It does not move the wheels, which start at their
     * first entry.
     */
    public void setData(String unit, String dot) {
        unitStr = unit;
        dotStr = dot;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must come before initListner, or the
        // view fields are still null.
        setContentView(R.layout.wheel_dialog_choose_score);
        ButterKnife.bind(this);
        initListner();


        // getUnitItem(unitArray[0]) finds element 0 itself, so the wheel starts at index 0 and the
        // adapter highlights that same index. A null first entry makes the lookup throw.
        unitAdapter = new ScoreTextAdapter(mContext, unitArray, getUnitItem(unitArray[0]), maxsize, minsize);
        wvUnit.setVisibleItems(5);
        wvUnit.setViewAdapter(unitAdapter);
        wvUnit.setCurrentItem(getUnitItem(unitArray[0]));
        dotAdapter = new ScoreTextAdapter(mContext, dotArray, getDotItem(dotArray[0]), maxsize, minsize);
        wvDot.setVisibleItems(5);
        wvDot.setViewAdapter(dotAdapter);
        wvDot.setCurrentItem(getDotItem(dotArray[0]));

        // Records the new unit and refreshes the item sizes. Then the dot wheel gets a fresh
        // adapter and is put back on its first entry.
        wvUnit.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) unitAdapter.getItemText(wheel.getCurrentItem());
                unitStr = currentText;
                setTextSize(currentText, unitAdapter);
                dotAdapter = new ScoreTextAdapter(mContext, dotArray, getDotItem(dotArray[0]), maxsize, minsize);
                wvDot.setVisibleItems(5);
                wvDot.setViewAdapter(dotAdapter);
                wvDot.setCurrentItem(getDotItem(dotArray[0]));


            }
        });
        wvUnit.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Once scrolling stops, the sizes are applied again for the item the wheel settled
                // on.
                String currentText = (String) unitAdapter.getItemText(wheel.getCurrentItem());

                setTextSize(currentText, unitAdapter);
            }
        });


        wvDot.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads through the dotAdapter field, so it uses the adapter most recently
                // installed by the unit listener.
                String currentText = (String) dotAdapter.getItemText(wheel.getCurrentItem());
                dotStr = currentText;
                setTextSize(currentText, dotAdapter);

            }
        });


        wvDot.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dotAdapter.getItemText(wheel.getCurrentItem());
                setTextSize(currentText, dotAdapter);

            }
        });


    }

    /**
     * Both layouts get the listener so onClick can tell a tap on the content from a tap around it.
     */
    private void initListner() {
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        lyChooseScore.setOnClickListener(this);
        lyChooseScoreChild.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Confirm reports the values and then dismisses. The inner layout returns early and keeps
        // the dialog open, while cancel and the outer layout dismiss it.
        if (v == btnSure) {
            if (onScoreListener != null) {
                onScoreListener.onClik(unitStr, dotStr);
            }
        } else if (v == lyChooseScoreChild) {
            return;
        }
        dismiss();
    }

    public void setScoreListener(OnScoreListener onScoreListener) {
        this.onScoreListener = onScoreListener;
    }

    // Returns the array length when the unit is not in the array
    private int getUnitItem(String unit) {

        int index = 0;
        int size = unitArray.length;
        for (int j = 0; j < size; j++) {
            if (unit.equals(unitArray[j])) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }


    // Returns the array length when the value is not in the array
    private int getDotItem(String number) {

        int index = 0;
        int size = dotArray.length;
        for (int j = 0; j < size; j++) {
            if (number.equals(dotArray[j])) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }

    /**
     * Matches by text, so every adapter view equal to the selection gets maxsize, including
     * repeated entries, and all others get minsize.
     */
    private void setTextSize(String currentItemText, ScoreTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString();
            if (currentItemText.equals(currentText)) {
                textView.setTextSize(maxsize);
            } else {
                textView.setTextSize(minsize);
            }
        }
    }


    /**
     * Adapter over a String array that uses the same item layout and tempValue text view as the
     * grade dialog's adapter.
     */
    private class ScoreTextAdapter extends AbstractWheelTextAdapter {

        String[] array;


        protected ScoreTextAdapter(Context context, String[] list, int current, int maxsize, int minsize) {
            super(context, R.layout.wheel_item_birth_year, 0, current, maxsize, minsize);
            this.array = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // An index outside the array throws ArrayIndexOutOfBoundsException.
            return array[index];
        }

        @Override
        public int getItemsCount() {
            return array.length;
        }
    }
}
