/*
 * Holds one key_id and key_words pair, and supplies the Types a Gson caller needs to read it
 * either singly or as a list inside Base.
 */
package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class HotKeys {

    private String key_id;

    private String key_words;

    public static Type getClassType() {
        Type type = new TypeToken<Base<HotKeys>>() {
        }.getType();
        return type;
    }

    /**
     * Use this one when the payload is an array, because reading an array with getClassType's Type
     * fails on the object-versus-array mismatch.
     */
    public static Type getListClassType() {
        Type type = new TypeToken<Base<List<HotKeys>>>() {
        }.getType();
        return type;
    }

    public String getKey_id() {
        return key_id;
    }

    public void setKey_id(String key_id) {
        this.key_id = key_id;
    }

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }
}
