package im.yixin.tv.yrtc.stats;

/**
 * Stand-in for the video-call SDK's YXNetStats: a connection's round-trip time (ms) and audio and
 * video loss (percent).
 */
public class YXNetStats {

    public int rtt;
    public int audioLostRate;
    public int videoLostRate;

    @Override
    public String toString() {
        return "rtt=" + rtt + ", audioLostRate=" + audioLostRate + ", videoLostRate=" + videoLostRate;
    }
}
