/*
 * Holds one category node: its own fields, a parent id in cgPcategory, two lists of child
 * CourseCategory objects named child and sub, and a list of its courses. Every field starts null,
 * and only setCgIntro alters its input. toString prints the scalar fields but no list.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CourseCategory implements Serializable{

	private Long id;

    private String name;

    private Long cgPcategory;

    private Date cgAddtime;

    private Integer cgLsml;

    private Integer cgType;

    private Integer count;

    private Integer cgOrder;

    private Integer domain;

    private String cgIntro;
    
    /**
     * child and sub are separate lists with no code linking them, so filling one leaves the other
     * null.
     */
    private List<CourseCategory> child;
    
    private List<CourseCategory> sub;
    
    /**
     * Each CourseWithBLOBs here may point back to this category through its courseCategory field.
     */
    private List<CourseWithBLOBs> courseList;

    public Long getCgPcategory() {
        return cgPcategory;
    }

    public void setCgPcategory(Long cgPcategory) {
        this.cgPcategory = cgPcategory;
    }

    public Date getCgAddtime() {
        return cgAddtime;
    }

    public void setCgAddtime(Date cgAddtime) {
        this.cgAddtime = cgAddtime;
    }

    public Integer getCgLsml() {
        return cgLsml;
    }

    public void setCgLsml(Integer cgLsml) {
        this.cgLsml = cgLsml;
    }

    public Integer getCgType() {
        return cgType;
    }

    public void setCgType(Integer cgType) {
        this.cgType = cgType;
    }

    public Integer getCgOrder() {
        return cgOrder;
    }

    public void setCgOrder(Integer cgOrder) {
        this.cgOrder = cgOrder;
    }

    public Integer getDomain() {
        return domain;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }

    public String getCgIntro() {
        return cgIntro;
    }

    /**
     * Trims surrounding whitespace, so '  intro ' is stored as 'intro'; null stays null and a
     * blank string becomes empty.
     */
    public void setCgIntro(String cgIntro) {
        this.cgIntro = cgIntro == null ? null : cgIntro.trim();
    }

	public List<CourseCategory> getChild() {
		return child;
	}

	public void setChild(List<CourseCategory> child) {
		this.child = child;
	}

	public List<CourseWithBLOBs> getCourseList() {
		return courseList;
	}

	public void setCourseList(List<CourseWithBLOBs> courseList) {
		this.courseList = courseList;
	}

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

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public List<CourseCategory> getSub() {
		return sub;
	}

	public void setSub(List<CourseCategory> sub) {
		this.sub = sub;
	}
	
	/**
	 * Prints id, name and count under the labels cgId, cgName and cgCount, and omits child, sub
	 * and courseList, so no nested category or course is printed.
	 */
	@Override
    public String toString() {
		StringBuilder builder=new StringBuilder();
		builder.append("CourseCategory [cgId=").append(id)
				.append(", cgName=").append(name)
				.append(", cgPcategory=").append(cgPcategory)
				.append(", cgAddtime=").append(cgAddtime)
				.append(", cgLsml=").append(cgLsml)
				.append(", cgType=")
				.append(cgType).append(", cgCount=").append(count)
				.append(", cgOrder=").append(cgOrder)
				.append(", domain=").append(domain).append(", cgIntro=")
				.append(cgIntro).append("]");
        return builder.toString();
    }
}
