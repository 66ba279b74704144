/*
 * Declares the course, cart and money operations callers use, and fixes only their types. Single
 * lookups return CourseWithBLOBs, ApplyMoney or MoneyRecord, and the category lookup returns a
 * List. Paged queries take pageNum and pageSize and return a Page<CourseWithBLOBs> or a raw Map.
 * Cart calls report a boolean, and the remaining wallet, money and sub-course calls return raw Map
 * results whose keys the types do not describe. Nothing here holds state or sets a call order.
 */
package com.dj.zfwx.expert.service;

import com.dj.zfwx.expert.commons.Page;
import com.dj.zfwx.expert.vo.ApplyMoney;
import com.dj.zfwx.expert.vo.CourseCategory;
import com.dj.zfwx.expert.vo.CourseWithBLOBs;
import com.dj.zfwx.expert.vo.MoneyRecord;

import java.util.List;
import java.util.Map;

public interface ExpertCourseService {

	CourseWithBLOBs findCourseById(Long id);

	List<CourseCategory> findCategory(Integer domain, Long category_id);

	Page<CourseWithBLOBs> findCourseByCategory(Integer domain, String begin, Long category_id, Long teacher_id, Integer cs_type, Integer cs_recommend,
			Integer pageNum, Integer pageSize);

	Page<CourseWithBLOBs> findCourseBykeywords(Integer domain, String begin, Long begin_id, Integer begin_type, String end, Integer pageNum,
			Integer pageSize);

	CourseWithBLOBs findCourseDetail(String mobile_phone, Long course_id, Long id);

	Page<CourseWithBLOBs> findStudyCourseList(Integer domain, Long member_id, Integer study_type, Integer was_used, Integer pageNum,
			Integer pageSize);

	CourseWithBLOBs findStudyCourseDetail(Long member_id, Long course_id);

	boolean addShopCart(Long memId, Long courseId);

	boolean deleteCourseShopCart(Long memId, Long courseId);

	/**
	 * Unlike deleteCourseShopCart, the course argument here is a String rather than a Long, so its
	 * format is decided by the implementation.
	 */
	boolean deleteCoursesShopCart(Long memId, String courseId);

	/**
	 * The amount is a Long here, whereas applyMoney takes a Double.
	 */
	Map changeWallet(String mobileNo, Long transmoney,Integer tran_type, Long orderno);

	Map findFinancesTotal(String mobileNo, Integer tran_type, String year, Integer pageNum, Integer pageSize);

	Map getSubCourseDetail(String username, Integer courseId, Integer courseNum);

	Map SubProCourse(String username, Long course_id, Integer cw_id, Long pro_id);

	Map SubProCourses(String username, List<Long> courseIds);

	Map getTeacherMoneyDetail(String mobile_phone, String year, Integer pageNum, Integer pageSize);

	Map applyMoney(String mobile_phone, Double money);

	Map acceptanceMoney(String mobile_phone, String begin_time);

	ApplyMoney findApplyMoneyById(Long id);

	MoneyRecord findMoneyRecordById(Long id);

	Map findApplyMoneyList(String mobile_phone, Integer pageNum, Integer pageSize);

	Map checkUserRole(String mobile_phone);
	
	Map confirmReceiveMoney(String mobile_phone, Long id);

}
