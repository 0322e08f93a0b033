/*
 * Holds one menu entry (id, module, name, action value, action label, icon resource and an added
 * flag) and lets it cross Android component boundaries as a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: five strings, then one int, then one byte for the
 * boolean. CREATOR is the static field the Parcelable mechanism looks up to rebuild single
 * instances and arrays.
 */
package com.fenbetor.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定义菜单信息
 */

public class MenuRole implements Parcelable {
    //菜单主键
    private String menuId;

    //所属模块
    private String menuModule;

    //菜单名称
    private String menuName;

    //菜单行为值
    private String menuValue;

    //菜单行为标识符
    private String menuLab;

    //菜单显示图标资源
    private int menuImgRes;

    //标识菜单是否已添加
    private boolean added;

    public MenuRole() {
    }

    /**
     * Leaves menuId null and added false; the setters fill them in later.
     */
    public MenuRole(String menuModule, String menuName, String menuValue, String menuLab, int menuImgRes) {
        this.menuModule = menuModule;
        this.menuName = menuName;
        this.menuValue = menuValue;
        this.menuLab = menuLab;
        this.menuImgRes = menuImgRes;

    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuModule() {
        return menuModule;
    }

    public void setMenuModule(String menuModule) {
        this.menuModule = menuModule;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public String getMenuLab() {
        return menuLab;
    }

    public void setMenuLab(String menuLab) {
        this.menuLab = menuLab;
    }

    public int getMenuImgRes() {
        return menuImgRes;
    }

    public void setMenuImgRes(int menuImgRes) {
        this.menuImgRes = menuImgRes;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.menuId);
        dest.writeString(this.menuModule);
        dest.writeString(this.menuName);
        dest.writeString(this.menuValue);
        dest.writeString(this.menuLab);
        dest.writeInt(this.menuImgRes);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.added ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; changing one without the other shifts every
     * later field, so for example menuImgRes would be read from string data.
     */
    public MenuRole(Parcel in) {
        this.menuId = in.readString();
        this.menuModule = in.readString();
        this.menuName = in.readString();
        this.menuValue = in.readString();
        this.menuLab = in.readString();
        this.menuImgRes = in.readInt();
        // Any non-zero byte reads back as true.
        this.added = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MenuRole> CREATOR = new Parcelable.Creator<MenuRole>() {
        @Override
        public MenuRole createFromParcel(Parcel source) {
            return new MenuRole(source);
        }

        @Override
        public MenuRole[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new MenuRole[size];
        }
    };

}
