/*
 * Fills a RegisterActivity's title bar fields. bind finds the return button and title text by
 * resource id, and findRequiredView fails if either view is absent from the layout. unbind sets
 * both fields back to null.
 */
package com.app.enghound.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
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
