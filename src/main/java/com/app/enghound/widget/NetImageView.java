/*
 * Provides an ImageView that takes its picture from a URL through ImageHelper and can set its own
 * height from its width and an aspect ratio.
 */
package com.app.enghound.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.enghound.cache.ImageHelper;

public class NetImageView extends ImageView {
    private Context mContext;

    public NetImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext=context;

    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
    }

    public NetImageView(Context context) {
        super(context);
        this.mContext=context;
    }

    public void setPictureFormUrl(String Url) {
        if (null != Url && !Url.isEmpty()) {
            // The view itself is passed to the helper along with the URL, and a returned bitmap is
            // shown at once; a null result leaves the current image unchanged.
            Bitmap bmp = ImageHelper.getInstance(mContext)
                    .setPictureFormURL(this, Url);
            if (null != bmp) {
                setImageBitmap(bmp);
            }
        }
    }
    // 按 x:y 的宽高比，根据当前宽度设置高度
    public void fitImageHeigh(int x,int y){
         // Integer maths, e.g. width 300 with x=4, y=3 gives 300*3/4 = 225; before layout the
         // width is 0, so the height is 0.
         int  height=this.getWidth()*y/x;
         // Replaces the layout params with RelativeLayout ones at full parent width, so the parent
         // must be a RelativeLayout.
         RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
         NetImageView.this.setLayoutParams(params);
    }
}
