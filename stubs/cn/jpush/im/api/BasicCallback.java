package cn.jpush.im.api;

/**
 * Stand-in for the IM SDK's BasicCallback: the result of a call, code 0 on success, else an error
 * code and its text. The stand-in answers on the main thread.
 */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
