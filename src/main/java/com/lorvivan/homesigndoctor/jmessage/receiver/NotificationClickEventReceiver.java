/*
 * Turns JMessage IM events into app actions. The constructor registers the instance with
 * JMessageClient, and the SDK then delivers each event to the onEvent or onEventMainThread
 * overload whose parameter type matches. Tapping a notification opens ChatActivity for the
 * message's single or group conversation, and a new message only posts EventCode.NEW_MESSAGE on
 * the event bus. A login-state change caches the user's name and avatar path, and on user_logout
 * it shows a re-login dialog over the current activity. Command messages carry JSON call
 * instructions, which are parsed into a VideoBean and turned into call events, busy replies or an
 * outgoing call.
 */
package com.lorvivan.homesigndoctor.jmessage.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.constant.EventCode;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.jmessage.MsgUtil;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.yrtc.VideoBean;
import com.lorvivan.homesigndoctor.yrtc.utils.Util;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

import java.io.File;

import jiguang.chat.utils.FileHelper;
import jiguang.chat.utils.SharePreferenceManager;

/**
 * 极光IM通知点击事件接收器
 */
public class NotificationClickEventReceiver {
	private static final String TAG = NotificationClickEventReceiver.class.getSimpleName();
	/**
	 * Used to build intents and start activities. Each intent started from here sets
	 * FLAG_ACTIVITY_NEW_TASK, which Android requires when this context is not an Activity.
	 */
	private Context mContext;

	public NotificationClickEventReceiver(Context context) {
		mContext = context;
		// Registration happens as soon as the object is built, so events can arrive before the
		// caller uses the instance.
		JMessageClient.registerEventReceiver(this);
	}

	/**
	 * 处理通知栏消息的点击事件，打开对应的聊天页面
	 */
	public void onEvent(NotificationClickEvent event) {
		if (event == null) {
			return;
		}
		Message msg = event.getMessage();
		if (msg == null) {
			return;
		}

		// The message's target decides which conversation is opened and which extras ChatActivity
		// gets.
		String targetId = msg.getTargetID();
		String appKey = msg.getFromAppKey();
		ConversationType type = msg.getTargetType();
		Intent notificationIntent = new Intent(mContext, ChatActivity.class);
		Conversation conv;
		// Single chats are keyed by user name plus app key. Any other target type is treated as a
		// group, so its target ID must parse as a long: "10245" gives group 10245, while
		// non-numeric text makes parseLong throw NumberFormatException.
		if (type == ConversationType.single) {
			conv = JMessageClient.getSingleConversation(targetId, appKey);
			notificationIntent.putExtra("targetId", targetId);
			notificationIntent.putExtra("targetAppKey", appKey);
		} else {
			conv = JMessageClient.getGroupConversation(Long.parseLong(targetId));
			notificationIntent.putExtra("groupId", Long.parseLong(targetId));
		}

		notificationIntent.putExtra("conv_title", conv.getTitle());

		//将 conv 的未读消息数置为0
		conv.resetUnreadCount();
		notificationIntent.putExtra("fromGroup", false);
		// CLEAR_TOP removes any activities above an existing ChatActivity in the task, so the chat
		// ends up on top.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mContext.startActivity(notificationIntent);
	}

	/**
	 * 收到新消息：通知消息列表刷新未读数
	 */
	public void onEvent(MessageEvent event) {
		// Only a signal is sent, not the message, so listeners must re-read counts or lists
		// themselves.
		EventBusUtil.sendEvent(EventCode.NEW_MESSAGE);
	}

	/**
	 * 登录状态变化事件，例如在别处登录或被取消登录
	 */
	public void onEventMainThread(LoginStateChangeEvent event) {
		final LoginStateChangeEvent.Reason reason = event.getReason();
		final UserInfo myInfo = event.getMyInfo();
		// The cache is updated for every reason that carries user info. When the SDK has no local
		// avatar file, the path falls back to FileHelper's per-user location.
		if (myInfo != null) {
			File avatar = myInfo.getAvatarFile();
			String path = null;
			if (avatar != null && avatar.exists()) {
				path = avatar.getAbsolutePath();
			} else {
				path = FileHelper.getUserAvatarPath(myInfo.getUserName());
			}
			SharePreferenceManager.setCachedUsername(myInfo.getUserName());
			SharePreferenceManager.setCachedAvatarPath(path);
		}
		// Only user_logout leads to further action; other reasons just refresh the cache above.
		switch (reason) {
			case user_logout:
				// 被踢下线了。
				showUserLogout();
		}
	}

	public void showUserLogout(){
		// Logout runs before the activity checks, so it also happens when no dialog is shown.
		MainController.getInstance().logoutHxJpush();
		Activity activity = AppApplication.getInstance().getCurrentActivity();
		// This compares the simple class name, so an activity of either ChatActivity class
		// suppresses the dialog.
		if (activity == null || activity.getClass().getSimpleName().equals("ChatActivity")) {
			return;
		}
		// The dialog is not cancelable, so the user must pick re-login or go to the login screen.
		new MaterialDialog.Builder(activity)
				.title("下线通知")
				.content("您的账号已在别处登录,是否重新登录?")
				.positiveText("重新登录")
				.negativeText("否")
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// 重新登录
						MainController.getInstance().getAppCommonAjson();
					}
				})
				.onNegative(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// Stored login info is cleared, and CLEAR_TASK with NEW_TASK empties the
						// back stack so LoginActivity is the only screen left.
						MainController.getInstance().logoutHxJpush();
						MainController.getInstance().clearLoginInfo();
						Intent intent = new Intent(activity, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
						mContext.startActivity(intent);
					}
				})
				.cancelable(false)
				.show();
	}


	/**
	 * 接收命令消息通知事件，处理音视频通话指令
	 */
	public void onEvent(CommandNotificationEvent event) {
		if (event == null) {
			return;
		}
		String msg = event.getMsg();
		LogUtil.d("msg: "+msg);
		// Sender lookup is asynchronous, so all handling runs in the callback, which reads the
		// captured msg string.
		event.getSenderUserInfo(new GetUserInfoCallback() {
			@Override
			public void gotResult(int i, String s, UserInfo userInfo) {
				LogUtil.d("getSenderUserInfo: "+i);
				// Only status 0 with a non-null user goes on to parse the instruction; any other
				// status logs the SDK's description.
				if (i == 0) {
					if (userInfo == null) {
						Log.e(TAG, "get user info failed");
					} else {
						VideoBean vb = JacksonUtil.fromJson(msg, VideoBean.class);
						// The instruction needs both type and order. A null parse result or an
						// empty type or order is ignored.
						if (vb != null && !TextUtils.isEmpty(vb.getType()) && !TextUtils.isEmpty(vb.getOrder())) {
							switch (vb.getOrder()) {
								case "0":
									// When callingState is 1, the sender gets a busy text and a
									// state message with "4" instead of a new call. Type "1" picks
									// the video-call wording, and anything else picks the
									// voice-call wording.
									if (com.lorvivan.homesigndoctor.yrtc.ChatActivity.callingState == 1) {
										MsgUtil.sendTextMessage(userInfo.getUserName(), userInfo.getAppKey(), vb.getType().equals("1") ? "[视频通话]忙线中" : "[语音通话]忙线中");
										MsgUtil.sendMessageState(userInfo.getUserName(), userInfo.getAppKey(), vb.getType(), "4");
									} else {
										// A call starts only with a non-empty channel. Util.doChat
										// gets the current doctor's phone and name, and video mode
										// is true only when type is "1".
										if (!TextUtils.isEmpty(vb.getChannel())) {
											LogUtil.e("do chat: channel: "+vb.getChannel()+", type: "+vb.getType()+", username: "+userInfo.getUserName()+", appkey: "+userInfo.getAppKey());
											Util.doChat(mContext, MainController.getInstance().getCurrentUser().getDrTel(), vb.getChannel(), vb.getType().equals("1"), userInfo.getUserName(), userInfo.getAppKey(), MainController.getInstance().getCurrentUser().getDrName(), true);
										}
									}
									break;
								// Orders "1" to "5" are forwarded as plain strings on the event
								// bus for whichever screen handles the call.
								case "1":
									EventBusUtil.sendEvent("MSG_CALL_ACCEPT");
									break;
								case "2":
									EventBusUtil.sendEvent("MSG_CALL_CLOSE");
									break;
								case "3":
									EventBusUtil.sendEvent("MSG_CALL_BEREJECT");
									break;
								case "4":
									EventBusUtil.sendEvent("MSG_CALL_BEBUSY");
									break;
								case "5":
									EventBusUtil.sendEvent("MSG_CALL_END");
									break;
								// Order "7" also texts the sender that there was no answer. Orders
								// "6", "8" and other values fall to default and do nothing.
								case "7":
									// 无应答
									EventBusUtil.sendEvent("MSG_CALL_NO_RESPONSE");
									MsgUtil.sendTextMessage(userInfo.getUserName(), userInfo.getAppKey(), vb.getType().equals("1") ? "[视频通话]无应答" : "[语音通话]无应答");
									break;
								default:
									break;
							}
						}
					}
				} else {
					Log.e(TAG, "get sender user info failed" + s);
				}
			}
		});
	}
}
