package im.yixin.tv.yrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import im.yixin.tv.yrtc.render.YXSurfaceViewRender;

/**
 * Stand-in for the video-call SDK's YXRtc (a device and a server). It carries no audio or video
 * and reports no stats. initRtc creates the session (onCreateRtcSuccess) and hands out a token
 * and the channel (getRtcInfo): the one given, or a new name when creating without one; joining
 * without a channel fails with getRtcInfoError(13057). Channels live in this process: a join
 * reports onJoinedChannel, and once a second uid is in the channel each side gets onUserJoined
 * for the other and onCallEstablished. Muting reports to the others in the channel; leaving
 * reports onLeftChannel, and onUserLeft to those still in it. Mute, speaker, video and renderer
 * settings are kept. All callbacks come on the main thread.
 */
public class YXRtc {

    public static final int ERROR_INVALID_PARAMETER = 13057;
    private static final Map<String, List<YXRtc>> sChannels = new HashMap<>();

    private final YXRtcCallBack mCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mChannel;
    private long mUid;
    private boolean mJoined;
    private boolean mMultiMode;
    private boolean mVideoEnabled;
    private boolean mAudioMuted;
    private boolean mVideoMuted;
    private boolean mSpeaker;
    private YXCameraCapture mCapturer;
    private YXSurfaceViewRender mLocalRender;
    private final Map<Long, YXSurfaceViewRender> mRemoteRenders = new HashMap<>();

    private YXRtc(YXRtcCallBack callBack) {
        mCallBack = callBack;
    }

    public static YXRtc create(Context context, String appId, String appSecret, String logDir, YXRtcCallBack callBack) {
        return new YXRtc(callBack);
    }

    private void report(Runnable callback) {
        mHandler.post(callback);
    }

    public void initRtc(boolean isCreate, String channelName, long uid, int role, int mode) {
        if (!isCreate && TextUtils.isEmpty(channelName)) {
            report(new Runnable() {
                @Override
                public void run() {
                    mCallBack.getRtcInfoError(ERROR_INVALID_PARAMETER);
                }
            });
            return;
        }
        final String channel = TextUtils.isEmpty(channelName) ? "channel-" + UUID.randomUUID() : channelName;
        final String token = UUID.randomUUID().toString();
        mUid = uid;
        report(new Runnable() {
            @Override
            public void run() {
                mCallBack.onCreateRtcSuccess();
                mCallBack.getRtcInfo(token, channel);
            }
        });
    }

    public void joinChannel(String token, String channelName, final long uid) {
        List<YXRtc> others;
        synchronized (sChannels) {
            leaveQuietly();
            List<YXRtc> members = sChannels.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                sChannels.put(channelName, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
            mChannel = channelName;
            mUid = uid;
            mJoined = true;
        }
        report(new Runnable() {
            @Override
            public void run() {
                mCallBack.onJoinedChannel(uid);
            }
        });
        for (final YXRtc other : others) {
            final boolean firstPeer = others.size() == 1;
            other.report(new Runnable() {
                @Override
                public void run() {
                    other.mCallBack.onUserJoined(uid);
                    if (firstPeer) {
                        other.mCallBack.onCallEstablished();
                    }
                }
            });
            report(new Runnable() {
                @Override
                public void run() {
                    mCallBack.onUserJoined(other.mUid);
                }
            });
        }
        if (!others.isEmpty()) {
            report(new Runnable() {
                @Override
                public void run() {
                    mCallBack.onCallEstablished();
                }
            });
        }
    }

    /** Leaves the channel, if in one, telling the others; reports nothing to this side. */
    private void leaveQuietly() {
        synchronized (sChannels) {
            if (!mJoined) {
                return;
            }
            List<YXRtc> members = sChannels.get(mChannel);
            members.remove(this);
            if (members.isEmpty()) {
                sChannels.remove(mChannel);
            }
            mJoined = false;
            final long uid = mUid;
            for (final YXRtc other : members) {
                other.report(new Runnable() {
                    @Override
                    public void run() {
                        other.mCallBack.onUserLeft(uid, 0);
                    }
                });
            }
        }
    }

    /** Leaves the channel; onLeftChannel comes even when no channel was joined. */
    public void leaveChannel() {
        leaveQuietly();
        report(new Runnable() {
            @Override
            public void run() {
                mCallBack.onLeftChannel();
            }
        });
    }

    /** Frees the session: leaves the channel and drops the capturer and renderers. */
    public void dispose() {
        leaveQuietly();
        mCapturer = null;
        mLocalRender = null;
        mRemoteRenders.clear();
    }

    private void toOthers(final boolean audio, final boolean muted) {
        synchronized (sChannels) {
            if (!mJoined) {
                return;
            }
            final long uid = mUid;
            for (final YXRtc other : sChannels.get(mChannel)) {
                if (other != this) {
                    other.report(new Runnable() {
                        @Override
                        public void run() {
                            if (audio) {
                                other.mCallBack.onUserMuteAudio(uid, muted);
                            } else {
                                other.mCallBack.onUserMuteVideo(uid, muted);
                            }
                        }
                    });
                }
            }
        }
    }

    public void setMultiMode(boolean multiMode) {
        mMultiMode = multiMode;
    }

    public void setupVideoCapturer(YXCameraCapture capturer) {
        mCapturer = capturer;
    }

    /** Returns 0: video is on. */
    public int enableVideo() {
        mVideoEnabled = true;
        return 0;
    }

    public void disableVideo() {
        mVideoEnabled = false;
    }

    /** A null renderer removes the local one. */
    public void setupLocalVideoRenderer(YXSurfaceViewRender render, int scalingType, boolean mirror) {
        mLocalRender = render;
    }

    /** A null renderer removes the one of that uid. */
    public void setupRemoteVideoRenderer(YXSurfaceViewRender render, long uid, int scalingType, boolean mirror) {
        if (render == null) {
            mRemoteRenders.remove(uid);
        } else {
            mRemoteRenders.put(uid, render);
        }
    }

    /** Starts the capturer set up before; without one the start fails. */
    public void startVideoPreview() {
        final boolean started = mCapturer != null;
        report(new Runnable() {
            @Override
            public void run() {
                mCallBack.onVideoCapturerStarted(started);
            }
        });
    }

    public void stopVideoPreview() {
        report(new Runnable() {
            @Override
            public void run() {
                mCallBack.onVideoCapturerStopped();
            }
        });
    }

    public void setSpeaker(boolean enabled) {
        mSpeaker = enabled;
    }

    public boolean speakerEnabled() {
        return mSpeaker;
    }

    public void muteLocalAudioStream(boolean muted) {
        if (mAudioMuted != muted) {
            mAudioMuted = muted;
            toOthers(true, muted);
        }
    }

    public boolean localAudioStreamMuted() {
        return mAudioMuted;
    }

    public void muteLocalVideoStream(boolean muted) {
        if (mVideoMuted != muted) {
            mVideoMuted = muted;
            toOthers(false, muted);
        }
    }

    public boolean localVideoStreamMuted() {
        return mVideoMuted;
    }
}
