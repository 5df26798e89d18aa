/*
 * Checks NetImageView's two paths. The first view starts with no drawable and gets one only after
 * the download completes on the looper. A second view for the same URL has its drawable set at
 * once, showing the picture came from the cache the first view filled.
 */
package com.app.enghound;

import com.app.enghound.constans.Common;
import com.app.enghound.widget.NetImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * NetImageView shows a picture from a URL through cache.ImageHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class NetImageViewTest {

    @Test
    public void showsThePictureThenServesItFromTheCache() {
        Screens.serve();
        String url = Common.Url_Server + "files/banner1.png";
        NetImageView first = new NetImageView(RuntimeEnvironment.getApplication());
        first.setPictureFormUrl(url);
        assertNull(first.getDrawable());
        Screens.waitUntil(() -> first.getDrawable() != null);

        // a second view gets the cached picture at once
        NetImageView second = new NetImageView(RuntimeEnvironment.getApplication());
        second.setPictureFormUrl(url);
        assertNotNull(second.getDrawable());
    }
}
