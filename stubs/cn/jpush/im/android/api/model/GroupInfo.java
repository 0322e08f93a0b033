/*
 * Keeps a group's id, name, members and flags in memory; the two setters change a flag only while
 * someone is logged in.
 */
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the IM SDK's GroupInfo: a group by its id, its name, its members, and whether the logged-in
 * user blocks its messages (1) and mutes its notifications (1).
 */
public class GroupInfo {

    private final long mGroupId;
    private final String mGroupName;
    private final List<UserInfo> mMembers = new ArrayList<>();
    private int mBlocked;
    private int mNoDisturb;

    GroupInfo(long groupId, String groupName) {
        mGroupId = groupId;
        mGroupName = groupName;
    }

    /**
     * Package-private in this stub, unlike the SDK's GroupInfo, where getGroupID and getGroupName
     * are public.
     */
    long getGroupID() {
        return mGroupId;
    }

    String getGroupName() {
        return mGroupName;
    }

    synchronized List<UserInfo> members() {
        return new ArrayList<>(mMembers);
    }

    synchronized void addMember(UserInfo user) {
        if (!mMembers.contains(user)) {
            mMembers.add(user);
        }
    }

    public int isGroupBlocked() {
        return mBlocked;
    }

    public int getNoDisturb() {
        return mNoDisturb;
    }

    public void setBlockGroupMessage(int blocked, BasicCallback callback) {
        if (ImServer.myInfo() != null) {
            mBlocked = blocked;
        }
        answer(callback);
    }

    public void setNoDisturb(int noDisturb, BasicCallback callback) {
        if (ImServer.myInfo() != null) {
            mNoDisturb = noDisturb;
        }
        answer(callback);
    }

    private void answer(final BasicCallback callback) {
        final boolean loggedIn = ImServer.myInfo() != null;
        ImServer.onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(loggedIn ? ImServer.OK : ImServer.ERROR_NOT_LOGGED_IN,
                        loggedIn ? "ok" : "not logged in");
            }
        });
    }
}
