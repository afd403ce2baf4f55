/*
 * Holds a course name, an image and two prices as Strings in a Serializable bean. Prices are not
 * parsed, so "19.90" stays text until a caller converts it.
 */
package co.landabex.hudson.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived one and breaks
 * reading older serialized copies.
 */
public class OrderBeans implements Serializable {

    private String course_name;
    private String market_price;
    private String course_price;
    private String course_img;

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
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

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }
}
