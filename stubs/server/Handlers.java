// Part of the backend stand-in (stubs/server/): account, catalogue, classes, study, goods, teachers,
// orders, addresses, favourites and messages.
package server;

import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.BackendServer.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Handlers {
    final Store st;
    private final SecureRandom random = new SecureRandom();

    Handlers(Store st) {
        this.st = st;
    }

    void register(Map<String, Route> m) {
        m.put("version/index", r -> String.valueOf(st.version_code));
        m.put("index/send_sms", this::sendSms);
        m.put("index/reg_student", this::regStudent);
        m.put("index/reg_teacher", this::regTeacher);
        m.put("index/login", this::login);
        m.put("index/find_password", this::findPassword);
        m.put("ucenter/info", r -> map("nick_name", nn(r.user.nick_name), "user_name", nn(r.user.user_name),
                "head_pic", abs(r.user.head_pic), "member_id", r.user.member_id, "role_type", r.user.role_type));
        m.put("ucenter/edit", this::ucenterEdit);
        m.put("ucenter/head_pic_edit", this::headPicEdit);

        m.put("course/home", this::home);
        m.put("course/subject", this::subject);
        m.put("course/search", this::search);
        m.put("course/tag", this::tag);
        m.put("course/get_hotkeys", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.HotKey k : st.hot_keys) out.add(map("key_id", k.key_id, "key_words", k.key_words));
            return out;
        });

        m.put("classes/select", this::classesSelect);
        m.put("classes/submit", this::classesSubmit);
        m.put("classes/lists", this::classesLists);
        m.put("classes/info", this::classesInfo);
        m.put("classes/edit", this::classesEdit);

        m.put("study/course", this::studyCourse);
        m.put("study/course_info", this::studyCourseInfo);
        m.put("goods/recommend", r -> goods(r, "all", 1, 4));
        m.put("goods/video", r -> goods(r, "video", r.page(), 10));
        m.put("goods/material", r -> goods(r, "material", r.page(), 10));
        m.put("goods/book", r -> goods(r, "book", r.page(), 10));

        m.put("teacher/lists", this::teacherLists);
        m.put("teacher/info", this::teacherInfo);

        m.put("order/buy", this::orderBuy);
        m.put("order/pay", this::orderBuy);
        m.put("ucenter/order", this::userOrders);
        m.put("alipay/url", this::alipayUrl);
        m.put("wxpay/url", this::wxpayUrl);
        m.put("order/get_region_info", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Region g : st.regions)
                out.add(map("region_id", g.region_id, "region_parent", g.region_parent, "region_name", g.region_name,
                        "region_grade", g.region_grade));
            return out;
        });
        m.put("order/address_add", this::addressAdd);
        m.put("order/address", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Address a : st.addresses) if (a.member_id.equals(r.user.member_id)) out.add(addressMap(a));
            return out;
        });

        m.put("collect/add", this::collectAdd);
        m.put("collect/lists", this::collectLists);

        m.put("message/comment", this::messageComment);
        m.put("exams/live_sub_student", this::messageComment);
        m.put("message/lists", this::messageLists);
        m.put("message/info", this::messageInfo);
        m.put("message/reply", this::messageReply);
        m.put("exams/get_student_msg", r -> {
            String teacher = r.p("teacher_id") == null ? r.user.member_id : r.p("teacher_id");
            List<Object> out = new ArrayList<>();
            for (Store.Message msg : newestFirst(st.messages))
                if (msg.course_id.equals(r.s("course_id")) && msg.teacher_id.equals(teacher))
                    out.add(messageMap(msg, "2"));
            return out;
        });
    }

    // ---- shared helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static String nn(String s) {
        return s == null ? "" : s;
    }

    /** Absolute URL on this server for a stored "/path", other values as they are. */
    String abs(String u) {
        if (u == null) return "";
        return u.startsWith("/") ? st.baseUrl + u : u;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Stores an uploaded file; it is served at {@link #uploadUrl}. */
    Store.Upload saveUpload(Multipart.FilePart f) {
        Store.Upload u = new Store.Upload();
        u.id = String.valueOf(st.uploads.size() + 1);
        String name = f.filename.replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1);
        u.name = name.isEmpty() ? "file" : name;
        u.content_type = f.contentType;
        u.bytes = f.bytes;
        st.uploads.put(u.id, u);
        return u;
    }

    String uploadUrl(Store.Upload u) {
        return st.baseUrl + "/uploads/" + u.id + "/" + URLEncoder.encode(u.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    Store.TeachClass classOrFail(String courseId, String teacherId) {
        Store.TeachClass c = teacherId == null || teacherId.equals("0") ? st.anyClassOf(courseId)
                : st.teachClass(courseId, teacherId);
        if (c == null) throw new Fail("课程不存在");
        return c;
    }

    String className(Store.TeachClass c) {
        Store.Course co = st.course(c.course_id);
        return c.course_name != null && !c.course_name.isEmpty() ? c.course_name : co == null ? "" : nn(co.course_name);
    }

    String classDesc(Store.TeachClass c) {
        Store.Course co = st.course(c.course_id);
        return c.course_desc != null && !c.course_desc.isEmpty() ? c.course_desc : co == null ? "" : nn(co.course_desc);
    }

    /** Taxonomy ids and names of a catalogue course (grade_name "" for exam courses, level_name "" for subject ones). */
    void putTaxonomy(Map<String, Object> m, Store.Course co) {
        Store.Subject s = st.subject(co.sub_id);
        Store.Grade g = st.grade(co.grade_id);
        Store.Toefl t = st.toefl(co.toefl_id);
        Store.Level l = st.level(co.level_id);
        m.put("sub_id", nn(co.sub_id));
        m.put("grade_id", nn(co.grade_id));
        m.put("toefl_id", nn(co.toefl_id));
        m.put("level_id", nn(co.level_id));
        m.put("sub_name", s == null ? "" : s.sub_name);
        m.put("grade_name", g == null ? "" : g.grade_name);
        m.put("toefl_name", t == null ? "" : t.toefl_name);
        m.put("level_name", l == null ? "" : l.level_name);
    }

    /** Every field any class list reads (home, search, classes/lists, teacher/info, study/course). */
    Map<String, Object> classMap(Store.TeachClass c) {
        Store.Course co = st.course(c.course_id);
        Store.User t = st.user(c.teacher_id);
        Map<String, Object> m = map("course_id", c.course_id, "member_id", c.teacher_id, "teacher_id", c.teacher_id,
                "course_name", className(c), "course_img", abs(co.course_img), "course_video", abs(co.course_video),
                "course_desc", classDesc(c));
        putTaxonomy(m, co);
        m.putAll(map("student_num", c.student_num != null ? c.student_num : co.student_num, "course_minute", co.course_minute, "course_counts",
                String.valueOf(st.lessonsOf(c.course_id, c.teacher_id).size()), "market_price", co.market_price,
                "course_price", co.course_price, "is_online", c.is_online, "add_time", c.add_time,
                "nick_name", t == null ? "" : t.nick_name, "head_pic", t == null ? "" : abs(t.head_pic),
                "star_rank", t == null || t.star_rank == null ? "5" : t.star_rank,
                "albuy_counts", String.valueOf(st.albuyCounts(c.course_id, c.teacher_id)),
                "alup_lessons", String.valueOf(st.alupLessons(c.course_id, c.teacher_id)),
                "class_time", classTime(c), "next_lesson_time", nextLessonDisplay(c)));
        return m;
    }

    /** classes/lists class_time: the next lesson's time, "" when no lesson has a time, "0" when all are over. */
    String classTime(Store.TeachClass c) {
        long next = st.nextLessonTime(c.course_id, c.teacher_id);
        if (next > 0) return Store.fmt(next);
        for (Store.Lesson l : st.lessonsOf(c.course_id, c.teacher_id)) if (Store.parseTime(l.class_time) > 0) return "0";
        return "";
    }

    String nextLessonDisplay(Store.TeachClass c) {
        long next = st.nextLessonTime(c.course_id, c.teacher_id);
        return next > 0 ? Store.fmt(next) : "0";
    }

    List<Store.TeachClass> onSale() {
        List<Store.TeachClass> out = new ArrayList<>();
        for (Store.TeachClass c : st.classes) {
            Store.Course co = st.course(c.course_id);
            if ("1".equals(c.is_online) && co != null && "1".equals(co.is_online)) out.add(c);
        }
        return out;
    }

    Map<String, Object> userInfo(Store.User u, String token) {
        return map("token", token, "reg_type", u.role_type, "IMUserID", u.IMUserID, "IMUserSig", u.IMUserSig,
                "info", map("member_id", u.member_id, "role_type", u.role_type, "nick_name", nn(u.nick_name),
                        "head_pic", abs(u.head_pic), "user_name", nn(u.user_name)));
    }

    // ---- account ----

    Object sendSms(Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        Store.SmsCode c = new Store.SmsCode();
        c.mobile = mobile;
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires_at = System.currentTimeMillis() + 10 * 60 * 1000;
        st.smsCodes.put(mobile, c);
        System.out.println("SMS code for " + mobile + ": " + c.code);
        return "";
    }

    Store.User byMobile(String mobile) {
        for (Store.User u : st.users) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    Store.User newUser(String role, String pass) {
        Store.User u = new Store.User();
        u.member_id = Store.nextId(st.users, x -> x.member_id);
        u.IMUserID = u.member_id;
        u.IMUserSig = "stand-in-usersig-" + u.IMUserID;
        u.role_type = role;
        u.password_hash = Store.hash(pass);
        u.add_time = Store.fmt(Store.now());
        u.major = u.working_time = "";
        u.star_rank = role.equals("2") ? "5" : "";
        return u;
    }

    Object regStudent(Req r) {
        String mobile = r.need("mobile_code", "手机号不能为空");
        String pass = r.need("pass_word", "密码不能为空");
        String code = r.need("sms_code", "验证码不能为空");
        if (!st.smsValid(mobile, code)) throw new Fail("验证码错误或已过期");
        if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
        Store.User u = newUser("1", pass);
        u.mobile = u.user_name = mobile;
        u.email = "";
        u.wx_head_pic = r.s("wx_head_pic");
        u.wx_nick_name = r.s("wx_nick_name");
        u.nick_name = r.p("wx_nick_name") != null ? r.p("wx_nick_name") : "学员" + mobile.substring(mobile.length() - 4);
        u.head_pic = r.p("wx_head_pic") != null ? r.p("wx_head_pic") : "/static/avatar_default.png";
        st.users.add(u);
        return "";
    }

    Object regTeacher(Req r) {
        String email = r.need("email", "email不能为空");
        String pass = r.need("pass_word", "密码不能为空");
        String mobile = r.p("mobile_code");
        for (Store.User x : st.users) if (email.equalsIgnoreCase(x.email)) throw new Fail("该邮箱已注册");
        if (mobile != null && byMobile(mobile) != null) throw new Fail("该手机号已注册");
        Store.User u = newUser("2", pass);
        u.email = u.user_name = email;
        u.mobile = mobile == null ? "" : mobile;
        u.wx_head_pic = r.s("wx_head_pic");
        u.wx_nick_name = r.s("wx_nick_name");
        u.nick_name = r.p("wx_nick_name") != null ? r.p("wx_nick_name") : email.substring(0, email.indexOf('@') > 0 ? email.indexOf('@') : email.length());
        u.head_pic = r.p("wx_head_pic") != null ? r.p("wx_head_pic") : "/static/avatar_default.png";
        st.users.add(u);
        return "";
    }

    Object login(Req r) {
        String account = r.need("mobile_code", "账号不能为空");
        String pass = r.need("pass_word", "密码不能为空");
        String role = r.p("reg_type");
        Store.User found = null;
        for (Store.User u : st.users) {
            boolean match = account.equals(u.mobile) || account.equalsIgnoreCase(nn(u.email)) || account.equals(u.user_name);
            if (match && (found == null || u.role_type.equals(role))) found = u;
        }
        if (found == null) throw new Fail("账号不存在");
        if (role != null && !role.equals(found.role_type))
            throw new Fail(found.role_type.equals("2") ? "该账号是教师账号，请选择教师身份登录" : "该账号是学生账号，请选择学生身份登录");
        boolean ok = Store.hash(pass).equals(found.password_hash)
                || (found.role_type.equals("1") && st.smsValid(found.mobile, pass));
        if (!ok) throw new Fail("密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, found.member_id);
        return userInfo(found, token);
    }

    Object findPassword(Req r) {
        String mobile = r.need("mobile_code", "手机号不能为空");
        String pass = r.need("pass_word", "密码不能为空");
        String code = r.need("sms_code", "验证码不能为空");
        if (!st.smsValid(mobile, code)) throw new Fail("验证码错误或已过期");
        Store.User u = byMobile(mobile);
        if (u == null) throw new Fail("该手机号未注册");
        u.password_hash = Store.hash(pass);
        return "";
    }

    Object ucenterEdit(Req r) {
        Store.User u = r.user;
        if (r.p("nick_name") != null) {
            u.nick_name = r.p("nick_name");
        } else if (r.p("user_name") != null) {
            for (Store.User x : st.users)
                if (x != u && r.p("user_name").equals(x.user_name)) throw new Fail("用户名已存在");
            u.user_name = r.p("user_name");
        } else if (r.p("old_pass_word") != null) {
            if (!Store.hash(r.p("old_pass_word")).equals(u.password_hash)) throw new Fail("原密码错误");
            u.password_hash = Store.hash(r.need("pass_word", "新密码不能为空"));
        } else {
            throw new Fail("没有要修改的内容");
        }
        return "";
    }

    Object headPicEdit(Req r) {
        Multipart.FilePart f = r.files.get("head_pic");
        if (f == null || f.bytes.length == 0) throw new Fail("请选择图片");
        r.user.head_pic = uploadUrl(saveUpload(f));
        return r.user.head_pic;
    }

    // ---- catalogue ----

    List<Object> subjectList() {
        List<Object> out = new ArrayList<>();
        for (Store.Subject s : st.subjects)
            if (!"1".equals(s.is_closed))
                out.add(map("sub_id", s.sub_id, "sub_name", s.sub_name, "sub_name2", s.sub_name2, "sub_img",
                        abs(s.sub_img), "is_closed", s.is_closed, "add_time", s.add_time));
        return out;
    }

    List<Object> toeflList() {
        List<Object> out = new ArrayList<>();
        for (Store.Toefl t : st.toefls)
            if (!"1".equals(t.is_closed))
                out.add(map("toefl_id", t.toefl_id, "toefl_name", t.toefl_name, "toefl_name2", t.toefl_name2,
                        "toefl_img", abs(t.toefl_img), "is_closed", t.is_closed, "add_time", t.add_time));
        return out;
    }

    Object home(Req r) {
        List<Store.TeachClass> all = onSale();
        List<Object> list = new ArrayList<>();
        for (Store.TeachClass c : page(all, r.page(), 10)) list.add(classMap(c));
        return map("total", String.valueOf(all.size()), "subject_list", subjectList(), "toefl_list", toeflList(),
                "course_list", list);
    }

    Object subject(Req r) {
        List<Object> grades = new ArrayList<>(), levels = new ArrayList<>();
        for (Store.Grade g : st.grades)
            if (!"1".equals(g.is_closed))
                grades.add(map("grade_id", g.grade_id, "grade_name", g.grade_name, "grade_name2", g.grade_name2,
                        "is_closed", g.is_closed, "add_time", g.add_time));
        for (Store.Level l : st.levels)
            if (!"1".equals(l.is_closed))
                levels.add(map("level_id", l.level_id, "toefl_id", l.toefl_id, "level_name", l.level_name,
                        "level_name2", l.level_name2, "is_closed", l.is_closed, "add_time", l.add_time));
        return map("sub_list", subjectList(), "grade_list", grades, "toefl_list", toeflList(), "toefl_level", levels);
    }

    /** Id filters (null = any); the name is only used when no id filter is given. */
    boolean matches(Store.Course co, String name, Req r) {
        String[] ids = {r.p("sub_id"), r.p("grade_id"), r.p("toefl_id"), r.p("level_id")};
        String[] vals = {co.sub_id, co.grade_id, co.toefl_id, co.level_id};
        boolean any = false;
        for (int i = 0; i < 4; i++) {
            if (ids[i] == null) continue;
            any = true;
            if (!ids[i].equals(vals[i])) return false;
        }
        String kw = r.p("course_name");
        return any || kw == null || nn(name).contains(kw);
    }

    Object classList(Req r, boolean keywordOnly) {
        List<Store.TeachClass> hits = new ArrayList<>();
        for (Store.TeachClass c : onSale()) {
            Store.Course co = st.course(c.course_id);
            boolean ok = keywordOnly ? r.p("course_name") == null || className(c).contains(r.p("course_name"))
                    : matches(co, className(c), r);
            if (ok) hits.add(c);
        }
        List<Object> list = new ArrayList<>();
        for (Store.TeachClass c : page(hits, r.page(), 10)) list.add(classMap(c));
        return map("total", String.valueOf(hits.size()), "course_list", list);
    }

    Object search(Req r) {
        return classList(r, false);
    }

    Object tag(Req r) {
        return classList(r, true);
    }

    // ---- teacher classes ----

    Object classesSelect(Req r) {
        r.requireTeacher();
        List<Store.Course> hits = new ArrayList<>();
        for (Store.Course co : st.courses) if ("1".equals(co.is_online) && matches(co, co.course_name, r)) hits.add(co);
        List<Object> out = new ArrayList<>();
        for (Store.Course co : page(hits, r.page(), 10)) {
            Map<String, Object> m = map("course_id", co.course_id, "course_name", co.course_name, "course_img",
                    abs(co.course_img));
            putTaxonomy(m, co);
            m.put("is_select", st.teachClass(co.course_id, r.user.member_id) != null ? "1" : "0");
            out.add(m);
        }
        return out;
    }

    Object classesSubmit(Req r) {
        r.requireTeacher();
        Store.Course co = st.course(r.need("course_id", "请选择课程"));
        if (co == null) throw new Fail("课程不存在");
        if (st.teachClass(co.course_id, r.user.member_id) != null) throw new Fail("您已选过该课程");
        Store.TeachClass c = new Store.TeachClass();
        c.course_id = co.course_id;
        c.teacher_id = r.user.member_id;
        c.course_name = c.course_desc = "";
        c.is_online = "1";
        c.add_time = Store.fmt(Store.now());
        st.classes.add(c);
        st.makeLessons(c);
        return "";
    }

    Object classesLists(Req r) {
        String teacher = r.p("member_id") != null ? r.p("member_id") : r.user.member_id;
        List<Store.TeachClass> mine = new ArrayList<>();
        for (Store.TeachClass c : st.classes) if (c.teacher_id.equals(teacher)) mine.add(c);
        List<Object> list = new ArrayList<>();
        for (Store.TeachClass c : page(mine, r.page(), 10)) list.add(classMap(c));
        return map("total", String.valueOf(mine.size()), "course_list", list);
    }

    boolean collected(String member, String type, String item, String teacher) {
        for (Store.Collect c : st.collects)
            if (c.member_id.equals(member) && c.collect_type.equals(type) && c.course_id.equals(item)
                    && (!type.equals("1") || c.teacher_id.equals(teacher))) return true;
        return false;
    }

    Map<String, Object> lessonMap(Store.Lesson l, boolean unixTimes) {
        long t = Store.parseTime(l.class_time);
        String time = t <= 0 ? "" : unixTimes ? String.valueOf(t) : Store.fmt(t);
        return map("course_id", l.course_id, "lesson_id", l.lesson_id, "member_id", l.member_id, "lesson_name",
                l.lesson_name, "lesson_desc", nn(l.lesson_desc), "class_time", time, "file_ppt", abs(l.file_ppt),
                "file_ppt_name", nn(l.file_ppt_name), "file_work", abs(l.file_work), "file_work_name",
                nn(l.file_work_name), "work_id", Store.set(l.work_id) ? l.work_id : "0", "file_exams",
                abs(l.file_exams), "file_exams_name", nn(l.file_exams_name), "exams_id",
                Store.set(l.exams_id) ? l.exams_id : "0", "video_url", abs(l.video_url), "stream_id", nn(l.stream_id),
                "task_id", nn(l.task_id), "file_id", nn(l.file_id), "stop_time", Store.set(l.stop_time) ? l.stop_time : "0",
                "is_closed", nn(l.is_closed), "add_time", nn(l.add_time));
    }

    Object classesInfo(Req r) {
        String courseId = r.need("course_id", "课程不存在");
        String teacher = r.p("teacher_id");
        if (teacher == null && r.teacher()) teacher = r.user.member_id;
        Store.TeachClass c = classOrFail(courseId, teacher);
        Map<String, Object> info = classMap(c);
        List<Object> lessons = new ArrayList<>();
        String next = nextLessonDisplay(c);
        for (Store.Lesson l : st.lessonsOf(c.course_id, c.teacher_id)) {
            Map<String, Object> lm = lessonMap(l, false);
            lm.put("next_lesson_time", next);
            lessons.add(lm);
        }
        return map("info", info, "albuy_counts", String.valueOf(st.albuyCounts(c.course_id, c.teacher_id)),
                "is_collect", collected(r.user.member_id, "1", c.course_id, c.teacher_id) ? "1" : "0",
                "lesson_list", lessons);
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e.getAsString();
        }
        return null;
    }

    Object classesEdit(Req r) {
        r.requireTeacher();
        Store.TeachClass c = st.teachClass(r.need("course_id", "课程不存在"), r.user.member_id);
        if (c == null) throw new Fail("课程不存在");
        List<Store.Lesson> mine = st.lessonsOf(c.course_id, c.teacher_id);
        JsonArray arr = new JsonArray();
        if (r.p("lesson_json") != null) {
            try {
                arr = JsonParser.parseString(r.p("lesson_json")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail("课时数据格式错误");
            }
        }
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            Store.Lesson l = Store.find(mine, x -> x.lesson_id, str(o, "lessonID", "lesson_id", "lessonId"));
            if (l == null) continue;
            String name = str(o, "lessonName", "lesson_name");
            if (name != null && !name.trim().isEmpty()) l.lesson_name = name.trim();
            String time = str(o, "classTime", "class_time");
            if (time != null) {
                long t = Store.parseTime(time);
                l.class_time = t > 0 ? String.valueOf(t) : "";
            }
        }
        if (r.p("course_name") != null) c.course_name = r.p("course_name");
        if (r.p("course_desc") != null) c.course_desc = r.p("course_desc");
        if (r.p("student_num") != null && !r.p("student_num").trim().isEmpty()) c.student_num = r.p("student_num").trim();
        return "";
    }

    // ---- study and goods ----

    Object studyCourse(Req r) {
        String me = r.user.member_id;
        List<Store.TeachClass> mine = new ArrayList<>();
        List<Store.Video> vids = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if (!o.member_id.equals(me) || !Store.isPaid(o)) continue;
            if (o.item_type.equals("1")) {
                Store.TeachClass c = st.teachClass(o.item_id, o.teacher_id);
                if (c != null && !mine.contains(c)) mine.add(c);
            } else if (o.item_type.equals("2")) {
                Store.Video v = st.video(o.item_id);
                if (v != null && !vids.contains(v)) vids.add(v);
            }
        }
        List<Object> courses = new ArrayList<>(), videos = new ArrayList<>();
        for (Store.TeachClass c : page(mine, r.page(), 10)) courses.add(classMap(c));
        for (Store.Video v : page(vids, r.page(), 10)) {
            Map<String, Object> m = videoMap(v, me);
            m.put("albuy_count", String.valueOf(st.paidOrders("2", v.video_id, null).size()));
            videos.add(m);
        }
        return map("course_info", courses, "student_video", videos);
    }

    Object studyCourseInfo(Req r) {
        Store.TeachClass c = classOrFail(r.need("course_id", "课程不存在"), r.p("teacher_id"));
        Map<String, Object> info = classMap(c);
        info.put("alup_lessons", st.alupLessons(c.course_id, c.teacher_id));
        info.put("albug_counts", st.albuyCounts(c.course_id, c.teacher_id));
        long stop = 0;
        List<Object> lessons = new ArrayList<>();
        for (Store.Lesson l : st.lessonsOf(c.course_id, c.teacher_id)) {
            stop = Math.max(stop, Store.parseTime(l.stop_time));
            lessons.add(lessonMap(l, true));
        }
        info.put("stop_time", stop > 0 ? String.valueOf(stop) : "0");
        return map("course_info", info, "lessons_list", lessons);
    }

    Map<String, Object> videoMap(Store.Video v, String me) {
        return map("video_id", v.video_id, "video_name", v.video_name,
                "video_address", Store.set(v.video_address) ? abs(v.video_address) : "0",
                "video_free", Store.set(v.video_free) ? abs(v.video_free) : "0", "market_price", v.market_price,
                "video_price", v.video_price, "video_img", abs(v.video_img), "video_desc", nn(v.video_desc),
                "is_online", v.is_online, "add_time", v.add_time, "is_closed", nn(v.is_closed),
                "is_collect", collected(me, "2", v.video_id, null) ? "1" : "0",
                "is_buy", st.hasPaid(me, "2", v.video_id, null) ? 1 : 0);
    }

    Map<String, Object> materialMap(Store.Material x, String me) {
        return map("mater_id", x.mater_id, "mater_name", x.mater_name, "mater_img", abs(x.mater_img),
                "mater_author", x.mater_author, "mater_press", x.mater_press, "market_price", x.market_price,
                "mater_price", x.mater_price, "mater_desc", nn(x.mater_desc), "is_online", x.is_online,
                "add_time", x.add_time, "is_closed", nn(x.is_closed),
                "is_collect", collected(me, "3", x.mater_id, null) ? "1" : "0",
                "is_buy", st.hasPaid(me, "3", x.mater_id, null) ? 1 : 0);
    }

    Map<String, Object> bookMap(Store.Book x, String me) {
        return map("book_id", x.book_id, "book_name", x.book_name, "book_img", abs(x.book_img),
                "book_author", x.book_author, "book_press", x.book_press, "market_price", x.market_price,
                "book_price", x.book_price, "book_desc", nn(x.book_desc), "is_online", x.is_online,
                "add_time", x.add_time, "is_closed", nn(x.is_closed),
                "is_collect", collected(me, "4", x.book_id, null) ? "1" : "0",
                "is_buy", st.hasPaid(me, "4", x.book_id, null) ? 1 : 0);
    }

    Object goods(Req r, String which, int page, int size) {
        String me = r.user.member_id;
        List<Object> v = new ArrayList<>(), m = new ArrayList<>(), b = new ArrayList<>();
        int total = 0;
        if (which.equals("all") || which.equals("video")) {
            List<Store.Video> on = new ArrayList<>();
            for (Store.Video x : st.videos) if ("1".equals(x.is_online)) on.add(x);
            for (Store.Video x : page(on, page, size)) v.add(videoMap(x, me));
            total = on.size();
        }
        if (which.equals("all") || which.equals("material")) {
            List<Store.Material> on = new ArrayList<>();
            for (Store.Material x : st.materials) if ("1".equals(x.is_online)) on.add(x);
            for (Store.Material x : page(on, page, size)) m.add(materialMap(x, me));
            total = on.size();
        }
        if (which.equals("all") || which.equals("book")) {
            List<Store.Book> on = new ArrayList<>();
            for (Store.Book x : st.books) if ("1".equals(x.is_online)) on.add(x);
            for (Store.Book x : page(on, page, size)) b.add(bookMap(x, me));
            total = on.size();
        }
        return map("total", String.valueOf(total), "video_list", v, "material_list", m, "book_list", b);
    }

    // ---- teachers ----

    List<Store.TeachClass> classesOf(String teacher) {
        List<Store.TeachClass> out = new ArrayList<>();
        for (Store.TeachClass c : st.classes) if (c.teacher_id.equals(teacher)) out.add(c);
        return out;
    }

    Object teacherLists(Req r) {
        String nick = r.p("nick_name");
        List<Store.User> hits = new ArrayList<>();
        for (Store.User u : st.users) {
            if (!"2".equals(u.role_type)) continue;
            if (nick != null && !nn(u.nick_name).contains(nick)) continue;
            boolean any = r.p("sub_id") != null || r.p("grade_id") != null || r.p("toefl_id") != null || r.p("level_id") != null;
            boolean ok = !any;
            for (Store.TeachClass c : classesOf(u.member_id)) {
                Store.Course co = st.course(c.course_id);
                if (any && co != null && matches(co, "", r)) ok = true;
            }
            if (ok) hits.add(u);
        }
        List<Object> list = new ArrayList<>();
        for (Store.User u : page(hits, r.page(), 10))
            list.add(map("teacher_id", u.member_id, "nick_name", u.nick_name, "head_pic", abs(u.head_pic),
                    "star_rank", u.star_rank == null || u.star_rank.isEmpty() ? "5" : u.star_rank, "major", nn(u.major),
                    "working_time", nn(u.working_time)));
        return map("total", String.valueOf(hits.size()), "teacher_list", list);
    }

    Object teacherInfo(Req r) {
        Store.User t = st.user(r.need("teacher_id", "教师不存在"));
        if (t == null || !"2".equals(t.role_type)) throw new Fail("教师不存在");
        int lessons = 0;
        List<String> students = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        for (Store.TeachClass c : classesOf(t.member_id)) {
            lessons += st.lessonsOf(c.course_id, c.teacher_id).size();
            for (String s : st.studentsOf(c.course_id, c.teacher_id)) if (!students.contains(s)) students.add(s);
            Map<String, Object> m = classMap(c);
            m.put("alup_lessons", st.alupLessons(c.course_id, c.teacher_id));
            list.add(m);
        }
        return map("info", map("head_pic", abs(t.head_pic), "nick_name", t.nick_name, "star_rank",
                        t.star_rank == null || t.star_rank.isEmpty() ? "5" : t.star_rank, "major", nn(t.major),
                        "working_time", nn(t.working_time)),
                "lesson_counts", String.valueOf(lessons), "student_num", String.valueOf(students.size()),
                "course_list", list);
    }

    // ---- orders ----

    Object orderBuy(Req r) {
        String type = r.need("item_type", "商品类型错误");
        String itemId = r.need("item_id", "商品不存在");
        String teacher = "0", name, img, price;
        String addressId = r.p("address_id");
        switch (type) {
            case "1": {
                Store.TeachClass c = classOrFail(itemId, r.p("teacher_id"));
                Store.Course co = st.course(c.course_id);
                teacher = c.teacher_id;
                name = className(c);
                img = co.course_img;
                price = co.course_price;
                break;
            }
            case "2": {
                Store.Video v = st.video(itemId);
                if (v == null) throw new Fail("商品不存在");
                name = v.video_name;
                img = v.video_img;
                price = v.video_price;
                break;
            }
            case "3": {
                Store.Material x = st.material(itemId);
                if (x == null) throw new Fail("商品不存在");
                name = x.mater_name;
                img = x.mater_img;
                price = x.mater_price;
                break;
            }
            case "4": {
                Store.Book x = st.book(itemId);
                if (x == null) throw new Fail("商品不存在");
                name = x.book_name;
                img = x.book_img;
                price = x.book_price;
                break;
            }
            default:
                throw new Fail("商品类型错误");
        }
        if (type.equals("3") || type.equals("4")) {
            Store.Address a = Store.find(st.addresses, x -> x.address_id, addressId);
            if (a == null || !a.member_id.equals(r.user.member_id)) throw new Fail("请选择收货地址");
        }
        String me = r.user.member_id;
        if (st.hasPaid(me, type, itemId, teacher)) throw new Fail("已购买");
        for (Store.Order o : st.orders) {
            if (o.member_id.equals(me) && Store.sameItem(o, type, itemId, teacher) && !Store.isPaid(o)) {
                if (addressId != null) o.address_id = addressId;
                return o.order_id; // the unpaid order is reused
            }
        }
        Store.Order o = new Store.Order();
        o.order_id = Store.nextId(st.orders, x -> x.order_id);
        o.member_id = me;
        o.item_type = type;
        o.item_id = itemId;
        o.teacher_id = teacher;
        o.address_id = addressId == null ? "" : addressId;
        o.item_name = name;
        o.goods_img = img;
        o.item_price = price;
        o.pay_money = "0";
        o.pay_code = "";
        o.pay_type = "";
        o.add_time = Store.fmt(Store.now());
        o.pay_time = "";
        st.orders.add(o);
        return o.order_id;
    }

    Object userOrders(Req r) {
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : st.orders) if (o.member_id.equals(r.user.member_id)) mine.add(o);
        mine.sort(Comparator.comparingInt((Store.Order o) -> Store.toInt(o.order_id, 0)).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Order o : page(mine, r.page(), 10)) {
            String grade = "", level = "", albuy;
            if (o.item_type.equals("1")) {
                Store.Course co = st.course(o.item_id);
                Map<String, Object> tx = new LinkedHashMap<>();
                if (co != null) putTaxonomy(tx, co);
                grade = (String) tx.getOrDefault("grade_name", "");
                level = (String) tx.getOrDefault("level_name", "");
                albuy = String.valueOf(st.albuyCounts(o.item_id, o.teacher_id));
            } else {
                albuy = String.valueOf(st.paidOrders(o.item_type, o.item_id, null).size());
            }
            list.add(map("order_id", o.order_id, "item_name", o.item_name, "goods_img", abs(o.goods_img),
                    "item_price", o.item_price, "albuy_counts", albuy, "grade_name", grade, "level_name", level,
                    "pay_money", nn(o.pay_money).isEmpty() ? "0" : o.pay_money, "pay_code", nn(o.pay_code),
                    "item_type", o.item_type, "item_id", o.item_id, "teacher_id", nn(o.teacher_id),
                    "add_time", o.add_time));
        }
        return map("total", String.valueOf(mine.size()), "list", list);
    }

    Store.Order unpaidOrder(Req r) {
        Store.Order o = st.order(r.need("order_id", "订单不存在"));
        if (o == null || !o.member_id.equals(r.user.member_id)) throw new Fail("订单不存在");
        if (Store.isPaid(o)) throw new Fail("此订单已付款");
        return o;
    }

    static String sign(String s) {
        return Store.hash("stand-in-key&" + s);
    }

    /** An Alipay app-pay order string for the order; the order stays unpaid. */
    Object alipayUrl(Req r) {
        Store.Order o = unpaidOrder(r);
        o.pay_type = "1";
        String biz = "{\"out_trade_no\":\"" + o.order_id + "\",\"total_amount\":\"" + o.item_price
                + "\",\"subject\":\"" + o.item_name.replace("\"", "") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        Map<String, String> p = new LinkedHashMap<>();
        p.put("app_id", "2021000000000000");
        p.put("biz_content", biz);
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", Store.fmt(Store.now()) + ":00");
        p.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), enc = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String sep = plain.length() == 0 ? "" : "&";
            plain.append(sep).append(e.getKey()).append('=').append(e.getValue());
            enc.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        // The sign parameter comes from sign(), which takes no key. Alipay reads sign_type RSA2 as
        // an RSA signature over the parameter string, made with the merchant's private key and
        // checked by Alipay against that merchant's registered public key. app_id is also a fixed
        // value here, whereas Alipay gives each merchant app its own id. An order string built
        // this way only pleases a client that does not verify it with Alipay.
        return enc + "&sign=" + URLEncoder.encode(sign(plain.toString()), StandardCharsets.UTF_8);
    }

    /** URL-encoded JSON of WeChat pay request fields; the order stays unpaid. */
    Object wxpayUrl(Req r) {
        Store.Order o = unpaidOrder(r);
        o.pay_type = "2";
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(Store.now());
        // prepayid is built here from the timestamp and the order id, and WeChat is never called.
        // In WeChat Pay the prepay id is returned by WeChat's unified-order call from the merchant
        // server, and the app can only open payment with an id that WeChat issued.
        String prepay = "wx" + ts + "stand_in_" + o.order_id;
        String plain = "appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid="
                + prepay + "&timestamp=" + ts;
        // appid and partnerid are fixed text here. In WeChat Pay they are the merchant's own app
        // id and merchant number.
        String json = "{\"appid\":\"YOUR_WECHAT_APP_ID\",\"partnerid\":\"1900000000\",\"prepayid\":\"" + prepay
                + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"" + nonce + "\",\"timestamp\":\"" + ts
                + "\",\"sign\":\"" + sign(plain).substring(0, 32).toUpperCase() + "\"}";
        return URLEncoder.encode(json, StandardCharsets.UTF_8);
    }

    Map<String, Object> addressMap(Store.Address a) {
        return map("address_id", a.address_id, "receiver_name", a.receiver_name, "receiver_mobile", a.receiver_mobile,
                "province_name", a.province_name, "city_name", a.city_name, "district_name", a.district_name,
                "province_id", a.province_id, "city_id", a.city_id, "district_id", a.district_id, "address", a.address);
    }

    Object addressAdd(Req r) {
        Store.Address a = new Store.Address();
        a.receiver_name = r.need("receiver_name", "姓名不能为空");
        a.receiver_mobile = r.need("receiver_mobile", "电话不能为空");
        a.address = r.need("address", "详细地址不能为空");
        a.province_name = r.need("province_name", "地址不能为空");
        a.city_name = r.s("city_name");
        a.district_name = r.s("district_name");
        a.province_id = r.s("province_id");
        a.city_id = r.s("city_id");
        a.district_id = r.s("district_id");
        a.member_id = r.user.member_id;
        a.address_id = Store.nextId(st.addresses, x -> x.address_id);
        st.addresses.add(a);
        return a.address_id;
    }

    // ---- favourites ----

    Object collectAdd(Req r) {
        String type = r.need("collect_type", "收藏类型错误");
        String id = r.need("course_id", "收藏对象不存在");
        String teacher = "0";
        switch (type) {
            case "1":
                teacher = classOrFail(id, r.p("teacher_id")).teacher_id;
                break;
            case "2":
                if (st.video(id) == null) throw new Fail("收藏对象不存在");
                break;
            case "3":
                if (st.material(id) == null) throw new Fail("收藏对象不存在");
                break;
            case "4":
                if (st.book(id) == null) throw new Fail("收藏对象不存在");
                break;
            default:
                throw new Fail("收藏类型错误");
        }
        if (!collected(r.user.member_id, type, id, teacher)) {
            Store.Collect c = new Store.Collect();
            c.member_id = r.user.member_id;
            c.collect_type = type;
            c.course_id = id;
            c.teacher_id = teacher;
            c.add_time = Store.fmt(Store.now());
            st.collects.add(c);
        }
        return "";
    }

    Object collectLists(Req r) {
        String type = r.p("collect_type");
        List<Store.Collect> mine = new ArrayList<>();
        for (Store.Collect c : st.collects)
            if (c.member_id.equals(r.user.member_id) && (type == null || c.collect_type.equals(type))) mine.add(c);
        List<Object> out = new ArrayList<>();
        for (Store.Collect c : page(mine, r.page(), 10)) {
            Map<String, Object> m = map("student_id", c.member_id, "course_id", c.course_id, "teacher_id", c.teacher_id,
                    "add_time", c.add_time, "collect_type", c.collect_type);
            Map<String, Object> base = null;
            switch (c.collect_type) {
                case "1": {
                    Store.TeachClass tc = st.teachClass(c.course_id, c.teacher_id);
                    if (tc == null) continue;
                    base = classMap(tc);
                    base.remove("member_id");
                    base.put("albug_counts", st.albuyCounts(tc.course_id, tc.teacher_id));
                    base.put("alup_lessons", st.alupLessons(tc.course_id, tc.teacher_id));
                    break;
                }
                case "2": {
                    Store.Video v = st.video(c.course_id);
                    if (v == null) continue;
                    base = map("course_name", v.video_name, "course_img", abs(v.video_img), "market_price",
                            v.market_price, "course_price", v.video_price, "video_address",
                            Store.set(v.video_address) ? abs(v.video_address) : "0", "video_free",
                            Store.set(v.video_free) ? abs(v.video_free) : "0", "course_desc", nn(v.video_desc));
                    break;
                }
                case "3": {
                    Store.Material x = st.material(c.course_id);
                    if (x == null) continue;
                    base = map("course_name", x.mater_name, "course_img", abs(x.mater_img), "market_price",
                            x.market_price, "course_price", x.mater_price, "author", x.mater_author, "press",
                            x.mater_press, "course_desc", nn(x.mater_desc));
                    break;
                }
                default: {
                    Store.Book x = st.book(c.course_id);
                    if (x == null) continue;
                    base = map("course_name", x.book_name, "course_img", abs(x.book_img), "market_price",
                            x.market_price, "course_price", x.book_price, "author", x.book_author, "press",
                            x.book_press, "course_desc", nn(x.book_desc));
                }
            }
            for (String k : new String[]{"course_name", "course_img", "market_price", "course_price", "author", "press",
                    "nick_name", "head_pic", "star_rank", "sub_name", "grade_name", "toefl_name", "level_name", "sub_id",
                    "grade_id", "toefl_id", "level_id", "student_num", "course_counts", "course_minute", "video_address",
                    "video_free", "course_desc"})
                m.put(k, base.getOrDefault(k, ""));
            m.put("albug_counts", base.getOrDefault("albug_counts", 0));
            m.put("alup_lessons", base.getOrDefault("alup_lessons", 0));
            out.add(m);
        }
        return out;
    }

    // ---- messages ----

    static List<Store.Message> newestFirst(List<Store.Message> all) {
        List<Store.Message> out = new ArrayList<>(all);
        out.sort(Comparator.comparingLong((Store.Message m) -> Math.max(Store.parseTime(m.msg_time),
                Store.parseTime(m.reply_time))).reversed());
        return out;
    }

    /** A message row; nick_name/head_pic are the other party's for the given viewer role. */
    Map<String, Object> messageMap(Store.Message m, String viewerRole) {
        Store.User other = st.user("1".equals(viewerRole) ? m.teacher_id : m.student_id);
        return map("message_id", m.message_id, "nick_name", other == null ? "" : other.nick_name, "head_pic",
                other == null ? "" : abs(other.head_pic), "msg_text", m.msg_text, "reply_text_new",
                nn(m.reply_text_new), "is_look", Store.set(m.is_look) ? "1" : "0", "is_view",
                Store.set(m.is_view) ? "1" : "0", "msg_time", m.msg_time, "reply_time",
                Store.set(m.reply_time) ? m.reply_time : "0", "course_id", m.course_id, "teacher_id", m.teacher_id,
                "student_id", m.student_id);
    }

    Object messageComment(Req r) {
        r.requireStudent();
        String courseId = r.need("course_id", "课程不存在");
        String text = r.need("msg_text", "请输入留言");
        String teacher = r.p("teacher_id");
        if (teacher == null || teacher.equals("0")) {
            teacher = null;
            for (Store.Order o : st.orders)
                if (o.member_id.equals(r.user.member_id) && o.item_type.equals("1") && o.item_id.equals(courseId)
                        && Store.isPaid(o)) teacher = o.teacher_id;
        }
        Store.TeachClass c = classOrFail(courseId, teacher);
        Store.Message m = new Store.Message();
        m.message_id = Store.nextId(st.messages, x -> x.message_id);
        m.student_id = r.user.member_id;
        m.teacher_id = c.teacher_id;
        m.course_id = c.course_id;
        m.msg_text = text;
        m.msg_time = String.valueOf(Store.now());
        m.reply_text_new = "";
        m.reply_time = "0";
        m.is_look = "1";
        m.is_view = "0";
        st.messages.add(m);
        return "";
    }

    Object messageLists(Req r) {
        boolean student = !r.teacher();
        String filter = r.s("is_view");
        List<Object> out = new ArrayList<>();
        for (Store.Message m : newestFirst(st.messages)) {
            if (!(student ? m.student_id : m.teacher_id).equals(r.user.member_id)) continue;
            boolean read = Store.set(student ? m.is_look : m.is_view);
            if (filter.equals("1") && !read || filter.equals("2") && read) continue;
            out.add(messageMap(m, student ? "1" : "2"));
        }
        return out;
    }

    Store.Message myMessage(Req r) {
        Store.Message m = st.message(r.need("message_id", "消息不存在"));
        if (m == null || !(m.student_id.equals(r.user.member_id) || m.teacher_id.equals(r.user.member_id)))
            throw new Fail("消息不存在");
        return m;
    }

    Object messageInfo(Req r) {
        Store.Message m = myMessage(r);
        if (m.student_id.equals(r.user.member_id)) m.is_look = "1";
        else m.is_view = "1";
        Store.User s = st.user(m.student_id);
        List<Object> replies = new ArrayList<>();
        for (Store.Reply x : st.replies) {
            if (!x.message_id.equals(m.message_id)) continue;
            Store.User u = st.user(x.member_id);
            replies.add(map("reply_id", x.reply_id, "role_type", x.role_type, "reply_text", x.reply_text,
                    "head_pic", u == null ? "" : abs(u.head_pic), "nick_name", u == null ? "" : u.nick_name,
                    "reply_time", x.reply_time));
        }
        return map("mes_info", map("message_id", m.message_id, "nick_name", s == null ? "" : s.nick_name,
                "head_pic", s == null ? "" : abs(s.head_pic), "msg_text", m.msg_text, "msg_time", m.msg_time),
                "reply_info", replies);
    }

    Object messageReply(Req r) {
        Store.Message m = myMessage(r);
        String text = r.need("reply_text", "请输入留言");
        Store.Reply x = new Store.Reply();
        x.reply_id = Store.nextId(st.replies, y -> y.reply_id);
        x.message_id = m.message_id;
        x.member_id = r.user.member_id;
        x.role_type = r.user.role_type;
        x.reply_text = text;
        x.reply_time = String.valueOf(Store.now());
        st.replies.add(x);
        m.reply_text_new = text;
        m.reply_time = x.reply_time;
        if (m.student_id.equals(r.user.member_id)) {
            m.is_view = "0";
            m.is_look = "1";
        } else {
            m.is_look = "0";
            m.is_view = "1";
        }
        return "";
    }
}
