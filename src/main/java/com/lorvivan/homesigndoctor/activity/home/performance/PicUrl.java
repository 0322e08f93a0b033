/*
 * Carries one picture's position and url between components as a Parcelable, rebuilt through
 * CREATOR from the same two values in the same order.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of an appraisal item: its url and its index in the item's picture list.
 */
public class PicUrl implements Parcelable {
    private int index;
    private String url;

    public static final Creator<PicUrl> CREATOR = new Creator<PicUrl>() {
        @Override
        public PicUrl createFromParcel(Parcel in) {
            return new PicUrl(in);
        }

        @Override
        public PicUrl[] newArray(int size) {
            return new PicUrl[size];
        }
    };

    /**
     * Leaves index at 0 and url null until the setters run.
     */
    public PicUrl() {
    }

    /**
     * Reads index then url, the order writeToParcel writes them; changing one without the other
     * mixes the values.
     */
    protected PicUrl(Parcel in) {
        index = in.readInt();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(url);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
