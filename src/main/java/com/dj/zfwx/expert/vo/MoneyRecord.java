/*
 * Maps one money_record row, a single wallet movement written by move.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.util.Date;

public class MoneyRecord implements Serializable{

	private Long id;

	private String mobilePhone;

	/**
	 * Fen. move stores the absolute amount and puts the direction in tranType.
	 */
	private Long money;

	private Integer tranType;

	/**
	 * changeWallet's orderno, or the pro_id of a purchase; may be null.
	 */
	private Long orderno;

	/**
	 * Set only by purchases; SALES joins on it to find a teacher's income.
	 */
	private Long courseId;

	private Date addtime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public Long getMoney() {
		return money;
	}

	public void setMoney(Long money) {
		this.money = money;
	}

	public Integer getTranType() {
		return tranType;
	}

	public void setTranType(Integer tranType) {
		this.tranType = tranType;
	}

	public Long getOrderno() {
		return orderno;
	}

	public void setOrderno(Long orderno) {
		this.orderno = orderno;
	}

	public Long getCourseId() {
		return courseId;
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public Date getAddtime() {
		return addtime;
	}

	public void setAddtime(Date addtime) {
		this.addtime = addtime;
	}
}
