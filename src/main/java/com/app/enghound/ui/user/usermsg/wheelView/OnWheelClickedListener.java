package com.app.enghound.ui.user.usermsg.wheelView;

/**
 * Wheel item click listener interface.
 * <p>Interface should be implemented by classes that wanted to be informed of wheel item clicking</p>
 */

public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
