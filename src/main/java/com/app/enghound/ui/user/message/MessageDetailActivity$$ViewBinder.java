/*
 * Copies the detail screen's back button, title text and list view into the target activity's
 * fields by layout id, and nulls them on unbind. A view absent from the layout, or of an
 * incompatible type, makes bind fail with an error naming the quoted field.
 */
package com.app.enghound.ui.user.message;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class MessageDetailActivity$$ViewBinder<T extends com.app.enghound.ui.user.message.MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    target.ibReturnTitlebar = finder.castView(view, R.id.ib_return_titlebar, "field 'ibReturnTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    target.tvTitleTitlebar = finder.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'");
    view = finder.findRequiredView(source, R.id.lv_base, "field 'lvBase'");
    target.lvBase = finder.castView(view, R.id.lv_base, "field 'lvBase'");
  }

  @Override
  public void unbind(T target) {
    target.ibReturnTitlebar = null;
    target.tvTitleTitlebar = null;
    target.lvBase = null;
  }
}
