/*
 * Fills TeamIntroActivity's back-button and title fields from the layout by id, failing with the
 * field's description if either view is missing or of the wrong type. unbind sets both fields back
 * to null.
 */
package com.app.enghound.ui.user.about;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class TeamIntroActivity$$ViewBinder<T extends TeamIntroActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
        target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");

        view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
        target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    }

    /**
     * Clearing both fields drops the activity's references to the views.
     */
    @Override public void unbind(T target) {
        target.ibReturnTitlebar = null;
        target.tvTitleTitlebar = null;
    }
}
