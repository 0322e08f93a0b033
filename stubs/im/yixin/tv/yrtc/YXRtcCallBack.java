package im.yixin.tv.yrtc;

import im.yixin.tv.yrtc.stats.YXNetStats;
import im.yixin.tv.yrtc.stats.YXSessionStats;

/**
 * Stand-in for the video-call SDK's YXRtcCallBack: what a YXRtc reports about its session.
 */
public interface YXRtcCallBack {

    void onCreateRtcSuccess();

    void getRtcInfo(String token, String channelName);

    void getRtcInfoError(int errCode);

    void onJoinedChannel(long uid);

    void onLeftChannel();

    void onUserJoined(long uid);

    void onUserLeft(long uid, int reason);

    void onCallEstablished();

    void onUserMuteAudio(long uid, boolean muted);

    void onUserMuteVideo(long uid, boolean muted);

    void onUserEnableVideo(long uid, boolean enabled);

    void onVideoCapturerStarted(boolean success);

    void onVideoCapturerStopped();

    void onError(int event, int error);

    void onDeviceEvent(int event, String device);

    void onAudioDeviceChanged(int selected);

    void onConnectionTypeChanged(int type);

    void onNetworkQuality(long uid, int rx, YXNetStats stats);

    void onFirstVideoFrameAvailable(long uid);

    void onFirstVideoFrameRendered(long uid);

    void onVideoFrameResolutionChanged(long uid, int width, int height, int rotation);

    void onVideoFpsReported(long uid, int fps);

    void onReportSpeaker(int totalVolume, long[] uids, int[] volumes, int volume);

    void onSessionStats(YXSessionStats stats);
}
