/*
 * Extends Course with three text fields whose setters trim surrounding whitespace and keep null as
 * null.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;

public class CourseWithBLOBs extends Course implements Serializable{

	private String csFreeurl;

    private String csInfo;

    private String csSummary;

    public String getCsFreeurl() {
        return csFreeurl;
    }

    public void setCsFreeurl(String csFreeurl) {
        // For example ' text ' is stored as 'text', and an all-blank string becomes empty rather
        // than null.
        this.csFreeurl = csFreeurl == null ? null : csFreeurl.trim();
    }

    public String getCsInfo() {
        return csInfo;
    }

    public void setCsInfo(String csInfo) {
        this.csInfo = csInfo == null ? null : csInfo.trim();
    }

    public String getCsSummary() {
        return csSummary;
    }

    public void setCsSummary(String csSummary) {
        this.csSummary = csSummary == null ? null : csSummary.trim();
    }
}
