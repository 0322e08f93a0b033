/*
 * Logs the current user into JMessage, using the user's ease id as both user name and password,
 * and logs out. On success the user is marked logged in, saved again through MainController and
 * jm_login_success is posted. The first failure leads to one logout and retry; any failure after
 * that logs the message and posts jm_login_fail.
 */
package com.lorvivan.homesigndoctor.jmessage;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

public class JMUtil {

    /**
     * Static and never set back to true, so the single retry happens once per process rather than
     * once per login call.
     */
    private static boolean first = true;

    public static void login(){
        String id = MainController.getInstance().getCurrentUser().getEaseId();
        JMessageClient.login(id, id, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // A response code of 0 is success; if the current user is gone by then, nothing is
                // updated or posted.
                if(responseCode == 0) {
                    LogUtil.d("loginJM，success");
                    LoginUser user = MainController.getInstance().getCurrentUser();
                    if(user != null) {
                        user.setHxLogined(true);
                        MainController.getInstance().setCurrentUser(user, null, true);
                        EventBusUtil.sendEvent("jm_login_success");
                    }
                }else if(first){
                    // 首次失败时重新登录一次
                    first = false;
                    logout();
                    login();
                }else{
                    LogUtil.e(responseMessage);
                    EventBusUtil.sendEvent("jm_login_fail");
                }
            }
        });
    }


    public static void logout(){
        JMessageClient.logout();
    }

}
