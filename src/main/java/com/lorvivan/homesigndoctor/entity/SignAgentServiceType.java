/*
 * Carries one agent's service-type flags as seventeen strings so the object can travel between
 * Android components inside a Parcel. writeToParcel flattens the fields in one fixed order. The
 * CREATOR rebuilds a new instance through the implicit no-argument constructor by reading the
 * fields back in that same order. The getters and setters touch only their own field, and nothing
 * checks or converts the flag values.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 代理人服务类型实体类
 */

public class SignAgentServiceType implements Parcelable {

    /**
     * The order of these fields matters only through writeToParcel and createFromParcel: a new
     * field has to be written and read at the same position in both, or every later field is read
     * into the wrong slot.
     */
    private String comservice; //	签约服务收费减免数字编码	String
    private String is06child; //	0-6岁儿童标识	String
    private String iscjr; //	残疾人标识	String
    private String isgxy; //	高血压标识	String
    private String isjhb;
    private String islnr; //	老年人标识	String
    private String istnb; //	糖尿病标识	String
    private String isycf; //	孕产妇标识	String
    private String iszxjsb; //	重性精神疾病	String
    private String isexzl;
    private String isgxb;
    private String isgy;
    private String ismxzsxfjb; //	慢性阻塞性肺疾病	String
    private String isncz;
    private String isqtfdcrb;
    private String isqtjb;
    private String iszyb;

    public String getComservice() {
        return comservice;
    }

    public void setComservice(String comservice) {
        this.comservice = comservice;
    }

    public String getIs06child() {
        return is06child;
    }

    public void setIs06child(String is06child) {
        this.is06child = is06child;
    }

    public String getIscjr() {
        return iscjr;
    }

    public void setIscjr(String iscjr) {
        this.iscjr = iscjr;
    }

    public String getIsgxy() {
        return isgxy;
    }

    public void setIsgxy(String isgxy) {
        this.isgxy = isgxy;
    }

    public String getIsjhb() {
        return isjhb;
    }

    public void setIsjhb(String isjhb) {
        this.isjhb = isjhb;
    }

    public String getIslnr() {
        return islnr;
    }

    public void setIslnr(String islnr) {
        this.islnr = islnr;
    }

    public String getIstnb() {
        return istnb;
    }

    public void setIstnb(String istnb) {
        this.istnb = istnb;
    }

    public String getIsycf() {
        return isycf;
    }

    public void setIsycf(String isycf) {
        this.isycf = isycf;
    }

    public String getIszxjsb() {
        return iszxjsb;
    }

    public void setIszxjsb(String iszxjsb) {
        this.iszxjsb = iszxjsb;
    }

    public String getIsexzl() {
        return isexzl;
    }

    public void setIsexzl(String isexzl) {
        this.isexzl = isexzl;
    }

    public String getIsgxb() {
        return isgxb;
    }

    public void setIsgxb(String isgxb) {
        this.isgxb = isgxb;
    }

    public String getIsgy() {
        return isgy;
    }

    public void setIsgy(String isgy) {
        this.isgy = isgy;
    }

    public String getIsmxzsxfjb() {
        return ismxzsxfjb;
    }

    public void setIsmxzsxfjb(String ismxzsxfjb) {
        this.ismxzsxfjb = ismxzsxfjb;
    }

    public String getIsncz() {
        return isncz;
    }

    public void setIsncz(String isncz) {
        this.isncz = isncz;
    }

    public String getIsqtfdcrb() {
        return isqtfdcrb;
    }

    public void setIsqtfdcrb(String isqtfdcrb) {
        this.isqtfdcrb = isqtfdcrb;
    }

    public String getIsqtjb() {
        return isqtjb;
    }

    public void setIsqtjb(String isqtjb) {
        this.isqtjb = isqtjb;
    }

    public String getIszyb() {
        return iszyb;
    }

    public void setIszyb(String iszyb) {
        this.iszyb = iszyb;
    }

    /**
     * Returns 0 because every field is a String and the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all seventeen fields one after another with writeString, which also accepts null, so
     * a flag that was never set arrives as null on the other side; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comservice);
        dest.writeString(is06child);
        dest.writeString(iscjr);
        dest.writeString(isgxy);
        dest.writeString(isjhb);
        dest.writeString(islnr);
        dest.writeString(istnb);
        dest.writeString(isycf);
        dest.writeString(iszxjsb);
        dest.writeString(isexzl);
        dest.writeString(isgxb);
        dest.writeString(isgy);
        dest.writeString(ismxzsxfjb);
        dest.writeString(isncz);
        dest.writeString(isqtfdcrb);
        dest.writeString(isqtjb);
        dest.writeString(iszyb);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel
     * or to allocate arrays; renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<SignAgentServiceType> CREATOR = new Creator<SignAgentServiceType>() {
        @Override
        public SignAgentServiceType createFromParcel(Parcel in) {
            // 读取顺序与 writeToParcel 的写入顺序一致
            SignAgentServiceType item = new SignAgentServiceType();
            // Writes straight into the private fields, which the anonymous class may do because it
            // sits inside SignAgentServiceType, so the setters are bypassed.
            item.comservice = in.readString();
            item.is06child = in.readString();
            item.iscjr = in.readString();
            item.isgxy = in.readString();
            item.isjhb = in.readString();
            item.islnr = in.readString();
            item.istnb = in.readString();
            item.isycf = in.readString();
            item.iszxjsb = in.readString();
            item.isexzl = in.readString();
            item.isgxb = in.readString();
            item.isgy = in.readString();
            item.ismxzsxfjb = in.readString();
            item.isncz = in.readString();
            item.isqtfdcrb = in.readString();
            item.isqtjb = in.readString();
            item.iszyb = in.readString();
            return item;
        }

        // Returns an array of the requested size whose slots all start null.
        @Override
        public SignAgentServiceType[] newArray(int size) {
            return new SignAgentServiceType[size];
        }
    };
}
