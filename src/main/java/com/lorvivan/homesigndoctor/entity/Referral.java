/*
 * Holds one referral record as a flat set of string fields and lets Android pass it between
 * components through a Parcel. Every field is a nullable String with a plain getter and setter, so
 * nothing here checks, parses or defaults a value. writeToParcel writes the fields one after
 * another, and CREATOR reads them back in the same sequence into a new instance, so the two lists
 * together form a single positional format. A Parcel stores no field names, so any change on one
 * side must be made at the same position on the other.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Referral implements Parcelable {

    /**
     * An instance built by the implicit no-argument constructor starts with every field null, and
     * each field stays null until a setter or createFromParcel assigns it.
     */
    private String id;
    private String idNo;
    private String address;
    /**
     * Age is kept as a String rather than a number, so any arithmetic or sorting on it needs the
     * caller to parse it and to handle null or non-numeric text.
     */
    private String age;
    private String areaCode;
    private String card;
    private String cbyx;
    private String disColor;
    private String disName;
    private String imageUrl;
    private String inDeptId;
    private String inDeptName;
    private String inOrgId;
    private String inOrgName;
    private String indrId;
    private String indrName;
    private String jjzsj;
    private String jjzyy;
    private String jzsj;
    private String kfzhsj;
    private String lxfs;
    private String name;
    private String outDrId;
    private String outDrName;
    private String outOrgId;
    private String outOrgName;
    /**
     * Identifiers are plain strings; nothing in this class links them to other records or requires
     * them to be present.
     */
    private String patientId;
    private String phone;
    private String sex;
    private String signId;
    private String sqzzsj;
    /**
     * State is free text; nothing here limits it to a fixed set of values, so code that compares
     * it must agree on the exact strings used.
     */
    private String state;
    private String teamId;//签约服务团队ID
    private String type;
    private String xycjy;
    private String yyzzsj;
    private String zdjg;
    private String zljg;
    private String zyjcjg;//重要检查结果
    private String zyjws;//重要既往史
    private String zyxbs;//重要现病史
    private String zzsj;
    private String zzyy;

    /**
     * Getters return the stored reference as is, possibly null, and setters accept any value,
     * including null or an empty string, without checking it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCbyx() {
        return cbyx;
    }

    public void setCbyx(String cbyx) {
        this.cbyx = cbyx;
    }


    public String getDisColor() {
        return disColor;
    }

    public void setDisColor(String disColor) {
        this.disColor = disColor;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public String getInOrgId() {
        return inOrgId;
    }

    public void setInOrgId(String inOrgId) {
        this.inOrgId = inOrgId;
    }

    public String getInOrgName() {
        return inOrgName;
    }

    public void setInOrgName(String inOrgName) {
        this.inOrgName = inOrgName;
    }

    public String getIndrId() {
        return indrId;
    }

    public void setIndrId(String indrId) {
        this.indrId = indrId;
    }

    public String getIndrName() {
        return indrName;
    }

    public void setIndrName(String indrName) {
        this.indrName = indrName;
    }

    public String getJjzsj() {
        return jjzsj;
    }

    public void setJjzsj(String jjzsj) {
        this.jjzsj = jjzsj;
    }

    public String getJjzyy() {
        return jjzyy;
    }

    public void setJjzyy(String jjzyy) {
        this.jjzyy = jjzyy;
    }

    public String getJzsj() {
        return jzsj;
    }

    public void setJzsj(String jzsj) {
        this.jzsj = jzsj;
    }

    public String getKfzhsj() {
        return kfzhsj;
    }

    public void setKfzhsj(String kfzhsj) {
        this.kfzhsj = kfzhsj;
    }

    public String getLxfs() {
        return lxfs;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutDrId() {
        return outDrId;
    }

    public void setOutDrId(String outDrId) {
        this.outDrId = outDrId;
    }

    public String getOutDrName() {
        return outDrName;
    }

    public void setOutDrName(String outDrName) {
        this.outDrName = outDrName;
    }

    public String getOutOrgId() {
        return outOrgId;
    }

    public void setOutOrgId(String outOrgId) {
        this.outOrgId = outOrgId;
    }

    public String getOutOrgName() {
        return outOrgName;
    }

    public void setOutOrgName(String outOrgName) {
        this.outOrgName = outOrgName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSqzzsj() {
        return sqzzsj;
    }

    public void setSqzzsj(String sqzzsj) {
        this.sqzzsj = sqzzsj;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getXycjy() {
        return xycjy;
    }

    public void setXycjy(String xycjy) {
        this.xycjy = xycjy;
    }

    public String getYyzzsj() {
        return yyzzsj;
    }

    public void setYyzzsj(String yyzzsj) {
        this.yyzzsj = yyzzsj;
    }

    public String getZdjg() {
        return zdjg;
    }

    public void setZdjg(String zdjg) {
        this.zdjg = zdjg;
    }

    public String getZljg() {
        return zljg;
    }

    public void setZljg(String zljg) {
        this.zljg = zljg;
    }

    public String getZyjcjg() {
        return zyjcjg;
    }

    public void setZyjcjg(String zyjcjg) {
        this.zyjcjg = zyjcjg;
    }

    public String getZyjws() {
        return zyjws;
    }

    public void setZyjws(String zyjws) {
        this.zyjws = zyjws;
    }

    public String getZyxbs() {
        return zyxbs;
    }

    public void setZyxbs(String zyxbs) {
        this.zyxbs = zyxbs;
    }

    public String getZzsj() {
        return zzsj;
    }

    public void setZzsj(String zzsj) {
        this.zzsj = zzsj;
    }

    public String getZzyy() {
        return zzyy;
    }

    public void setZzyy(String zzyy) {
        this.zzyy = zzyy;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors,
     * which matches the fact that only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields strictly in declaration order and ignores flags. Parcel.writeString
     * accepts null, so unset fields come back as null after the round trip rather than as empty
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // From here down to zzyy, this sequence is the wire format. Inserting, removing or
        // swapping a line without the same change in createFromParcel shifts later values into the
        // wrong fields. For example, dropping the write of age would make the reader put
        // areaCode's value into age, card's value into areaCode, and so on down to the end.
        dest.writeString(this.id);
        dest.writeString(this.idNo);
        dest.writeString(this.address);
        dest.writeString(this.age);
        dest.writeString(this.areaCode);
        dest.writeString(this.card);
        dest.writeString(this.cbyx);
        dest.writeString(this.disColor);
        dest.writeString(this.disName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.inDeptId);
        dest.writeString(this.inDeptName);
        dest.writeString(this.inOrgId);
        dest.writeString(this.inOrgName);
        dest.writeString(this.indrId);
        dest.writeString(this.indrName);
        dest.writeString(this.jjzsj);
        dest.writeString(this.jjzyy);
        dest.writeString(this.jzsj);
        dest.writeString(this.kfzhsj);
        dest.writeString(this.lxfs);
        dest.writeString(this.name);
        dest.writeString(this.outDrId);
        dest.writeString(this.outDrName);
        dest.writeString(this.outOrgId);
        dest.writeString(this.outOrgName);
        dest.writeString(this.patientId);
        dest.writeString(this.phone);
        dest.writeString(this.sex);
        dest.writeString(this.signId);
        dest.writeString(this.sqzzsj);
        dest.writeString(this.state);
        dest.writeString(this.teamId);
        dest.writeString(this.type);
        dest.writeString(this.xycjy);
        dest.writeString(this.yyzzsj);
        dest.writeString(this.zdjg);
        dest.writeString(this.zljg);
        dest.writeString(this.zyjcjg);
        dest.writeString(this.zyjws);
        dest.writeString(this.zyxbs);
        dest.writeString(this.zzsj);
        // This is the last write. A new field belongs after it here and after the zzyy read below,
        // which keeps every existing position unchanged.
        dest.writeString(this.zzyy);
    }

    /**
     * Android's Parcel machinery looks up this public static final field by the exact name CREATOR
     * to rebuild Referral objects. Renaming it or reducing its visibility breaks unmarshalling at
     * runtime.
     */
    public static final Parcelable.Creator<Referral> CREATOR = new Parcelable.Creator<Referral>() {
        @Override
        public Referral createFromParcel(Parcel source) {
            // Builds an empty instance through the implicit constructor and fills the private
            // fields directly. The anonymous class may do this because it is nested in Referral,
            // so no setter runs during unmarshalling.
            Referral p = new Referral();
            // Each readString takes the next string in the parcel, so these 43 reads must pair
            // one-to-one, in order, with the 43 writes in writeToParcel.
            p.id = source.readString();
            p.idNo = source.readString();
            p.address = source.readString();
            p.age = source.readString();
            p.areaCode = source.readString();
            p.card = source.readString();
            p.cbyx = source.readString();
            p.disColor = source.readString();
            p.disName = source.readString();
            p.imageUrl = source.readString();
            p.inDeptId = source.readString();
            p.inDeptName = source.readString();
            p.inOrgId = source.readString();
            p.inOrgName = source.readString();
            p.indrId = source.readString();
            p.indrName = source.readString();
            p.jjzsj = source.readString();
            p.jjzyy = source.readString();
            p.jzsj = source.readString();
            p.kfzhsj = source.readString();
            p.lxfs = source.readString();
            p.name = source.readString();
            p.outDrId = source.readString();
            p.outDrName = source.readString();
            p.outOrgId = source.readString();
            p.outOrgName = source.readString();
            p.patientId = source.readString();
            p.phone = source.readString();
            p.sex = source.readString();
            p.signId = source.readString();
            p.sqzzsj = source.readString();
            p.state = source.readString();
            p.teamId = source.readString();
            p.type = source.readString();
            p.xycjy = source.readString();
            p.yyzzsj = source.readString();
            p.zdjg = source.readString();
            p.zljg = source.readString();
            p.zyjcjg = source.readString();
            p.zyjws = source.readString();
            p.zyxbs = source.readString();
            p.zzsj = source.readString();
            p.zzyy = source.readString();
            // Each call returns a new Referral, separate from the object that was written.
            return p;
        }

        // Parcel uses this when reading arrays of Referral. It only allocates the array and leaves
        // every slot null for the caller to fill.
        @Override
        public Referral[] newArray(int size) {
            return new Referral[size];
        }

    };
}
