/*
 * Abstract rather than an interface, so a caller subclasses it anonymously and must implement both
 * outcomes.
 */
package com.app.enghound.network;

import com.android.volley.VolleyError;

/**
 * Callback of a VolleyRequest call: onSucceed with the response, or onError with Volley's error.
 * Both run on the main thread.
 */
public abstract class VolleyListener<T> {

    public abstract void onSucceed(T response);

    public abstract void onError(VolleyError error);
}
