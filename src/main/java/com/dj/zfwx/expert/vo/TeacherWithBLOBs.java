/*
 * Maps one teacher row. The service looks teachers up by mobilePhone, which decides checkUserRole
 * and every teacher money operation.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;

public class TeacherWithBLOBs implements Serializable{

	private Long id;

	private String name;

	/**
	 * Also matches apply_money rows when available subtracts applications.
	 */
	private String mobilePhone;

	private String imgUrl;

	private String teacherDesc;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getTeacherDesc() {
		return teacherDesc;
	}

	public void setTeacherDesc(String teacherDesc) {
		this.teacherDesc = teacherDesc;
	}
}
