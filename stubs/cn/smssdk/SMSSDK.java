/*
 * Turns each code request into a call to the local server and passes the outcome to every
 * registered handler on a new thread.
 */
package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Stand-in for the SMS verification SDK (cn.smssdk.SMSSDK), which can't be had. Instead of a
 * real SMS, getVerificationCode asks the server stand-in (stubs/server, at the address the app
 * uses: the property enghound.server, default http://127.0.0.1:8585/) to issue a code for the zone
 * and phone; the server keeps the code for its checks and prints it as the phone would receive it.
 * The result reaches every registered EventHandler.
 */
public class SMSSDK {

    /** Result of a call that went through; any other result carries a Throwable. */
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    private static final String TAG = "SMSSDK ";
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<EventHandler>();
    private static String appKey;

    /**
     * Only keeps appKey and logs it; context and appSecret are ignored here.
     */
    public static void initSDK(Context context, String appKey, String appSecret) {
        SMSSDK.appKey = appKey;
        Log.i(TAG, "initSDK " + appKey);
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /**
     * Asks the server for a code on a background thread, then reports RESULT_COMPLETE (data null)
     * or RESULT_ERROR with the failure to every handler.
     */
    public static void getVerificationCode(final String zone, final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = RESULT_COMPLETE;
                Object data = null;
                try {
                    String url = System.getProperty("enghound.server", "http://127.0.0.1:8585/")
                            + "sms/getCode?zone=" + URLEncoder.encode(zone, "UTF-8")
                            + "&phone=" + URLEncoder.encode(phone, "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    // An error status from the server makes getInputStream throw, so the handlers
                    // get RESULT_ERROR with that IOException as data.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    JSONObject answer = new JSONObject(out.toString("UTF-8"));
                    if (answer.getInt("RESPONSE_STATUS") != 200) {
                        result = RESULT_ERROR;
                        data = new Throwable(answer.getString("RESPONSE_MSG"));
                    }
                } catch (Exception e) {
                    result = RESULT_ERROR;
                    data = e;
                }
                Log.i(TAG, "getVerificationCode " + zone + " " + phone + " result " + result);
                for (EventHandler handler : handlers) {
                    handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
                }
            }
        }).start();
    }
}
