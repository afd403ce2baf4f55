/*
 * Describes one collected item for a student. It holds ids linking the student, course and
 * teacher, the course's display data, category ids and names, and several counts. getClassType
 * supplies the Gson Type for a Base holding one record, and there is no list variant in this
 * class. Two counters are int while everything else is a String, so those two need numeric JSON
 * and never read as null. Inside this package the simple name Collection means this class, so code
 * here that needs java.util.Collection must import it or fully qualify it.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Collection {
    private String student_id;	//学生id
    private String course_id;	//课程或序列课id
    private String teacher_id;	//老师id
    private String add_time;	//添加收藏时间

    /**
     * collect_type is neither checked nor converted here. Code that branches on it compares raw
     * String values, and the value is null when the key is absent.
     */
    private String collect_type; //		收藏类型
    private String course_name;	//课程名称
    private String course_img;			//课程封面
    private String market_price;		//市场价
    private String course_price;		//购买价
    /**
     * author and press sit in the same record as the course fields. Any key missing from a given
     * response leaves its field null, so each group must be null-checked on its own.
     */
    private String author;				//作者
    private String press;				//出版社
    private String nick_name;			//老师名称
    private String head_pic;			//老师头像
    private String star_rank;			//老师评分
    private String sub_name;			//科目名称
    private String grade_name;			//阶段名称
    private String toefl_name;			//升学名称
    private String level_name;			//层次名称
    private String sub_id;				//科目id
    private String grade_id;			//阶段id
    private String toefl_id;			//升学id
    private String level_id;			//层次id
    private String student_num;			//学习人数
    private String course_counts;			//		剩余课时
    private String course_minute;    //		课程时长
    /**
     * Unlike the String counts around them, albug_counts and alup_lessons are int. Gson reads 5 or
     * "5" into 5, non-numeric text makes parsing fail, and a missing key leaves 0, so absent and
     * zero cannot be told apart.
     */
    private int albug_counts;    //	已购买课程
    private int alup_lessons;    //		已更新课程

    private String video_address;	//	试听视频
    /**
     * video_free is a String flag, not a boolean, so checks on it must compare text values and
     * allow for null.
     */
    private String video_free;	//	是否有试听视频
    private String course_desc;	//		课程描述

    /**
     * The TypeToken subclass keeps Base<Collection> at runtime. A response carrying a list of
     * these records needs a TypeToken built by the caller, since none is offered here.
     */
    public static Type getClassType() {
        Type type = new TypeToken<Base<Collection>>() {
        }.getType();

        return type;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCollect_type() {
        return collect_type;
    }

    public void setCollect_type(String collect_type) {
        this.collect_type = collect_type;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getCourse_price() {
        return course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getStar_rank() {
        return star_rank;
    }

    public void setStar_rank(String star_rank) {
        this.star_rank = star_rank;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getToefl_name() {
        return toefl_name;
    }

    public void setToefl_name(String toefl_name) {
        this.toefl_name = toefl_name;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getToefl_id() {
        return toefl_id;
    }

    public void setToefl_id(String toefl_id) {
        this.toefl_id = toefl_id;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getStudent_num() {
        return student_num;
    }

    public void setStudent_num(String student_num) {
        this.student_num = student_num;
    }

    public String getCourse_counts() {
        return course_counts;
    }

    public void setCourse_counts(String course_counts) {
        this.course_counts = course_counts;
    }

    public String getCourse_minute() {
        return course_minute;
    }

    public void setCourse_minute(String course_minute) {
        this.course_minute = course_minute;
    }

    /**
     * Returns a primitive, so callers never see null; 0 covers both a zero value and a missing
     * key.
     */
    public int getAlbug_counts() {
        return albug_counts;
    }

    public void setAlbug_counts(int albug_counts) {
        this.albug_counts = albug_counts;
    }

    /**
     * Same as albug_counts: a primitive int that defaults to 0 when the JSON omits the key.
     */
    public int getAlup_lessons() {
        return alup_lessons;
    }

    public void setAlup_lessons(int alup_lessons) {
        this.alup_lessons = alup_lessons;
    }

    public String getVideo_address() {
        return video_address;
    }

    public void setVideo_address(String video_address) {
        this.video_address = video_address;
    }

    public String getVideo_free() {
        return video_free;
    }

    public void setVideo_free(String video_free) {
        this.video_free = video_free;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }


}
