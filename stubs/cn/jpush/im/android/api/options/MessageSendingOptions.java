package cn.jpush.im.android.api.options;

/**
 * Stand-in for the IM SDK's MessageSendingOptions: whether the sender asks for read receipts.
 */
public class MessageSendingOptions {

    private boolean mNeedReadReceipt;

    public void setNeedReadReceipt(boolean needReadReceipt) {
        mNeedReadReceipt = needReadReceipt;
    }

    public boolean isNeedReadReceipt() {
        return mNeedReadReceipt;
    }
}
