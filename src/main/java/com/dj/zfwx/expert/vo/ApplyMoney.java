/*
 * Maps one apply_money row, a teacher's request to withdraw money, with each property filled from
 * the column of the same name in snake_case.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.util.Date;

public class ApplyMoney implements Serializable{

	private Long id;

	private String mobilePhone;

	/**
	 * In yuan, as applyMoney stores it; available converts it to fen with ROUND(money * 100).
	 */
	private Double money;

	/**
	 * 0 once applied for, 1 after acceptanceMoney, 2 after confirmReceiveMoney. The time of each
	 * step is set by NOW().
	 */
	private Integer status;

	private Date applyTime;

	private Date acceptTime;

	private Date confirmTime;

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

	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public Date getAcceptTime() {
		return acceptTime;
	}

	public void setAcceptTime(Date acceptTime) {
		this.acceptTime = acceptTime;
	}

	public Date getConfirmTime() {
		return confirmTime;
	}

	public void setConfirmTime(Date confirmTime) {
		this.confirmTime = confirmTime;
	}
}
