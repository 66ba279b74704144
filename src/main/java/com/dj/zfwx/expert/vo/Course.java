/*
 * Holds one course as a serializable bean: scalar columns, nested objects (teacher, category,
 * courseware list, a Stucourse) and per-viewer flags, each with a plain getter and setter. No
 * setter checks, trims or copies its argument, so a getter returns exactly what was last set. A
 * list passed to setCoursewareList stays shared with the caller. is_like, is_chosen and is_bought
 * start as false and teacher_desc as an empty string; every other field starts null.
 */
package com.dj.zfwx.expert.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class Course implements Serializable{

	private Long id;

    private Long categoryId;

    private String name;

    private String tchNames;

    /**
     * Because of the underscore, the bean property derived from getCs_type is cs_type, unlike the
     * camel-case csIsopen and its neighbours.
     */
    private Integer cs_type;

    private Integer csIsopen;

    private Integer csIsdisplay;

    private Integer csIspack;

    private Integer csIsaudition;

    private Integer csRecommend;

    private Integer csClicktimes;

    /**
     * A Long, unlike csOpendate and csClosedate, which are Date objects, so time values on this
     * class come in two forms.
     */
    private Long addtime;

    private Date csOpendate;

    private Date csClosedate;

    /**
     * csHour is a Float while csKs and the price fields are BigDecimal, so mixing them in
     * arithmetic needs an explicit conversion.
     */
    private Float csHour;

    private BigDecimal csKs;

    /**
     * The three prices are independent BigDecimal fields; nothing here derives one from another or
     * checks how they compare.
     */
    private BigDecimal price;

    private BigDecimal csOriginalprice;

    private BigDecimal csDiscountprice;

    private String csPackname;

    private Integer csReckonkind;

    private Integer category;

    private Date transcribe_time;

    private Long like;

    private String small_img;

    private Integer csSpecialty;

    private Integer csOrder;

    private Long csSpeGroup;

    private Integer studynum;

    private Integer studyweeknum;

    private Integer commentnum;

    /**
     * domain is a String here but an Integer on CourseCategory, ShoppingCart and Stucourse, so
     * comparing them needs a conversion; domains is a separate String with no link to domain.
     */
    private String domain;

    private String domains;

    /**
     * The nested teacher and the flat teacher_id, teacher_name and teacher_desc fields below are
     * set independently, so nothing keeps them consistent.
     */
    private TeacherWithBLOBs teacher;

    /**
     * CourseCategory can itself hold a courseList of CourseWithBLOBs, so a course and its category
     * may reference each other.
     */
    private CourseCategory courseCategory;

    /**
     * Null until set, so callers must tell a null list apart from an empty one.
     */
    private List<CoursewareWithBLOBs> coursewareList;
    
    /**
     * Boxed Booleans: they start false, but the setters accept null, after which getIs_like and
     * the others return null.
     */
    private Boolean is_like=false;
    
    private Boolean is_chosen = false;
    
    private Boolean is_bought = false;
    
    /**
     * Stucourse carries its own CourseWithBLOBs, so this link can form a cycle that recursive
     * walks of the object graph must allow for.
     */
    private Stucourse stucourse;
    
    /**
     * An Integer, unlike the Boolean flags above, and with no default, so it reads as null until
     * set.
     */
    private Integer is_auth;
    
    
    private Long teacher_id;
    
    private String teacher_name;
    
    /**
     * Starts as an empty string rather than null, so it reads as non-null until
     * setTeacher_desc(null) is called.
     */
    private String teacher_desc ="";
    
    private String img_url;
    
    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getTchNames() {
        return tchNames;
    }

    public void setTchNames(String tchNames) {
        this.tchNames = tchNames;
    }

    public Integer getCs_type() {
        return cs_type;
    }

    public void setCs_type(Integer cs_type) {
        this.cs_type = cs_type;
    }

    public Integer getCsIsopen() {
        return csIsopen;
    }

    public void setCsIsopen(Integer csIsopen) {
        this.csIsopen = csIsopen;
    }

    public Integer getCsIsdisplay() {
        return csIsdisplay;
    }

    public void setCsIsdisplay(Integer csIsdisplay) {
        this.csIsdisplay = csIsdisplay;
    }

    public Integer getCsIspack() {
        return csIspack;
    }

    public void setCsIspack(Integer csIspack) {
        this.csIspack = csIspack;
    }

    public Integer getCsIsaudition() {
        return csIsaudition;
    }

    public void setCsIsaudition(Integer csIsaudition) {
        this.csIsaudition = csIsaudition;
    }

    public Integer getCsRecommend() {
        return csRecommend;
    }

    public void setCsRecommend(Integer csRecommend) {
        this.csRecommend = csRecommend;
    }

    public Integer getCsClicktimes() {
        return csClicktimes;
    }

    public void setCsClicktimes(Integer csClicktimes) {
        this.csClicktimes = csClicktimes;
    }

    public Date getCsOpendate() {
        return csOpendate;
    }

    public void setCsOpendate(Date csOpendate) {
        this.csOpendate = csOpendate;
    }

    public Date getCsClosedate() {
        return csClosedate;
    }

    public void setCsClosedate(Date csClosedate) {
        this.csClosedate = csClosedate;
    }

    public Float getCsHour() {
        return csHour;
    }

    public void setCsHour(Float csHour) {
        this.csHour = csHour;
    }

    public BigDecimal getCsKs() {
        return csKs;
    }

    public void setCsKs(BigDecimal csKs) {
        this.csKs = csKs;
    }

    public BigDecimal getCsOriginalprice() {
        return csOriginalprice;
    }

    public void setCsOriginalprice(BigDecimal csOriginalprice) {
        this.csOriginalprice = csOriginalprice;
    }

    public BigDecimal getCsDiscountprice() {
        return csDiscountprice;
    }

    public void setCsDiscountprice(BigDecimal csDiscountprice) {
        this.csDiscountprice = csDiscountprice;
    }

    public String getCsPackname() {
        return csPackname;
    }

    public void setCsPackname(String csPackname) {
        this.csPackname = csPackname;
    }

    public Integer getCsReckonkind() {
        return csReckonkind;
    }

    public void setCsReckonkind(Integer csReckonkind) {
        this.csReckonkind = csReckonkind;
    }

    public Integer getCsSpecialty() {
        return csSpecialty;
    }

    public void setCsSpecialty(Integer csSpecialty) {
        this.csSpecialty = csSpecialty;
    }

    public Integer getCsOrder() {
        return csOrder;
    }

    public void setCsOrder(Integer csOrder) {
        this.csOrder = csOrder;
    }

    public Long getCsSpeGroup() {
        return csSpeGroup;
    }

    public void setCsSpeGroup(Long csSpeGroup) {
        this.csSpeGroup = csSpeGroup;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomains() {
        return domains;
    }

    public void setDomains(String domains) {
        this.domains = domains;
    }

	public TeacherWithBLOBs getTeacher() {
		return teacher;
	}

	public void setTeacher(TeacherWithBLOBs teacher) {
		this.teacher = teacher;
	}

	public CourseCategory getCourseCategory() {
		return courseCategory;
	}

	public void setCourseCategory(CourseCategory courseCategory) {
		this.courseCategory = courseCategory;
	}

	public List<CoursewareWithBLOBs> getCoursewareList() {
		return coursewareList;
	}

	public void setCoursewareList(List<CoursewareWithBLOBs> coursewareList) {
		this.coursewareList = coursewareList;
	}

	/**
	 * Returns the Boolean wrapper, so a direct unboxing such as if (course.getIs_like()) throws
	 * NullPointerException once the flag has been set to null.
	 */
	public Boolean getIs_like() {
		return is_like;
	}

	public void setIs_like(Boolean is_like) {
		this.is_like = is_like;
	}

	public Boolean getIs_chosen() {
		return is_chosen;
	}

	public void setIs_chosen(Boolean is_chosen) {
		this.is_chosen = is_chosen;
	}

	public Boolean getIs_bought() {
		return is_bought;
	}

	public void setIs_bought(Boolean is_bought) {
		this.is_bought = is_bought;
	}

	public Stucourse getStucourse() {
		return stucourse;
	}

	public void setStucourse(Stucourse stucourse) {
		this.stucourse = stucourse;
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

	public Long getAddtime() {
		return addtime;
	}

	public void setAddtime(Long addtime) {
		this.addtime = addtime;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public Date getTranscribe_time() {
		return transcribe_time;
	}

	public void setTranscribe_time(Date transcribe_time) {
		this.transcribe_time = transcribe_time;
	}

	public Long getLike() {
		return like;
	}

	public void setLike(Long like) {
		this.like = like;
	}

	public String getSmall_img() {
		return small_img;
	}

	public void setSmall_img(String small_img) {
		this.small_img = small_img;
	}

	public Integer getStudynum() {
		return studynum;
	}

	public void setStudynum(Integer studynum) {
		this.studynum = studynum;
	}

	public Integer getStudyweeknum() {
		return studyweeknum;
	}

	public void setStudyweeknum(Integer studyweeknum) {
		this.studyweeknum = studyweeknum;
	}

	public Integer getCommentnum() {
		return commentnum;
	}

	public void setCommentnum(Integer commentnum) {
		this.commentnum = commentnum;
	}

	public Long getTeacher_id() {
		return teacher_id;
	}

	public void setTeacher_id(Long teacher_id) {
		this.teacher_id = teacher_id;
	}

	public String getTeacher_name() {
		return teacher_name;
	}

	public void setTeacher_name(String teacher_name) {
		this.teacher_name = teacher_name;
	}

	public String getTeacher_desc() {
		return teacher_desc;
	}

	public void setTeacher_desc(String teacher_desc) {
		this.teacher_desc = teacher_desc;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public Integer getIs_auth() {
		return is_auth;
	}

	/**
	 * Accepts any Integer, including null; no range is enforced here.
	 */
	public void setIs_auth(Integer is_auth) {
		this.is_auth = is_auth;
	}

	

}
