CREATE TABLE course (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	category_id BIGINT,
	name VARCHAR(255),
	tch_names VARCHAR(255),
	cs_type INT,
	cs_isopen INT,
	cs_isdisplay INT,
	cs_ispack INT,
	cs_isaudition INT,
	cs_recommend INT,
	cs_clicktimes INT,
	addtime BIGINT,
	cs_opendate DATETIME,
	cs_closedate DATETIME,
	cs_hour FLOAT,
	cs_ks DECIMAL(10,2),
	price DECIMAL(10,2),
	cs_originalprice DECIMAL(10,2),
	cs_discountprice DECIMAL(10,2),
	cs_packname VARCHAR(255),
	cs_reckonkind INT,
	category INT,
	transcribe_time DATETIME,
	`like` BIGINT,
	small_img VARCHAR(255),
	cs_specialty INT,
	cs_order INT,
	cs_spe_group BIGINT,
	studynum INT,
	studyweeknum INT,
	commentnum INT,
	domain VARCHAR(50),
	domains VARCHAR(255),
	is_auth INT,
	teacher_id BIGINT,
	cs_freeurl VARCHAR(255),
	cs_info TEXT,
	cs_summary TEXT
);

CREATE TABLE course_category (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	cg_pcategory BIGINT,
	cg_addtime DATETIME,
	cg_lsml INT,
	cg_type INT,
	cg_order INT,
	domain INT,
	cg_intro VARCHAR(255)
);

CREATE TABLE courseware (
	cw_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cw_name VARCHAR(255),
	free TINYINT,
	cw_playnum INT,
	cw_url VARCHAR(255),
	cw_downurl VARCHAR(255),
	teacher_id BIGINT,
	cw_price BIGINT,
	cw_addtime DATETIME,
	cw_duration FLOAT,
	course_id BIGINT,
	cw_reckonkind TINYINT,
	cw_taste_hour FLOAT,
	cw_taste_num INT,
	try_begin FLOAT,
	try_end FLOAT,
	begin_date DATETIME,
	cw_info TEXT,
	cw_content TEXT
);

CREATE TABLE shopping_cart (
	cart_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cart_username VARCHAR(255),
	cart_creattime DATETIME,
	cart_num INT,
	cart_amount BIGINT,
	cart_status TINYINT,
	cart_course BIGINT,
	domain INT
);

CREATE TABLE stucourse (
	sc_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	course_id BIGINT,
	mem_id BIGINT,
	sc_status TINYINT,
	sc_applytime DATETIME,
	sc_applyip VARCHAR(64),
	sc_lasttime DATETIME,
	sc_lastip VARCHAR(64),
	sc_org BIGINT,
	cw_passed FLOAT,
	sc_times INT,
	exam_status INT,
	exam_times BIGINT,
	begin_date DATETIME,
	buy_type INT,
	delete_status INT,
	domain INT
);

CREATE TABLE teacher (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	mobile_phone VARCHAR(32),
	img_url VARCHAR(255),
	teacher_desc TEXT
);

CREATE TABLE stucw (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	mem_id BIGINT,
	cw_id BIGINT,
	course_id BIGINT,
	cw_passed DOUBLE,
	begin_date DATETIME
);

CREATE TABLE money_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	mobile_phone VARCHAR(32),
	money BIGINT,
	tran_type INT,
	orderno BIGINT,
	course_id BIGINT,
	addtime DATETIME
);

CREATE TABLE apply_money (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	mobile_phone VARCHAR(32),
	money DOUBLE,
	status INT,
	apply_time DATETIME,
	accept_time DATETIME,
	confirm_time DATETIME
);

CREATE TABLE member (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	username VARCHAR(255),
	mobile_phone VARCHAR(32),
	wallet BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE course_like (
	mem_id BIGINT,
	course_id BIGINT
);
