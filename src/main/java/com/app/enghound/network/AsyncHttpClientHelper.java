/*
 * Lazily creates one shared AsyncHttpClient; the synchronized getter stops two threads from each
 * creating their own.
 */
package com.app.enghound.network;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The one AsyncHttpClient of the app, used for multipart uploads.
 */
public class AsyncHttpClientHelper {

    private static AsyncHttpClient client;

    public static synchronized AsyncHttpClient getInstance() {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        return client;
    }
}
