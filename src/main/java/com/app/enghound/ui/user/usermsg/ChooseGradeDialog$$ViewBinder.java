/*
 * Wires the grade dialog's six view fields to the views with matching ids in its content, and
 * clears them again on unbind. bind has to run after the dialog's layout is set, because every
 * lookup is required.
 */
package com.app.enghound.ui.user.usermsg;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class ChooseGradeDialog$$ViewBinder<T extends com.app.enghound.ui.user.usermsg.ChooseGradeDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair looks up a required view by id in source, failing with the quoted field name in the
   * message when the view is absent. It then casts the view to the field's declared type and
   * assigns it to target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_degree_changegrade, "field 'wvDegree'");
    target.wvDegree = finder.castView(view, R.id.wv_degree_changegrade, "field 'wvDegree'");
    view = finder.findRequiredView(source, R.id.wv_grade_changegrade, "field 'wvGrade'");
    target.wvGrade = finder.castView(view, R.id.wv_grade_changegrade, "field 'wvGrade'");
    view = finder.findRequiredView(source, R.id.btn_sure_changegrade, "field 'btnSure'");
    target.btnSure = finder.castView(view, R.id.btn_sure_changegrade, "field 'btnSure'");
    view = finder.findRequiredView(source, R.id.btn_cancel_changegrade, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel_changegrade, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.ly_myinfo_changegrade_child, "field 'lyMyinfoChangegradeChild'");
    target.lyMyinfoChangegradeChild = finder.castView(view, R.id.ly_myinfo_changegrade_child, "field 'lyMyinfoChangegradeChild'");
    view = finder.findRequiredView(source, R.id.ly_myinfo_changegrade, "field 'lyMyinfoChangegrade'");
    target.lyMyinfoChangegrade = finder.castView(view, R.id.ly_myinfo_changegrade, "field 'lyMyinfoChangegrade'");
  }

  /**
   * Nulls every bound field so the dialog stops holding references to its views; the fields cannot
   * be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.wvDegree = null;
    target.wvGrade = null;
    target.btnSure = null;
    target.btnCancel = null;
    target.lyMyinfoChangegradeChild = null;
    target.lyMyinfoChangegrade = null;
  }
}
