package co.landabex.hudson.beans;

/**
 * One lesson as sent in lesson_json by classes/edit; the list is serialised with Gson, so the
 * field names are the JSON keys. classTime is "yyyy-MM-dd HH:mm" or the value classes/info
 * returned.
 */
public class Lesson {

    private String lessonID;
    private String lessonName;
    private String classTime;

    public String getLessonID() {
        return lessonID;
    }

    public void setLessonID(String lessonID) {
        this.lessonID = lessonID;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }
}
