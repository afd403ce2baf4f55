// Part of the backend stand-in (stubs/server/): the in-memory store behind the app's API.
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Everything the backend holds, loaded from one seed file (system property hudson.seed, default
 * stubs/server/seed.json). Fields are public so a test in the same JVM can read and change state;
 * request handling synchronizes on this object, so do the same when changing it from a test.
 * Payment is billing: nothing here marks an order paid. An order counts as paid when its
 * pay_money is a non-zero amount (see {@link #isPaid}).
 */
public class Store {

    public static class User {
        public String member_id, role_type, user_name, mobile, email, password_hash, nick_name, head_pic,
                wx_head_pic, wx_nick_name, IMUserID, IMUserSig, add_time, major, working_time, star_rank;
    }

    public static class SmsCode {
        public String mobile, code;
        public long expires_at; // epoch millis
    }

    public static class Subject { public String sub_id, sub_name, sub_name2, sub_img, is_closed, add_time; }
    public static class Grade { public String grade_id, grade_name, grade_name2, is_closed, add_time; }
    public static class Toefl { public String toefl_id, toefl_name, toefl_name2, toefl_img, is_closed, add_time; }
    public static class Level { public String level_id, toefl_id, level_name, level_name2, is_closed, add_time; }

    /** A catalogue course. */
    public static class Course {
        public String course_id, course_name, course_img, course_video, course_desc, sub_id, grade_id, toefl_id,
                level_id, student_num, course_minute, course_counts, market_price, course_price, is_online, add_time;
    }

    /** A teacher's offering of a catalogue course; key (course_id, teacher_id). Empty name/desc = the course's. */
    public static class TeachClass { public String course_id, teacher_id, course_name, course_desc, student_num, is_online, add_time; }

    /** class_time and stop_time are unix seconds as strings ("" / "0" = unset). */
    public static class Lesson {
        public String lesson_id, course_id, member_id, lesson_name, lesson_desc, class_time, file_ppt, file_ppt_name,
                file_work, file_work_name, work_id, file_exams, file_exams_name, exams_id, video_url, stream_id,
                task_id, file_id, stop_time, is_closed, add_time;
    }

    /** exams_type 0 = in-class (lesson.work_id), 1 = after-class (lesson.exams_id). */
    public static class ExerciseSet { public String exams_id, exams_name, exams_type, member_id, course_id, lesson_id, file_url, add_time; }

    public static class Ques {
        public String ques_id, exams_id, ques_type, ques_title, choice_a, choice_b, choice_c, choice_d, answer,
                explain, is_closed, add_time;
    }

    public static class AnswerSheet {
        public String sheet_id, student_id, exams_id, course_id, lesson_id, answer_score, error_score,
                answer_error_total, answer_time, teacher_reply;
        public Map<String, String> answers = new LinkedHashMap<>(); // ques_id -> student answer as sent
    }

    /** msg_time / reply_time are unix seconds as strings. is_look = read by the student, is_view = by the teacher. */
    public static class Message {
        public String message_id, student_id, teacher_id, course_id, msg_text, msg_time, reply_text_new, reply_time,
                is_look, is_view;
    }

    public static class Reply { public String reply_id, message_id, member_id, role_type, reply_text, reply_time; }

    public static class Video {
        public String video_id, video_name, video_address, video_free, market_price, video_price, video_img,
                video_desc, is_online, is_closed, add_time;
    }

    public static class Material {
        public String mater_id, mater_name, mater_img, mater_author, mater_press, market_price, mater_price,
                mater_desc, is_online, is_closed, add_time;
    }

    public static class Book {
        public String book_id, book_name, book_img, book_author, book_press, market_price, book_price, book_desc,
                is_online, is_closed, add_time;
    }

    public static class HotKey { public String key_id, key_words; }

    /** course_id is the item id; collect_type 1 course (with teacher_id), 2 video, 3 material, 4 book. */
    public static class Collect { public String member_id, collect_type, course_id, teacher_id, add_time; }

    public static class Region { public String region_id, region_parent, region_name, region_grade; }

    public static class Address {
        public String address_id, member_id, province_name, city_name, district_name, province_id, city_id,
                district_id, address, receiver_name, receiver_mobile;
    }

    /** item_type 1 class course (item_id = course_id, teacher_id), 2 video, 3 material, 4 book. pay_money "0" = unpaid. */
    public static class Order {
        public String order_id, member_id, item_type, item_id, teacher_id, address_id, item_name, goods_img,
                item_price, pay_money, pay_code, pay_type, add_time, pay_time;
    }

    public static class LiveRoom {
        public String room_id, course_id, teacher_id, lesson_id, push_url, play_url, task_id, is_open, start_time, stop_time;
        public List<String> audience = new ArrayList<>(); // member ids
    }

    public static class LinkMic { public String push_id, room_id, member_id, push_url, play_url; }

    public static class Upload {
        public String id, name, content_type;
        public byte[] bytes;
    }

    // ---- state (the seed fills the lists; the rest starts empty) ----
    /** Served by version/index.html; the app's own versionCode is 20. Raise it to trigger the update dialog. */
    public int version_code = 20;
    public String baseUrl = "http://127.0.0.1";
    public List<User> users = new ArrayList<>();
    public List<Subject> subjects = new ArrayList<>();
    public List<Grade> grades = new ArrayList<>();
    public List<Toefl> toefls = new ArrayList<>();
    public List<Level> levels = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<TeachClass> classes = new ArrayList<>();
    public List<Lesson> lessons = new ArrayList<>();
    public List<ExerciseSet> exercise_sets = new ArrayList<>();
    public List<Ques> questions = new ArrayList<>();
    public List<AnswerSheet> answer_sheets = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Reply> replies = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    public List<Material> materials = new ArrayList<>();
    public List<Book> books = new ArrayList<>();
    public List<HotKey> hot_keys = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<LiveRoom> rooms = new ArrayList<>();
    public List<LinkMic> link_mics = new ArrayList<>();
    /** token -> member_id; tokens never expire. */
    public Map<String, String> tokens = new LinkedHashMap<>();
    /** mobile -> the latest SMS code sent to it (what the user would read on the phone). */
    public Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    /** upload id -> stored file, served at /uploads/<id>/<name>. */
    public Map<String, Upload> uploads = new LinkedHashMap<>();

    // ---- loading ----

    /** Loads the seed named by -Dhudson.seed (default stubs/server/seed.json). */
    public static Store load() {
        return load(System.getProperty("hudson.seed", "stubs/server/seed.json"));
    }

    public static Store load(String path) {
        Store s;
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Store.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + path, e);
        }
        long now = now();
        for (Lesson l : s.lessons) {
            l.class_time = relTime(l.class_time, now);
            l.stop_time = relTime(l.stop_time, now);
        }
        for (Message m : s.messages) {
            m.msg_time = relTime(m.msg_time, now);
            m.reply_time = relTime(m.reply_time, now);
        }
        for (Reply r : s.replies) r.reply_time = relTime(r.reply_time, now);
        // A class without seeded lessons gets its empty lessons, as classes/submit makes them.
        for (TeachClass c : new ArrayList<>(s.classes)) {
            if (s.lessonsOf(c.course_id, c.teacher_id).isEmpty()) s.makeLessons(c);
        }
        return s;
    }

    /** Seed times may be written "now", "now+3600" or "now-86400" (seconds from load time). */
    static String relTime(String v, long now) {
        if (v == null) return "";
        if (!v.startsWith("now")) return v;
        String rest = v.substring(3).trim();
        return String.valueOf(now + (rest.isEmpty() ? 0 : Long.parseLong(rest.replace("+", ""))));
    }

    // ---- lookups ----

    public User user(String id) { return find(users, u -> u.member_id, id); }
    public Course course(String id) { return find(courses, c -> c.course_id, id); }
    public Lesson lesson(String id) { return find(lessons, l -> l.lesson_id, id); }
    public ExerciseSet exerciseSet(String id) { return find(exercise_sets, e -> e.exams_id, id); }
    public Ques ques(String id) { return find(questions, q -> q.ques_id, id); }
    public Order order(String id) { return find(orders, o -> o.order_id, id); }
    public Message message(String id) { return find(messages, m -> m.message_id, id); }
    public Video video(String id) { return find(videos, v -> v.video_id, id); }
    public Material material(String id) { return find(materials, m -> m.mater_id, id); }
    public Book book(String id) { return find(books, b -> b.book_id, id); }
    public Subject subject(String id) { return find(subjects, x -> x.sub_id, id); }
    public Grade grade(String id) { return find(grades, x -> x.grade_id, id); }
    public Toefl toefl(String id) { return find(toefls, x -> x.toefl_id, id); }
    public Level level(String id) { return find(levels, x -> x.level_id, id); }
    public LiveRoom room(String id) { return find(rooms, x -> x.room_id, id); }
    public LinkMic linkMic(String id) { return find(link_mics, x -> x.push_id, id); }

    public User userByToken(String token) { return token == null ? null : user(tokens.get(token)); }

    public TeachClass teachClass(String courseId, String teacherId) {
        for (TeachClass c : classes) if (c.course_id.equals(courseId) && c.teacher_id.equals(teacherId)) return c;
        return null;
    }

    /** The class of a course when no teacher is given: the first one offered. */
    public TeachClass anyClassOf(String courseId) { return find(classes, c -> c.course_id, courseId); }

    public List<Lesson> lessonsOf(String courseId, String teacherId) {
        List<Lesson> out = new ArrayList<>();
        for (Lesson l : lessons) if (l.course_id.equals(courseId) && l.member_id.equals(teacherId)) out.add(l);
        return out;
    }

    public List<Ques> questionsOf(String examsId) {
        List<Ques> out = new ArrayList<>();
        for (Ques q : questions) if (q.exams_id.equals(examsId)) out.add(q);
        return out;
    }

    /** The latest SMS code sent to a mobile, or null. */
    public String latestSmsCode(String mobile) {
        SmsCode c = smsCodes.get(mobile);
        return c == null ? null : c.code;
    }

    public boolean smsValid(String mobile, String code) {
        SmsCode c = mobile == null ? null : smsCodes.get(mobile);
        return c != null && code != null && c.code.equals(code) && c.expires_at > System.currentTimeMillis();
    }

    // ---- derived values (all from paid orders) ----

    /** Paid = pay_money is an amount other than zero. A test marks an order paid by setting pay_money/pay_code. */
    public static boolean isPaid(Order o) {
        if (o.pay_money == null || o.pay_money.trim().isEmpty()) return false;
        try {
            return Double.parseDouble(o.pay_money.trim()) != 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    static boolean sameItem(Order o, String type, String itemId, String teacherId) {
        return o.item_type.equals(type) && o.item_id.equals(itemId)
                && (!"1".equals(type) || teacherId == null || teacherId.equals(o.teacher_id));
    }

    public boolean hasPaid(String memberId, String type, String itemId, String teacherId) {
        for (Order o : orders) if (o.member_id.equals(memberId) && sameItem(o, type, itemId, teacherId) && isPaid(o)) return true;
        return false;
    }

    /** Paid orders for an item (for a class: course_id + teacher_id). */
    public List<Order> paidOrders(String type, String itemId, String teacherId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (sameItem(o, type, itemId, teacherId) && isPaid(o)) out.add(o);
        return out;
    }

    public int albuyCounts(String courseId, String teacherId) { return paidOrders("1", courseId, teacherId).size(); }

    /** Students enrolled in a class (distinct members with a paid type-1 order). */
    public List<String> studentsOf(String courseId, String teacherId) {
        List<String> out = new ArrayList<>();
        for (Order o : paidOrders("1", courseId, teacherId)) if (!out.contains(o.member_id)) out.add(o.member_id);
        return out;
    }

    /** Lessons with uploaded courseware, exercises or a playback video. */
    public int alupLessons(String courseId, String teacherId) {
        int n = 0;
        for (Lesson l : lessonsOf(courseId, teacherId))
            if (set(l.file_ppt) || set(l.video_url) || set(l.file_work) || set(l.file_exams)) n++;
        return n;
    }

    /** Start (unix s) of the lesson live now or next to come, or -1. A lesson is live for one hour. */
    public long nextLessonTime(String courseId, String teacherId) {
        long now = now(), best = -1;
        for (Lesson l : lessonsOf(courseId, teacherId)) {
            long t = parseTime(l.class_time);
            if (t > 0 && t + 3600 >= now && (best < 0 || t < best)) best = t;
        }
        return best;
    }

    /** The lesson live now, else the next one, else the first lesson of the class. */
    public Lesson currentLesson(String courseId, String teacherId) {
        List<Lesson> ls = lessonsOf(courseId, teacherId);
        long next = nextLessonTime(courseId, teacherId);
        for (Lesson l : ls) if (next > 0 && parseTime(l.class_time) == next) return l;
        return ls.isEmpty() ? null : ls.get(0);
    }

    /** Creates the course_counts empty lessons of a new class. */
    void makeLessons(TeachClass c) {
        Course co = course(c.course_id);
        int n = co == null ? 0 : toInt(co.course_counts, 0);
        for (int i = 1; i <= n; i++) {
            Lesson l = new Lesson();
            l.lesson_id = nextId(lessons, x -> x.lesson_id);
            l.course_id = c.course_id;
            l.member_id = c.teacher_id;
            l.lesson_name = "第" + i + "课";
            l.lesson_desc = "";
            l.class_time = "";
            l.file_ppt = l.file_ppt_name = l.file_work = l.file_work_name = l.file_exams = l.file_exams_name = "";
            l.work_id = l.exams_id = "0";
            l.video_url = l.stream_id = l.task_id = l.file_id = "";
            l.stop_time = "0";
            l.is_closed = "0";
            l.add_time = fmt(now());
            lessons.add(l);
        }
    }

    // ---- small utilities ----

    public static <T> T find(List<T> list, Function<T, String> id, String value) {
        if (value == null) return null;
        for (T t : list) if (value.equals(id.apply(t))) return t;
        return null;
    }

    /** Next numeric id of a list: max + 1. */
    public static <T> String nextId(List<T> list, Function<T, String> id) {
        long max = 0;
        for (T t : list) max = Math.max(max, toInt(id.apply(t), 0));
        return String.valueOf(max + 1);
    }

    public static int toInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean set(String s) { return s != null && !s.isEmpty() && !s.equals("0"); }

    public static long now() { return System.currentTimeMillis() / 1000; }

    /** "yyyy-MM-dd HH:mm" in the default time zone (the app formats times the same way). */
    public static String fmt(long sec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sec * 1000)); }

    /** Unix seconds from "" (-1), digits (seconds, or millis if huge) or "yyyy-MM-dd HH:mm[:ss]". */
    public static long parseTime(String v) {
        if (v == null || v.trim().isEmpty() || v.trim().equals("0")) return -1;
        v = v.trim();
        if (v.matches("\\d+")) {
            long n = Long.parseLong(v);
            return n > 100_000_000_000L ? n / 1000 : n;
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f);
                sdf.setLenient(false);
                return sdf.parse(v).getTime() / 1000;
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
