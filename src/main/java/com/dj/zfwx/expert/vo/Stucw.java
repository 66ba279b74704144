/*
 * Maps one stucw row, a member's study record for one courseware. buy inserts one with cw_passed 0
 * and begin_date set to now whenever a cw_id is given.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.util.Date;

public class Stucw implements Serializable{

	private Long id;

	private Long memId;

	private Long cwId;

	private Long courseId;

	/**
	 * findStudyCourseDetail copies this into the courseware's cw_passed.
	 */
	private Double cwPassed;

	private Date beginDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMemId() {
		return memId;
	}

	public void setMemId(Long memId) {
		this.memId = memId;
	}

	public Long getCwId() {
		return cwId;
	}

	public void setCwId(Long cwId) {
		this.cwId = cwId;
	}

	public Long getCourseId() {
		return courseId;
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public Double getCwPassed() {
		return cwPassed;
	}

	public void setCwPassed(Double cwPassed) {
		this.cwPassed = cwPassed;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}
}
