/*
 * Holds one resident record, mostly as text, with a check flag, an int itemCount and two nested
 * lists, and lets Android move it between components through a Parcel. writeToParcel writes every
 * field in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must change together. setChangeData fills three pairs
 * of differently named fields from each other, but only when a caller invokes it; neither the
 * constructors nor parceling call it. The other accessors store and return values unchanged,
 * including the list references.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class Dweller implements Parcelable {

    /**
     * check is a primitive flag, false by default, and is carried through parceling as one byte.
     */
    private boolean check;
    /**
     * The Parcel constructor passes the CREATOR fields of ImgInfo and ServerMeal to
     * createTypedArrayList, so both element types must stay Parcelable for this class to parcel.
     */
    private List<ImgInfo> imgUrls;
    private List<ServerMeal> serveList;
    private String securtyState;
    private String imgurl;
    private String sex;
    /**
     * idno, card and tel each have a counterpart, patientIdno, patientCard and phone, which
     * setChangeData reconciles with it.
     */
    private String idno;
    private String cityCode;
    private String id;
    private String signFormId;
    private String name;
    private String age;
    private String signType;
    private String referralState;
    private String signPersGroup;
    private String signPayState;
    private String isFollow;
    private String isGuide;
    private String isEducate;
    private String tel;
    private String labtitle;
    private String labcolor;
    private String card;
    private String patientIdno;
    private String patientCard;
    private String jjyl;
    private String jjylcolor;
    private String phone;
    private String qyType;
    private String fwrq;
    private String jkqk;
    private String qylx;
    private String fromDate;
    private String endDate;
    private String payDate;
    private String signDrName;
    private String signDrAssistantName;
    private String signDrSpecialistName;
    private String signJjType;
    private String province;
    private String city;
    private String area;
    private String street;
    private String committee;
    private String address;
    private String signTeamId;
    /**
     * itemCount is the only int field, so it defaults to 0 rather than null and is parcelled with
     * writeInt rather than writeString.
     */
    private int itemCount;
    private String ssgg;
    private String qyzt;
    private String hospName;
    private String signTeamName;
    private String drName;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor; without this one, new Dweller() would no longer compile.
     */
    public Dweller() {
    }

    /**
     * The by-id record and the list records name some values differently (idno and patientIdno,
     * card and patientCard, tel and phone). Fills each empty one of a pair from the other, so
     * either name can be read afterwards.
     */
    public void setChangeData() {
        // For example, idno null with patientIdno "A1" leaves both as "A1"; idno "A1" with
        // patientIdno "" leaves both as "A1"; two different non-empty values are both left
        // unchanged.
        if (TextUtils.isEmpty(idno)) {
            // When both fields are empty this still copies the second across, so idno "" with
            // patientIdno null ends with idno null, and callers must still check for empty.
            idno = patientIdno;
        } else if (TextUtils.isEmpty(patientIdno)) {
            patientIdno = idno;
        }
        // The three pairs are independent, so card and patientCard are reconciled whether or not
        // idno changed above.
        if (TextUtils.isEmpty(card)) {
            card = patientCard;
        } else if (TextUtils.isEmpty(patientCard)) {
            patientCard = card;
        }
        // Runs last, but the order does not matter, since no pair reads another pair's fields.
        if (TextUtils.isEmpty(tel)) {
            tel = phone;
        } else if (TextUtils.isEmpty(phone)) {
            phone = tel;
        }
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the stored list itself, so changes made through it change this record; it is null
     * unless it was set, or read from a Parcel that carried a list.
     */
    public List<ImgInfo> getImgUrls() {
        return imgUrls;
    }

    /**
     * Stores the given list by reference; a later writeToParcel writes whatever the list holds at
     * that moment.
     */
    public void setImgUrls(List<ImgInfo> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Like getImgUrls, this hands back the stored list rather than a copy.
     */
    public List<ServerMeal> getServeList() {
        return serveList;
    }

    public void setServeList(List<ServerMeal> serveList) {
        this.serveList = serveList;
    }

    public String getSecurtyState() {
        return securtyState;
    }

    public void setSecurtyState(String securtyState) {
        this.securtyState = securtyState;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns idno as stored; if only patientIdno was filled, this stays empty until setChangeData
     * runs.
     */
    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignFormId() {
        return signFormId;
    }

    public void setSignFormId(String signFormId) {
        this.signFormId = signFormId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getReferralState() {
        return referralState;
    }

    public void setReferralState(String referralState) {
        this.referralState = referralState;
    }

    public String getSignPersGroup() {
        return signPersGroup;
    }

    public void setSignPersGroup(String signPersGroup) {
        this.signPersGroup = signPersGroup;
    }

    public String getSignPayState() {
        return signPayState;
    }

    public void setSignPayState(String signPayState) {
        this.signPayState = signPayState;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsGuide() {
        return isGuide;
    }

    public void setIsGuide(String isGuide) {
        this.isGuide = isGuide;
    }

    public String getIsEducate() {
        return isEducate;
    }

    public void setIsEducate(String isEducate) {
        this.isEducate = isEducate;
    }

    /**
     * Stays empty when only phone was filled, until setChangeData copies the value across.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLabtitle() {
        return labtitle;
    }

    public void setLabtitle(String labtitle) {
        this.labtitle = labtitle;
    }

    public String getLabcolor() {
        return labcolor;
    }

    public void setLabcolor(String labcolor) {
        this.labcolor = labcolor;
    }

    /**
     * Stays empty when only patientCard was filled, until setChangeData copies the value across.
     */
    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getPatientIdno() {
        return patientIdno;
    }

    public void setPatientIdno(String patientIdno) {
        this.patientIdno = patientIdno;
    }

    public String getPatientCard() {
        return patientCard;
    }

    public void setPatientCard(String patientCard) {
        this.patientCard = patientCard;
    }

    public String getJjyl() {
        return jjyl;
    }

    public void setJjyl(String jjyl) {
        this.jjyl = jjyl;
    }

    public String getJjylcolor() {
        return jjylcolor;
    }

    public void setJjylcolor(String jjylcolor) {
        this.jjylcolor = jjylcolor;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQyType() {
        return qyType;
    }

    public void setQyType(String qyType) {
        this.qyType = qyType;
    }

    public String getFwrq() {
        return fwrq;
    }

    public void setFwrq(String fwrq) {
        this.fwrq = fwrq;
    }

    public String getJkqk() {
        return jkqk;
    }

    public void setJkqk(String jkqk) {
        this.jkqk = jkqk;
    }

    public String getQylx() {
        return qylx;
    }

    public void setQylx(String qylx) {
        this.qylx = qylx;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getSignDrName() {
        return signDrName;
    }

    public void setSignDrName(String signDrName) {
        this.signDrName = signDrName;
    }

    public String getSignDrAssistantName() {
        return signDrAssistantName;
    }

    public void setSignDrAssistantName(String signDrAssistantName) {
        this.signDrAssistantName = signDrAssistantName;
    }

    public String getSignDrSpecialistName() {
        return signDrSpecialistName;
    }

    public void setSignDrSpecialistName(String signDrSpecialistName) {
        this.signDrSpecialistName = signDrSpecialistName;
    }

    public String getSignJjType() {
        return signJjType;
    }

    public void setSignJjType(String signJjType) {
        this.signJjType = signJjType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCommittee() {
        return committee;
    }

    public void setCommittee(String committee) {
        this.committee = committee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignTeamId() {
        return signTeamId;
    }

    public void setSignTeamId(String signTeamId) {
        this.signTeamId = signTeamId;
    }

    /**
     * Reads 0 when never set, which cannot be told apart from a real count of zero.
     */
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getSsgg() {
        return ssgg;
    }

    public void setSsgg(String ssgg) {
        this.ssgg = ssgg;
    }

    public String getQyzt() {
        return qyzt;
    }

    public void setQyzt(String qyzt) {
        this.qyzt = qyzt;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getSignTeamName() {
        return signTeamName;
    }

    public void setSignTeamName(String signTeamName) {
        this.signTeamName = signTeamName;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel data carries no field
     * names, so adding, removing or reordering a field on only one side shifts every later value
     * into the wrong field.
     */
    protected Dweller(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes for check.
        check = in.readByte() != 0;
        // Rebuilds each list through its element class's CREATOR; a list written as null comes
        // back as null rather than as an empty list.
        imgUrls = in.createTypedArrayList(ImgInfo.CREATOR);
        serveList = in.createTypedArrayList(ServerMeal.CREATOR);
        securtyState = in.readString();
        imgurl = in.readString();
        sex = in.readString();
        idno = in.readString();
        cityCode = in.readString();
        id = in.readString();
        signFormId = in.readString();
        name = in.readString();
        age = in.readString();
        signType = in.readString();
        referralState = in.readString();
        signPersGroup = in.readString();
        signPayState = in.readString();
        isFollow = in.readString();
        isGuide = in.readString();
        isEducate = in.readString();
        tel = in.readString();
        labtitle = in.readString();
        labcolor = in.readString();
        card = in.readString();
        // patientIdno and patientCard are read after card, in the same positions they are written,
        // not next to their counterparts.
        patientIdno = in.readString();
        patientCard = in.readString();
        jjyl = in.readString();
        jjylcolor = in.readString();
        phone = in.readString();
        qyType = in.readString();
        fwrq = in.readString();
        jkqk = in.readString();
        qylx = in.readString();
        fromDate = in.readString();
        endDate = in.readString();
        payDate = in.readString();
        signDrName = in.readString();
        signDrAssistantName = in.readString();
        signDrSpecialistName = in.readString();
        signJjType = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        street = in.readString();
        committee = in.readString();
        address = in.readString();
        signTeamId = in.readString();
        // Read as an int between two strings; reading it with readString instead would misalign
        // ssgg and every field after it.
        itemCount = in.readInt();
        ssgg = in.readString();
        qyzt = in.readString();
        hospName = in.readString();
        signTeamName = in.readString();
        // drName is read last, matching the last write, so this leaves the Parcel positioned just
        // past this record's data.
        drName = in.readString();
    }

    /**
     * Writes every field, including the flag, both lists and the int, so an instance rebuilt
     * through CREATOR matches this one field for field; setChangeData is not applied here, so
     * pairs that were not reconciled stay that way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (check ? 1 : 0));
        // writeTypedList calls each element's own writeToParcel, and a null list is written as a
        // marker that the reading side turns back into null.
        dest.writeTypedList(imgUrls);
        dest.writeTypedList(serveList);
        dest.writeString(securtyState);
        dest.writeString(imgurl);
        dest.writeString(sex);
        dest.writeString(idno);
        dest.writeString(cityCode);
        dest.writeString(id);
        dest.writeString(signFormId);
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(signType);
        dest.writeString(referralState);
        dest.writeString(signPersGroup);
        dest.writeString(signPayState);
        dest.writeString(isFollow);
        dest.writeString(isGuide);
        dest.writeString(isEducate);
        dest.writeString(tel);
        dest.writeString(labtitle);
        dest.writeString(labcolor);
        dest.writeString(card);
        dest.writeString(patientIdno);
        dest.writeString(patientCard);
        dest.writeString(jjyl);
        dest.writeString(jjylcolor);
        dest.writeString(phone);
        dest.writeString(qyType);
        dest.writeString(fwrq);
        dest.writeString(jkqk);
        dest.writeString(qylx);
        dest.writeString(fromDate);
        dest.writeString(endDate);
        dest.writeString(payDate);
        dest.writeString(signDrName);
        dest.writeString(signDrAssistantName);
        dest.writeString(signDrSpecialistName);
        dest.writeString(signJjType);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(street);
        dest.writeString(committee);
        dest.writeString(address);
        dest.writeString(signTeamId);
        // Written with writeInt to match readInt in the Parcel constructor.
        dest.writeInt(itemCount);
        dest.writeString(ssgg);
        dest.writeString(qyzt);
        dest.writeString(hospName);
        dest.writeString(signTeamName);
        dest.writeString(drName);
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field that Android's Parcel reading looks up by name to rebuild
     * Dweller instances, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<Dweller> CREATOR = new Creator<Dweller>() {
        @Override
        public Dweller createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the record field by
            // field.
            return new Dweller(in);
        }

        @Override
        public Dweller[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new Dweller[size];
        }
    };
}
