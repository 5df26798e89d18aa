/*
 * Fills the course screen's back button, title text and its two list views, one for current and
 * one for history courses, from the layout by id, and sets all four fields to null on unbind. Each
 * lookup is required: a missing or wrongly typed view stops bind with an error naming the field.
 */
package com.app.enghound.ui.user.mycourse;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class MyCourseActivity$$ViewBinder<T extends com.app.enghound.ui.user.mycourse.MyCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    view = finder.findRequiredView(source, R.id.lv_currentCour, "field 'lvCurrentCour'");
    target.lvCurrentCour = finder.castView(view, R.id.lv_currentCour, "field 'lvCurrentCour'");
    view = finder.findRequiredView(source, R.id.lv_historyCour, "field 'lvHistoryCour'");
    target.lvHistoryCour = finder.castView(view, R.id.lv_historyCour, "field 'lvHistoryCour'");
  }

  @Override
  public void unbind(T target) {
    target.ibReturnTitlebar = null;
    target.tvTitleTitlebar = null;
    target.lvCurrentCour = null;
    target.lvHistoryCour = null;
  }
}
