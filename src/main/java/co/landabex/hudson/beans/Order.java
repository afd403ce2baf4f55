package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Orders page of ucenter/order. Only the rows travel between screens, so only ListBean is
 * Serializable.
 */
public class Order {

    private List<ListBean> list;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds the
     * payload and its nested beans instead of untyped maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Order>>() {
        }.getType();
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row. Serializable because the row itself is passed to PayActivity as an Intent
     * extra. pay_money is "0" and pay_code "0" or empty while the order is unpaid; pay_money is
     * compared with equals, so it must not be null.
     */
    public static class ListBean implements Serializable {

        private String order_id;
        private String item_name;
        private String goods_img;
        private String item_price;
        private String albuy_counts;
        private String grade_name;
        private String level_name;
        private String pay_money;
        private String pay_code;
        private String item_type;
        private String item_id;
        private String add_time;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getItem_price() {
            return item_price;
        }

        public void setItem_price(String item_price) {
            this.item_price = item_price;
        }

        public String getAlbuy_counts() {
            return albuy_counts;
        }

        public void setAlbuy_counts(String albuy_counts) {
            this.albuy_counts = albuy_counts;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getPay_code() {
            return pay_code;
        }

        public void setPay_code(String pay_code) {
            this.pay_code = pay_code;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
