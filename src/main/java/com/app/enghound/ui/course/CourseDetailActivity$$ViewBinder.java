/*
 * Binds and releases the view fields of CourseDetailActivity for ButterKnife. bind looks up each
 * layout id in the given source, casts the view and stores it straight into the matching
 * package-visible field of the activity. unbind sets the same eleven fields back to null. The
 * string passed with each id names the field, so that the message says which field failed when a
 * required view is missing or has the wrong type.
 */
package com.app.enghound.ui.course;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

/**
 * The type parameter lets the same binder serve CourseDetailActivity or any subclass of it.
 */
public class CourseDetailActivity$$ViewBinder<T extends com.app.enghound.ui.course.CourseDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field gets findRequiredView and then castView, so a missing id fails at bind time
     * instead of leaving a null field. castView is generic, so the cast type comes from the
     * declared type of the field it is assigned to.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
        target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
        view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
        target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
        view = finder.findRequiredView(source, R.id.tv_title_coursedetail, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title_coursedetail, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_image_coursedetail, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image_coursedetail, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_startClass_coursedetail, "field 'tvStartClass'");
        target.tvStartClass = finder.castView(view, R.id.tv_startClass_coursedetail, "field 'tvStartClass'");
        view = finder.findRequiredView(source, R.id.tv_endClass_coursedetail, "field 'tvEndClass'");
        target.tvEndClass = finder.castView(view, R.id.tv_endClass_coursedetail, "field 'tvEndClass'");
        view = finder.findRequiredView(source, R.id.tv_detailAdress_coursedetail, "field 'tvDetailAdress'");
        target.tvDetailAdress = finder.castView(view, R.id.tv_detailAdress_coursedetail, "field 'tvDetailAdress'");
        view = finder.findRequiredView(source, R.id.bt_audition_coursedetail, "field 'btAudition'");
        target.btAudition = finder.castView(view, R.id.bt_audition_coursedetail, "field 'btAudition'");
        view = finder.findRequiredView(source, R.id.bt_book_coursedetail, "field 'btBook'");
        target.btBook = finder.castView(view, R.id.bt_book_coursedetail, "field 'btBook'");
        view = finder.findRequiredView(source, R.id.tv_classIntr_coursedetail, "field 'tvClassInt'");
        target.tvClassInt = finder.castView(view, R.id.tv_classIntr_coursedetail, "field 'tvClassInt'");
        view = finder.findRequiredView(source, R.id.tv_teacherIntr_coursedetail, "field 'tvTeacherIntr'");
        target.tvTeacherIntr = finder.castView(view, R.id.tv_teacherIntr_coursedetail, "field 'tvTeacherIntr'");
    }

    /**
     * Clears exactly the fields that bind set, so the activity no longer holds its views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.ibReturnTitlebar = null;
        target.tvTitleTitlebar = null;
        target.tvTitle = null;
        target.ivImage = null;
        target.tvStartClass = null;
        target.tvEndClass = null;
        target.tvDetailAdress = null;
        target.btAudition = null;
        target.btBook = null;
        target.tvClassInt = null;
        target.tvTeacherIntr = null;
    }
}
