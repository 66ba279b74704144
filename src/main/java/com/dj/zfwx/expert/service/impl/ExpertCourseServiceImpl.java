/*
 * Serves courses, carts, member wallets and teacher withdrawals with hand-built SQL run through
 * one JdbcTemplate. Query methods start from a base statement and let filter append only the
 * conditions whose values are given. They then hand the same SQL and arguments to page, for one
 * page plus a row count, and to sum, for a total of the money column. Every wallet change goes
 * through move, which updates the balance and writes a money_record row. changeWallet, purchase,
 * applyMoney and acceptanceMoney run their steps inside the TransactionTemplate, so each commits
 * or rolls back as a whole. A teacher's income is read back from the purchase records of their
 * courses, and what they may still withdraw is that income less their applications.
 */
package com.dj.zfwx.expert.service.impl;

import com.dj.zfwx.expert.commons.Page;
import com.dj.zfwx.expert.service.ExpertCourseService;
import com.dj.zfwx.expert.vo.ApplyMoney;
import com.dj.zfwx.expert.vo.CourseCategory;
import com.dj.zfwx.expert.vo.CourseWithBLOBs;
import com.dj.zfwx.expert.vo.CoursewareWithBLOBs;
import com.dj.zfwx.expert.vo.MoneyRecord;
import com.dj.zfwx.expert.vo.Stucourse;
import com.dj.zfwx.expert.vo.Stucw;
import com.dj.zfwx.expert.vo.TeacherWithBLOBs;
import org.springframework.jdbc.core.ArgumentPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.transaction.support.TransactionTemplate;

import javax.sql.DataSource;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ExpertCourseService over JdbcTemplate. Long amounts are fen, BigDecimal prices and the Double of
 * applyMoney are yuan; tran_type 1 is money in, 2 money out.
 */
public class ExpertCourseServiceImpl implements ExpertCourseService {

	/**
	 * Base course query. The LEFT JOIN keeps courses without a matching teacher, whose teacher
	 * columns then come back null. It ends after the join, so callers can append either a WHERE
	 * clause or a further JOIN, as findStudyCourseList does.
	 */
	private static final String COURSE = "SELECT c.*, t.name AS teacher_name, t.teacher_desc, t.img_url FROM course c LEFT JOIN teacher t ON t.id = c.teacher_id";

	/**
	 * Purchase records (money out) of every course of one teacher, bound to the teacher id. It
	 * serves as a page query and, through sum, as the teacher's income.
	 */
	private static final String SALES = "SELECT r.* FROM money_record r JOIN course c ON c.id = r.course_id WHERE r.tran_type = 2 AND c.teacher_id = ?";

	/**
	 * Both fields share one DataSource. Inside tx.execute the transaction manager binds one
	 * connection to the thread and jdbc runs on it, so the statements of a callback commit or roll
	 * back together.
	 */
	private final JdbcTemplate jdbc;

	private final TransactionTemplate tx;

	public ExpertCourseServiceImpl(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
		tx = new TransactionTemplate(new DataSourceTransactionManager(dataSource));
	}

	@Override
	public CourseWithBLOBs findCourseById(Long id) {
		// Null when no course has this id.
		return one(CourseWithBLOBs.class, COURSE + " WHERE c.id = ?", id);
	}

	@Override
	public List<CourseCategory> findCategory(Integer domain, Long category_id) {
		// Builds two levels only: the categories under category_id (0, the top, when null) and the
		// direct children of each; grandchildren are not loaded. With the fixture, domain 1 and
		// null give Law, whose child list holds Contracts.
		List<CourseCategory> categories = categories(domain, category_id == null ? 0 : category_id);
		for (CourseCategory category : categories) {
			category.setChild(categories(domain, category.getId()));
		}
		return categories;
	}

	private List<CourseCategory> categories(Integer domain, Long parent) {
		// count covers only courses whose category_id is this category itself, so a parent whose
		// courses all sit in its children counts 0. A null domain matches no rows, since = NULL is
		// never true in SQL.
		return list(CourseCategory.class, "SELECT g.*, (SELECT COUNT(*) FROM course c WHERE c.category_id = g.id) AS count"
				+ " FROM course_category g WHERE g.domain = ? AND g.cg_pcategory = ? ORDER BY g.cg_order", domain, parent);
	}

	@Override
	public Page<CourseWithBLOBs> findCourseByCategory(Integer domain, String begin, Long category_id, Long teacher_id, Integer cs_type,
			Integer cs_recommend, Integer pageNum, Integer pageSize) {
		// end is passed as null, so filter skips the second keyword condition.
		return findCourses(domain, begin, null, category_id, teacher_id, cs_type, cs_recommend, pageNum, pageSize);
	}

	@Override
	public Page<CourseWithBLOBs> findCourseBykeywords(Integer domain, String begin, Long begin_id, Integer begin_type, String end,
			Integer pageNum, Integer pageSize) {
		// begin_id filters the category and begin_type the cs_type. When both keywords are given,
		// a course must contain each of them.
		return findCourses(domain, begin, end, begin_id, null, begin_type, null, pageNum, pageSize);
	}

	private Page<CourseWithBLOBs> findCourses(Integer domain, String begin, String end, Long category_id, Long teacher_id, Integer cs_type,
			Integer cs_recommend, Integer pageNum, Integer pageSize) {
		// WHERE 1 = 1 lets filter start every condition with AND.
		StringBuilder sql = new StringBuilder(COURSE + " WHERE 1 = 1");
		List<Object> args = new ArrayList<>();
		// A keyword matches when it is a substring of the course name or of tch_names. The
		// condition has two ?, so filter binds the keyword twice.
		String keyword = "(INSTR(c.name, ?) > 0 OR INSTR(c.tch_names, ?) > 0)";
		filter(sql, args, keyword, begin, keyword, end, "c.domain = ?", domain, "c.category_id = ?", category_id,
				"c.teacher_id = ?", teacher_id, "c.cs_type = ?", cs_type, "c.cs_recommend = ?", cs_recommend);
		// Ordering by id after cs_order keeps rows with equal cs_order in a fixed order, so pages
		// neither overlap nor skip rows.
		sql.append(" ORDER BY c.cs_order, c.id");
		return page(CourseWithBLOBs.class, sql, args, pageNum, pageSize);
	}

	@Override
	public CourseWithBLOBs findCourseDetail(String mobile_phone, Long course_id, Long id) {
		CourseWithBLOBs course = findCourseById(course_id);
		if (course == null) {
			return null;
		}
		course.setTeacher(one(TeacherWithBLOBs.class, "SELECT * FROM teacher WHERE id = ?", course.getTeacher_id()));
		course.setCourseCategory(one(CourseCategory.class, "SELECT * FROM course_category WHERE id = ?", course.getCategoryId()));
		// A null id binds (NULL IS NULL OR cw_id = NULL) and so returns every courseware of the
		// course; a given id keeps only that one.
		course.setCoursewareList(list(CoursewareWithBLOBs.class,
				"SELECT * FROM courseware WHERE course_id = ? AND (? IS NULL OR cw_id = ?) ORDER BY cw_id", course_id, id, id));
		// A null or unknown phone finds no member, and the bought, cart and like flags are then
		// left unset. findStudyCourseDetail relies on this by passing null.
		Map<String, Object> member = member("mobile_phone", mobile_phone);
		if (member != null) {
			course.setStucourse(stucourse(member.get("id"), course_id));
			// Bought means a stucourse row that is not marked deleted.
			course.setIs_bought(course.getStucourse() != null);
			course.setIs_chosen(inCart(member, course_id));
			course.setIs_like(jdbc.queryForObject("SELECT COUNT(*) FROM course_like WHERE mem_id = ? AND course_id = ?", Long.class,
					member.get("id"), course_id) > 0);
		}
		return course;
	}

	@Override
	public Page<CourseWithBLOBs> findStudyCourseList(Integer domain, Long member_id, Integer study_type, Integer was_used, Integer pageNum,
			Integer pageSize) {
		// Rows with a non-zero delete_status are left out; a null delete_status counts as 0.
		StringBuilder sql = new StringBuilder(COURSE + " JOIN stucourse s ON s.course_id = c.id WHERE s.mem_id = ? AND COALESCE(s.delete_status, 0) = 0");
		// member_id comes first because its ? precedes everything filter appends.
		List<Object> args = new ArrayList<>(Collections.singletonList(member_id));
		filter(sql, args, "s.domain = ?", domain, "s.buy_type = ?", study_type);
		// was_used 1 keeps courses studied at least once (sc_times > 0). Any other value keeps
		// those never studied, with a null sc_times counting as 0. Null applies neither.
		if (was_used != null) {
			sql.append(was_used == 1 ? " AND s.sc_times > 0" : " AND COALESCE(s.sc_times, 0) = 0");
		}
		sql.append(" ORDER BY s.sc_applytime DESC, s.sc_id DESC");
		Page<CourseWithBLOBs> page = page(CourseWithBLOBs.class, sql, args, pageNum, pageSize);
		// The query returns course columns only, so each course's stucourse row is loaded by a
		// separate query.
		for (CourseWithBLOBs course : page.getList()) {
			course.setStucourse(stucourse(member_id, course.getId()));
			course.setIs_bought(true);
		}
		return page;
	}

	@Override
	public CourseWithBLOBs findStudyCourseDetail(Long member_id, Long course_id) {
		// Null for a course the member has not bought, or whose purchase is marked deleted.
		Stucourse stucourse = stucourse(member_id, course_id);
		if (stucourse == null) {
			return null;
		}
		// No phone is passed, so findCourseDetail skips the member flags; the purchase is then set
		// from the row already loaded.
		CourseWithBLOBs course = findCourseDetail(null, course_id, null);
		course.setStucourse(stucourse);
		course.setIs_bought(true);
		// Each courseware gets the member's stucw row, or null, and cw_passed is 0 when there is
		// no row.
		for (CoursewareWithBLOBs courseware : course.getCoursewareList()) {
			courseware.setStucw(one(Stucw.class, "SELECT * FROM stucw WHERE mem_id = ? AND cw_id = ?", member_id, courseware.getCw_id()));
			courseware.setCw_passed(courseware.getStucw() == null ? 0d : courseware.getStucw().getCwPassed());
		}
		return course;
	}

	@Override
	public boolean addShopCart(Long memId, Long courseId) {
		Map<String, Object> member = member("id", memId);
		CourseWithBLOBs course = findCourseById(courseId);
		// Refused with nothing written for an unknown member or course, a course already in the
		// cart, or one already bought.
		if (member == null || course == null || inCart(member, courseId) || stucourse(memId, courseId) != null) {
			return false;
		}
		// The cart row is keyed by username, not member id, and stores the price in fen: course 2,
		// with a discount price of 60.00, yields 6000.
		jdbc.update("INSERT INTO shopping_cart (cart_username, cart_num, cart_amount, cart_status, cart_creattime, cart_course, domain)"
				+ " VALUES (?, 1, ?, 0, NOW(), ?, ?)", member.get("username"), fen(price(course)), courseId, course.getDomain());
		return true;
	}

	@Override
	public boolean deleteCourseShopCart(Long memId, Long courseId) {
		// The username comes from a subquery, so an unknown member id deletes nothing. The result
		// is true when at least one row went.
		return jdbc.update("DELETE FROM shopping_cart WHERE cart_course = ? AND cart_username = (SELECT username FROM member WHERE id = ?)",
				courseId, memId) > 0;
	}

	@Override
	public boolean deleteCoursesShopCart(Long memId, String courseId) {
		boolean deleted = false;
		// A null list deletes nothing. Pieces are trimmed and blank ones skipped: " " yields one
		// blank piece and false, while "1, 2" deletes courses 1 and 2. A piece that is not a
		// number throws NumberFormatException.
		for (String id : courseId == null ? new String[0] : courseId.split(",")) {
			if (!id.isBlank()) {
				deleted |= deleteCourseShopCart(memId, Long.valueOf(id.trim()));
			}
		}
		return deleted;
	}

	@Override
	public Map<String, Object> changeWallet(String mobileNo, Long transmoney, Integer tran_type, Long orderno) {
		// Checks run in this order: phone, amount, type. An unknown phone is therefore reported
		// first, even when the amount is also bad.
		return tx.execute(status -> {
			Map<String, Object> member = member("mobile_phone", mobileNo);
			if (member == null) {
				return result(false, "unknown phone");
			}
			if (transmoney == null || transmoney <= 0) {
				return result(false, "transmoney must be more than 0");
			}
			if (tran_type == null || tran_type != 1 && tran_type != 2) {
				return result(false, "tran_type must be 1 or 2");
			}
			// Type 1 adds and type 2 subtracts. move returns null when the wallet would fall below
			// 0: with a wallet of 300, taking out 301 fails and taking out 200 leaves 100.
			Long id = move(member, tran_type == 1 ? transmoney : -transmoney, orderno, null);
			// balance is read again after the update, inside the same transaction; id is the new
			// money_record row.
			return id == null ? result(false, "balance short") : result(true, "", "balance", balance(member), "id", id);
		});
	}

	@Override
	public Map<String, Object> findFinancesTotal(String mobileNo, Integer tran_type, String year, Integer pageNum, Integer pageSize) {
		Map<String, Object> member = member("mobile_phone", mobileNo);
		if (member == null) {
			return result(false, "unknown phone");
		}
		StringBuilder sql = new StringBuilder("SELECT * FROM money_record WHERE mobile_phone = ?");
		List<Object> args = new ArrayList<>(Collections.singletonList(mobileNo));
		// year is compared with YEAR(addtime). A null or blank year, or a null type, adds no
		// condition.
		filter(sql, args, "tran_type = ?", tran_type, "YEAR(addtime) = ?", year);
		sql.append(" ORDER BY addtime DESC, id DESC");
		// The same SQL and arguments feed page and sum, so total covers every matching record, not
		// just the page, while balance is the wallet as read at the start. After a recharge of
		// 20000 and a purchase of course 2, type 2 gives total 6000 and balance 14000.
		return result(true, "", "page", page(MoneyRecord.class, sql, args, pageNum, pageSize), "total",
				sum(Long.class, sql, args.toArray()), "balance", member.get("wallet"));
	}

	@Override
	public Map<String, Object> getSubCourseDetail(String username, Integer courseId, Integer courseNum) {
		Map<String, Object> member = member("username", username);
		CourseWithBLOBs course = courseId == null ? null : findCourseById(courseId.longValue());
		if (member == null || course == null) {
			return result(false, member == null ? "unknown user" : "unknown course");
		}
		// A price preview only; nothing is written. A null courseNum counts as 1.
		int num = courseNum == null ? 1 : courseNum;
		// Course 2 at 60.00 with courseNum 2 gives 6000 × 2 = 12000 fen, so a wallet of 10000
		// yields enough false.
		long amount = fen(price(course)) * num;
		long balance = (Long) member.get("wallet");
		return result(true, "", "course", course, "num", num, "amount", amount, "balance", balance, "enough", balance >= amount, "bought",
				stucourse(member.get("id"), course.getId()) != null);
	}

	@Override
	public Map<String, Object> SubProCourse(String username, Long course_id, Integer cw_id, Long pro_id) {
		// pro_id becomes the orderno of the money record, and cw_id, when given, adds a stucw row
		// for that courseware.
		return purchase(username, Collections.singletonList(course_id), cw_id, pro_id);
	}

	@Override
	public Map<String, Object> SubProCourses(String username, List<Long> courseIds) {
		return purchase(username, courseIds, null, null);
	}

	/**
	 * Buys every course in one transaction; an IllegalStateException from buy rolls all of them back.
	 */
	private Map<String, Object> purchase(String username, List<Long> courseIds, Integer cw_id, Long pro_id) {
		// buy reports failure by throwing IllegalStateException inside the callback.
		// TransactionTemplate rolls back on such runtime exceptions and rethrows them, so this
		// catch sees one only after every debit and insert of the call is undone.
		try {
			return tx.execute(status -> {
				Map<String, Object> member = member("username", username);
				if (member == null) {
					throw new IllegalStateException("unknown user");
				}
				long amount = 0;
				// With 10000 fen, buying course 1 (5000) and then course 2 (6000) debits the first
				// and fails on the second, so nothing stays. A course listed twice also fails,
				// because its second buy sees the stucourse row the first one inserted. An empty
				// list succeeds with amount 0.
				for (Long courseId : courseIds) {
					amount += buy(member, courseId, cw_id, pro_id);
				}
				return result(true, "", "amount", amount, "balance", balance(member), "count", courseIds.size());
			});
		} catch (IllegalStateException e) {
			return result(false, e.getMessage());
		}
	}

	/**
	 * Order matters: the course and ownership checks come first, then the debit. Only after a
	 * successful debit come the stucourse insert, the cart removal and the optional stucw row.
	 */
	private long buy(Map<String, Object> member, Long courseId, Integer cw_id, Long pro_id) {
		CourseWithBLOBs course = findCourseById(courseId);
		if (course == null) {
			throw new IllegalStateException("unknown course " + courseId);
		}
		Long memId = (Long) member.get("id");
		if (stucourse(memId, courseId) != null) {
			throw new IllegalStateException("course " + courseId + " already bought");
		}
		// The discount price is charged whenever one is set; the same rule sets buy_type 2 below.
		long amount = fen(price(course));
		// A course priced 0 still passes, since wallet + 0 >= 0 holds for any non-negative wallet,
		// and a record of 0 with tran_type 2 is written. The course id on the record is what SALES
		// joins on to credit the teacher.
		if (move(member, -amount, pro_id, courseId) == null) {
			throw new IllegalStateException("balance short");
		}
		jdbc.update("INSERT INTO stucourse (mem_id, course_id, buy_type, sc_applytime, sc_times, delete_status, domain) VALUES (?, ?, ?, NOW(), 0, 0, ?)",
				memId, courseId, course.getCsDiscountprice() != null ? 2 : 1, course.getDomain());
		// Its result is ignored, so a course that is not in the cart is fine.
		deleteCourseShopCart(memId, courseId);
		if (cw_id != null) {
			jdbc.update("INSERT INTO stucw (mem_id, cw_id, course_id, cw_passed, begin_date) VALUES (?, ?, ?, 0, NOW())", memId, cw_id, courseId);
		}
		return amount;
	}

	@Override
	public Map<String, Object> getTeacherMoneyDetail(String mobile_phone, String year, Integer pageNum, Integer pageSize) {
		TeacherWithBLOBs teacher = teacher(mobile_phone);
		if (teacher == null) {
			return result(false, "not a teacher");
		}
		StringBuilder sql = new StringBuilder(SALES);
		List<Object> args = new ArrayList<>(Collections.singletonList(teacher.getId()));
		filter(sql, args, "YEAR(r.addtime) = ?", year);
		sql.append(" ORDER BY r.addtime DESC, r.id DESC");
		// income sums the filtered query, so it follows the year filter, while available is always
		// all-time. After a member buys both fixture courses, income is 5000 + 6000 = 11000.
		return result(true, "", "page", page(MoneyRecord.class, sql, args, pageNum, pageSize), "income", sum(Long.class, sql, args.toArray()),
				"available", available(teacher));
	}

	@Override
	public Map<String, Object> applyMoney(String mobile_phone, Double money) {
		return tx.execute(status -> {
			TeacherWithBLOBs teacher = teacher(mobile_phone);
			if (teacher == null) {
				return result(false, "not a teacher");
			}
			if (money == null || money <= 0) {
				return result(false, "money must be more than 0");
			}
			// The comparison is in fen: with 11000 available, 110.01 yuan becomes 11001 and is
			// refused, while 100.5 becomes 10050 and passes.
			if (Math.round(money * 100) > available(teacher)) {
				return result(false, "more than available");
			}
			long id = insert("INSERT INTO apply_money (mobile_phone, money, status, apply_time) VALUES (?, ?, 0, NOW())", mobile_phone, money);
			// The new application counts against available at once, whatever its status: 11000 −
			// 10050 leaves 950.
			return result(true, "", "id", id, "available", available(teacher));
		});
	}

	@Override
	public Map<String, Object> acceptanceMoney(String mobile_phone, String begin_time) {
		return tx.execute(status -> {
			if (teacher(mobile_phone) == null) {
				return result(false, "not a teacher");
			}
			// Selects every pending (status 0) application of the phone, optionally only those
			// applied at or after begin_time.
			StringBuilder where = new StringBuilder(" WHERE mobile_phone = ? AND status = 0");
			List<Object> args = new ArrayList<>(Collections.singletonList(mobile_phone));
			filter(where, args, "apply_time >= ?", begin_time);
			// The sum is taken before the update, because the update moves these rows to status 1,
			// after which the same WHERE would match nothing. It is in yuan, and 0 when no row
			// matches.
			Double money = sum(Double.class, "SELECT money FROM apply_money" + where, args.toArray());
			int count = jdbc.update("UPDATE apply_money SET status = 1, accept_time = NOW()" + where, args.toArray());
			return result(true, "", "count", count, "money", money);
		});
	}

	@Override
	public ApplyMoney findApplyMoneyById(Long id) {
		return one(ApplyMoney.class, "SELECT * FROM apply_money WHERE id = ?", id);
	}

	@Override
	public MoneyRecord findMoneyRecordById(Long id) {
		return one(MoneyRecord.class, "SELECT * FROM money_record WHERE id = ?", id);
	}

	@Override
	public Map<String, Object> findApplyMoneyList(String mobile_phone, Integer pageNum, Integer pageSize) {
		if (teacher(mobile_phone) == null) {
			return result(false, "not a teacher");
		}
		String sql = "SELECT * FROM apply_money WHERE mobile_phone = ? ORDER BY apply_time DESC, id DESC";
		List<Object> args = Collections.singletonList(mobile_phone);
		// total sums every application of the phone, in yuan and of any status, not just the page.
		return result(true, "", "page", page(ApplyMoney.class, sql, args, pageNum, pageSize), "total", sum(Double.class, sql, mobile_phone));
	}

	@Override
	public Map<String, Object> checkUserRole(String mobile_phone) {
		// Teachers are checked first, so a phone that is both teacher and member reports teacher.
		TeacherWithBLOBs teacher = teacher(mobile_phone);
		if (teacher != null) {
			return result(true, "", "role", "teacher", "teacher_id", teacher.getId());
		}
		Map<String, Object> member = member("mobile_phone", mobile_phone);
		return member == null ? result(false, "unknown phone") : result(true, "", "role", "student", "member_id", member.get("id"));
	}

	@Override
	public Map<String, Object> confirmReceiveMoney(String mobile_phone, Long id) {
		// Only an accepted (status 1) application of this phone moves to 2. A pending or confirmed
		// application, or another phone's id, changes no row and fails.
		int count = jdbc.update("UPDATE apply_money SET status = 2, confirm_time = NOW() WHERE id = ? AND mobile_phone = ? AND status = 1",
				id, mobile_phone);
		return count == 0 ? result(false, "no accepted application of this phone") : result(true, "");
	}

	/**
	 * Adds money fen (less when negative) to the member's wallet and records it; null, with nothing
	 * changed, when the balance would fall below 0.
	 */
	private Long move(Map<String, Object> member, long money, Long orderno, Long courseId) {
		// The check and the change happen in one UPDATE, so no separate balance read is needed.
		// Zero rows means the balance would go negative (5999 − 6000 = −1) or the id is unknown.
		if (jdbc.update("UPDATE member SET wallet = wallet + ? WHERE id = ? AND wallet + ? >= 0", money, member.get("id"), money) == 0) {
			return null;
		}
		// The record keeps the absolute amount and puts the direction in tran_type: −6000 is
		// stored as 6000 with type 2, and an amount of 0 is stored as type 2.
		return insert("INSERT INTO money_record (mobile_phone, money, tran_type, orderno, course_id, addtime) VALUES (?, ?, ?, ?, ?, NOW())",
				member.get("mobile_phone"), Math.abs(money), money > 0 ? 1 : 2, orderno, courseId);
	}

	private long balance(Map<String, Object> member) {
		// Reads the wallet afresh, because the member map was loaded before move and still holds
		// the old value.
		return jdbc.queryForObject("SELECT wallet FROM member WHERE id = ?", Long.class, member.get("id"));
	}

	/** All-time income of the teacher's courses less all his applications, in fen. */
	private long available(TeacherWithBLOBs teacher) {
		// apply_money holds yuan, so each application is rounded to fen and aliased money, the
		// column that sum adds up.
		return sum(Long.class, SALES, teacher.getId())
				- sum(Long.class, "SELECT ROUND(money * 100) AS money FROM apply_money WHERE mobile_phone = ?", teacher.getMobilePhone());
	}

	private static BigDecimal price(CourseWithBLOBs course) {
		// The discount price wins whenever it is set, even when it is higher than price.
		return course.getCsDiscountprice() != null ? course.getCsDiscountprice() : course.getPrice();
	}

	private static long fen(BigDecimal yuan) {
		// 60.00 becomes 6000, and a third decimal rounds half up, so 50.005 becomes 5001. A null
		// yuan throws NullPointerException, and longValueExact throws ArithmeticException when the
		// result does not fit a long.
		return yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
	}

	private Map<String, Object> member(String column, Object value) {
		// column is joined into the SQL text, so callers pass only fixed column names; the value
		// is bound. Returns the raw row keyed by column name: the first row when several match,
		// null when none match or value is null.
		List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM member WHERE " + column + " = ?", value);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private TeacherWithBLOBs teacher(String mobile_phone) {
		// Null when no teacher has this phone.
		return one(TeacherWithBLOBs.class, "SELECT * FROM teacher WHERE mobile_phone = ?", mobile_phone);
	}

	private Stucourse stucourse(Object memId, Long courseId) {
		// Purchases marked deleted count as not bought. memId is an Object because callers also
		// pass the id straight from a member row.
		return one(Stucourse.class, "SELECT * FROM stucourse WHERE mem_id = ? AND course_id = ? AND COALESCE(delete_status, 0) = 0", memId, courseId);
	}

	private boolean inCart(Map<String, Object> member, Long courseId) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM shopping_cart WHERE cart_username = ? AND cart_course = ?", Long.class,
				member.get("username"), courseId) > 0;
	}

	/**
	 * Appends " AND condition" for each condition whose value is given (not null, not a blank
	 * String), with the value bound to every ? of the condition.
	 */
	private static void filter(StringBuilder sql, List<Object> args, Object... conditions) {
		// conditions alternate condition text and value.
		for (int i = 0; i < conditions.length; i += 2) {
			Object value = conditions[i + 1];
			if (value != null && !(value instanceof String && ((String) value).isBlank())) {
				String condition = (String) conditions[i];
				sql.append(" AND ").append(condition);
				// Counts the ? in the condition. Split with limit -1 keeps the empty piece after a
				// trailing ?, so "c.domain = ?" gives two pieces and one argument, and the keyword
				// condition gives three pieces and two arguments. Without -1, a condition ending
				// in ? would bind nothing.
				for (int n = condition.split("\\?", -1).length - 1; n > 0; n--) {
					args.add(value);
				}
			}
		}
	}

	private <T> Page<T> page(Class<T> type, CharSequence sql, List<Object> args, Integer pageNum, Integer pageSize) {
		Page<T> page = new Page<>();
		// The defaults are page 1 and 10 rows, and pageNum counts from 1.
		page.setPageNum(pageNum == null ? 1 : pageNum);
		page.setPageSize(pageSize == null ? 10 : pageSize);
		// The count wraps the whole query as a derived table, so it counts every matching row
		// before LIMIT is applied.
		page.setTotal(jdbc.queryForObject("SELECT COUNT(*) FROM (" + sql + ") p", Long.class, args.toArray()));
		// A copy, so the caller's args stay usable for sum once the LIMIT and OFFSET values are
		// added. Page 2 of size 1 gives LIMIT 1 OFFSET 1.
		List<Object> limit = new ArrayList<>(args);
		limit.addAll(Arrays.asList(page.getPageSize(), (page.getPageNum() - 1) * page.getPageSize()));
		page.setList(list(type, sql + " LIMIT ? OFFSET ?", limit.toArray()));
		return page;
	}

	private <T> T sum(Class<T> type, CharSequence sql, Object... args) {
		// The inner query must return a column named money. COALESCE gives 0 instead of null when
		// no row matches.
		return jdbc.queryForObject("SELECT COALESCE(SUM(money), 0) FROM (" + sql + ") s", type, args);
	}

	private <T> List<T> list(Class<T> type, String sql, Object... args) {
		// BeanPropertyRowMapper fills each bean property whose name matches a column, including
		// underscored columns matched to camelCase properties; columns with no property are
		// skipped.
		return jdbc.query(sql, new BeanPropertyRowMapper<>(type), args);
	}

	private <T> T one(Class<T> type, String sql, Object... args) {
		// Reads every row and keeps the first; null when there are none.
		List<T> rows = list(type, sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private long insert(String sql, Object... args) {
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		jdbc.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			new ArgumentPreparedStatementSetter(args).setValues(ps);
			return ps;
		}, key);
		return key.getKey().longValue();
	}

	private static Map<String, Object> result(boolean success, String msg, Object... entries) {
		// A LinkedHashMap keeps success and msg first and the entries in the order given; entries
		// alternate key and value.
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("success", success);
		map.put("msg", msg);
		for (int i = 0; i < entries.length; i += 2) {
			map.put((String) entries[i], entries[i + 1]);
		}
		return map;
	}
}
