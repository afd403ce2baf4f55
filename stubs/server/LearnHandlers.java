// Part of the backend stand-in (stubs/server/): lesson uploads, exercise sets, homework and grading,
// and the live rooms.
package server;

import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.BackendServer.Route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.dhatim.fastexcel.reader.Cell;
import org.dhatim.fastexcel.reader.ReadableWorkbook;
import org.dhatim.fastexcel.reader.Row;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Handlers.map;
import static server.Handlers.nn;

final class LearnHandlers {
    private final Store st;
    private final Handlers h;

    LearnHandlers(Store st, Handlers h) {
        this.st = st;
        this.h = h;
    }

    void register(Map<String, Route> m) {
        m.put("classes/upload", this::upload);
        m.put("classes/excel", this::excel);

        m.put("exams/lists", this::examsLists);
        m.put("exams/info", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Ques q : st.questionsOf(r.s("ques_id"))) out.add(quesMap(q, true));
            return out;
        });
        m.put("exams/edit", this::examsEdit);

        m.put("question/info", this::homework);
        m.put("question/answer", this::answer);
        m.put("question/lists", this::questionLists);
        m.put("question/reply", this::questionReply);
        m.put("question/tinfo", this::questionTinfo);

        m.put("exams/live_sub_info", this::liveSubInfo);
        m.put("exams/get", this::examsGet);
        m.put("exams/ques", r -> {
            Store.Ques q = st.ques(r.p("id"));
            if (q == null) throw new Fail("题目为空");
            Map<String, Object> qm = quesMap(q, false);
            qm.put("ques_id", Store.toInt(q.ques_id, 0));
            return qm;
        });

        m.put("live/room", this::liveRoom);
        m.put("live/live_task", this::liveTask);
        m.put("live/student", this::liveStudents);
        m.put("live/stop", this::liveStop);
        m.put("live/in", this::liveIn);
        m.put("live/out", r -> {
            Store.LiveRoom room = st.room(r.p("id"));
            if (room != null) room.audience.remove(r.user.member_id);
            return "";
        });
        m.put("live/get_link_mic_push_url_review", this::linkMicPush);
        m.put("live/get_link_mic_play_url", r -> {
            Store.LinkMic lm = st.linkMic(r.p("id"));
            if (lm == null) throw new Fail("连麦不存在");
            return lm.play_url;
        });
    }

    // ---- helpers ----

    Map<String, Object> quesMap(Store.Ques q, boolean withAnswer) {
        Map<String, Object> m = map("ques_id", q.ques_id, "exams_id", q.exams_id, "ques_type", q.ques_type,
                "ques_title", q.ques_title, "choice_a", q.choice_a, "choice_b", q.choice_b, "choice_c", q.choice_c,
                "choice_d", q.choice_d);
        if (withAnswer) {
            m.put("answer", nn(q.answer));
            m.put("explain", nn(q.explain));
            m.put("is_closed", nn(q.is_closed));
            m.put("add_time", nn(q.add_time));
        }
        return m;
    }

    /** Upper-case letters A-D, sorted: "a|c" and "CA" both become "AC". */
    static String norm(String answer) {
        char[] cs = nn(answer).toUpperCase().replaceAll("[^A-D]", "").toCharArray();
        Arrays.sort(cs);
        StringBuilder sb = new StringBuilder();
        for (char c : cs) if (sb.indexOf(String.valueOf(c)) < 0) sb.append(c);
        return sb.toString();
    }

    /** The caller's own lesson (teacher), with course_id and lesson_id sent. */
    Store.Lesson ownLesson(Req r) {
        r.requireTeacher();
        Store.Lesson l = st.lesson(r.need("lesson_id", "课时不存在"));
        if (l == null || !l.member_id.equals(r.user.member_id)
                || (r.p("course_id") != null && !l.course_id.equals(r.p("course_id")))) throw new Fail("课时不存在");
        return l;
    }

    /** The lesson of a class: by id, or (id absent or 0) the open room's lesson, else the current one. */
    Store.Lesson lessonOf(String courseId, String teacherId, String lessonId) {
        Store.Lesson l = st.lesson(lessonId);
        if (l != null && l.course_id.equals(courseId) && l.member_id.equals(teacherId)) return l;
        Store.LiveRoom room = openRoom(courseId, teacherId);
        if (room != null) return st.lesson(room.lesson_id);
        return st.currentLesson(courseId, teacherId);
    }

    /** The homework set of a lesson: its in-class set (work_id), else its after-class set. */
    Store.ExerciseSet setOf(Store.Lesson l) {
        if (l == null) return null;
        Store.ExerciseSet s = Store.set(l.work_id) ? st.exerciseSet(l.work_id) : null;
        return s != null ? s : Store.set(l.exams_id) ? st.exerciseSet(l.exams_id) : null;
    }

    // ---- uploads ----

    Object upload(Req r) {
        Store.Lesson l = ownLesson(r);
        Multipart.FilePart f = r.files.get("file_ppt");
        if (f == null || f.bytes.length == 0) throw new Fail("请选择文件");
        Store.Upload u = h.saveUpload(f);
        l.file_ppt = h.uploadUrl(u);
        l.file_ppt_name = u.name;
        return l.file_ppt;
    }

    Object excel(Req r) {
        Store.Lesson l = ownLesson(r);
        Multipart.FilePart f = r.files.get("file_work");
        if (f == null || f.bytes.length == 0) throw new Fail("请选择文件");
        List<String[]> rows = new ArrayList<>();
        try (ReadableWorkbook wb = new ReadableWorkbook(new ByteArrayInputStream(f.bytes))) {
            for (Row row : wb.getFirstSheet().read()) {
                String[] v = new String[7];
                for (int i = 0; i < 7; i++) v[i] = row.getOptionalCell(i).map(Cell::getText).orElse("").trim();
                if (v[0].isEmpty() && v[5].isEmpty()) continue;
                if (!v[5].toUpperCase().replaceAll("[\\s,，|]", "").matches("[A-D]+")) continue; // header row
                rows.add(v);
            }
        } catch (Exception e) {
            throw new Fail("文件格式错误，请上传.xlsx习题表格");
        }
        if (rows.isEmpty()) throw new Fail("表格中没有习题");
        Store.Upload u = h.saveUpload(f);
        String url = h.uploadUrl(u), fileName = u.name;
        String type = "1".equals(r.p("lesson_type")) ? "1" : "0";
        Store.ExerciseSet set = new Store.ExerciseSet();
        set.exams_id = Store.nextId(st.exercise_sets, x -> x.exams_id);
        set.exams_name = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        set.exams_type = type;
        set.member_id = r.user.member_id;
        set.course_id = l.course_id;
        set.lesson_id = l.lesson_id;
        set.file_url = url;
        set.add_time = Store.fmt(Store.now());
        st.exercise_sets.add(set);
        for (String[] v : rows) {
            Store.Ques q = new Store.Ques();
            q.ques_id = Store.nextId(st.questions, x -> x.ques_id);
            q.exams_id = set.exams_id;
            q.ques_title = v[0];
            q.choice_a = v[1];
            q.choice_b = v[2];
            q.choice_c = v[3];
            q.choice_d = v[4];
            q.answer = norm(v[5]);
            q.ques_type = q.answer.length() > 1 ? "2" : "1";
            q.explain = v[6];
            q.is_closed = "0";
            q.add_time = set.add_time;
            st.questions.add(q);
        }
        if (type.equals("0")) {
            l.file_work = url;
            l.file_work_name = set.exams_name;
            l.work_id = set.exams_id;
        } else {
            l.file_exams = url;
            l.file_exams_name = set.exams_name;
            l.exams_id = set.exams_id;
        }
        return set.exams_id;
    }

    // ---- exercise sets ----

    Object examsLists(Req r) {
        r.requireTeacher();
        List<Store.ExerciseSet> mine = new ArrayList<>();
        for (Store.ExerciseSet s : st.exercise_sets) if (s.member_id.equals(r.user.member_id)) mine.add(s);
        List<Object> list = new ArrayList<>();
        for (Store.ExerciseSet s : Handlers.page(mine, r.page(), 10))
            list.add(map("exams_id", s.exams_id, "exams_name", s.exams_name, "exams_type", s.exams_type,
                    "course_id", s.course_id, "lesson_id", s.lesson_id));
        return map("total", String.valueOf(mine.size()), "exams_list", list);
    }

    Object examsEdit(Req r) {
        r.requireTeacher();
        Store.Ques q = st.ques(r.need("ques_id", "题目不存在"));
        Store.ExerciseSet s = q == null ? null : st.exerciseSet(q.exams_id);
        if (s == null || !s.member_id.equals(r.user.member_id)) throw new Fail("题目不存在");
        String answer = norm(r.need("answer", "答案不能为空"));
        if (answer.isEmpty()) throw new Fail("答案只能是A-D");
        q.ques_title = r.need("ques_title", "习题标题不能为空");
        q.choice_a = r.need("choice_a", "选项A不能为空");
        q.choice_b = r.need("choice_b", "选项B不能为空");
        q.choice_c = r.need("choice_c", "选项C不能为空");
        q.choice_d = r.need("choice_d", "选项D不能为空");
        q.explain = r.need("explain", "解析不能为空");
        q.answer = answer;
        q.ques_type = answer.length() > 1 ? "2" : "1";
        return "";
    }

    // ---- homework ----

    Object homework(Req r) {
        Store.TeachClass c = h.classOrFail(r.need("course_id", "课程不存在"), r.p("teacher_id"));
        Store.Lesson l = lessonOf(c.course_id, c.teacher_id, r.p("lesson_id"));
        Store.ExerciseSet s = setOf(l);
        if (s == null) throw new Fail("本节课暂无习题");
        List<Object> qs = new ArrayList<>();
        for (Store.Ques q : st.questionsOf(s.exams_id)) qs.add(quesMap(q, false));
        return map("exams_id", s.exams_id, "exams_name", s.exams_name, "ques_list", qs);
    }

    Object answer(Req r) {
        r.requireStudent();
        Store.ExerciseSet s = st.exerciseSet(r.need("exams_id", "习题不存在"));
        if (s == null) throw new Fail("习题不存在");
        Map<String, String> given = new java.util.LinkedHashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.need("answer_json", "请作答")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String id = Handlers.str(o, "quesID", "ques_id", "quesId");
                if (id != null) given.put(id, nn(Handlers.str(o, "answer")));
            }
        } catch (RuntimeException e) {
            throw new Fail("答案格式错误");
        }
        List<Store.Ques> qs = st.questionsOf(s.exams_id);
        int right = 0;
        List<Object> detail = new ArrayList<>();
        for (Store.Ques q : qs) {
            String a = given.getOrDefault(q.ques_id, "");
            if (!norm(a).isEmpty() && norm(a).equals(norm(q.answer))) right++;
            Map<String, Object> m = quesMap(q, true);
            m.put("student_answer", norm(a));
            detail.add(m);
        }
        int wrong = qs.size() - right;
        Store.AnswerSheet sheet = null;
        for (Store.AnswerSheet x : st.answer_sheets)
            if (x.student_id.equals(r.user.member_id) && x.exams_id.equals(s.exams_id)) sheet = x;
        if (sheet == null) {
            sheet = new Store.AnswerSheet();
            sheet.sheet_id = Store.nextId(st.answer_sheets, x -> x.sheet_id);
            st.answer_sheets.add(sheet);
        }
        sheet.student_id = r.user.member_id;
        sheet.exams_id = s.exams_id;
        sheet.course_id = r.p("course_id") != null ? r.p("course_id") : s.course_id;
        sheet.lesson_id = r.p("lesson_id") != null ? r.p("lesson_id") : s.lesson_id;
        sheet.answers = given;
        sheet.answer_score = String.valueOf(qs.isEmpty() ? 0 : Math.round(100.0 * right / qs.size()));
        sheet.error_score = String.valueOf(wrong);
        sheet.answer_error_total = String.valueOf(qs.size());
        sheet.answer_time = Store.fmt(Store.now());
        sheet.teacher_reply = "";
        return map("answer_score", sheet.answer_score, "error_score", sheet.error_score, "answer_error_total",
                sheet.answer_error_total, "student_answer", detail);
    }

    Object questionLists(Req r) {
        r.requireTeacher();
        List<Store.AnswerSheet> mine = new ArrayList<>();
        for (Store.AnswerSheet x : st.answer_sheets) {
            Store.ExerciseSet s = st.exerciseSet(x.exams_id);
            if (s != null && s.member_id.equals(r.user.member_id)) mine.add(x);
        }
        mine.sort(Comparator.comparingInt((Store.AnswerSheet x) -> Store.toInt(x.sheet_id, 0)).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.AnswerSheet x : Handlers.page(mine, r.page(), 10)) {
            Store.User u = st.user(x.student_id);
            list.add(map("exams_id", x.exams_id, "member_id", x.student_id, "course_id", x.course_id, "lesson_id",
                    x.lesson_id, "answer_score", x.answer_score, "answer_time", x.answer_time, "teacher_reply",
                    nn(x.teacher_reply), "exams_name", st.exerciseSet(x.exams_id).exams_name, "head_pic",
                    u == null ? "" : h.abs(u.head_pic), "nick_name", u == null ? "" : u.nick_name));
        }
        return map("total", String.valueOf(mine.size()), "exams_list", list);
    }

    Object questionReply(Req r) {
        r.requireTeacher();
        String student = r.need("student_id", "学生不存在");
        String exams = r.need("exams_id", "习题不存在");
        String text = r.need("teacher_reply", "请输入评语");
        for (Store.AnswerSheet x : st.answer_sheets) {
            Store.ExerciseSet s = st.exerciseSet(x.exams_id);
            if (x.student_id.equals(student) && x.exams_id.equals(exams) && s != null
                    && s.member_id.equals(r.user.member_id)) {
                x.teacher_reply = text;
                return "";
            }
        }
        throw new Fail("答卷不存在");
    }

    Object questionTinfo(Req r) {
        r.requireTeacher();
        Store.ExerciseSet s = st.exerciseSet(r.need("exams_id", "习题不存在"));
        if (s == null || !s.member_id.equals(r.user.member_id)) throw new Fail("习题不存在");
        Store.AnswerSheet sheet = null;
        for (Store.AnswerSheet x : st.answer_sheets)
            if (x.exams_id.equals(s.exams_id) && (sheet == null || Store.toInt(x.sheet_id, 0) > Store.toInt(sheet.sheet_id, 0)))
                sheet = x;
        List<Object> list = new ArrayList<>();
        if (sheet != null) {
            for (Store.Ques q : Handlers.page(st.questionsOf(s.exams_id), r.page(), 10)) {
                Map<String, Object> m = quesMap(q, true);
                m.put("student_answer", norm(sheet.answers.get(q.ques_id)));
                list.add(m);
            }
        }
        return map("exams_name", s.exams_name, "student_answer", list);
    }

    // ---- live ----

    Store.LiveRoom openRoom(String courseId, String teacherId) {
        for (Store.LiveRoom x : st.rooms)
            if ("1".equals(x.is_open) && x.course_id.equals(courseId) && x.teacher_id.equals(teacherId)) return x;
        return null;
    }

    Store.LiveRoom myRoom(Req r) {
        Store.LiveRoom room = st.room(r.p("id"));
        if (room == null || !room.teacher_id.equals(r.user.member_id)) throw new Fail("直播间不存在");
        return room;
    }

    Object liveSubInfo(Req r) {
        Store.TeachClass c = h.classOrFail(r.need("course_id", "课程不存在"), r.p("teacher_id"));
        Store.Lesson l = lessonOf(c.course_id, c.teacher_id, r.p("lesson_id"));
        Store.ExerciseSet s = Store.set(l == null ? null : l.work_id) ? st.exerciseSet(l.work_id) : null;
        List<Object> qs = new ArrayList<>();
        if (s != null) for (Store.Ques q : st.questionsOf(s.exams_id)) qs.add(quesMap(q, false));
        return map("exams_id", s == null ? 0 : Store.toInt(s.exams_id, 0), "exams_name", s == null ? "" : s.exams_name,
                "file_names", l == null ? "" : nn(l.file_ppt_name), "file_names_url", l == null ? "" : h.abs(l.file_ppt),
                "lesson_id", l == null ? "0" : l.lesson_id, "ques_list", qs);
    }

    Object examsGet(Req r) {
        String teacher = r.teacher() ? r.user.member_id : r.p("teacher_id");
        Store.TeachClass c = h.classOrFail(r.need("course_id", "课程不存在"), teacher);
        Store.Lesson l = lessonOf(c.course_id, c.teacher_id, r.p("lesson_id"));
        Store.ExerciseSet s = Store.set(l == null ? null : l.work_id) ? st.exerciseSet(l.work_id) : null;
        List<Object> qs = new ArrayList<>();
        if (s != null) {
            for (Store.Ques q : st.questionsOf(s.exams_id)) {
                Map<String, Object> m = quesMap(q, false);
                m.put("ques_id", Store.toInt(q.ques_id, 0));
                qs.add(m);
            }
        }
        return map("exams_id", s == null ? 0 : Store.toInt(s.exams_id, 0), "exams_name", s == null ? "" : s.exams_name,
                "ques_list", qs);
    }

    Object liveRoom(Req r) {
        r.requireTeacher();
        Store.TeachClass c = st.teachClass(r.need("course_id", "课程不存在"), r.user.member_id);
        if (c == null) throw new Fail("课程不存在");
        Store.LiveRoom room = openRoom(c.course_id, c.teacher_id);
        Store.Lesson l = st.lesson(r.p("lesson_id"));
        if (l == null || !l.course_id.equals(c.course_id) || !l.member_id.equals(c.teacher_id))
            l = room != null ? st.lesson(room.lesson_id) : st.currentLesson(c.course_id, c.teacher_id);
        if (l == null) throw new Fail("该课程没有课时");
        if (room == null) {
            room = new Store.LiveRoom();
            room.room_id = Store.nextId(st.rooms, x -> x.room_id);
            room.course_id = c.course_id;
            room.teacher_id = c.teacher_id;
            room.push_url = "rtmp://127.0.0.1/live/room_" + room.room_id;
            room.play_url = "http://127.0.0.1/live/room_" + room.room_id + ".flv";
            room.task_id = "";
            room.is_open = "1";
            room.start_time = String.valueOf(Store.now());
            room.stop_time = "0";
            st.rooms.add(room);
        }
        room.lesson_id = l.lesson_id;
        l.stream_id = "room_" + room.room_id;
        return map("roomID", Store.toInt(room.room_id, 0), "pushUrl", room.push_url, "playUrl", room.play_url,
                "courseName", h.className(c), "lessonID", Store.toInt(l.lesson_id, 0));
    }

    Object liveTask(Req r) {
        Store.LiveRoom room = myRoom(r);
        room.task_id = "task_" + room.room_id + "_" + Store.now();
        Store.Lesson l = st.lesson(room.lesson_id);
        if (l != null) l.task_id = room.task_id;
        return room.task_id;
    }

    Object liveStudents(Req r) {
        Store.LiveRoom room = st.room(r.p("id"));
        if (room == null) throw new Fail("直播间不存在");
        List<Object> out = new ArrayList<>();
        for (String id : room.audience) {
            Store.User u = st.user(id);
            if (u != null)
                out.add(map("member_id", Store.toInt(u.member_id, 0), "nick_name", u.nick_name, "head_pic", h.abs(u.head_pic)));
        }
        return out;
    }

    Object liveStop(Req r) {
        Store.LiveRoom room = myRoom(r);
        room.is_open = "0";
        room.stop_time = String.valueOf(Store.now());
        room.audience.clear();
        Store.Lesson l = st.lesson(room.lesson_id);
        if (l != null) {
            l.video_url = "/static/replay_room_" + room.room_id + ".mp4";
            l.stop_time = room.stop_time;
        }
        return "";
    }

    Object liveIn(Req r) {
        Store.TeachClass c = h.classOrFail(r.need("course_id", "课程不存在"), r.p("teacher_id"));
        Store.LiveRoom room = openRoom(c.course_id, c.teacher_id);
        if (room == null) throw new Fail("未开始直播");
        if (!room.audience.contains(r.user.member_id) && !r.teacher()) room.audience.add(r.user.member_id);
        Store.User t = st.user(c.teacher_id);
        return map("playUrl", room.play_url, "roomID", Store.toInt(room.room_id, 0), "lessonID",
                Store.toInt(room.lesson_id, 0), "courseName", h.className(c), "teacherID", Store.toInt(c.teacher_id, 0),
                "teacherName", t == null ? "" : t.nick_name, "teacherHeadPic", t == null ? "" : h.abs(t.head_pic));
    }

    Object linkMicPush(Req r) {
        Store.LiveRoom room = st.room(r.p("id"));
        if (room == null || !"1".equals(room.is_open)) throw new Fail("直播间不存在");
        Store.LinkMic lm = new Store.LinkMic();
        lm.push_id = Store.nextId(st.link_mics, x -> x.push_id);
        lm.room_id = room.room_id;
        lm.member_id = r.user.member_id;
        String stream = "room_" + room.room_id + "_mic_" + lm.push_id;
        lm.push_url = "rtmp://127.0.0.1/live/" + stream;
        lm.play_url = "http://127.0.0.1/live/" + stream + ".flv";
        st.link_mics.add(lm);
        return map("pushID", Store.toInt(lm.push_id, 0), "pushUrl", lm.push_url, "playUrl", lm.play_url);
    }
}
