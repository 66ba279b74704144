/*
 * Adds two text fields to Courseware; setCwContent trims and keeps null, while setCw_info stores
 * its argument untrimmed, so the two may differ in surrounding whitespace.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;

public class CoursewareWithBLOBs extends Courseware implements Serializable{

	private String cw_info;
	private String cwContent;

	public CoursewareWithBLOBs() {
		super();
	}

	public String getCwContent() {
		return cwContent;
	}

	public void setCwContent(String cwContent) {
		this.cwContent = cwContent == null ? null : cwContent.trim();
	}

	public String getCw_info() {
		return cw_info;
	}

	public void setCw_info(String cw_info) {
		this.cw_info = cw_info;
	}
}
