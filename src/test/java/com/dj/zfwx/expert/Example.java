/*
 * Builds the shared fixture database and runs a short walkthrough of the service. freshDatabase is
 * called by main and by the test setUp, each with its own database name, and returns a data source
 * whose single connection is already switched to that database.
 */
package com.dj.zfwx.expert;

import com.dj.zfwx.expert.service.ExpertCourseService;
import com.dj.zfwx.expert.service.impl.ExpertCourseServiceImpl;
import com.dj.zfwx.expert.vo.CourseCategory;
import com.dj.zfwx.expert.vo.CourseWithBLOBs;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.Map;

/**
 * Makes a fresh database with a category, a teacher, two courses and a member, recharges the
 * member's wallet, buys both courses and prints what the service then reports.
 */
public class Example {

	public static final String MEMBER_PHONE = "13900000002";

	public static final String TEACHER_PHONE = "13800000001";

	/**
	 * Drops and re-creates the database name on the server of EXPERT_DB_URL, from schema.sql,
	 * with the rows the example and the tests start from.
	 */
	public static DataSource freshDatabase(String name) {
		// Without EXPERT_DB_URL the URL falls back to a local server. It names no database; USE
		// selects one below.
		String url = System.getenv().getOrDefault("EXPERT_DB_URL", "jdbc:mariadb://localhost:3306/?user=root");
		// true makes close() a no-op, so the single connection, once switched by USE, is reused by
		// every later statement, including the service's.
		SingleConnectionDataSource dataSource = new SingleConnectionDataSource(url, true);
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// name is joined into the SQL text, and callers pass fixed names.
		jdbc.execute("DROP DATABASE IF EXISTS " + name);
		jdbc.execute("CREATE DATABASE " + name);
		jdbc.execute("USE " + name);
		// Runs after USE, so schema.sql creates its tables in the new database.
		new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
		// Contracts (2) is a child of Law (1); both are in domain 1, the domain the callers query.
		jdbc.update("INSERT INTO course_category (id, name, cg_pcategory, cg_order, domain) VALUES (1, 'Law', 0, 1, 1), (2, 'Contracts', 1, 1, 1)");
		jdbc.update("INSERT INTO teacher (id, name, mobile_phone, teacher_desc) VALUES (1, 'Wang', ?, 'Contract lawyer')", TEACHER_PHONE);
		// Course 1 costs 50.00 with no discount. Course 2 costs 80.00 discounted to 60.00, so it
		// is charged 6000 fen and bought with buy_type 2.
		jdbc.update("INSERT INTO course (id, name, tch_names, category_id, teacher_id, price, cs_discountprice, cs_order, cs_type, domain)"
				+ " VALUES (1, 'Contract basics', 'Wang', 2, 1, 50.00, NULL, 1, 1, 1), (2, 'Contract disputes', 'Wang', 2, 1, 80.00, 60.00, 2, 2, 1)");
		// Coursewares 1 and 2 belong to course 1, courseware 3 to course 2.
		jdbc.update("INSERT INTO courseware (cw_id, cw_name, course_id) VALUES (1, 'Offer', 1), (2, 'Acceptance', 1), (3, 'Breach', 2)");
		jdbc.update("INSERT INTO member (id, username, mobile_phone) VALUES (1, 'li', ?)", MEMBER_PHONE);
		return dataSource;
	}

	public static void main(String[] args) {
		ExpertCourseService service = new ExpertCourseServiceImpl(freshDatabase("expert_example"));
		// 20000 fen, type 1 (money in), orderno 1.
		System.out.println("recharge 200 yuan: " + service.changeWallet(MEMBER_PHONE, 20000L, 1, 1L));
		// Buying course 1 below removes it from the cart again.
		System.out.println("course 1 into the cart: " + service.addShopCart(1L, 1L));
		// Charges 5000 + 6000 = 11000 fen in one transaction, leaving 9000.
		System.out.println("buy courses 1 and 2: " + service.SubProCourses("li", Arrays.asList(1L, 2L)));
		for (CourseCategory category : service.findCategory(1, null)) {
			System.out.println("category " + category.getName() + ", sub-categories " + category.getChild());
		}
		// Member 1 in domain 1, with no buy-type or use filter and the default page of 10.
		for (CourseWithBLOBs course : service.findStudyCourseList(1, 1L, null, null, null, null).getList()) {
			System.out.println("studying " + course.getName() + " by " + course.getTeacher_name() + ", buy_type " + course.getStucourse().getBuyType());
		}
		// Type 2 records only, so total is the 11000 paid and balance the 9000 left.
		Map finances = service.findFinancesTotal(MEMBER_PHONE, 2, null, null, null);
		System.out.println("paid in all: " + finances.get("total") + " fen, balance " + finances.get("balance") + " fen");
		// Both purchases are of teacher 1's courses, so income is 11000, and with no applications
		// so is available.
		Map income = service.getTeacherMoneyDetail(TEACHER_PHONE, null, null, null);
		System.out.println("teacher's income: " + income.get("income") + " fen, available " + income.get("available") + " fen");
	}
}
