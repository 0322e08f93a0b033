package com.lorvivan.homesigndoctor.yrtc;

/**
 * The command sent between the two ends of a call as JSON. type "1" is a video call and "2" a
 * voice call; order tells what the other end should do; channel is the room to join.
 */
public class VideoBean {
    private String type;
    private String order;
    private String channel;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
