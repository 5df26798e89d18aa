/*
 * Builds a title-less Dialog from the progress_dialog layout, with a text line and a frame
 * animation. show opens the dialog and then starts the animation; dismiss stops the animation and
 * then closes the dialog. One instance holds one dialog, which may be shown and dismissed
 * repeatedly.
 */
package com.app.enghound.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.enghound.R;

/**
 * Waiting dialog: a frame animation above a line of text (layout progress_dialog).
 */
public class ProgressDialogUtil {

    private Dialog dialog;
    private ImageView loadingIv;
    private AnimationDrawable animationDrawable;

    /**
     * 默认文字和动画
     */
    public ProgressDialogUtil(Context context) {
        this(context, "正在加载中", R.anim.frame);
    }

    /**
     * @param text         the line shown under the animation
     * @param animationRes an animation-list drawn in loadingIv
     */
    public ProgressDialogUtil(Context context, String text, int animationRes) {
        dialog = new Dialog(context);
        // A window feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_dialog);
        loadingIv = (ImageView) dialog.findViewById(R.id.loadingIv);
        TextView loadingTv = (TextView) dialog.findViewById(R.id.loadingTv);
        loadingTv.setText(text);
        loadingIv.setBackgroundResource(animationRes);
        // animationRes must be an animation-list, or this cast throws ClassCastException.
        animationDrawable = (AnimationDrawable) loadingIv.getBackground();
    }

    public void show() {
        dialog.show();
        // The animation runs only between show and dismiss.
        animationDrawable.start();
    }

    public void dismiss() {
        animationDrawable.stop();
        dialog.dismiss();
    }
}
