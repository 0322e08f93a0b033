/*
 * Lazily created singleton with no fields or behavior beyond getInstance, which creates the
 * instance inside a lock on the class.
 */
package com.lorvivan.homesigndoctor.jmessage;

public class JMSDKHelper {

    private JMSDKHelper() {
    }

    private static JMSDKHelper INSTANCE;

    public static JMSDKHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (JMSDKHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new JMSDKHelper();
                }
            }
        }
        return INSTANCE;
    }
}
