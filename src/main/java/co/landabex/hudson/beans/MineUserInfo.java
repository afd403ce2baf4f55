package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Profile reply of ucenter/info. All three fields are shown and copied into the cached user.
 */
public class MineUserInfo {

    private String nick_name;
    private String user_name;
    private String head_pic;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds the
     * payload and its nested beans instead of untyped maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<MineUserInfo>>() {
        }.getType();
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }
}
