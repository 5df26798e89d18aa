/*
 * Connects SearchSchoolActivity's four annotated view fields to the views in its layout, and later
 * releases them. ButterKnife.bind(this) in the activity finds this class by name and calls bind.
 * bind looks up each id and casts the view to the field's type. unbind sets the same four fields
 * back to null.
 */
package com.app.enghound.ui.user.usermsg;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class SearchSchoolActivity$$ViewBinder<T extends SearchSchoolActivity> implements ButterKnife.ViewBinder<T>{


  /**
   * Every lookup is required. A missing id, or a view of the wrong class, stops binding with an
   * error that quotes the field description, such as "field 'lvSchool'".
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    view = finder.findRequiredView(source, R.id.et_search_searchSchool, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search_searchSchool, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.lv_school_searchSchool, "field 'lvSchool'");
    target.lvSchool = finder.castView(view, R.id.lv_school_searchSchool, "field 'lvSchool'");
  }

  @Override public void unbind(T target) {
    target.ibReturnTitlebar = null;
    target.tvTitleTitlebar = null;
    target.etSearch = null;
    target.lvSchool = null;
  }
}
