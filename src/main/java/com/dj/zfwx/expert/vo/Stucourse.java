/*
 * Holds one member's link to a course: member and course ids, status, apply and last-visit times
 * with IPs, progress and exam values, buy type, delete status, domain and an optional full
 * CourseWithBLOBs. Only the two IP setters trim their input, and every field starts null. courseId
 * and course are set separately, so nothing keeps course.getId() equal to courseId.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.util.Date;

public class Stucourse implements Serializable{

	private Long scId;

    private Long courseId;

    private Long memId;

    private Byte scStatus;

    private Date scApplytime;

    private String scApplyip;

    private Date scLasttime;

    private String scLastip;

    private Long scOrg;

    /**
     * A Float here but a Double in Courseware.cw_passed, so moving values between them needs a
     * conversion.
     */
    private Float cw_passed;

    private Integer scTimes;

    private Integer examStatus;

    /**
     * examTimes is a Long while scTimes is an Integer, so the two cannot be combined without a
     * conversion.
     */
    private Long examTimes;
    
    private Date beginDate;
    
     //0是试听课程1是原价购买的系列课程2是折扣购买的系列课程3是专项课
    private Integer buyType;
    
    /**
     * An Integer that is null until set, so an unset row is distinct from any numeric status.
     */
    private Integer deleteStatus;

    private Integer domain;
    
    /**
     * CourseWithBLOBs can itself hold a Stucourse, so this pair may reference each other; code
     * walking the graph recursively must stop at the cycle.
     */
    private CourseWithBLOBs course;

    public Long getScId() {
        return scId;
    }

    public void setScId(Long scId) {
        this.scId = scId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getMemId() {
        return memId;
    }

    public void setMemId(Long memId) {
        this.memId = memId;
    }

    public Byte getScStatus() {
        return scStatus;
    }

    public void setScStatus(Byte scStatus) {
        this.scStatus = scStatus;
    }

    public Date getScApplytime() {
        return scApplytime;
    }

    public void setScApplytime(Date scApplytime) {
        this.scApplytime = scApplytime;
    }

    public String getScApplyip() {
        return scApplyip;
    }

    public void setScApplyip(String scApplyip) {
        // Trims surrounding whitespace, so ' ip ' is stored as 'ip'; null stays null, and
        // setScLastip does the same.
        this.scApplyip = scApplyip == null ? null : scApplyip.trim();
    }

    public Date getScLasttime() {
        return scLasttime;
    }

    public void setScLasttime(Date scLasttime) {
        this.scLasttime = scLasttime;
    }

    public String getScLastip() {
        return scLastip;
    }

    public void setScLastip(String scLastip) {
        this.scLastip = scLastip == null ? null : scLastip.trim();
    }

    public Long getScOrg() {
        return scOrg;
    }

    public void setScOrg(Long scOrg) {
        this.scOrg = scOrg;
    }

    public Float getCw_passed() {
        return cw_passed;
    }


    public void setCw_passed(Float cw_passed) {
        this.cw_passed = cw_passed;
    }

    public Integer getScTimes() {
        return scTimes;
    }

    public void setScTimes(Integer scTimes) {
        this.scTimes = scTimes;
    }

    public Integer getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(Integer examStatus) {
        this.examStatus = examStatus;
    }

    public Long getExamTimes() {
        return examTimes;
    }

    public void setExamTimes(Long examTimes) {
        this.examTimes = examTimes;
    }

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Integer getBuyType() {
		return buyType;
	}

	public void setBuyType(Integer buyType) {
		this.buyType = buyType;
	}

	public Integer getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(Integer deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public Integer getDomain() {
		return domain;
	}

	public void setDomain(Integer domain) {
		this.domain = domain;
	}

	public CourseWithBLOBs getCourse() {
		return course;
	}

	public void setCourse(CourseWithBLOBs course) {
		this.course = course;
	}
}
