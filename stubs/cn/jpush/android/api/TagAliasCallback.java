package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the push SDK's TagAliasCallback: the result of setting an alias and tags, code 0
 * on success.
 */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
