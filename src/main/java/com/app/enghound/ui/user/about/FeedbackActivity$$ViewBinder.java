/*
 * Connects FeedbackActivity's four annotated fields to views in its layout. bind finds each id
 * with findRequiredView, which fails with the given field description if the view is missing, then
 * casts it to the field's type. unbind clears the same four fields.
 */
package com.app.enghound.ui.user.about;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        // The field description string appears in the error message if the view cannot be found or
        // cast.
        view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
        target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");

        view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
        target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");

        view = finder.findRequiredView(source, R.id.et_feedback_about, "field 'etFeedbackAbout'");
        target.etFeedbackAbout = finder.castView(view, R.id.et_feedback_about, "field 'etFeedbackAbout'");

        view = finder.findRequiredView(source, R.id.bt_commit_feedback_user, "field 'btCommitFeedbackUser'");
        target.btCommitFeedbackUser = finder.castView(view, R.id.bt_commit_feedback_user, "field 'btCommitFeedbackUser'");
    }

    /**
     * Setting the fields to null lets the activity drop its references to the old views.
     */
    @Override public void unbind(T target) {

        target.ibReturnTitlebar = null;
        target.tvTitleTitlebar = null;
        target.etFeedbackAbout = null;
        target.btCommitFeedbackUser = null;

    }
}
