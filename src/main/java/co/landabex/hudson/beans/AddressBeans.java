/*
 * Holds one region record (id, parent id, name and grade) read from JSON, and lets that record
 * serve as a row in a picker view. The picker shows the region name as the row text. The two
 * static methods give the Gson Type for a Base holding one record or a list of records, so callers
 * can pass them to Gson without losing the generic arguments. All four fields are Strings, so
 * numeric ids arrive and stay as text.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AddressBeans implements IPickerViewData {

    private String region_id;  	//地区id
    private String region_parent; 	//地区父id
    private String region_name; 	//地区名称
    private String region_grade;  	//地区级别

    /**
     * The anonymous TypeToken subclass keeps the argument Base<AddressBeans> visible at runtime; a
     * plain class literal would erase it.
     */
    public static Type getClassType() {
        Type type = new TypeToken<Base<AddressBeans>>() {
        }.getType();
        return type;
    }

    /**
     * Use this one when the response carries an array of regions; getClassType expects a single
     * object there, and the mismatch would make parsing fail.
     */
    public static Type getListClassType() {
        Type type = new TypeToken<Base<List<AddressBeans>>>() {
        }.getType();
        return type;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_parent() {
        return region_parent;
    }

    public void setRegion_parent(String region_parent) {
        this.region_parent = region_parent;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_grade() {
        return region_grade;
    }

    public void setRegion_grade(String region_grade) {
        this.region_grade = region_grade;
    }

    /**
     * Picker rows are labelled by region_name alone, so the id, parent and grade never appear in
     * the picker text.
     */
    @Override
    public String getPickerViewText() {
        return region_name;
    }

    @Override
    public String toString() {
        return "AddressBeans{" +
                "region_id='" + region_id + '\'' +
                ", region_parent='" + region_parent + '\'' +
                ", region_name='" + region_name + '\'' +
                ", region_grade='" + region_grade + '\'' +
                '}';
    }
}
