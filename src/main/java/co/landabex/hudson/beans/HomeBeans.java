/*
 * Carries a flat set of sub_ and toefl_ fields in one mutable bean, with field names matching
 * HomeData's SubjectListBean and ToeflListBean. Every field starts null and no setter checks its
 * input.
 */
package co.landabex.hudson.beans;

public class HomeBeans {

    private String sub_id;

    private String sub_name;

    private String sub_img;

    /**
     * Held as a String, not a boolean, so callers must compare its text themselves.
     */
    private String is_closed;

    private String add_time;

    /**
     * Boxed Boolean, so getSub returns null until setSub runs, and unboxing that null into a
     * boolean throws NullPointerException.
     */
    private Boolean isSub;

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getSub_img() {
        return sub_img;
    }

    public void setSub_img(String sub_img) {
        this.sub_img = sub_img;
    }

    public String getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(String is_closed) {
        this.is_closed = is_closed;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * The accessors are named getSub and setSub rather than after the field isSub, so tools that
     * map properties by accessor name see a property called sub.
     */
    public Boolean getSub() {
        return isSub;
    }

    public void setSub(Boolean sub) {
        isSub = sub;
    }

    /**
     * The toefl_ fields sit alongside the sub_ fields, and nothing in the class ties a toefl entry
     * to a sub entry.
     */
    private String toefl_id;

    private String toefl_name;
    private String toefl_img;
    private String sub_name2;
    private String toefl_name2;

    public String getToefl_id() {
        return toefl_id;
    }

    public void setToefl_id(String toefl_id) {
        this.toefl_id = toefl_id;
    }

    public String getToefl_name() {
        return toefl_name;
    }

    public void setToefl_name(String toefl_name) {
        this.toefl_name = toefl_name;
    }

    public String getToefl_img() {
        return toefl_img;
    }

    public void setToefl_img(String toefl_img) {
        this.toefl_img = toefl_img;
    }

    public String getSub_name2() {
        return sub_name2;
    }

    public void setSub_name2(String sub_name2) {
        this.sub_name2 = sub_name2;
    }

    public String getToefl_name2() {
        return toefl_name2;
    }

    public void setToefl_name2(String toefl_name2) {
        this.toefl_name2 = toefl_name2;
    }
}
