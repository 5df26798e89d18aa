/*
 * Binds GradeListActivity's title-bar return button and title text by id for ButterKnife, and
 * clears both fields in unbind. A missing id makes findRequiredView throw during bind.
 */
package com.app.enghound.ui.studyabroad;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class GradeListActivity$$ViewBinder<T extends com.app.enghound.ui.studyabroad.GradeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
  }

  @Override public void unbind(T target) {
    target.ibReturnTitlebar = null;
    target.tvTitleTitlebar = null;
  }
}
