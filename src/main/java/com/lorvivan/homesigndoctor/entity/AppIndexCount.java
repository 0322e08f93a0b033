/*
 * Mutable holder for one set of summary counters: ten int tallies, one String value sftz and a
 * list of AppIndexCountGroup entries, each reached through a plain getter and setter with no
 * checks.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class AppIndexCount {
	/**
	 * The int counters default to 0, so a count never set reads the same as a real zero.
	 */
	private int dshrs;
	
	private int lnrq;
	private int mbrq;
	private int ptrq;

	private int zqyrs;
	
	/**
	 * Unlike the counters, sftz is a String and stays null until set.
	 */
	private String sftz;
	  
	private int jdlkrcpkrq;
	  
	private int jstsjtrq;
	
	private int dbh;
	private int tkh;
	
	/**
	 * Null until setGroups runs; the setter keeps the caller's list reference without copying.
	 */
	private List<AppIndexCountGroup> groups;


	public int getDshrs() {
		return dshrs;
	}

	public void setDshrs(int dshrs) {
		this.dshrs = dshrs;
	}

	public int getLnrq() {
		return lnrq;
	}

	public void setLnrq(int lnrq) {
		this.lnrq = lnrq;
	}

	public int getMbrq() {
		return mbrq;
	}

	public void setMbrq(int mbrq) {
		this.mbrq = mbrq;
	}

	public int getPtrq() {
		return ptrq;
	}

	public void setPtrq(int ptrq) {
		this.ptrq = ptrq;
	}

	public int getZqyrs() {
		return zqyrs;
	}

	public void setZqyrs(int zqyrs) {
		this.zqyrs = zqyrs;
	}

	public String getSftz() {
		return sftz;
	}

	public void setSftz(String sftz) {
		this.sftz = sftz;
	}

	public int getJdlkrcpkrq() {
		return jdlkrcpkrq;
	}

	public void setJdlkrcpkrq(int jdlkrcpkrq) {
		this.jdlkrcpkrq = jdlkrcpkrq;
	}

	public int getJstsjtrq() {
		return jstsjtrq;
	}

	public void setJstsjtrq(int jstsjtrq) {
		this.jstsjtrq = jstsjtrq;
	}

	public int getDbh() {
		return dbh;
	}

	public void setDbh(int dbh) {
		this.dbh = dbh;
	}

	public int getTkh() {
		return tkh;
	}

	public void setTkh(int tkh) {
		this.tkh = tkh;
	}

	public List<AppIndexCountGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<AppIndexCountGroup> groups) {
		this.groups = groups;
	}

}
