/*
 * Hosts four tabs in one container and switches between them with a RadioGroup. Each tab's
 * fragment is created and added under a tag the first time it is selected, and is only shown after
 * that. Every switch hides all existing fragments and adds or shows the chosen one in a single
 * transaction. After recreation, the fields are looked up again by tag, so changeFragment treats
 * restored fragments as existing instead of adding duplicates.
 */
package com.app.enghound.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.enghound.R;
import com.app.enghound.constans.ActivityCollector;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.ui.course.CourseFragment;
import com.app.enghound.ui.studyabroad.StudyAbroadFragment;
import com.app.enghound.ui.user.UserFragment;
import com.app.enghound.ui.words.WordsFragment;

public class MainActivity extends BaseActivity {
    private Context mContext;

    //RadioGroup
    private RadioGroup radioGroup;
    //标签切换
    private RadioButton couserRadio;
    private RadioButton studyabroadRadio;
    private RadioButton wordsRadio;
    private RadioButton userRadio;
    //选中的id
    private int radioButtonId;

    //Fragment声明
    private CourseFragment courseFragment;
    private StudyAbroadFragment studyAbroadFragment;
    private WordsFragment wordsFragment;
    private UserFragment userFragment;

    //中转器
    private FragmentManager fragmentManager;
    //事务
    private FragmentTransaction fragmentTransaction;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext=this;
        ActivityCollector.addActivity(this);

        fragmentManager=getSupportFragmentManager();

        initView();
        // Only on a fresh start. After recreation the fragment manager restores its own fragments,
        // so the course tab is not added again; the fields are pointed at the restored ones.
        if (savedInstanceState==null){
            fragmentManager=getSupportFragmentManager();

            // The course tab is shown first. The listener is registered afterwards, so this call
            // does not go through it.
            changeFragment(R.id.rdb_course);
        }else {
            // These tags must match the ones used in changeFragment. A tab never opened before
            // recreation yields null and is created on its first selection.
            courseFragment=(CourseFragment)fragmentManager.findFragmentByTag("course");
            studyAbroadFragment=(StudyAbroadFragment)fragmentManager.findFragmentByTag("studyabroad");
            wordsFragment=(WordsFragment)fragmentManager.findFragmentByTag("words");
            userFragment=(UserFragment)fragmentManager.findFragmentByTag("user");
        }
        initListener();
    }
    private void initView(){
        radioGroup=(RadioGroup)findViewById(R.id.rg_main);
        couserRadio=(RadioButton)findViewById(R.id.rdb_course);
        studyabroadRadio=(RadioButton)findViewById(R.id.rdb_studyabroad);
        wordsRadio=(RadioButton)findViewById(R.id.rdb_words);
        userRadio=(RadioButton)findViewById(R.id.rdb_user);

    }

    private void initListener(){
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group and passes it to changeFragment.
                radioButtonId=group.getCheckedRadioButtonId();
                changeFragment(radioButtonId);
            }
        });
    }

    private void changeFragment(int radioButtonId){
        //        获取fragment的事务，开启事务
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        //隐藏已有的Fragments，没有的会在添加的if语句中实例化
        hideFragments(fragmentTransaction);

        // An id that matches none of the four cases adds nothing, so every tab stays hidden after
        // the commit.
        switch (radioButtonId){
            case R.id.rdb_course:
                if(courseFragment==null){
                    courseFragment =new CourseFragment();
                    // The tag lets onCreate find this fragment again after recreation.
                    fragmentTransaction.add(R.id.fl_main,courseFragment,"course");
                }
                else {
                    fragmentTransaction.show(courseFragment);
                }
                break;
            case R.id.rdb_studyabroad:
                if(studyAbroadFragment==null){
                    studyAbroadFragment=new StudyAbroadFragment();
                    fragmentTransaction.add(R.id.fl_main,studyAbroadFragment,"studyabroad");
                }
                else {
                    fragmentTransaction.show(studyAbroadFragment);
                }
                break;
            case R.id.rdb_words:
                if(wordsFragment==null){
                    wordsFragment=new WordsFragment();
                    fragmentTransaction.add(R.id.fl_main,wordsFragment,"words");
                }
                else {
                    fragmentTransaction.show(wordsFragment);
                }
                break;
            case R.id.rdb_user:
                if(userFragment==null){
                    userFragment=new UserFragment();
                    fragmentTransaction.add(R.id.fl_main,userFragment,"user");
                }
                else {
                    fragmentTransaction.show(userFragment);
                }
                break;
        }

        // A single commit applies the hides and the add or show together.
        fragmentTransaction.commit();
    }
    /**
     * Null fields belong to tabs never opened, so there is nothing to hide for them.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction){
        if(courseFragment!=null){
            fragmentTransaction.hide(courseFragment);
        }
        if(studyAbroadFragment!=null){
            fragmentTransaction.hide(studyAbroadFragment);
        }
        if(wordsFragment!=null){
            fragmentTransaction.hide(wordsFragment);
        }
        if(userFragment!=null){
            fragmentTransaction.hide(userFragment);
        }
    }
}
