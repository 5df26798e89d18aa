/*
 * Shows a dialog with two wheels, one for degree level and one for year of study, and reports the
 * chosen pair when the confirm button is tapped. onCreate inflates the layout, binds the views,
 * builds the two option lists and creates one text adapter per wheel. Each wheel starts at the
 * index of the stored string. Change listeners keep degreeStr and gradeStr in step with the
 * selection and enlarge the centred item's text; a degree change also rebuilds the grade wheel at
 * its first entry. The listener is called only from onClick.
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

/**
 * 选择年级对话框
 */
public class ChooseGradeDialog extends Dialog implements View.OnClickListener {


    @Bind(R.id.wv_degree_changegrade)
    WheelView wvDegree;
    @Bind(R.id.wv_grade_changegrade)
    WheelView wvGrade;
    @Bind(R.id.btn_sure_changegrade)
    TextView btnSure;
    @Bind(R.id.btn_cancel_changegrade)
    TextView btnCancel;
    @Bind(R.id.ly_myinfo_changegrade_child)
    LinearLayout lyMyinfoChangegradeChild;
    @Bind(R.id.ly_myinfo_changegrade)
    LinearLayout lyMyinfoChangegrade;
    /**
     * Adapter for the grade wheel. It is replaced each time the degree changes, so the grade
     * listeners read it through this field instead of capturing one instance.
     */
    private GradeTextAdapter gradeAdapte;
    /**
     * Text sizes for the selected item (24) and for every other item (14). They are passed to each
     * adapter and applied by setTextSize.
     */
    private int maxsize = 24;
    private int minsize = 14;
    private GradeTextAdapter degreeAdapter;
    private Context mContext;
    /**
     * Current selections, passed to OnGradeListener on confirm. The defaults pick index 1 of
     * degreeList and index 4 of gradeList.
     */
    private String degreeStr = "本科生";
    private String gradeStr = "五年级";
    private ArrayList<String> degreeList;
    private ArrayList<String> gradeList;






    /**
     * Receives the chosen degree and grade strings when the confirm button is tapped.
     */
    public interface OnGradeListener {
        void onClick(String degree, String grade);
    }

    private OnGradeListener onGradeListener;

    public void setGradeListener(OnGradeListener onGradeListener) {
        this.onGradeListener = onGradeListener;
    }

    /**
     * Only stores the strings; onCreate turns them into starting wheel positions, so call this
     * before the dialog is first shown. Neither value may be null, because the index lookups call
     * equals on it.
     */
    public void setData(String degree, String grade) {
        degreeStr = degree;
        gradeStr = grade;
    }


    /**
     * Applies the ShareDialog style. The views and option lists do not exist until onCreate runs.
     */
    public ChooseGradeDialog(Context context) {
        super(context, R.style.ShareDialog);
        mContext = context;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before
        // initListener; otherwise the view fields are still null.
        setContentView(R.layout.wheel_dialog_changegrade);
        ButterKnife.bind(this);
        initListener();

        // Insertion order sets the wheel indexes: 专科生 is 0, 本科生 is 1 and 研究生 is 2. Both lists are
        // built before the index lookups below, which read them.
        degreeList = new ArrayList<String>() {
            {
                add("专科生");
                add("本科生");
                add("研究生");
            }
        };
        gradeList = new ArrayList<String>() {
            {
                add("一年级");
                add("二年级");
                add("三年级");
                add("四年级");
                add("五年级");

            }
        };
        // The same index goes to the adapter and to setCurrentItem so the highlight and the
        // position agree; with the default 本科生 both get 1.
        degreeAdapter = new GradeTextAdapter(mContext, degreeList, getDegreeItem(degreeStr), maxsize, minsize);
        wvDegree.setVisibleItems(5);
        wvDegree.setViewAdapter(degreeAdapter);
        wvDegree.setCurrentItem(getDegreeItem(degreeStr));

        gradeAdapte = new GradeTextAdapter(mContext, gradeList, getGradeItem(gradeStr), maxsize, minsize);
        wvGrade.setVisibleItems(5);
        wvGrade.setViewAdapter(gradeAdapte);
        wvGrade.setCurrentItem(getGradeItem(gradeStr));


        // On a degree change, record the new text and resize the item views. Then install a fresh
        // grade adapter at index 0, which puts the grade wheel back on 一年级.
        wvDegree.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) degreeAdapter.getItemText(wheel.getCurrentItem());
                degreeStr = currentText;
                setTextSize(currentText, degreeAdapter);
                gradeAdapte = new GradeTextAdapter(mContext, gradeList, 0, maxsize, minsize);
                wvGrade.setVisibleItems(5);
                wvGrade.setViewAdapter(gradeAdapte);
                wvGrade.setCurrentItem(0);
            }
        });
        wvDegree.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // When scrolling stops, the sizes are applied again for the item the wheel settled
                // on.
                String currentText = (String) degreeAdapter.getItemText(wheel.getCurrentItem());
                setTextSize(currentText, degreeAdapter);
            }
        });


        wvGrade.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads through the gradeAdapte field, so it uses whichever adapter the degree
                // listener installed last.
                String currentText = (String) gradeAdapte.getItemText(wheel.getCurrentItem());
                gradeStr = currentText;
                setTextSize(currentText, gradeAdapte);

            }
        });


        wvGrade.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) gradeAdapte.getItemText(wheel.getCurrentItem());
                setTextSize(currentText, gradeAdapte);

            }
        });
    }

    /**
     * The outer layout and its child both get this listener so onClick can tell a tap on the
     * content from a tap on the surrounding area.
     */
    private void initListener() {
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        lyMyinfoChangegrade.setOnClickListener(this);
        lyMyinfoChangegradeChild.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm reports the selection and then falls through to dismiss. Taps on the inner
        // layout return early and keep the dialog open, while cancel and the outer layout simply
        // dismiss it.
        if (v == btnSure) {
            if (onGradeListener != null) {
                onGradeListener.onClick(degreeStr, gradeStr);
            }

        } else if (v == lyMyinfoChangegradeChild) {
            return;
        }
        dismiss();
    }


    /**
     * Compares the text of each view held by the adapter with the selected text. A match gets
     * maxsize and every other view gets minsize, so with 三年级 selected that item becomes 24 and the
     * rest 14. TextView.setTextSize takes these as scaled pixels.
     */
    public void setTextSize(String currentItemText, GradeTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            currentText = textView.getText().toString();
            if (currentItemText.equals(currentText)) {
                textView.setTextSize(maxsize);
            } else {
                textView.setTextSize(minsize);
            }
        }
    }

    /**
     * Wheel adapter that serves strings from a list. Item views use wheel_item_birth_year with the
     * tempValue view as the text id, and current, maxsize and minsize are handed to the base
     * class.
     */
    private class GradeTextAdapter extends AbstractWheelTextAdapter {

        ArrayList<String> list;

        protected GradeTextAdapter(Context context, ArrayList<String> list, int current, int maxsize, int minsize) {
            super(context, R.layout.wheel_item_birth_year, 0, current, maxsize, minsize);
            this.list = list;

            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // An index outside the list throws IndexOutOfBoundsException.
            return list.get(index);

        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

    }


    // Returns the list size when the degree is not in the list
    public int getDegreeItem(String degree) {

        // index rises together with j, so a match returns its position: 研究生 gives 2, and an
        // unknown string gives 3. degreeList must already be built, which happens in onCreate.
        int index = 0;
        int size = degreeList.size();
        for (int j = 0; j < size; j++) {
            if (degree.equals(degreeList.get(j))) {
                return index;
            } else {
                index++;
            }
        }

        return index;
    }

    // Returns the list size when the grade is not in the list
    public int getGradeItem(String grade) {

        // Same search over gradeList: 五年级 gives 4, and an unknown string gives 5.
        int index = 0;
        int size = gradeList.size();
        for (int j = 0; j < size; j++) {
            if (grade.equals(gradeList.get(j))) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }

}
