/*
 * Callback base; afterEvent ignores everything unless overridden.
 */
package cn.smssdk;

/**
 * Stand-in for the SMS verification SDK's callback (cn.smssdk.EventHandler), which can't be had.
 * SMSSDK calls afterEvent on every registered handler, off the main thread, with each result:
 * SMSSDK.RESULT_COMPLETE on success, otherwise an error result with a Throwable as data.
 */
public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
