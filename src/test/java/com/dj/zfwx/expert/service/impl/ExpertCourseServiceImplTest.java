/*
 * Exercises each service method against a real database rebuilt before every test. Checks read the
 * returned maps, pages and beans and, where the service hides a result, the raw tables through a
 * separate JdbcTemplate. Money figures follow the fixture prices in fen: 5000 for course 1 and
 * 6000 for the discounted course 2.
 */
package com.dj.zfwx.expert.service.impl;

import com.dj.zfwx.expert.Example;
import com.dj.zfwx.expert.commons.Page;
import com.dj.zfwx.expert.service.ExpertCourseService;
import com.dj.zfwx.expert.vo.CourseCategory;
import com.dj.zfwx.expert.vo.CourseWithBLOBs;
import com.dj.zfwx.expert.vo.MoneyRecord;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.dj.zfwx.expert.Example.MEMBER_PHONE;
import static com.dj.zfwx.expert.Example.TEACHER_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each test starts from Example's fixture: courses 1 (50 yuan) and 2 (80, discounted to 60) of
 * teacher Wang, coursewares 1 and 2 of course 1, member 1 "li" with an empty wallet.
 */
public class ExpertCourseServiceImplTest {

	private ExpertCourseService service;

	/**
	 * Shares the service's data source, so it sees the same committed rows.
	 */
	private JdbcTemplate jdbc;

	@Before
	public void setUp() {
		// Rebuilding the database for each test keeps the tests independent of their order.
		DataSource dataSource = Example.freshDatabase("expert_test");
		service = new ExpertCourseServiceImpl(dataSource);
		jdbc = new JdbcTemplate(dataSource);
	}

	private void recharge(long fen) {
		// Type 1 adds money, with no orderno; the assertion stops a test whose setup recharge
		// failed.
		assertEquals(true, service.changeWallet(MEMBER_PHONE, fen, 1, null).get("success"));
	}

	@Test
	public void findCourseByIdJoinsTeacher() {
		assertEquals("Wang", service.findCourseById(2L).getTeacher_name());
		// No course has id 9.
		assertNull(service.findCourseById(9L));
	}

	@Test
	public void findCategoryCountsCoursesOfChildren() {
		List<CourseCategory> categories = service.findCategory(1, null);
		assertEquals(1, categories.size());
		assertEquals("Law", categories.get(0).getName());
		// Only Law is at the top; its child Contracts directly holds both courses.
		assertEquals(Integer.valueOf(2), categories.get(0).getChild().get(0).getCount());
	}

	@Test
	public void findCourseByCategoryFiltersAndPages() {
		// Both courses match the keyword, category 2 and teacher 1, so the total is 2. Page 2 of
		// size 1, ordered by cs_order, holds course 2.
		Page<CourseWithBLOBs> page = service.findCourseByCategory(1, "wang", 2L, 1L, null, null, 2, 1);
		assertEquals(2, page.getTotal());
		assertEquals(Long.valueOf(2), page.getList().get(0).getId());
		// A blank keyword adds no condition, and cs_type 2 leaves only course 2.
		assertEquals(1, service.findCourseByCategory(1, " ", null, null, 2, null, null, null).getTotal());
	}

	@Test
	public void findCourseBykeywordsNeedsBothKeywords() {
		// One keyword plus category 2 matches both courses.
		assertEquals(2, service.findCourseBykeywords(1, "Contract", 2L, null, null, null, null).getTotal());
		// Adding "disputes" as a second required keyword leaves only course 2.
		Page<CourseWithBLOBs> page = service.findCourseBykeywords(1, "Contract", null, null, "disputes", null, null);
		assertEquals(1, page.getTotal());
		assertEquals("Contract disputes", page.getList().get(0).getName());
	}

	@Test
	public void findCourseDetailMarksTheMembersCart() {
		service.addShopCart(1L, 1L);
		CourseWithBLOBs course = service.findCourseDetail(MEMBER_PHONE, 1L, null);
		assertTrue(course.getIs_chosen());
		assertFalse(course.getIs_bought());
		assertEquals("Contracts", course.getCourseCategory().getName());
		assertEquals(2, course.getCoursewareList().size());
		// Courseware id 2 narrows the list to that one courseware.
		assertEquals(1, service.findCourseDetail(MEMBER_PHONE, 1L, 2L).getCoursewareList().size());
		assertNull(service.findCourseDetail(MEMBER_PHONE, 9L, null));
	}

	@Test
	public void findStudyCourseListFiltersBuyTypeAndUse() {
		recharge(20000);
		service.SubProCourses("li", Arrays.asList(1L, 2L));
		// Only course 2 carries a discount, so only it was bought with buy_type 2.
		Page<CourseWithBLOBs> page = service.findStudyCourseList(1, 1L, 2, null, null, null);
		assertEquals(1, page.getTotal());
		assertEquals(Long.valueOf(2), page.getList().get(0).getStucourse().getCourseId());
		// A purchase starts with sc_times 0, so both courses count as unused and none as used.
		assertEquals(2, service.findStudyCourseList(1, 1L, null, 0, null, null).getTotal());
		assertEquals(0, service.findStudyCourseList(1, 1L, null, 1, null, null).getTotal());
	}

	@Test
	public void findStudyCourseDetailGivesStudyOfEachCourseware() {
		assertNull(service.findStudyCourseDetail(1L, 1L));
		// 5000 fen is exactly course 1's price.
		recharge(5000);
		// cw_id 2 creates a study row for courseware 2 only; 7 becomes the record's orderno.
		service.SubProCourse("li", 1L, 2, 7L);
		CourseWithBLOBs course = service.findStudyCourseDetail(1L, 1L);
		assertTrue(course.getIs_bought());
		// Coursewares come ordered by cw_id, so index 0 is courseware 1, which has no study row
		// and so reports 0 passed.
		assertNull(course.getCoursewareList().get(0).getStucw());
		assertEquals(Double.valueOf(0), course.getCoursewareList().get(0).getCw_passed());
		assertEquals(Long.valueOf(2), course.getCoursewareList().get(1).getStucw().getCwId());
	}

	@Test
	public void addShopCartOnceAtThePrice() {
		assertTrue(service.addShopCart(1L, 2L));
		// The course is already in the cart.
		assertFalse(service.addShopCart(1L, 2L));
		// Member 9 does not exist.
		assertFalse(service.addShopCart(9L, 2L));
		// The cart stores course 2's discount price in fen.
		assertEquals(Long.valueOf(6000), jdbc.queryForObject("SELECT cart_amount FROM shopping_cart", Long.class));
	}

	@Test
	public void deleteCourseShopCartRemovesOnce() {
		service.addShopCart(1L, 1L);
		assertTrue(service.deleteCourseShopCart(1L, 1L));
		// The row is already gone, so nothing is deleted.
		assertFalse(service.deleteCourseShopCart(1L, 1L));
	}

	@Test
	public void deleteCoursesShopCartSplitsOnCommas() {
		service.addShopCart(1L, 1L);
		service.addShopCart(1L, 2L);
		// A blank list deletes nothing and returns false.
		assertFalse(service.deleteCoursesShopCart(1L, " "));
		// The pieces are trimmed before parsing.
		assertTrue(service.deleteCoursesShopCart(1L, "1, 2"));
		assertFalse(service.findCourseDetail(MEMBER_PHONE, 2L, null).getIs_chosen());
	}

	@Test
	public void changeWalletRecordsAndRefuses() {
		Map result = service.changeWallet(MEMBER_PHONE, 300L, 1, 5L);
		assertEquals(300L, result.get("balance"));
		MoneyRecord record = service.findMoneyRecordById((Long) result.get("id"));
		assertEquals(Long.valueOf(5), record.getOrderno());
		// 301 out of a wallet of 300 would go negative.
		assertEquals(false, service.changeWallet(MEMBER_PHONE, 301L, 2, null).get("success"));
		// An amount of 0, type 3 and an unknown phone are each refused.
		assertEquals(false, service.changeWallet(MEMBER_PHONE, 0L, 1, null).get("success"));
		assertEquals(false, service.changeWallet(MEMBER_PHONE, 1L, 3, null).get("success"));
		assertEquals(false, service.changeWallet("000", 1L, 1, null).get("success"));
		// 300 − 200 leaves 100.
		assertEquals(100L, service.changeWallet(MEMBER_PHONE, 200L, 2, null).get("balance"));
	}

	@Test
	public void findFinancesTotalSumsByTypeAndYear() {
		recharge(20000);
		service.SubProCourse("li", 2L, null, null);
		Map result = service.findFinancesTotal(MEMBER_PHONE, 2, null, null, null);
		// 20000 recharged less 6000 paid for course 2 leaves 14000; type 2 counts only the
		// purchase.
		assertEquals(6000L, result.get("total"));
		assertEquals(14000L, result.get("balance"));
		// In the current year, both the recharge and the purchase match.
		assertEquals(2L, ((Page) service.findFinancesTotal(MEMBER_PHONE, null, "" + java.time.Year.now(), null, null).get("page")).getTotal());
		assertEquals(0L, service.findFinancesTotal(MEMBER_PHONE, null, "2000", null, null).get("total"));
	}

	@Test
	public void getSubCourseDetailPricesTheDiscount() {
		recharge(10000);
		Map result = service.getSubCourseDetail("li", 2, 2);
		// 6000 × 2 = 12000, more than the 10000 in the wallet.
		assertEquals(12000L, result.get("amount"));
		assertEquals(false, result.get("enough"));
		assertEquals(false, service.getSubCourseDetail("nobody", 2, null).get("success"));
	}

	@Test
	public void subProCourseBuysOnceWhenTheBalanceSuffices() {
		recharge(5999);
		// 5999 is one fen short of 6000.
		assertEquals(false, service.SubProCourse("li", 2L, null, null).get("success"));
		recharge(1);
		service.addShopCart(1L, 2L);
		// The balance lands exactly on 0, and orderno 3 goes on the record.
		assertEquals(0L, service.SubProCourse("li", 2L, null, 3L).get("balance"));
		assertEquals(Integer.valueOf(2), service.findStudyCourseDetail(1L, 2L).getStucourse().getBuyType());
		// Buying removes the course from the cart.
		assertFalse(service.findCourseDetail(MEMBER_PHONE, 2L, null).getIs_chosen());
		recharge(6000);
		// Already bought, so the purchase is refused even with enough money.
		assertEquals(false, service.SubProCourse("li", 2L, null, null).get("success"));
	}

	@Test
	public void subProCoursesIsAllOrNothing() {
		recharge(10000);
		// 10000 covers course 1 but not course 1 and course 2 together (11000).
		assertEquals(false, service.SubProCourses("li", Arrays.asList(1L, 2L)).get("success"));
		// The rollback undoes course 1's debit, its record and its purchase row.
		assertEquals(Long.valueOf(10000), jdbc.queryForObject("SELECT wallet FROM member", Long.class));
		assertEquals(Long.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM money_record", Long.class));
		assertNull(service.findStudyCourseDetail(1L, 1L));
		recharge(1000);
		// 10000 + 1000 = 11000 covers both courses exactly.
		assertEquals(11000L, service.SubProCourses("li", Arrays.asList(1L, 2L)).get("amount"));
	}

	@Test
	public void teacherMoneyFlowsFromSaleToReceipt() {
		recharge(11000);
		service.SubProCourses("li", Arrays.asList(1L, 2L));
		Map detail = service.getTeacherMoneyDetail(TEACHER_PHONE, null, null, null);
		assertEquals(11000L, detail.get("income"));
		// 110.01 yuan is 11001 fen, one more than the 11000 income.
		assertEquals(false, service.applyMoney(TEACHER_PHONE, 110.01).get("success"));
		// The member's phone belongs to no teacher.
		assertEquals(false, service.applyMoney(MEMBER_PHONE, 1.0).get("success"));
		Map applied = service.applyMoney(TEACHER_PHONE, 100.5);
		// 11000 − 10050 = 950 fen.
		assertEquals(950L, applied.get("available"));
		Long id = (Long) applied.get("id");
		// The application is still pending (status 0), so it cannot be confirmed yet.
		assertEquals(false, service.confirmReceiveMoney(TEACHER_PHONE, id).get("success"));
		// The early date includes every pending application.
		Map accepted = service.acceptanceMoney(TEACHER_PHONE, "2000-01-01");
		assertEquals(1, accepted.get("count"));
		assertEquals(100.5, accepted.get("money"));
		assertEquals(true, service.confirmReceiveMoney(TEACHER_PHONE, id).get("success"));
		assertEquals(Integer.valueOf(2), service.findApplyMoneyById(id).getStatus());
		// total sums applications of every status.
		assertEquals(100.5, service.findApplyMoneyList(TEACHER_PHONE, null, null).get("total"));
	}

	@Test
	public void checkUserRoleTellsTeacherFromStudent() {
		assertEquals("teacher", service.checkUserRole(TEACHER_PHONE).get("role"));
		// A phone with no teacher row is reported as a student with its member id.
		assertEquals(1L, service.checkUserRole(MEMBER_PHONE).get("member_id"));
		assertEquals(false, service.checkUserRole("000").get("success"));
	}
}
