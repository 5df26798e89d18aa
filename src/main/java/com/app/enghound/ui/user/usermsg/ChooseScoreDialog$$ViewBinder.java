/*
 * Wires the score dialog's six view fields to the views with matching ids in its content, and
 * clears them again on unbind. bind has to run after the dialog's layout is set, because every
 * lookup is required.
 */
package com.app.enghound.ui.user.usermsg;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class ChooseScoreDialog$$ViewBinder<T extends com.app.enghound.ui.user.usermsg.ChooseScoreDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair looks up a required view by id in source, failing with the quoted field name when
   * the view is absent. It then casts the view to the field's type and assigns it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_unit_chooseScore, "field 'wvUnit'");
    target.wvUnit = finder.castView(view, R.id.wv_unit_chooseScore, "field 'wvUnit'");
    view = finder.findRequiredView(source, R.id.wv_dot_chooseScore, "field 'wvDot'");
    target.wvDot = finder.castView(view, R.id.wv_dot_chooseScore, "field 'wvDot'");
    view = finder.findRequiredView(source, R.id.btn_sure_chooseScore, "field 'btnSure'");
    target.btnSure = finder.castView(view, R.id.btn_sure_chooseScore, "field 'btnSure'");
    view = finder.findRequiredView(source, R.id.btn_cancel_chooseScore, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel_chooseScore, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.ly_chooseScore_child, "field 'lyChooseScoreChild'");
    target.lyChooseScoreChild = finder.castView(view, R.id.ly_chooseScore_child, "field 'lyChooseScoreChild'");
    view = finder.findRequiredView(source, R.id.ly_chooseScore, "field 'lyChooseScore'");
    target.lyChooseScore = finder.castView(view, R.id.ly_chooseScore, "field 'lyChooseScore'");
  }

  /**
   * Nulls each bound field so the dialog no longer references its views; the fields are unusable
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.wvUnit = null;
    target.wvDot = null;
    target.btnSure = null;
    target.btnCancel = null;
    target.lyChooseScoreChild = null;
    target.lyChooseScore = null;
  }
}
