/*
 * Holds one courseware item: identity, name, URLs, price, duration, charging and trial settings, a
 * trial range, a per-learner Stucw and a learned-state value. Only setCwUrl and setCwDownurl trim
 * their input. Every other setter stores its argument as given, and every field starts null.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.util.Date;

public class Courseware implements Serializable{
	private Long cw_id;
	private String cw_name;
	/**
	 * A Byte wrapper, so it may be null; compare with equals or check for null before unboxing.
	 */
	private Byte free;
	private Integer cwPlaynum;
	private String cwUrl;
	private String cwDownurl;
	private Long teacherId;
	/**
	 * A Long, while Course prices are BigDecimal, so combining the two needs a conversion.
	 */
	private Long cwPrice;
	private Date cwAddtime;
	private Float cw_duration;//课件时长，转换为小时为交易时的计费单位时间
	private Long course_id;
	
	private Byte cwReckonkind;//是否计费 0否1是
	//以下字段只在试听课件时有效
	private Float cwTasteHour;//课件试听时长
	private Integer cwTasteNum;//课件试听次数
	
	//试听区间
	private Float try_begin;
	private Float try_end;
	
	private Stucw stucw;//课程学习情况 
	
	/**
	 * A Double here but a Float in Stucourse.cw_passed, so copying between the two needs a
	 * conversion.
	 */
	private Double cw_passed;//课件是否学习  0/1/2
	
	/**
	 * Independent of Stucourse.beginDate; nothing here copies one into the other.
	 */
	private Date beginDate;
	
	
    public Double getCw_passed() {
		return cw_passed;
	}

	public void setCw_passed(Double cw_passed) {
		this.cw_passed = cw_passed;
	}
	
	public Long getCw_id() {
		return cw_id;
	}

	public void setCw_id(Long cw_id) {
		this.cw_id = cw_id;
	}

	public String getCw_name() {
		return cw_name;
	}

	public void setCw_name(String cw_name) {
		this.cw_name = cw_name;
	}

	public Byte getFree() {
		return free;
	}

	public void setFree(Byte free) {
		this.free = free;
	}

	public Float getCw_duration() {
		return cw_duration;
	}

	public void setCw_duration(Float cw_duration) {
		this.cw_duration = cw_duration;
	}

	public Long getCourse_id() {
		return course_id;
	}

	public void setCourse_id(Long course_id) {
		this.course_id = course_id;
	}

	public Float getTry_begin() {
		return try_begin;
	}

	public void setTry_begin(Float try_begin) {
		this.try_begin = try_begin;
	}

	public Float getTry_end() {
		return try_end;
	}

	public void setTry_end(Float try_end) {
		this.try_end = try_end;
	}

	public Integer getCwPlaynum() {
		return cwPlaynum;
	}

	public void setCwPlaynum(Integer cwPlaynum) {
		this.cwPlaynum = cwPlaynum;
	}

	public String getCwUrl() {
		return cwUrl;
	}

	public void setCwUrl(String cwUrl) {
		this.cwUrl = cwUrl == null ? null : cwUrl.trim();
	}

	public String getCwDownurl() {
		return cwDownurl;
	}

	public void setCwDownurl(String cwDownurl) {
		this.cwDownurl = cwDownurl == null ? null : cwDownurl.trim();
	}

	public Long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}

	public Long getCwPrice() {
		return cwPrice;
	}

	public void setCwPrice(Long cwPrice) {
		this.cwPrice = cwPrice;
	}

	public Date getCwAddtime() {
		return cwAddtime;
	}

	public void setCwAddtime(Date cwAddtime) {
		this.cwAddtime = cwAddtime;
	}

	public Byte getCwReckonkind() {
		return cwReckonkind;
	}

	public void setCwReckonkind(Byte cwReckonkind) {
		this.cwReckonkind = cwReckonkind;
	}

	public Float getCwTasteHour() {
		return cwTasteHour;
	}

	public void setCwTasteHour(Float cwTasteHour) {
		this.cwTasteHour = cwTasteHour;
	}

	public Integer getCwTasteNum() {
		return cwTasteNum;
	}

	public void setCwTasteNum(Integer cwTasteNum) {
		this.cwTasteNum = cwTasteNum;
	}

	public Stucw getStucw() {
		return stucw;
	}

	public void setStucw(Stucw stucw) {
		this.stucw = stucw;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}
}
