/*
 * Connects UserInfoActivity's view fields to the views of its inflated layout and later lets them
 * go. bind looks up each of the 23 ids in source through the Finder, casts the found view to the
 * type of its field and stores it there; unbind sets the same 23 fields back to null. bind has to
 * run after the layout holding these ids is in place, and the quoted field name passed with each
 * lookup is the text used in any error raised for that id.
 */
package com.app.enghound.ui.user.usermsg;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

/**
 * The bound on T lets the same binder serve UserInfoActivity and any subclass of it, because it
 * only touches fields declared there.
 */
public class UserInfoActivity$$ViewBinder<T extends com.app.enghound.ui.user.usermsg.UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn; it is only the input to the next castView call
    // and is never kept.
    View view;
    // findRequiredView raises an error naming the field when source has no view with the id, so a
    // layout missing any of these ids fails here at bind time rather than later through a null
    // field.
    view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    // castView casts to the declared type of the field being assigned, so the view with this id
    // must really be an ImageButton; a view of another class raises an error with the same field
    // description.
    target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_sure_userInfo, "field 'btnSure'");
    target.btnSure = finder.castView(view, R.id.btn_sure_userInfo, "field 'btnSure'");
    view = finder.findRequiredView(source, R.id.et_userName_userInfo, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_userName_userInfo, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.ib_userImage_userInfo, "field 'ibUserImage'");
    target.ibUserImage = finder.castView(view, R.id.ib_userImage_userInfo, "field 'ibUserImage'");
    view = finder.findRequiredView(source, R.id.et_email_userInfo, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email_userInfo, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.ll_email_userInfo, "field 'llEmail'");
    target.llEmail = finder.castView(view, R.id.ll_email_userInfo, "field 'llEmail'");
    view = finder.findRequiredView(source, R.id.tv_school_userInfo, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tv_school_userInfo, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.ll_school_userInfo, "field 'llSchool'");
    target.llSchool = finder.castView(view, R.id.ll_school_userInfo, "field 'llSchool'");
    view = finder.findRequiredView(source, R.id.tv_grade_userInfo, "field 'tvGrade'");
    target.tvGrade = finder.castView(view, R.id.tv_grade_userInfo, "field 'tvGrade'");
    view = finder.findRequiredView(source, R.id.ll_grade_userInfo, "field 'llGrade'");
    target.llGrade = finder.castView(view, R.id.ll_grade_userInfo, "field 'llGrade'");
    view = finder.findRequiredView(source, R.id.et_profession_userInfo, "field 'etProfession'");
    target.etProfession = finder.castView(view, R.id.et_profession_userInfo, "field 'etProfession'");
    view = finder.findRequiredView(source, R.id.ll_profession_userInfo, "field 'llProfession'");
    target.llProfession = finder.castView(view, R.id.ll_profession_userInfo, "field 'llProfession'");
    // Lookups run one by one and each is independent, so their order, which differs from the field
    // order in the activity, has no effect on the result.
    view = finder.findRequiredView(source, R.id.tv_GPA_userInfo, "field 'tvGPA'");
    target.tvGPA = finder.castView(view, R.id.tv_GPA_userInfo, "field 'tvGPA'");
    view = finder.findRequiredView(source, R.id.ll_GPA_userInfo, "field 'llGPA'");
    target.llGPA = finder.castView(view, R.id.ll_GPA_userInfo, "field 'llGPA'");
    view = finder.findRequiredView(source, R.id.tv_IELTS_userInfo, "field 'tvIELTS'");
    target.tvIELTS = finder.castView(view, R.id.tv_IELTS_userInfo, "field 'tvIELTS'");
    // The IELTS score row is looked up by an id of its own, separate from the tvIELTS text view
    // above, and both fields must be present in the layout.
    view = finder.findRequiredView(source, R.id.ll_IELTS_score_userInfo, "field 'llIELTSScore'");
    target.llIELTSScore = finder.castView(view, R.id.ll_IELTS_score_userInfo, "field 'llIELTSScore'");
    view = finder.findRequiredView(source, R.id.et_TOEFL_score_userInfo, "field 'etTOEFLScore'");
    target.etTOEFLScore = finder.castView(view, R.id.et_TOEFL_score_userInfo, "field 'etTOEFLScore'");
    view = finder.findRequiredView(source, R.id.ll_TOEFL_score_userInfo, "field 'llTOEFLScore'");
    target.llTOEFLScore = finder.castView(view, R.id.ll_TOEFL_score_userInfo, "field 'llTOEFLScore'");
    view = finder.findRequiredView(source, R.id.et_CET4_score_userInfo, "field 'etCET4Score'");
    target.etCET4Score = finder.castView(view, R.id.et_CET4_score_userInfo, "field 'etCET4Score'");
    view = finder.findRequiredView(source, R.id.ll_CET4_score_userInfo, "field 'llCET4Score'");
    target.llCET4Score = finder.castView(view, R.id.ll_CET4_score_userInfo, "field 'llCET4Score'");
    view = finder.findRequiredView(source, R.id.et_CET6_score_userInfo, "field 'etCET6Score'");
    target.etCET6Score = finder.castView(view, R.id.et_CET6_score_userInfo, "field 'etCET6Score'");
    view = finder.findRequiredView(source, R.id.ll_CET6_score_userInfo, "field 'llCET6Score'");
    target.llCET6Score = finder.castView(view, R.id.ll_CET6_score_userInfo, "field 'llCET6Score'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity no longer refers to the views, and any later use of these fields
    // throws NullPointerException until bind runs again.
    target.ibReturnTitlebar = null;
    target.tvTitleTitlebar = null;
    target.btnSure = null;
    target.etUserName = null;
    target.ibUserImage = null;
    target.etEmail = null;
    target.llEmail = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.tvGrade = null;
    target.llGrade = null;
    target.etProfession = null;
    target.llProfession = null;
    target.tvGPA = null;
    target.llGPA = null;
    target.tvIELTS = null;
    target.llIELTSScore = null;
    target.etTOEFLScore = null;
    target.llTOEFLScore = null;
    target.etCET4Score = null;
    target.llCET4Score = null;
    target.etCET6Score = null;
    target.llCET6Score = null;
  }
}
