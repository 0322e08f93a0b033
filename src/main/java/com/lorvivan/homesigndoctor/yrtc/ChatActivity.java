/*
 * Runs one side of a one-to-one voice or video call screen: it creates the RTC engine, reacts to
 * its callbacks, and moves the call forward through chat messages sent with MsgUtil and through
 * string events handled in onEvent. launch packs the call parameters into the intent, and initView
 * reads them, wires the views and starts the engine. The engine's callbacks supply the token and
 * channel, attach the local and remote renderers, and report stats. The channel is joined only
 * after an answer or accept event, which also sets the shared static callingState and starts the
 * chronometer. Close events leave the channel and finish the screen two seconds later; finish
 * stores a single call-history record, and onDestroy releases audio and the engine.
 */
package com.lorvivan.homesigndoctor.yrtc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.CallRecord;
import com.lorvivan.homesigndoctor.jmessage.ChatInfo;
import com.lorvivan.homesigndoctor.jmessage.MsgUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.PlaySound;

import im.yixin.tv.yrtc.YXCameraCapture;
import im.yixin.tv.yrtc.YXRtc;
import im.yixin.tv.yrtc.YXRtcCallBack;
import im.yixin.tv.yrtc.render.YXSurfaceViewRender;
import im.yixin.tv.yrtc.stats.YXNetStats;
import im.yixin.tv.yrtc.stats.YXSessionStats;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own engine callback and click listener, so engine events and all button taps arrive
 * at methods of this one instance and share its fields.
 */
public class ChatActivity extends YXRtcActivity implements YXRtcCallBack, View.OnClickListener {
    private static final String TAG = "Chat";
    /**
     * Layout boxes passed to PercentFrameLayout.setPosition in onResume. The large preview takes
     * the whole 0 to 100 box. The small one sits inside it from 72 to 97 across and 3 to 28 down,
     * so the local picture overlays the top-right corner of the remote one.
     */
    private static final int LOCAL_X = 72;
    private static final int LOCAL_Y = 3;
    private static final int LOCAL_WIDTH = 25;
    private static final int LOCAL_HEIGHT = 25;
    private static final int REMOTE_X = 0;
    private static final int REMOTE_Y = 0;
    private static final int REMOTE_WIDTH = 100;
    private static final int REMOTE_HEIGHT = 100;

    /**
     * Set once onJoinedChannel reports that this user has joined.
     */
    private boolean joinedChannel = false;

    private String channelName;
    private String token;
    private long uid;
    /**
     * Uid of the tracked remote user; 0 means none. onUserLeft restores 0, and onUserJoined
     * compares against this value, so a repeated join for the same uid is ignored.
     */
    private long remoteId;
    /**
     * Passed to initRtc; when true, getRtcInfo replaces channelName with the name the engine
     * returns.
     */
    private boolean isCreate;
    private boolean multiMode;
    /**
     * True on the callee's side. It decides whether the answer and refuse buttons stay visible,
     * and whether getRtcInfo sends the start message and arms the no-response timer.
     */
    protected boolean isInComingCall;
    protected String msgid;
    private String toChatUsername;
    private String targetAppKey;
    private String from;

    private TextView mTvToChatUser;
    private TextView roomInfo;
    private TextView localFps;
    private TextView remoteFps;
    private TextView localResolution;
    private TextView remoteResolution;

    private TextView rxVideoPackets;
    private TextView rxAudioPackets;
    private TextView sessionStatsData;
    private TextView netStatsData;

    private PercentFrameLayout smallPreview;
    private PercentFrameLayout largePreview;
    private LinearLayout controlPanel;
    private Button muteAudio;
    private Button muteVideo;
    private Button switchCamera;
    private Button switchRender;
    private Button switchMode;
    private Button speaker;

    private Chronometer chronometer;
    private LinearLayout comingBtnContainer;
    private LinearLayout refuseLl;
    private LinearLayout answerLl;
    private LinearLayout hangupLl;
    protected AudioManager audioManager;

    /**
     * Renderer views keyed by uid: one for this user from onCreateRtcSuccess and one per remote
     * user from onUserJoined. switchRender swaps the two values, so after a swap each key maps to
     * the view that was showing the other side.
     */
    private LongSparseArray<YXSurfaceViewRender> userRenders = new LongSparseArray<>();
    /**
     * Stays false until the engine reports success or an info error; until then, refuse, answer
     * and hang-up taps are ignored.
     */
    private boolean canExit;
    /**
     * Static, so its value is shared with any code that reads ChatActivity.callingState. Answer
     * and accept events set it to normal; close events and onDestroy set it back to cancelled.
     * Hang-up uses it to choose between the ended and the cancelled messages.
     */
    public static int callingState = ChatActivity.CALLINGSTATE_CANCELLED;
    public static final int CALLINGSTATE_CANCELLED = 0;
    public static final int CALLINGSTATE_NORMAL = 1;
    public static final int TIME_NO_RESPONSE = 30;// 当被叫方没有响应，30秒后自动取消通话
    public static final int MSG_NO_RESPONSE = 11;// 当被叫方没有响应，30秒后自动取消通话
    /**
     * Engine-ready time from SystemClock.elapsedRealtime; onDestroy uses it to work out the call
     * length in whole seconds.
     */
    private long mSessionTimeMs;
    /** When the call began, as its record in the chat's call history shows it. */
    private String mCallTime;
    /**
     * Timer for the caller's no-answer timeout. getRtcInfo arms it, and an accept event or
     * onDestroy clears it. When it fires, it sends state code 7 to the peer, with type 1 for video
     * and 2 for voice, then closes the screen, which saves the call record through finish.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 当被叫方没有响应，30秒后自动取消通话
                case MSG_NO_RESPONSE:
                    MsgUtil
                            .sendMessageState(toChatUsername, targetAppKey,
                                    videoEnabled ? "1" : "2", "7");
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set by onUserLeft; a hang-up after the remote user has left sends neither the end state nor
     * the duration text.
     */
    private boolean userLeave;

    /**
     * Starts the call screen with every parameter carried as an intent extra, under the same keys
     * configFromIntent reads. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context.
     */
    public static void launch(Context context, long uid, String channel, boolean videoEnabled,
                              boolean multiMode, boolean isCreate, String toChatUsername, String targetAppKey,
                              String from, boolean isComingCall) {
        Intent intent = new Intent();
        intent.putExtra("uid", uid);
        intent.putExtra("channel", channel);
        intent.putExtra("videoEnabled", videoEnabled);
        intent.putExtra("multiMode", multiMode);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("toChatUsername", toChatUsername);
        intent.putExtra("targetAppKey", targetAppKey);
        intent.putExtra("from", from);
        intent.putExtra("isComingCall", isComingCall);

        intent.setClass(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Captured to the minute when the screen starts, and stored as the record's time by
        // saveCallRecord.
        mCallTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        // Order matters here. The intent must be read first, because initViewState and initRtc use
        // videoEnabled, channelName and uid. The views must be found before listeners and states
        // are set on them.
        configFromIntent(getIntent());
        findViews();
        setViewsListener();
        initViewState();
        initRtc();

        // 呼叫时隐藏接听按钮，只显示挂断按钮
        if (!isInComingCall) {// 呼叫
            comingBtnContainer.setVisibility(View.INVISIBLE);
            hangupLl.setVisibility(View.VISIBLE);
        }
        // The ring tone plays for both outgoing and incoming calls. It is released when the call
        // is answered, accepted or closed, and again in onDestroy.
        PlaySound.getInstance().forcePlaySound(this, null, R.raw.jm_call);
        // The peer's display name comes from the chat user lookup; an unknown chat id leaves the
        // label empty.
        ChatInfo user = MainController.getInstance().getChatUserByChatId(toChatUsername);
        mTvToChatUser.setText(user == null ? "" : user.getUserName());
    }

    private void configFromIntent(Intent intent) {
        // A missing intent only schedules the finish; the fields keep their defaults.
        if (intent == null) {
            finish();
        } else {
            // Defaults when an extra is absent: uid 100, no video, single mode, creating the
            // channel, outgoing call.
            uid = intent.getLongExtra("uid", 100L);
            channelName = intent.getStringExtra("channel");
            videoEnabled = intent.getBooleanExtra("videoEnabled", false);
            multiMode = intent.getBooleanExtra("multiMode", false);
            isCreate = intent.getBooleanExtra("isCreate", true);
            toChatUsername = intent.getStringExtra("toChatUsername");
            targetAppKey = intent.getStringExtra("targetAppKey");
            from = intent.getStringExtra("from");
            isInComingCall = intent.getBooleanExtra("isComingCall", false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.chat_layout;
    }

    private void findViews() {
        roomInfo = (TextView) findViewById(R.id.room_uid);
        localFps = (TextView) findViewById(R.id.local_fps);
        remoteFps = (TextView) findViewById(R.id.remote_fps);
        localResolution = (TextView) findViewById(R.id.local_resolution);
        remoteResolution = (TextView) findViewById(R.id.remote_resolution);


        rxVideoPackets = (TextView) findViewById(R.id.rx_video_packets);
        rxAudioPackets = (TextView) findViewById(R.id.rx_audio_packets);
        sessionStatsData = (TextView) findViewById(R.id.session_stats_data);
        netStatsData = (TextView) findViewById(R.id.net_stats_data);

        smallPreview = (PercentFrameLayout) findViewById(R.id.small_size_preview);
        largePreview = (PercentFrameLayout) findViewById(R.id.large_size_preview);

        muteAudio = (Button) findViewById(R.id.mute_audio_btn);
        muteVideo = (Button) findViewById(R.id.mute_video_btn);
        switchCamera = (Button) findViewById(R.id.switch_camera_btn);
        switchRender = (Button) findViewById(R.id.switch_render_btn);
        switchMode = (Button) findViewById(R.id.switch_mode_btn);
        speaker = (Button) findViewById(R.id.speaker_btn);

        comingBtnContainer = (LinearLayout) findViewById(R.id.ll_coming_call);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        refuseLl = (LinearLayout) findViewById(R.id.ll_refuse_call);
        answerLl = (LinearLayout) findViewById(R.id.ll_answer_call);
        hangupLl = (LinearLayout) findViewById(R.id.ll_hangup_call);

        controlPanel = (LinearLayout) findViewById(R.id.control_panel);

        mTvToChatUser = (TextView) findViewById(R.id.tv_tochatuser);
    }

    private void setViewsListener() {
        muteAudio.setOnClickListener(this);
        muteVideo.setOnClickListener(this);
        switchCamera.setOnClickListener(this);
        switchRender.setOnClickListener(this);
        switchMode.setOnClickListener(this);
        speaker.setOnClickListener(this);
        refuseLl.setOnClickListener(this);
        answerLl.setOnClickListener(this);
        hangupLl.setOnClickListener(this);
    }

    /**
     * The camera, render and mode switches start disabled and are enabled by later callbacks: the
     * camera switch in onCreateRtcSuccess, the render switch in onUserJoined, and the mode switch
     * in onCallEstablished.
     */
    private void initViewState() {
        muteAudio.setEnabled(true);
        // Video mute is offered only in a video call.
        muteVideo.setEnabled(videoEnabled);
        switchCamera.setEnabled(false);
        switchRender.setEnabled(false);
        switchMode.setEnabled(false);
        // 视频模式下禁用扬声器按钮
        speaker.setEnabled(!videoEnabled);
    }

    private void initRtc() {
        final String testAppId = "YOUR_APP_ID";
        final String testAppSecret = "YOUR_APP_SECRET";
        // Passes this activity as the callback, so onCreateRtcSuccess or getRtcInfoError, and then
        // getRtcInfo, arrive here. The engine is kept in the inherited yxRtc field that every
        // later step uses.
        yxRtc = YXRtc.create(this, testAppId, testAppSecret, null, this);
        final int mode = 1;
        final int role = 2;
        // The role and mode values go to the engine as they stand. When isCreate is true,
        // getRtcInfo may still replace channelName.
        yxRtc.initRtc(isCreate, channelName, uid, role, mode);
    }

    private void updateViewState() {
    }

    @Override
    public void onAudioDeviceChanged(int selected) {
        switch (selected) {
            default:
                break;
        }
    }

    private void updateRoomInfo() {
        final StringBuilder sb = new StringBuilder();
        sb.append("channel: ").append(channelName).append("\n");
        sb.append("uid: ").append(uid);
        roomInfo.setText(sb.toString());
    }

    /**
     * Each of these four helpers makes its label visible the first time a value arrives, so a
     * label set to GONE stays hidden until the engine reports something.
     */
    private void updateLocalResolution(String resolution) {
        if (localResolution.getVisibility() == View.GONE) {
            localResolution.setVisibility(View.VISIBLE);
        }
        localResolution.setText("local res: " + resolution);
    }

    private void updateRemoteResolution(String resolution) {
        if (remoteResolution.getVisibility() == View.GONE) {
            remoteResolution.setVisibility(View.VISIBLE);
        }
        remoteResolution.setText("remote res: " + resolution);
    }

    private void updateLocalFps(int fps) {
        if (localFps.getVisibility() == View.GONE) {
            localFps.setVisibility(View.VISIBLE);
        }
        localFps.setText("local fps: " + fps);
    }

    private void updateRemoteFps(int fps) {
        if (remoteFps.getVisibility() == View.GONE) {
            remoteFps.setVisibility(View.VISIBLE);
        }
        remoteFps.setText("remote fps: " + fps);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so both preview containers keep their fixed boxes when the
        // screen comes back to the foreground.
        largePreview.setPosition(REMOTE_X, REMOTE_Y, REMOTE_WIDTH, REMOTE_HEIGHT);
        smallPreview.setPosition(LOCAL_X, LOCAL_Y, LOCAL_WIDTH, LOCAL_HEIGHT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Maps an android.util.Log level to the matching call; any other level, such as VERBOSE, is
     * dropped.
     */
    private void log(int level, String message) {
        switch (level) {
            case Log.DEBUG:
                Log.d(TAG, message);
                break;
            case Log.INFO:
                Log.i(TAG, message);
                break;
            case Log.WARN:
                Log.w(TAG, message);
                break;
            case Log.ERROR:
                Log.e(TAG, message);
                break;
        }
    }

    /**
     * Stops the camera preview first when video is on, then leaves the channel. If the engine then
     * reports onLeftChannel, that callback finishes the screen.
     */
    private void leave() {
        // close yixin video
        if (videoEnabled) {
            yxRtc.stopVideoPreview();
        }
        yxRtc.leaveChannel();
    }

    @Override
    public void onBackPressed() {
        // disallow back pressed
    }

    @Override
    protected void onDestroy() {
        // Resets the shared static state, so the next call starts out cancelled.
        callingState = CALLINGSTATE_CANCELLED;
        // 收听耳机监听
        yxRtc.setSpeaker(false);
        // 取消静音
        yxRtc.muteLocalAudioStream(false);
        // Removing the pending timeout stops it from firing after the screen is gone and sending a
        // no-response state.
        if (mHandler.hasMessages(MSG_NO_RESPONSE)) {
            mHandler.removeMessages(MSG_NO_RESPONSE);
        }

        PlaySound.getInstance().releasePlayer();

        // Returns the audio system to normal mode with the microphone unmuted, whatever state the
        // call left it in.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setMicrophoneMute(false);

        final Map<String, Object> attributes = new HashMap<>();

        // Whole seconds since the engine became ready, truncated: 95,400 ms elapsed gives 95.
        final int duration = (int) ((SystemClock.elapsedRealtime() - mSessionTimeMs) / 1000);
        attributes.put("Duration", duration);

        // close yixin
        try {
            // Dispose is wrapped so that an engine error is only printed and super.onDestroy still
            // runs.
            yxRtc.dispose();
        } catch (final Exception e) {
            e.printStackTrace();
        }

        userRenders.clear();

        super.onDestroy();
    }

    /** The call ends with its screen, and goes into the chat's call history once. */
    @Override
    public void finish() {
        // super.finish marks the activity as finishing. Any later finish call, from the timeout,
        // onLeftChannel or the delayed close, skips saving, so the record is written once.
        if (!isFinishing()) {
            saveCallRecord();
        }
        super.finish();
    }

    /**
     * Adds the call to the chat's call history (the "call_record" preference that
     * CallRecordActivity reads): video or voice, when it began and how long it was connected.
     */
    private void saveCallRecord() {
        // The whole history is one JSON list kept in a single preference. It is read, one record
        // is appended, and the list is written back. A null parse result starts a new list, so the
        // first call creates the history.
        List<CallRecord> records = JacksonUtil.fromJson(SharedPreferencesUtil.getInstance().getString("call_record", ""),
                new TypeReference<List<CallRecord>>() {
                });
        if (records == null) {
            records = new ArrayList<>();
        }
        CallRecord record = new CallRecord();
        // Reads the launch value rather than the field, so switching between voice and video
        // during the call does not change how the call is recorded.
        record.setVideo(getIntent().getBooleanExtra("videoEnabled", false));
        record.setChatid(toChatUsername);
        record.setTime(mCallTime);
        // The duration is the chronometer's displayed text. On the close path the chronometer is
        // stopped two seconds before finish, so this text holds the connected time as shown on
        // screen.
        record.setSpend(chronometer.getText().toString());
        records.add(record);
        SharedPreferencesUtil.getInstance().putString("call_record", JacksonUtil.toJson(records));
    }

    /**
     * Each render is a new wrap-content view, ready to be added to a preview container and bound
     * to the engine.
     */
    private YXSurfaceViewRender createVideoRender() {
        final YXSurfaceViewRender view = new YXSurfaceViewRender(this);
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void onCreateRtcSuccess() {
        // Runs once the engine is created. It sets up camera capture, registers the local renderer
        // under this user's uid, and starts the preview for video calls.
        yxRtc.setMultiMode(false);
        cameraCapture = YXCameraCapture.createCameraCapture();
        yxRtc.setupVideoCapturer(cameraCapture);

        if (videoEnabled) {
            yxRtc.enableVideo();
        }

        final YXSurfaceViewRender view = createVideoRender();
        userRenders.put(uid, view);
        yxRtc.setupLocalVideoRenderer(view, 0, false);
        if (videoEnabled) {
            yxRtc.startVideoPreview();
        }

        if (videoEnabled) {
            if (YXCameraCapture.hasMultipleCameras()) {
                switchCamera.setEnabled(true);
            }

            // Until the call is established, the local picture fills the large preview. The tag
            // records the container, so later code can find it and empty it.
            final SurfaceView localView = userRenders.get(uid);
            if (localView != null) {
                largePreview.removeAllViews();
                largePreview.addView(localView);
                localView.setTag(largePreview);
            }
        }
        // Marks the start time for the duration computed in onDestroy.
        mSessionTimeMs = SystemClock.elapsedRealtime();

        updateViewState();
        // From here on, the call buttons respond.
        canExit = true;
    }

    @Override
    public void getRtcInfoError(int errCode) {
        // Lets the user leave the screen even after an engine setup failure.
        canExit = true;
        // 显示初始化Rtc出错码
        showInitRtcErrorCode(errCode);
    }

    @Override
    public void getRtcInfo(String token, String channelName) {
        // Keeps the token for the joinChannel call made on answer or accept.
        this.token = token;
        if (isCreate) {
            this.channelName = channelName;
        }
        updateRoomInfo();

        if (!isInComingCall) {
            // Only the caller announces the call, using the channel name the engine just returned,
            // and starts the wait: TIME_NO_RESPONSE of 30 times 1000 gives 30,000 ms.
            MsgUtil.sendMessageStarted(toChatUsername, targetAppKey, videoEnabled, channelName);
            mHandler.sendEmptyMessageDelayed(MSG_NO_RESPONSE, TIME_NO_RESPONSE * 1000);
        }
    }

    @Override
    public void onJoinedChannel(long uid) {
        log(Log.INFO, "onJoinedChannel->" + uid);
        joinedChannel = true;
    }

    @Override
    public void onLeftChannel() {
        // The engine's leave report closes the screen; the guard in finish keeps this from saving
        // a second record.
        finish();
    }

    @Override
    public void onVideoCapturerStarted(boolean success) {
    }

    @Override
    public void onVideoCapturerStopped() {
    }

    @Override
    public void onError(int event, int error) {
        log(Log.ERROR, "error->" + event + "#" + error);
    }

    @Override
    public void onDeviceEvent(int event, String device) {
        log(Log.WARN, "device->(" + event + "," + device + ")");
        // device event that requires the capturer to reload its configuration
        if (event == 1110) {
            notifyCapturerConfigChange();
        }
    }

    @Override
    public void onCallEstablished() {
        log(Log.INFO, "onCallEstablished");
        // Once a video call connects, both previews are emptied and the local view moves into the
        // small preview. It is ordered above other surface views so it draws over the remote
        // picture.
        if (videoEnabled) {
            largePreview.removeAllViews();
            smallPreview.removeAllViews();

            final YXSurfaceViewRender view = userRenders.get(uid);
            if (view != null) {
                smallPreview.addView(view);
                view.setZOrderOnTop(true);
                view.setZOrderMediaOverlay(true);
                view.setTag(smallPreview);
            }
        }
        // Voice/video switching is offered only from this point on.
        switchMode.setEnabled(true);
    }

    @Override
    public void onUserJoined(long uid) {
        LogUtil.d("onUserJoined");

        // A join for the uid already tracked is ignored. A new uid replaces the tracked remote
        // user and gets its own renderer bound to the engine.
        if (remoteId != uid) {
            remoteId = uid;

            final YXSurfaceViewRender view = createVideoRender();
            userRenders.put(uid, view);
            yxRtc.setupRemoteVideoRenderer(userRenders.get(uid), uid, 0, false);

            // In video mode the remote picture fills the large preview beneath the local overlay,
            // and swapping renders becomes possible.
            if (videoEnabled) {
                largePreview.removeAllViews();
                largePreview.addView(view);
                view.setZOrderOnTop(false);
                view.setZOrderMediaOverlay(false);
                view.setTag(largePreview);
                switchRender.setEnabled(true);
            }
        }
    }

    @Override
    public void onUserLeft(long uid, int reason) {
        // Remembered so that a later hang-up skips the end message.
        userLeave = true;
        LogUtil.d("onUserLeft");
        switchRender.setEnabled(false);

        // The view stored under remoteId carries, as its tag, the container it was placed in;
        // emptying that container removes the remote picture. remoteId then goes back to 0, so
        // onUserJoined can add the same user again.
        final PercentFrameLayout preview = (PercentFrameLayout) userRenders.get(remoteId).getTag();
        if (preview != null) {
            preview.removeAllViews();
        }
        remoteId = 0;
    }

    @Override
    public void onNetworkQuality(long uid, int rx, YXNetStats yxNetStats) {
        log(Log.WARN, "net quality->" + uid + "#" + rx + "," + yxNetStats.toString());

        // Locale.US fixes the number format, %% prints a literal percent sign, and \r\n puts each
        // value on its own line.
        final String format = "rtt: %s \r\naudioLostRate: %s%% \r\nvideoLostRate: %s%%";
        final String text = String.format(Locale.US, format, yxNetStats.rtt, yxNetStats.audioLostRate,
                yxNetStats.videoLostRate);
        netStatsData.setText(text);
    }

    @Override
    public void onUserMuteAudio(long uid, boolean muted) {
        log(Log.WARN, "audio muted-> " + uid + "#" + muted);
    }

    @Override
    public void onUserMuteVideo(long uid, boolean muted) {
        log(Log.WARN, "video muted->" + uid + "#" + muted);
    }

    @Override
    public void onUserEnableVideo(long uid, boolean enabled) {
        log(Log.WARN, "enable change->" + uid + "#" + enabled);
    }

    @Override
    public void onConnectionTypeChanged(int type) {
        log(Log.WARN, "connection change : " + type);
    }

    @Override
    public void onFirstVideoFrameAvailable(long uid) {
        log(Log.WARN, "first video available :" + uid);
    }

    @Override
    public void onFirstVideoFrameRendered(long uid) {
    }

    @Override
    public void onVideoFrameResolutionChanged(long uid, int width, int height, int rotation) {
        log(Log.DEBUG, "onVideoFrameResolutionChanged->" + uid + "#" + width + "x" + height + "@" + rotation);

        // A report for this user's uid or for uid 0 is shown as local; any other uid is treated as
        // remote. With uid 100, a 640x480 report for 100 or 0 updates the local label, and one for
        // 200 updates the remote label.
        if (this.uid == uid || uid == 0) {
            updateLocalResolution(width + "x" + height);
        } else {
            updateRemoteResolution(width + "x" + height);
        }
    }

    @Override
    public void onVideoFpsReported(long uid, int fps) {
        // Uses the same local-or-remote rule as the resolution report.
        if (this.uid == uid || uid == 0) {
            updateLocalFps(fps);
        } else {
            updateRemoteFps(fps);
        }
    }

    @Override
    public void onReportSpeaker(int totalVolume, long[] uids, int[] volumes, int volume) {
        Log.i(TAG, "onReportSpeaker -> activated:" + totalVolume +
                ", speakers:" + Arrays.toString(uids) +
                ", energies:" + Arrays.toString(volumes) +
                ", mixed:" + volume);
    }

    @Override
    public void onSessionStats(YXSessionStats yxSessionStats) {
        // A null stats object leaves all labels as they were.
        if (yxSessionStats != null) {
            rxVideoPackets.setText(String.format(Locale.US, "v_package: %s ", yxSessionStats.rxVideoPacketsPerSecond));
            rxAudioPackets.setText(String.format(Locale.US, "a_package: %s ", yxSessionStats.rxAudioPacketsPerSecond));

            // Dividing by 1E06 and formatting to two decimals rounds the frequency: 1804800
            // becomes 1.8048, which formats as "1.8". Locale.US keeps the dot as the decimal
            // separator, so Double.parseDouble can read the text back.
            final DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            final double appCpuFreqInGHz = Double.parseDouble(df.format(yxSessionStats.appCpuFreq / 1E06));
            final String format = "SysCpuRate: %s%% \r\nAppCpuRate: %s%% \r\nCpuFreq: %sGHz"
                    + " \r\nAppMemUse: %sM \r\nSysMemAvail: %sM";
            final String text = String.format(Locale.US, format, yxSessionStats.sysCpuRate, yxSessionStats.appCpuRate,
                    appCpuFreqInGHz, yxSessionStats.appMemoryUse, yxSessionStats.sysMemoryAvailable);
            sessionStatsData.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mute_audio_btn: // Mute/Un-mute audio
                // Toggles the engine's mute state, then reads it back, so the icon shows what the
                // engine reports rather than the intended value.
                yxRtc.muteLocalAudioStream(!yxRtc.localAudioStreamMuted());

                if (yxRtc.localAudioStreamMuted()) {
                    muteAudio.setBackgroundResource(R.drawable.jm_ic_call_voice_mute_disable);
                } else {
                    muteAudio.setBackgroundResource(R.drawable.jm_selector_call_voice_mute);
                }
                break;
            case R.id.mute_video_btn: // Mute/Un-mute video
                // The button text names the next action: while video is muted it offers to turn
                // video transmission on, otherwise to turn it off.
                yxRtc.muteLocalVideoStream(!yxRtc.localVideoStreamMuted());

                final String text = yxRtc.localVideoStreamMuted() ? "打开视频传输" : "关闭视频传输";
                muteVideo.setText(text);
                break;
            case R.id.switch_camera_btn: // Switch camera direction
                cameraCapture.switchCamera();
                break;
            case R.id.switch_mode_btn: // Switch call mode
                switchMode();
                break;
            case R.id.ll_refuse_call:
                // Each call button disables itself on the first accepted tap, so a second tap
                // cannot send its messages twice.
                if (canExit) {
                    refuseLl.setEnabled(false);
                    // Rejecting sends state code 3 and a rejection text to the peer, then raises
                    // the same close event that onEvent handles.
                    MsgUtil.sendMessageState(toChatUsername, targetAppKey, videoEnabled ? "1" : "2", "3");
                    MsgUtil.sendTextMessage(toChatUsername, targetAppKey, videoEnabled ? "[视频通话]已拒绝"
                            : "[语音通话]已拒绝");
                    EventBusUtil.sendEvent("MSG_CALL_CLOSE");
                }
                break;
            case R.id.ll_answer_call:
                if (canExit) {
                    LogUtil.d("btn_answer_call clicked");

                    // Answering hides the incoming-call buttons, shows hang-up, sends state code
                    // 1, and raises MSG_CALL_ANSWER; that event's case in onEvent joins the
                    // channel.
                    answerLl.setEnabled(false);
                    comingBtnContainer.setVisibility(View.INVISIBLE);
                    hangupLl.setVisibility(View.VISIBLE);
                    MsgUtil.sendMessageState(toChatUsername, targetAppKey, videoEnabled ? "1" : "2", "1");
                    EventBusUtil.sendEvent("MSG_CALL_ANSWER");
                }
                break;
            case R.id.ll_hangup_call:
                if (canExit) {
                    hangupLl.setEnabled(false);

                    // A connected call sends state code 5 and the chronometer text as its
                    // duration, unless the remote user has already left. A call that never
                    // connected sends state code 2 and a cancelled text. In every case the close
                    // event follows.
                    if (callingState == CALLINGSTATE_NORMAL) {
                        if (!userLeave) {
                            MsgUtil.sendMessageState(toChatUsername, targetAppKey, videoEnabled ? "1" : "2", "5");
                            MsgUtil.sendTextMessage(toChatUsername, targetAppKey, videoEnabled ? "[视频通话]通话时间"
                                    + chronometer.getText().toString() : "[语音通话]通话时间"
                                    + chronometer.getText().toString());
                        }
                    } else {
                        MsgUtil.sendMessageState(toChatUsername, targetAppKey, videoEnabled ? "1" : "2", "2");
                        MsgUtil.sendTextMessage(toChatUsername, targetAppKey, videoEnabled ? "[视频通话]已取消"
                                : "[语音通话]已取消");
                    }
                    EventBusUtil.sendEvent("MSG_CALL_CLOSE");
                }
                break;
            case R.id.speaker_btn: // Turn on/off loud speaker
                // Same toggle-then-read-back pattern as audio mute; this button is enabled only in
                // voice mode.
                final boolean speakerEnabled = yxRtc.speakerEnabled();
                yxRtc.setSpeaker(!speakerEnabled);

                if (yxRtc.speakerEnabled()) {
                    speaker.setBackgroundResource(R.drawable.jm_selector_call_voice_speaker);
                } else {
                    speaker.setBackgroundResource(R.drawable.jm_ic_call_speaker_disable);
                }
                break;
            case R.id.switch_render_btn: // Switch big/small render
                switchRender();
                break;
            default:
                break;
        }
    }

    /**
     * Needs both a local and a remote render; if either is missing, nothing changes.
     */
    private void switchRender() {
        final YXSurfaceViewRender localView = userRenders.get(uid);
        final YXSurfaceViewRender remoteView = userRenders.get(remoteId);
        if (localView == null || remoteView == null) {
            return;
        }

        // The map values are swapped, then both renderers are detached and reattached. The engine
        // then draws local video into the view that was showing the remote side, and the reverse,
        // while the views stay in their containers.
        userRenders.put(uid, remoteView);
        userRenders.put(remoteId, localView);

        yxRtc.setupLocalVideoRenderer(null, 0, false);
        yxRtc.setupRemoteVideoRenderer(null, remoteId, 0, false);

        yxRtc.setupLocalVideoRenderer(userRenders.get(uid), 0, false);
        yxRtc.setupRemoteVideoRenderer(userRenders.get(remoteId), remoteId, 0, false);
    }

    private void switchMode() {
        // Toggles between voice and video. Enabling counts as successful only when enableVideo
        // returns 0; otherwise the call stays in voice mode.
        boolean disableVideo = videoEnabled;
        if (disableVideo) {
            yxRtc.stopVideoPreview();
            yxRtc.disableVideo();
            videoEnabled = false;
        } else {
            if (yxRtc.enableVideo() == 0) {
                videoEnabled = true;
                yxRtc.startVideoPreview();
            } else {
                videoEnabled = false;
            }
        }

        // Back in video mode, the local view goes on top in the small preview, and the remote
        // view, if any, goes into the large preview. Each renderer is detached and reattached so
        // the engine binds it again.
        if (videoEnabled) {
            final YXSurfaceViewRender localView = userRenders.get(uid);
            localView.setZOrderOnTop(true);
            localView.setZOrderMediaOverlay(true);
            yxRtc.setupLocalVideoRenderer(null, 0, false);
            yxRtc.setupLocalVideoRenderer(localView, 0, false);
            smallPreview.removeAllViews();
            smallPreview.addView(localView);
            localView.setTag(smallPreview);

            final YXSurfaceViewRender remoteView = userRenders.get(remoteId);
            if (remoteView != null) {
                remoteView.setZOrderOnTop(false);
                remoteView.setZOrderMediaOverlay(false);
                yxRtc.setupRemoteVideoRenderer(null, remoteId, 0, false);
                yxRtc.setupRemoteVideoRenderer(remoteView, remoteId, 0, false);
                largePreview.removeAllViews();
                largePreview.addView(remoteView);
                remoteView.setTag(largePreview);
            }

            muteAudio.setEnabled(true);
            muteVideo.setEnabled(true);
            if (YXCameraCapture.hasMultipleCameras()) {
                switchCamera.setEnabled(true);
            }
            switchRender.setEnabled(true);
            switchMode.setEnabled(true);
            speaker.setEnabled(false);
        } else {
            // In voice mode both previews are emptied and the views' container tags are cleared,
            // and only the voice controls stay enabled.
            smallPreview.removeAllViews();
            largePreview.removeAllViews();

            userRenders.get(uid).setTag(null);
            if (userRenders.get(remoteId) != null) {
                userRenders.get(remoteId).setTag(null);
            }

            muteAudio.setEnabled(true);
            muteVideo.setEnabled(false);
            switchCamera.setEnabled(false);
            switchRender.setEnabled(false);
            switchMode.setEnabled(true);
            speaker.setEnabled(true);
        }

        updateViewState();
    }

    /** 事件类 所有事件都在此设置 **/
    @Override
    public void onEvent(DataEvent dataEvent) {
        // Event codes are plain strings; a code with no case here has no effect.
        switch (dataEvent.getEventCode()) {
            // 激活通话
            case "MSG_CALL_ANSWER":
                // The callee has answered: the ring stops and the channel is joined with the token
                // saved in getRtcInfo.
                PlaySound.getInstance().releasePlayer();

                callingState = CALLINGSTATE_NORMAL;
                // 加入语音通讯频道
                yxRtc.joinChannel(token, channelName, uid);

                controlPanel.setVisibility(View.VISIBLE);
                if (videoEnabled) {
                    switchCamera.setVisibility(View.VISIBLE);
                } else {
                    speaker.setVisibility(View.VISIBLE);
                }
                chronometer.setVisibility(View.VISIBLE);
                // The base is set to now so the chronometer counts connected time from zero;
                // saveCallRecord and the hang-up text both read its display.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                break;
            // 接收点对点通话方同意接受，效果同上
            case "MSG_CALL_ACCEPT":
                PlaySound.getInstance().releasePlayer();

                // Only the caller arms the no-response timeout, so this accept path is the one
                // that clears it.
                if (mHandler.hasMessages(MSG_NO_RESPONSE)) {
                    mHandler.removeMessages(MSG_NO_RESPONSE);
                }
                callingState = CALLINGSTATE_NORMAL;
                // 加入语音通讯频道
                yxRtc.joinChannel(token, channelName, uid);

                controlPanel.setVisibility(View.VISIBLE);
                if (videoEnabled) {
                    switchCamera.setVisibility(View.VISIBLE);
                } else {
                    speaker.setVisibility(View.VISIBLE);
                }

                chronometer.setVisibility(View.VISIBLE);
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();

                break;
            case "MSG_CALL_NO_RESPONSE":
                // Treated as a local close.
                EventBusUtil.sendEvent("MSG_CALL_CLOSE");
                break;
            // end(结束一对一通话) 与call_close统一处理
            case "MSG_CALL_END":
            case "MSG_CALL_BEREJECT":
            case "MSG_CALL_BEBUSY":
                // 被人挂断或者取消(同时停止计时器)
            case "MSG_CALL_CLOSE":
                // Every end, reject, busy or close event comes here: the ring is released, the
                // channel is left and the chronometer is frozen. The screen then finishes 2000 ms
                // later.
                callingState = CALLINGSTATE_CANCELLED;
                PlaySound.getInstance().releasePlayer();
                leave();
                chronometer.stop();

                // 2秒之后挂断
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
                break;
        }
    }
}
