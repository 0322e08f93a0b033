package im.yixin.tv.yrtc.stats;

/**
 * Stand-in for the video-call SDK's YXSessionStats: packets received per second, CPU use
 * (percent, app frequency in kHz) and memory (MB) during a call.
 */
public class YXSessionStats {

    public int rxVideoPacketsPerSecond;
    public int rxAudioPacketsPerSecond;
    public int sysCpuRate;
    public int appCpuRate;
    public long appCpuFreq;
    public long appMemoryUse;
    public long sysMemoryAvailable;
}
