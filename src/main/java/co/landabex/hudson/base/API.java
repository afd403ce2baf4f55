/*
 * Wraps each server endpoint as one method that builds a UrlParameters object, holding a relative
 * URL path plus form fields, and hands it to the inherited post() with an int request code taken
 * from whichAPI. The listener and Type given to the constructor go straight to MCBaseAPI, which
 * handles the responses for these calls. Most methods read the login token, and sometimes the user
 * type or member id, from HKApplication at the moment of the call, so nothing about the session is
 * cached in this object. A few methods share a request code with another endpoint, so the listener
 * gets their results under that shared code.
 */
package co.landabex.hudson.base;

import co.landabex.hudson.utils.VersionUpdate;

import com.base.net.MCBaseAPI;
import com.base.net.SNRequestDataListener;
import com.base.net.UrlParameters;

import java.lang.reflect.Type;

/**
 * One instance is bound to a single listener and Type, so when several endpoints are called on the
 * same instance, the request code is the only thing that tells their results apart.
 */
public class API extends MCBaseAPI {
	/**
	 * Read once, when the instance is created, from the application context through VersionUpdate;
	 * it is not refreshed afterwards.
	 */
	private String versionNo = VersionUpdate.getVersionName(HKApplication.getContext());
	private int systemType = 1;


	/**
	 * Both arguments go unchanged to MCBaseAPI; nothing else happens during construction.
	 */
	public API(SNRequestDataListener listener, Type type) {
		super(listener, type);
	}
	

	/** Request codes passed to post() to identify each call in the listener. */
	public class whichAPI {
		/**
		 * Every code is an offset from this base, and the offsets run from 0 to 45, so the codes
		 * cover 1 through 46 with no duplicates.
		 */
		private static final int ONE = 1;
		public static final int version = ONE;                        //获取版本号
		public static final int send_sms = ONE + 1;                   //验证码
		public static final int login = ONE + 2;                      //登录
		public static final int reg_student = ONE + 3;                      //学生注册
		public static final int reg_teacher = ONE + 4;                      //老师注册
		public static final int course_home = ONE + 5;                      //首页
		public static final int course_subject = ONE + 6;                      //百科首页
		public static final int course_tag = ONE + 7;                      //百科搜索tag
		public static final int course_get_hotkeys = ONE + 8;                      //百科热搜
		public static final int classes_select = ONE + 9;                      //精品课程
		public static final int classes_submit = ONE + 10;                      //精品课程立即订阅
		public static final int classes_lists = ONE + 11;                      //精品课程直播列表
		/**
		 * Codes are not in declaration order: here live_sub_info is 41 and classes_info is 26. A
		 * new code has to avoid all existing values, and 47 is the next free one.
		 */
		public static final int live_sub_info = ONE + 40;                      //直播详情
		public static final int classes_info = ONE + 25;                      //精品课程课程详情
		public static final int study_course = ONE + 12;                      //我的课程
		public static final int study_recommend = ONE + 13;                      //推荐
		public static final int study_recommend_more = ONE + 14;                      //查看更多
		public static final int study_course_info = ONE + 15;                      //已订课程详情
		public static final int teacher_lists = ONE + 16;                      //教师列表
		public static final int teacher_info = ONE + 17;                      //教师详情
		public static final int order_buy = ONE + 18;                      //下单
		public static final int message_lists = ONE + 19;                      //消息列表
		public static final int user_info = ONE + 20;                      //会员信息
		public static final int user_order = ONE + 22;                      //订单列表
		public static final int message_info = ONE + 23;                      //消息详情
		public static final int message_reply = ONE + 24;                      //消息回复
		public static final int message_comment = ONE + 21;                      //课程评论
		public static final int classes_edit = ONE + 26;                      //直播课程批量发布
		public static final int classes_upload = ONE + 27;                      //			老教师上传ppt
		public static final int ucenter_edit = ONE + 28;                      //			用户名重置
		public static final int ucenter_head_pic_edit = ONE + 29;                      //用户头像上传
		public static final int collect_add = ONE + 30;                      //用户收藏
		public static final int collect_lists = ONE + 31;
		public static final int exams_lists = ONE + 32;
		public static final int exams_info = ONE + 33;
		public static final int question_lists = ONE + 34;
		public static final int question_info = ONE + 35;
		public static final int question_reply = ONE + 36;
		public static final int question_sinfo = ONE + 37;
		public static final int question_answer = ONE + 38;
		public static final int message_get_student_msg = ONE + 39;

		/**
		 * find_password is 45 and exams_edit, below, is 46, the highest code defined here.
		 */
		public static final int find_password = ONE + 44;
		public static final int addAddress = ONE + 41;                      //添加收货地址
		public static final int get_region_info = ONE + 42;
		public static final int addressList = ONE + 43;
		public static final int exams_edit = ONE + 45;

	}

	/**获取版本号*/
	public void version() {
		UrlParameters params = new UrlParameters();
		params.setUrl("version/index.html");
		// Sends no token or other fields, so it can be called before any user info exists.
		post(params, whichAPI.version);
	}

	/**获取验证码*/
	public void sendSms(String mobile_code) {
		UrlParameters params = new UrlParameters();
		params.setUrl("index/send_sms.html");
		// The phone number goes in the field named mobile, while the other account calls name the
		// same kind of value mobile_code.
		params.add("mobile", mobile_code);
		post(params, whichAPI.send_sms);
	}

	/**找回密码*/
	public void find_password(String mobile_code, String pass_word, String sms_code) {
		UrlParameters params = new UrlParameters();
		params.setUrl("index/find_password.html");
		params.add("mobile_code", mobile_code);
		params.add("pass_word", pass_word);
		params.add("sms_code", sms_code);
		// Sends the new password together with the SMS code under find_password, code 45.
		post(params, whichAPI.find_password);
	}


	/**登录*/
	public void login(String mobile_code, int reg_type, String pass_word) {
		UrlParameters params = new UrlParameters();
		params.setUrl("index/login.html");
		params.add("mobile_code", mobile_code);
		// The reg_type sent here comes from HKApplication.getUsertType(), not from the reg_type
		// argument, which this method never reads.
		params.add("reg_type", HKApplication.getUsertType());
		params.add("pass_word", pass_word);
		post(params, whichAPI.login);
	}


	/**注册*/
	public void reg_student(String mobile_code, int reg_type, String pass_word, String sms_code, String wx_head_pic, String wx_nick_name) {
		UrlParameters params = new UrlParameters();
		params.setUrl("index/reg_student.html");
		params.add("mobile_code", mobile_code);
		params.add("pass_word", pass_word);
		params.add("sms_code", sms_code);
		// The WeChat avatar and nickname fields are added only when non-null, so a plain phone
		// registration sends just mobile_code, pass_word and sms_code.
		if (wx_head_pic != null)
			params.add("wx_head_pic", wx_head_pic);
		if (wx_nick_name != null)
			params.add("wx_nick_name", wx_nick_name);
		post(params, whichAPI.reg_student);
	}

	/**老师注册*/
	public void reg_teacher(String email, String mobile_code, int reg_type, String pass_word, String wx_head_pic, String wx_nick_name) {
		UrlParameters params = new UrlParameters();
		params.setUrl("index/reg_teacher.html");
		params.add("mobile_code", mobile_code);
		params.add("email", email);
		// Unlike login, this method sends its own reg_type argument. The WeChat fields are again
		// optional and left out when null.
		params.add("reg_type", reg_type);
		params.add("pass_word", pass_word);
		if (wx_head_pic != null)
			params.add("wx_head_pic", wx_head_pic);
		if (wx_nick_name != null)
			params.add("wx_nick_name", wx_nick_name);
		post(params, whichAPI.reg_teacher);
	}

	/**首页*/
	public void course_home(int page) {
		UrlParameters params = new UrlParameters();
		params.setUrl("course/home.html");
		// The token is looked up from the current user info on every call, so
		// HKApplication.getUserInfo() must return a non-null object before this and every later
		// token-bearing method is used.
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		post(params, whichAPI.course_home);
	}


	/**学生查看订阅课程列表*/
	public void study_course(int page) {
		UrlParameters params = new UrlParameters();
		params.setUrl("study/course.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		post(params, whichAPI.study_course);
	}



	/**消息列表*/
	public void message_lists(int is_view) {
		UrlParameters params = new UrlParameters();
		params.setUrl("message/lists.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		// Sends both the current user type and the caller's is_view flag, so the same call serves
		// either role.
		params.add("reg_type", HKApplication.getUsertType());
		params.add("is_view", is_view);
		post(params, whichAPI.message_lists);
	}


	/**学生消息*/
	public void message_get_student_msg(String course_id,String teacher_id) {
		UrlParameters params = new UrlParameters();
		// Posts to a path under exams/ but reports under the message_get_student_msg code, 40.
		params.setUrl("exams/get_student_msg.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		params.add("teacher_id", teacher_id);
		post(params, whichAPI.message_get_student_msg);
	}



	/**消息详情*/
	public void message_info(String message_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("message/info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("reg_type", HKApplication.getUsertType());
		params.add("message_id", message_id);
		// For user type 1 the member id goes in student_id and teacher_id is sent empty. For any
		// other type, for example 2, the two are swapped. Both fields are always present.
		if (HKApplication.getUsertType() == 1) {
			params.add("student_id", HKApplication.getUserInfo().getInfo().getMember_id());
			params.add("teacher_id", "");
		} else {
			params.add("student_id", "");
			params.add("teacher_id", HKApplication.getUserInfo().getInfo().getMember_id());
		}
		// The reg_type field above and this role split both read getUsertType() separately at call
		// time.
		post(params, whichAPI.message_info);
	}


	/**消息回复*/
	public void message_reply(String message_id, String reply_text) {
		UrlParameters params = new UrlParameters();
		params.setUrl("message/reply.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("message_id", message_id);
		params.add("reply_text", reply_text);
		// Only the message id and reply text are sent with the token; no role fields are sent
		// here, unlike message_info.
		post(params, whichAPI.message_reply);
	}



	/**会员信息*/
	public void user_info() {
		UrlParameters params = new UrlParameters();
		params.setUrl("ucenter/info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		post(params, whichAPI.user_info);
	}


	/**获取所有订单列表*/
	public void user_order(int page) {
		UrlParameters params = new UrlParameters();
		params.setUrl("ucenter/order.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// Paged with the caller's page value, which is sent unchanged.
		post(params, whichAPI.user_order);
	}


	/**学生已订课程详情*/
	public void study_course_info(String course_id, String teacher_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("study/course_info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		params.add("teacher_id", teacher_id);
		// Sends the course and teacher pair that identifies a subscribed course.
		post(params, whichAPI.study_course_info);
	}

	/**学生-推荐*/
	public void study_recommend() {
		UrlParameters params = new UrlParameters();
		params.setUrl("goods/recommend.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		post(params, whichAPI.study_recommend);
	}

	/**学生-查看更多*/
	public void study_recommend_more(int page, int type) {
		UrlParameters params = new UrlParameters();
		// type picks the endpoint: 2 goes to goods/video, 3 to goods/material and 4 to goods/book.
		// All three report under the study_recommend_more code.
		switch (type) {
		case 2:
			params.setUrl("goods/video.html");
			break;
		case 3:
			params.setUrl("goods/material.html");
			break;
		case 4:
			params.setUrl("goods/book.html");
			break;
		}
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// The token and page are added after the switch, so they are sent whichever path was
		// chosen.
		post(params, whichAPI.study_recommend_more);
	}



	/**下单*/
	public void order_buy(int item_type, String item_id, String teacher_id,String address_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("order/buy.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("item_id", item_id);
		params.add("item_type", item_type);
		// address_id is passed through as given, with no null substitution.
		params.add("address_id",address_id);
		// A null teacher_id is sent as the string "0", so the teacher_id field is always present
		// in an order request.
		if (teacher_id == null)
			params.add("teacher_id", "0");
		else
			params.add("teacher_id", teacher_id);
		post(params, whichAPI.order_buy);
	}


	/**学生评论*/
	public void message_comment(String course_id, String teacher_id,String msg_text) {
		UrlParameters params = new UrlParameters();
		params.setUrl("message/comment.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		params.add("teacher_id", teacher_id);
		params.add("msg_text", msg_text);
		post(params, whichAPI.message_comment);
	}


	/**观看直播评论*/
	public void exams_live_sub_student(String course_id, String teacher_id,String msg_text) {
		UrlParameters params = new UrlParameters();
		params.setUrl("exams/live_sub_student.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		params.add("teacher_id", teacher_id);
		params.add("msg_text", msg_text);
		// Reports under the message_comment code, the same as message_comment(), so the listener
		// cannot tell the two apart by code alone.
		post(params, whichAPI.message_comment);
	}

	/**订单支付*/
	public void order_pay(int item_type, String item_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("order/pay.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("item_id", item_id);
		params.add("item_type", item_type);
		// Reports under the order_buy code, so a pay response arrives the same way as an order_buy
		// response.
		post(params, whichAPI.order_buy);
	}




	/**百科首页*/
	public void course_subject() {
		UrlParameters params = new UrlParameters();
		params.setUrl("course/subject.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		post(params, whichAPI.course_subject);
	}


	/**百科列表*/
	public void course_lists(int page) {
		UrlParameters params = new UrlParameters();
		params.setUrl("classes/lists.html");
		// The member id is read from the nested info object, so getInfo() must also be non-null
		// before this call.
		params.add("member_id", HKApplication.getUserInfo().getInfo().getMember_id());
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// Posts to classes/lists but reports under the course_subject code, the same as
		// course_subject(), not under classes_lists.
		post(params, whichAPI.course_subject);
	}

	/**搜索*/
	public void course_search(int page, String sub_id, String grade_id, String toefl_id, String level_id, String course_name) {
		UrlParameters params = new UrlParameters();
		params.setUrl("course/search.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// Each null filter is sent as an empty string, so all five filter fields are always
		// present. For example, a search by name only sends an empty sub_id, grade_id, toefl_id
		// and level_id.
		if (sub_id == null) {
			params.add("sub_id", "");
		} else {
			params.add("sub_id", sub_id);
		}
		if (grade_id == null) {
			params.add("grade_id", "");
		} else {
			params.add("grade_id", grade_id);
		}
		if (toefl_id == null) {
			params.add("toefl_id", "");
		} else {
			params.add("toefl_id", toefl_id);
		}
		if (level_id == null) {
			params.add("level_id", "");
		} else {
			params.add("level_id", level_id);
		}
		if (course_name == null) {
			params.add("course_name", "");
		} else {
			params.add("course_name", course_name);
		}
		// Search results come back under the course_tag code, shared with course_tag().
		post(params, whichAPI.course_tag);
	}

	/**百科搜索tag*/
	public void course_tag(int page, String course_name) {
		UrlParameters params = new UrlParameters();
		params.setUrl("course/tag.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// course_name is sent as given, without the null-to-empty substitution used by the search
		// methods.
		params.add("course_name", course_name);
		post(params, whichAPI.course_tag);
	}

	/**百科热搜*/
	public void course_get_hotkeys() {
		UrlParameters params = new UrlParameters();
		params.setUrl("course/get_hotkeys");
		params.add("token", HKApplication.getUserInfo().getToken());
		post(params, whichAPI.course_get_hotkeys);
	}

	/**精品课程搜索*/
	public void classes_select(int page, String sub_id, String grade_id, String toefl_id, String level_id, String course_name) {
		UrlParameters params = new UrlParameters();
		params.setUrl("classes/select.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// Same null-to-empty rule as course_search, and the five fields go in the same order.
		if (sub_id == null) {
			params.add("sub_id", "");
		} else {
			params.add("sub_id", sub_id);
		}
		if (grade_id == null) {
			params.add("grade_id", "");
		} else {
			params.add("grade_id", grade_id);
		}
		if (toefl_id == null) {
			params.add("toefl_id", "");
		} else {
			params.add("toefl_id", toefl_id);
		}
		if (level_id == null) {
			params.add("level_id", "");
		} else {
			params.add("level_id", level_id);
		}
		if (course_name == null) {
			params.add("course_name", "");
		} else {
			params.add("course_name", course_name);
		}
		// Only this method uses the classes_select code.
		post(params, whichAPI.classes_select);
	}

	/**精品课程立即订阅*/
	public void classes_submit(String course_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("classes/submit.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		// Sends just the course id with the token.
		post(params, whichAPI.classes_submit);
	}

	/**精品课程直播列表*/
	public void classes_lists(int page) {
		UrlParameters params = new UrlParameters();
		params.setUrl("classes/lists.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		post(params, whichAPI.classes_lists);
	}

	/**直播详情*/
	public void live_sub_info(String course_id, String lesson_id, String teacher_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("exams/live_sub_info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		params.add("lesson_id", lesson_id);
		// The course, lesson and teacher ids together identify one live session.
		params.add("teacher_id", teacher_id);
		post(params, whichAPI.live_sub_info);
	}


	/**精品课程课程详情*/
	public void classes_info(String course_id, String member_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("classes/info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		// role_type is added only for user type 1; for any other type the field is left out
		// entirely rather than sent empty.
		if (HKApplication.getUsertType() == 1) {
			params.add("role_type", 1);
		}
		// The member_id argument is sent under the name teacher_id.
		params.add("teacher_id", member_id);
		post(params, whichAPI.classes_info);
	}

	/**老师批量发布*/
	public void classes_edit(String course_name, String course_id, String course_desc, String lesson_json ,String student_num) {
		UrlParameters params = new UrlParameters();
		params.setUrl("classes/edit.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_name", course_name);
		params.add("course_id", course_id);
		params.add("course_desc", course_desc);
		params.add("lesson_json", lesson_json);
		// lesson_json and student_num are strings passed through as given; the batch of lessons
		// travels inside lesson_json.
		params.add("student_num", student_num);
		post(params, whichAPI.classes_edit);
	}

	/**老师列表*/
	public void teacher_lists(int page, String nick_name, String sub_id, String grade_id, String toefl_id, String level_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("teacher/lists.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// Unlike the search methods, every filter here is passed as given, with no null-to-empty
		// substitution.
		params.add("nick_name", nick_name);
		params.add("sub_id", sub_id);
		params.add("grade_id", grade_id);
		params.add("toefl_id", toefl_id);
		params.add("level_id", level_id);
		post(params, whichAPI.teacher_lists);
	}

	/**老师详情*/
	public void teacher_info(String teacher_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("teacher/info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("teacher_id", teacher_id);
		post(params, whichAPI.teacher_info);
	}

	/**头像修改*/
	public void ucenter_head_pic_edit(String head_pic) {
		UrlParameters params = new UrlParameters();
		params.setUrl("ucenter/head_pic_edit.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		// The head_pic string is handed to addFile as an IMAGE, so the upload goes through the
		// file path of UrlParameters rather than a plain form field.
		params.addFile("head_pic", head_pic, UrlParameters.FileType.IMAGE);

		post(params, whichAPI.ucenter_head_pic_edit);
	}



	/**收藏列表*/
	public void collect_lists(int page, int collect_type) {
		UrlParameters params = new UrlParameters();
		params.setUrl("collect/lists.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);
		// collect_type is sent as given to choose which kind of saved item is listed.
		params.add("collect_type", collect_type);

		post(params, whichAPI.collect_lists);
	}


	/**收藏添加*/
	public void collect_add(String course_id, String teacher_id, int collect_type) {
		UrlParameters params = new UrlParameters();
		params.setUrl("collect/add.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		params.add("teacher_id", teacher_id);
		// Uses the same collect_type values as collect_lists.
		params.add("collect_type", collect_type);

		post(params, whichAPI.collect_add);
	}


	/**重置名字*/
	public void ucenter_edit(String nick_name, String old_pass_word, String pass_word, String user_name) {
		UrlParameters params = new UrlParameters();
		params.setUrl("ucenter/edit.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("reg_type", HKApplication.getUsertType());
		// Each profile field is added only when non-null, so one method can change the nickname,
		// the user name or the password, in any combination.
		if (nick_name != null) {
			params.add("nick_name", nick_name);
		}
		if (user_name != null) {
			params.add("user_name", user_name);
		}
		// pass_word is sent only alongside a non-null old_pass_word. A new password with no old
		// one is dropped.
		if (old_pass_word != null) {
			params.add("old_pass_word", old_pass_word);
			params.add("pass_word", pass_word);
		}

		post(params, whichAPI.ucenter_edit);
	}


	/**exams列表*/
	public void exams_lists(int page) {
		UrlParameters params = new UrlParameters();
		params.setUrl("exams/lists.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);

		post(params, whichAPI.exams_lists);
	}

	/**exams编辑*/
	public void exams_edit(String ques_id,String exams_id, String ques_title, String choice_a
			, String choice_b, String choice_c, String choice_d, String answer, String explain) {
		UrlParameters params = new UrlParameters();
		params.setUrl("exams/edit.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("ques_id", ques_id);
		params.add("exams_id", exams_id);
		// More than one character in answer marks a multi-answer question: "AB" gives ques_type 2,
		// while "A" or an empty string gives 1. A null answer throws a NullPointerException here,
		// before anything is posted.
		if (answer.length() > 1) {
			params.add("ques_type", 2);
		} else {
			params.add("ques_type", 1);
		}
		params.add("ques_title", ques_title);
		params.add("choice_a", choice_a);
		params.add("choice_b", choice_b);
		params.add("choice_c", choice_c);
		params.add("choice_d", choice_d);
		params.add("answer", answer);
		params.add("explain", explain);

		post(params, whichAPI.exams_edit);
	}

	/**exams详情*/
	public void exams_info(String id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("exams/info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		// The id argument is sent under the name ques_id.
		params.add("ques_id", id);

		post(params, whichAPI.exams_info);
	}

	/**课后题目列表*/
	public void question_lists(int page) {
		UrlParameters params = new UrlParameters();
		params.setUrl("question/lists.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("page", page);

		post(params, whichAPI.question_lists);
	}

	/**课后题目回复列表*/
	public void question_info(String exams_id, int page) {
		UrlParameters params = new UrlParameters();
		// This overload takes an exams id and page and posts to question/tinfo under the
		// question_info code. The three-string overload below posts to question/info under
		// question_sinfo.
		params.setUrl("question/tinfo.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("exams_id", exams_id);
		params.add("page", page);

		post(params, whichAPI.question_info);
	}

	/**课后题目回复*/
	public void question_reply(String student_id, String exams_id, String course_id, String lesson_id, String teacher_reply) {
		UrlParameters params = new UrlParameters();
		params.setUrl("question/reply.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("student_id", student_id);
		params.add("exams_id", exams_id);
		params.add("course_id", course_id);
		params.add("lesson_id", lesson_id);
		// The teacher's reply travels with the student, exam, course and lesson ids that locate
		// the answer it responds to.
		params.add("teacher_reply", teacher_reply);

		post(params, whichAPI.question_reply);
	}

	/**课后题目详情*/
	public void question_info(String teacher_id, String course_id, String lesson_id) {
		UrlParameters params = new UrlParameters();
		params.setUrl("question/info.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("teacher_id", teacher_id);
		params.add("course_id", course_id);
		params.add("lesson_id", lesson_id);

		// Java picks between the two question_info overloads by their parameters, and the listener
		// sees this one under question_sinfo, code 38.
		post(params, whichAPI.question_sinfo);
	}

	/**答题*/
	public void question_answer(String exams_id, String course_id, String lesson_id, String answer_json) {
		UrlParameters params = new UrlParameters();
		params.setUrl("question/answer.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("exams_id", exams_id);
		params.add("course_id", course_id);
		params.add("lesson_id", lesson_id);
		// The answers travel as one JSON string in answer_json, passed through unchanged.
		params.add("answer_json", answer_json);

		post(params, whichAPI.question_answer);
	}


	/**添加地址*/
	public void addAddress(String province_name,String city_name,String district_name,String address,
						   String province_id,String city_id,String district_id,String receiver_name,String receiver_mobile) {
		UrlParameters params = new UrlParameters();
		params.setUrl("order/address_add.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		// Both the names and the ids of province, city and district are sent, so the caller must
		// supply both forms.
		params.add("province_name", province_name);
		params.add("city_name", city_name);
		params.add("district_name", district_name);
		params.add("address", address);
		params.add("province_id", province_id);
		params.add("city_id", city_id);
		params.add("district_id", district_id);
		params.add("receiver_name", receiver_name);
		params.add("receiver_mobile", receiver_mobile);

		post(params, whichAPI.addAddress);
	}

	/**获取区域*/
	public void get_region_info(String region_parent) {
		UrlParameters params = new UrlParameters();
		params.setUrl("order/get_region_info.html");
		params.add("token", HKApplication.getUserInfo().getToken());

		// Only the token is sent; the region_parent argument is not added to the request.
		post(params, whichAPI.get_region_info);
	}


	/**收货地址列表*/
	public void addressList() {
		UrlParameters params = new UrlParameters();
		params.setUrl("order/address.html");
		params.add("token", HKApplication.getUserInfo().getToken());
		// address_id is always sent as "0" for the list call.
		params.add("address_id", "0");

		post(params, whichAPI.addressList);
	}


	/**老师ppt/word上传*/
	public void classes_upload(int requestCode, String course_id, String lesson_id, String file_ppt) {
		UrlParameters params = new UrlParameters();
		// requestCode 110 uploads to classes/upload as file_ppt. Any other code uploads the same
		// file to classes/excel as file_work, with lesson_type 0 for 111 and 1 otherwise, so 112
		// gives 1.
		if (requestCode == 110) {
			params.setUrl("classes/upload.html");

			params.addFile("file_ppt", file_ppt, UrlParameters.FileType.FILE);
		} else {
			params.setUrl("classes/excel.html");
			params.addFile("file_work", file_ppt, UrlParameters.FileType.FILE);
			if (requestCode == 111) {
				params.add("lesson_type", 0);
			} else {
				params.add("lesson_type", 1);
			}
		}
		// These common fields are added after the branch, so every upload path carries the token,
		// course_id and lesson_id, all under the classes_upload code.
		params.add("token", HKApplication.getUserInfo().getToken());
		params.add("course_id", course_id);
		params.add("lesson_id", lesson_id);

		post(params, whichAPI.classes_upload);
	}
}
