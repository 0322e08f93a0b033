/*
 * Holds one detailed record as a flat set of String fields, each exposed by a getter/setter pair
 * that stores and returns the value unchanged. No field is validated, converted or defaulted, so
 * every value is null until set, and dates, flags and codes are all plain text. The class declares
 * no constructor, equals, hashCode or toString, so instances compare by identity and two copies
 * with the same values are not equal. Accessor names follow the field names exactly, underscores
 * included, and those names fix the JavaBeans property names.
 */
package com.lorvivan.homesigndoctor.entity;

public class HealthFileDetail {

    /**
     * birthday is a String, so no date format or range is checked; parsing and comparison are left
     * to the caller.
     */
    private String birthday;
    /**
     * The underscore in df_id carries into getDf_id and setDf_id, so the JavaBeans property is
     * named df_id. Renaming the field without its accessors, or the reverse, leaves the field and
     * the property with different names.
     */
    private String df_id;
    private String name;
    /**
     * idcardno and telphone are plain Strings with no length or character check, so leading zeros
     * or a plus sign are kept exactly as given.
     */
    private String idcardno;
    private String telphone;
    /**
     * adress_village and hadress_village are separate fields with separate accessors, so setting
     * one never changes the other.
     */
    private String adress_village;
    private String hadress_village;
    /**
     * adrss_hnumber is spelled differently from hadress_hnumber, and its accessors
     * getAdrss_hnumber and setAdrss_hnumber follow that spelling, so its property name is
     * adrss_hnumber.
     */
    private String adrss_hnumber;
    private String hadress_hnumber;
    private String workplace;
    private String namecode;
    private String telphonetype;
    /**
     * czzgbx, czjmbx, pkjz, qgf, qzf, qtfs00, xrhzyl and syylbx are each an independent String.
     * None is derived from another, so a caller must set each one it needs.
     */
    private String czzgbx;
    private String czjmbx;
    private String pkjz;
    private String qgf;
    private String qzf;
    private String qtfs00;
    private String xrhzyl;
    private String syylbx;
    private String sensitive;
    private String expose;
    private String ycbs00;
    /**
     * jzsfq, jzsmq, jzsxm and jzszn are four separate Strings, and nothing here joins or
     * cross-checks them.
     */
    private String jzsfq;
    private String jzsmq;
    private String jzsxm;
    private String jzszn;
    private String cjqt0;
    /**
     * The five jwbs fields are independent Strings, each set and read through its own accessor
     * pair.
     */
    private String jwbsbh;
    private String jwbsjb;
    private String jwbsss;
    private String jwbsws;
    private String jwbssx;
    /**
     * idate and jdrq00 are stored apart as text, and nothing here compares or orders them.
     */
    private String idate;
    private String jdrq00;
    private String movedate;
    private String ddate;
    private String beizhu;
    /**
     * fh_id, ref_ci_id, ref_cjid and r_id keep their underscores in their accessor names. For
     * example, getRef_ci_id yields the property ref_ci_id once its first letter is lowered.
     */
    private String fh_id;
    private String ref_ci_id;
    /**
     * urlType is camelCase unlike most neighbouring fields, so its property name is urlType. Any
     * name-based mapping must use each field's exact spelling.
     */
    private String urlType;
    /**
     * sex, like folk, is a free String, and no set of allowed values is enforced.
     */
    private String sex;
    private String folk;
    private String ref_cjid;
    /**
     * rprtype, workstatus, cdegree and mstatus are free Strings with no allowed set checked here.
     */
    private String rprtype;
    private String adress_rural;
    private String xzbh00;
    private String workstatus;
    /**
     * bloodtype and rhxx are separate Strings, so nothing keeps them consistent with each other.
     */
    private String bloodtype;
    private String rhxx;
    private String cdegree;
    private String mstatus;
    private String rllx;
    private String ys;
    private String cs;
    private String qcl;
    private String cfpfss;
    /**
     * adress_pro, adress_city, adress_county and adress_rural are independent Strings. Setting one
     * level neither clears nor checks another.
     */
    private String adress_pro;
    private String adress_city;
    private String adress_county;
    private String cjqk0;
    /**
     * ismove, isdead and ishcpact are Strings, not booleans, so their getters are getIsmove,
     * getIsdead and getIshcpact. Their property names keep the is prefix: getIsdead yields isdead,
     * not dead.
     */
    private String ismove;
    private String isdead;
    private String ishcpact;
    private String r_id;
    /**
     * investigatorsname, creatorname and doctorname are stored apart from investigators, creator
     * and doctor, so changing one member of a pair leaves the other untouched.
     */
    private String investigatorsname;
    private String creatorname;
    private String doctorname;
    /**
     * zhgxrq and zhgxsj are two separate Strings, with no link kept between them.
     */
    private String zhgxrq;
    private String zhgxsj;
    private String creator;
    private String doctor;
    private String investigators;

    /**
     * Returns the stored reference. Since String is immutable, a caller cannot change this record
     * through the returned value.
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * No setter reads another field, so setters can be called in any order, and each overwrites
     * only its own field, null included.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDf_id() {
        return df_id;
    }

    public void setDf_id(String df_id) {
        this.df_id = df_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getAdress_village() {
        return adress_village;
    }

    public void setAdress_village(String adress_village) {
        this.adress_village = adress_village;
    }

    public String getHadress_village() {
        return hadress_village;
    }

    public void setHadress_village(String hadress_village) {
        this.hadress_village = hadress_village;
    }

    public String getAdrss_hnumber() {
        return adrss_hnumber;
    }

    public void setAdrss_hnumber(String adrss_hnumber) {
        this.adrss_hnumber = adrss_hnumber;
    }

    public String getHadress_hnumber() {
        return hadress_hnumber;
    }

    public void setHadress_hnumber(String hadress_hnumber) {
        this.hadress_hnumber = hadress_hnumber;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getNamecode() {
        return namecode;
    }

    public void setNamecode(String namecode) {
        this.namecode = namecode;
    }

    public String getTelphonetype() {
        return telphonetype;
    }

    public void setTelphonetype(String telphonetype) {
        this.telphonetype = telphonetype;
    }

    public String getCzzgbx() {
        return czzgbx;
    }

    public void setCzzgbx(String czzgbx) {
        this.czzgbx = czzgbx;
    }

    public String getCzjmbx() {
        return czjmbx;
    }

    public void setCzjmbx(String czjmbx) {
        this.czjmbx = czjmbx;
    }

    public String getPkjz() {
        return pkjz;
    }

    public void setPkjz(String pkjz) {
        this.pkjz = pkjz;
    }

    public String getQgf() {
        return qgf;
    }

    public void setQgf(String qgf) {
        this.qgf = qgf;
    }

    public String getQzf() {
        return qzf;
    }

    public void setQzf(String qzf) {
        this.qzf = qzf;
    }

    public String getQtfs00() {
        return qtfs00;
    }

    public void setQtfs00(String qtfs00) {
        this.qtfs00 = qtfs00;
    }

    public String getXrhzyl() {
        return xrhzyl;
    }

    public void setXrhzyl(String xrhzyl) {
        this.xrhzyl = xrhzyl;
    }

    public String getSyylbx() {
        return syylbx;
    }

    public void setSyylbx(String syylbx) {
        this.syylbx = syylbx;
    }

    public String getSensitive() {
        return sensitive;
    }

    public void setSensitive(String sensitive) {
        this.sensitive = sensitive;
    }

    public String getExpose() {
        return expose;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }

    public String getYcbs00() {
        return ycbs00;
    }

    public void setYcbs00(String ycbs00) {
        this.ycbs00 = ycbs00;
    }

    public String getJzsfq() {
        return jzsfq;
    }

    public void setJzsfq(String jzsfq) {
        this.jzsfq = jzsfq;
    }

    public String getJzsmq() {
        return jzsmq;
    }

    public void setJzsmq(String jzsmq) {
        this.jzsmq = jzsmq;
    }

    public String getJzsxm() {
        return jzsxm;
    }

    public void setJzsxm(String jzsxm) {
        this.jzsxm = jzsxm;
    }

    public String getJzszn() {
        return jzszn;
    }

    public void setJzszn(String jzszn) {
        this.jzszn = jzszn;
    }

    public String getCjqt0() {
        return cjqt0;
    }

    public void setCjqt0(String cjqt0) {
        this.cjqt0 = cjqt0;
    }

    public String getJwbsbh() {
        return jwbsbh;
    }

    public void setJwbsbh(String jwbsbh) {
        this.jwbsbh = jwbsbh;
    }

    public String getJwbsjb() {
        return jwbsjb;
    }

    public void setJwbsjb(String jwbsjb) {
        this.jwbsjb = jwbsjb;
    }

    public String getJwbsss() {
        return jwbsss;
    }

    public void setJwbsss(String jwbsss) {
        this.jwbsss = jwbsss;
    }

    public String getJwbsws() {
        return jwbsws;
    }

    public void setJwbsws(String jwbsws) {
        this.jwbsws = jwbsws;
    }

    public String getJwbssx() {
        return jwbssx;
    }

    public void setJwbssx(String jwbssx) {
        this.jwbssx = jwbssx;
    }

    public String getIdate() {
        return idate;
    }

    public void setIdate(String idate) {
        this.idate = idate;
    }

    public String getJdrq00() {
        return jdrq00;
    }

    public void setJdrq00(String jdrq00) {
        this.jdrq00 = jdrq00;
    }

    public String getMovedate() {
        return movedate;
    }

    public void setMovedate(String movedate) {
        this.movedate = movedate;
    }

    public String getDdate() {
        return ddate;
    }

    public void setDdate(String ddate) {
        this.ddate = ddate;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getFh_id() {
        return fh_id;
    }

    public void setFh_id(String fh_id) {
        this.fh_id = fh_id;
    }

    public String getRef_ci_id() {
        return ref_ci_id;
    }

    public void setRef_ci_id(String ref_ci_id) {
        this.ref_ci_id = ref_ci_id;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFolk() {
        return folk;
    }

    public void setFolk(String folk) {
        this.folk = folk;
    }

    public String getRef_cjid() {
        return ref_cjid;
    }

    public void setRef_cjid(String ref_cjid) {
        this.ref_cjid = ref_cjid;
    }

    public String getRprtype() {
        return rprtype;
    }

    public void setRprtype(String rprtype) {
        this.rprtype = rprtype;
    }

    public String getAdress_rural() {
        return adress_rural;
    }

    public void setAdress_rural(String adress_rural) {
        this.adress_rural = adress_rural;
    }

    public String getXzbh00() {
        return xzbh00;
    }

    public void setXzbh00(String xzbh00) {
        this.xzbh00 = xzbh00;
    }

    public String getWorkstatus() {
        return workstatus;
    }

    public void setWorkstatus(String workstatus) {
        this.workstatus = workstatus;
    }

    public String getBloodtype() {
        return bloodtype;
    }

    public void setBloodtype(String bloodtype) {
        this.bloodtype = bloodtype;
    }

    public String getRhxx() {
        return rhxx;
    }

    public void setRhxx(String rhxx) {
        this.rhxx = rhxx;
    }

    public String getCdegree() {
        return cdegree;
    }

    public void setCdegree(String cdegree) {
        this.cdegree = cdegree;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public String getRllx() {
        return rllx;
    }

    public void setRllx(String rllx) {
        this.rllx = rllx;
    }

    public String getYs() {
        return ys;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getQcl() {
        return qcl;
    }

    public void setQcl(String qcl) {
        this.qcl = qcl;
    }

    public String getCfpfss() {
        return cfpfss;
    }

    public void setCfpfss(String cfpfss) {
        this.cfpfss = cfpfss;
    }

    public String getAdress_pro() {
        return adress_pro;
    }

    public void setAdress_pro(String adress_pro) {
        this.adress_pro = adress_pro;
    }

    public String getAdress_city() {
        return adress_city;
    }

    public void setAdress_city(String adress_city) {
        this.adress_city = adress_city;
    }

    public String getAdress_county() {
        return adress_county;
    }

    public void setAdress_county(String adress_county) {
        this.adress_county = adress_county;
    }

    public String getCjqk0() {
        return cjqk0;
    }

    public void setCjqk0(String cjqk0) {
        this.cjqk0 = cjqk0;
    }

    public String getIsmove() {
        return ismove;
    }

    public void setIsmove(String ismove) {
        this.ismove = ismove;
    }

    public String getIsdead() {
        return isdead;
    }

    public void setIsdead(String isdead) {
        this.isdead = isdead;
    }

    public String getIshcpact() {
        return ishcpact;
    }

    public void setIshcpact(String ishcpact) {
        this.ishcpact = ishcpact;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getInvestigatorsname() {
        return investigatorsname;
    }

    public void setInvestigatorsname(String investigatorsname) {
        this.investigatorsname = investigatorsname;
    }

    public String getCreatorname() {
        return creatorname;
    }

    public void setCreatorname(String creatorname) {
        this.creatorname = creatorname;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getZhgxrq() {
        return zhgxrq;
    }

    public void setZhgxrq(String zhgxrq) {
        this.zhgxrq = zhgxrq;
    }

    public String getZhgxsj() {
        return zhgxsj;
    }

    public void setZhgxsj(String zhgxsj) {
        this.zhgxsj = zhgxsj;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getInvestigators() {
        return investigators;
    }

    public void setInvestigators(String investigators) {
        this.investigators = investigators;
    }
}
