package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Login reply, also rebuilt from SharedPreferences on a restored session and kept in
 * HKApplication. reg_type and IMUserID are numeric strings that callers parse with
 * Integer.parseInt. Serializable, with its nested info, so LoginManager can store the object.
 */
public class UserInfo implements Serializable {

    private String token;
    private String reg_type;
    private String IMUserID;
    private String IMUserSig;
    private InfoBean info;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds the
     * payload and its nested beans instead of untyped maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<UserInfo>>() {
        }.getType();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public String getIMUserID() {
        return IMUserID;
    }

    public void setIMUserID(String IMUserID) {
        this.IMUserID = IMUserID;
    }

    public String getIMUserSig() {
        return IMUserSig;
    }

    public void setIMUserSig(String IMUserSig) {
        this.IMUserSig = IMUserSig;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * The logged-in user. member_id is a numeric string and role_type is "1" (student) or "2"
     * (teacher); both are passed to Integer.parseInt by their readers.
     */
    public static class InfoBean implements Serializable {

        private String member_id;
        private String role_type;
        private String nick_name;
        private String head_pic;
        private String user_name;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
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

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
