/*
 * Wraps the Volley queue from MyApplication with three calls: a text GET, a form POST and an image
 * load. The text calls build a Utf8StringRequest. It forwards Volley's success and error callbacks
 * to a VolleyListener, supplies the map as form fields with null values dropped, and decodes the
 * body as UTF-8 whatever the response headers say.
 */
package com.app.enghound.network;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.app.enghound.constans.MyApplication;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Requests to the server through the application's one Volley queue.
 */
public class VolleyRequest {

    /**
     * GET url; the body reaches listener.onSucceed as text.
     */
    public static void getStringRequest(String url, final VolleyListener<String> listener) {
        // A GET passes a null map, so getParams returns null and no form body is encoded.
        MyApplication.getRequestQueue().add(new Utf8StringRequest(Request.Method.GET, url, null, listener));
    }

    /**
     * POST url with the map as its form fields; the body reaches listener.onSucceed as text.
     */
    public static void postStringRequest(String url, Map<String, String> map, final VolleyListener<String> listener) {
        MyApplication.getRequestQueue().add(new Utf8StringRequest(Request.Method.POST, url, map, listener));
    }

    /**
     * Loads the image at url into imageView; a null or empty url loads nothing.
     */
    public static void getImageRequest(String url, final ImageView imageView) {
        if (url == null || "".equals(url)) {
            return;
        }
        // A maximum width and height of 0 decode the image at full size. Failures are ignored, so
        // the view keeps whatever it showed before.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                imageView.setImageBitmap(response);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        MyApplication.getRequestQueue().add(imageRequest);
    }

    /**
     * A StringRequest whose body is read as UTF-8 (the server's JSON) and whose form fields are
     * the given map.
     */
    private static class Utf8StringRequest extends StringRequest {
        private Map<String, String> map;

        Utf8StringRequest(int method, String url, Map<String, String> map, final VolleyListener<String> listener) {
            // Adapts Volley's two listener interfaces to the single VolleyListener; both callbacks
            // run where Volley delivers responses, on the main thread.
            super(method, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    listener.onSucceed(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    listener.onError(error);
                }
            });
            // Assigning this after super is enough, because getParams is called only later, when
            // Volley builds the body.
            this.map = map;
        }

        /**
         * A field whose value is null (a token before login) is left out of the form.
         */
        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            // Returning null tells the request there is no form, so no body is encoded.
            if (map == null) {
                return null;
            }
            // A new map is built so that dropping null values leaves the caller's map unchanged;
            // for example, {token=null, word=cat} is sent as word=cat alone.
            Map<String, String> params = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            return params;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // Decodes as UTF-8 even when the Content-Type names another charset or none, where
            // StringRequest would fall back to ISO-8859-1 and garble Chinese text.
            String parsed = new String(response.data, Charset.forName("UTF-8"));
            // Cache headers are still parsed, so Volley's caching follows the response headers.
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        }
    }
}
