/*
 * Connects twelve annotated view fields of WordsDetailActivity to views in its layout by id, and
 * later releases them. bind runs the same find-then-cast pair for each field. The string passed
 * with each id names the field, so a failure points at the exact field. unbind nulls all twelve,
 * so the activity stops holding the views.
 */
package com.app.enghound.ui.words;

import android.view.View;

import butterknife.ButterKnife;

import com.app.enghound.R;

public class WordsDetailActivity$$ViewBinder<T extends WordsDetailActivity> implements ButterKnife.ViewBinder<T>{


  /**
   * Every lookup is required. If the layout lacks one of these ids, or a view's class does not
   * match its field (ImageButton, TextView, LinearLayout or Button), binding stops with an error
   * quoting the field, for example "field 'btRec'".
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_return, "field 'imReturn'");
    target.imReturn = finder.castView(view, R.id.im_return, "field 'imReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1'");
    target.linearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'linearLayout1'");
    view = finder.findRequiredView(source, R.id.tv_word_wordsdet, "field 'tvWord'");
    target.tvWord = finder.castView(view, R.id.tv_word_wordsdet, "field 'tvWord'");
    view = finder.findRequiredView(source, R.id.im_say, "field 'imSay'");
    target.imSay = finder.castView(view, R.id.im_say, "field 'imSay'");
    view = finder.findRequiredView(source, R.id.tv_property_wordsdet, "field 'tvProperty'");
    target.tvProperty = finder.castView(view, R.id.tv_property_wordsdet, "field 'tvProperty'");
    view = finder.findRequiredView(source, R.id.ll_property, "field 'llProperty'");
    target.llProperty = finder.castView(view, R.id.ll_property, "field 'llProperty'");
    view = finder.findRequiredView(source, R.id.tv_exampleStr_wordsdet, "field 'tvExampleStr'");
    target.tvExampleStr = finder.castView(view, R.id.tv_exampleStr_wordsdet, "field 'tvExampleStr'");
    view = finder.findRequiredView(source, R.id.ll_example, "field 'llExample'");
    target.llExample = finder.castView(view, R.id.ll_example, "field 'llExample'");
    // The last three buttons are the ones the activity swaps between its answer state (btRec and
    // btUnrec visible) and its after-answer state (btNext visible).
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    view = finder.findRequiredView(source, R.id.bt_unrec, "field 'btUnrec'");
    target.btUnrec = finder.castView(view, R.id.bt_unrec, "field 'btUnrec'");
    view = finder.findRequiredView(source, R.id.bt_rec, "field 'btRec'");
    target.btRec = finder.castView(view, R.id.bt_rec, "field 'btRec'");
  }

  /**
   * After this runs, any listener that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    target.imReturn = null;
    target.tvTitle = null;
    target.linearLayout1 = null;
    target.tvWord = null;
    target.imSay = null;
    target.tvProperty = null;
    target.llProperty = null;
    target.tvExampleStr = null;
    target.llExample = null;
    target.btNext = null;
    target.btUnrec = null;
    target.btRec = null;
  }
}
