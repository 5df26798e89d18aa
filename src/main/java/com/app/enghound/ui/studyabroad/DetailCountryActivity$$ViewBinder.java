/*
 * Binds the six views of DetailCountryActivity for ButterKnife. bind looks each view up by id in
 * source, casts it to the field's type and stores it in target. unbind sets the same six fields
 * back to null.
 */
package com.app.enghound.ui.studyabroad;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class DetailCountryActivity$$ViewBinder<T extends com.app.enghound.ui.studyabroad.DetailCountryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever was passed to ButterKnife.bind, here the activity. Each quoted string names
   * the field in the error raised when its id cannot be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout lacking any of these ids
    // stops binding at that point.
    view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    view = finder.findRequiredView(source, R.id.iv_thumbImage_detailCountry, "field 'ivThumbImage'");
    target.ivThumbImage = finder.castView(view, R.id.iv_thumbImage_detailCountry, "field 'ivThumbImage'");
    view = finder.findRequiredView(source, R.id.tv_title_detailCountry, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_detailCountry, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduction_detailCountry, "field 'tvIntroduction'");
    target.tvIntroduction = finder.castView(view, R.id.tv_introduction_detailCountry, "field 'tvIntroduction'");
    view = finder.findRequiredView(source, R.id.btn_sure_detailCountry, "field 'btnSure'");
    target.btnSure = finder.castView(view, R.id.btn_sure_detailCountry, "field 'btnSure'");
  }

  /**
   * Clears every reference set in bind, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.ibReturnTitlebar = null;
    target.tvTitleTitlebar = null;
    target.ivThumbImage = null;
    target.tvTitle = null;
    target.tvIntroduction = null;
    target.btnSure = null;
  }
}
