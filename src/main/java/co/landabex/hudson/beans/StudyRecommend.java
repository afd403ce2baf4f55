/*
 * Holds one recommendation payload: a total count kept as text and three lists of video, material
 * and book rows, each read from JSON by Gson. getClassType and getListClassType give Gson the
 * wrapper's generic type for a single object or for an array of them. The three row classes share
 * a set of fields (market price, online, closed and collect flags, add time and an int is_buy),
 * yet they stay separate classes with different id and name keys. Every class here implements
 * Serializable, so a parsed object with all its rows can be serialized whole.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 自学推荐部分的数据类
 */
public class StudyRecommend implements Serializable {

    /**
     * Use this type when the wrapper holds one object; the anonymous TypeToken subclass keeps the
     * type argument despite erasure.
     */
    public static Type getClassType() {
        return new TypeToken<Base<StudyRecommend>>() {
        }.getType();
    }

    /**
     * Use this type when the wrapper holds a JSON array; picking the wrong one of these two makes
     * Gson fail with an object or array mismatch.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<StudyRecommend>>>() {
        }.getType();
    }

    /**
     * A string, not checked against the list sizes, so it need not equal the number of rows in any
     * list.
     */
    private String total;
    /**
     * Each list stays null when its key is absent; all three are independent, and one can be empty
     * while another is filled.
     */
    private List<VideoListBean> video_list;
    private List<MaterialListBean> material_list;
    private List<BookListBean> book_list;

    /**
     * Returns the stored list, not a copy.
     */
    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    public List<MaterialListBean> getMaterial_list() {
        return material_list;
    }

    public void setMaterial_list(List<MaterialListBean> material_list) {
        this.material_list = material_list;
    }

    public List<BookListBean> getBook_list() {
        return book_list;
    }

    public void setBook_list(List<BookListBean> book_list) {
        this.book_list = book_list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    //============================= video ===============================//
    public static class VideoListBean implements Serializable {

        /**
         * Takes thirteen positional arguments in field order; the twelve string arguments cannot
         * be told apart by the compiler, so swapping two of them still compiles and stores the
         * wrong values. Gson's reflective deserialization sets fields directly and does not call
         * this constructor.
         */
        public VideoListBean(String video_id, String video_name, String video_address, String video_free, String market_price, String video_price, String video_img, String video_desc, String is_online, String add_time, String is_closed, String is_collect, int is_buy) {
            this.video_id = video_id;
            this.video_name = video_name;
            this.video_address = video_address;
            this.video_free = video_free;
            this.market_price = market_price;
            this.video_price = video_price;
            this.video_img = video_img;
            this.video_desc = video_desc;
            this.is_online = is_online;
            this.add_time = add_time;
            this.is_closed = is_closed;
            this.is_collect = is_collect;
            this.is_buy = is_buy;
        }

        /**
         * Because of the explicit constructor, this class has no no-arg constructor, unlike the
         * material and book classes.
         */
        private String video_id;
        private String video_name;
        private String video_address;
        /**
         * A string flag; any price handling based on it is left to callers.
         */
        private String video_free;
        private String market_price;
        /**
         * market_price and video_price are both strings, so a comparison needs parsing first.
         */
        private String video_price;
        private String video_img;
        private String video_desc;
        private String is_online;
        private String add_time;
        private String is_closed;
        /**
         * is_collect is a string while is_buy is an int, so the two flags need different tests:
         * text equality for one and a numeric comparison for the other.
         */
        private String is_collect;
        /**
         * Absent in JSON, it stays 0 after Gson parsing; through the constructor, it takes
         * whatever int is passed.
         */
        private int is_buy;

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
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

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getVideo_price() {
            return video_price;
        }

        public void setVideo_price(String video_price) {
            this.video_price = video_price;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public String getVideo_desc() {
            return video_desc;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_closed() {
            return is_closed;
        }

        public void setIs_closed(String is_closed) {
            this.is_closed = is_closed;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * A primitive, so it is never null; a zero value cannot be told apart from a missing key.
         */
        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }
    }

    //============================= material ================================//
    public static class MaterialListBean implements Serializable {
        /**
         * This class and BookListBean have no declared constructor, so Java supplies a no-arg one
         * and rows are built only through setters or Gson.
         */
        private String mater_id;
        private String mater_name;
        private String mater_img;
        /**
         * The author and press fields mirror those of BookListBean, but under mater_ key names, so
         * the JSON keys differ.
         */
        private String mater_author;
        private String mater_press;
        /**
         * Same key name as in the video and book rows, but each class parses it on its own.
         */
        private String market_price;
        private String mater_price;
        private String mater_desc;
        private String is_online;
        private String add_time;
        private String is_closed;
        /**
         * A string flag, compared as text like the one in the other two row classes.
         */
        private String is_collect;
        /**
         * A missing key leaves 0, and a non-numeric value makes Gson reject the whole payload.
         */
        private int is_buy;

        public String getMater_id() {
            return mater_id;
        }

        public void setMater_id(String mater_id) {
            this.mater_id = mater_id;
        }

        public String getMater_name() {
            return mater_name;
        }

        public void setMater_name(String mater_name) {
            this.mater_name = mater_name;
        }

        public String getMater_img() {
            return mater_img;
        }

        public void setMater_img(String mater_img) {
            this.mater_img = mater_img;
        }

        public String getMater_author() {
            return mater_author;
        }

        public void setMater_author(String mater_author) {
            this.mater_author = mater_author;
        }

        public String getMater_press() {
            return mater_press;
        }

        public void setMater_press(String mater_press) {
            this.mater_press = mater_press;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getMater_price() {
            return mater_price;
        }

        public void setMater_price(String mater_price) {
            this.mater_price = mater_price;
        }

        public String getMater_desc() {
            return mater_desc;
        }

        public void setMater_desc(String mater_desc) {
            this.mater_desc = mater_desc;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_closed() {
            return is_closed;
        }

        public void setIs_closed(String is_closed) {
            this.is_closed = is_closed;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Returns the primitive flag; 0 covers both a false value and a missing key.
         */
        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }
    }


    //============================== book =========================================//

    public static class BookListBean implements Serializable {
        /**
         * Unlike the other two row classes, the id and name keys here use the book_ prefix; a
         * payload with mismatched keys leaves these fields null.
         */
        private String book_id;
        private String book_name;
        /**
         * Both prices are strings; comparing them as text orders "100" before "99".
         */
        private String market_price;
        private String book_price;
        private String book_img;
        private String book_author;
        private String book_press;
        /**
         * Stored exactly as received.
         */
        private String book_desc;
        private String is_online;
        private String add_time;
        /**
         * The same string-flag pair as the other row classes, tested by text.
         */
        private String is_closed;
        private String is_collect;
        /**
         * The only non-string field in this row; a missing key leaves 0.
         */
        private int is_buy;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getBook_price() {
            return book_price;
        }

        public void setBook_price(String book_price) {
            this.book_price = book_price;
        }

        public String getBook_img() {
            return book_img;
        }

        public void setBook_img(String book_img) {
            this.book_img = book_img;
        }

        public String getBook_author() {
            return book_author;
        }

        public void setBook_author(String book_author) {
            this.book_author = book_author;
        }

        public String getBook_press() {
            return book_press;
        }

        public void setBook_press(String book_press) {
            this.book_press = book_press;
        }

        public String getBook_desc() {
            return book_desc;
        }

        public void setBook_desc(String book_desc) {
            this.book_desc = book_desc;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_closed() {
            return is_closed;
        }

        public void setIs_closed(String is_closed) {
            this.is_closed = is_closed;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * A primitive return, so it is never null, and callers test it numerically rather than by
         * text.
         */
        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }
    }

}
