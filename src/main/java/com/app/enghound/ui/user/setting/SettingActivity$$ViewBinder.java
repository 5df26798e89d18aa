/*
 * Butter Knife's generated binder for SettingActivity: bind looks up each of the nine views by id
 * in the given source and casts it into the matching field of the target, and unbind clears the
 * same fields. It writes the fields directly, which is why SettingActivity declares them without
 * private. The string passed with each id names the field and is used in the error raised when a
 * required view is missing or has the wrong type.
 */
package com.app.enghound.ui.user.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

// Generated code from Butter Knife. Do not modify!
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout lacking one of these ids stops
    // binding here rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    view = finder.findRequiredView(source, R.id.tb_remind_setting, "field 'tbRemind'");
    target.tbRemind = finder.castView(view, R.id.tb_remind_setting, "field 'tbRemind'");
    view = finder.findRequiredView(source, R.id.ll_word_level_setting, "field 'llWordLevel'");
    target.llWordLevel = finder.castView(view, R.id.ll_word_level_setting, "field 'llWordLevel'");
    view = finder.findRequiredView(source, R.id.tv_word_level_setting, "field 'tvWordLevel'");
    target.tvWordLevel = finder.castView(view, R.id.tv_word_level_setting, "field 'tvWordLevel'");
    view = finder.findRequiredView(source, R.id.ll_word_number_setting, "field 'llWordNumber'");
    target.llWordNumber = finder.castView(view, R.id.ll_word_number_setting, "field 'llWordNumber'");
    view = finder.findRequiredView(source, R.id.tv_word_number_setting, "field 'tvWordNumber'");
    target.tvWordNumber = finder.castView(view, R.id.tv_word_number_setting, "field 'tvWordNumber'");
    view = finder.findRequiredView(source, R.id.tv_change_password_setting, "field 'tvChangePassword'");
    target.tvChangePassword = finder.castView(view, R.id.tv_change_password_setting, "field 'tvChangePassword'");
    view = finder.findRequiredView(source, R.id.tv_exit_account_setting, "field 'tvExitAccount'");
    target.tvExitAccount = finder.castView(view, R.id.tv_exit_account_setting, "field 'tvExitAccount'");
    view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
  }

  /**
   * Sets every field bound above back to null, so the activity no longer holds the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitleTitlebar = null;
    target.tbRemind = null;
    target.llWordLevel = null;
    target.tvWordLevel = null;
    target.llWordNumber = null;
    target.tvWordNumber = null;
    target.tvChangePassword = null;
    target.tvExitAccount = null;
    target.ibReturnTitlebar = null;
  }
}
