package co.landabex.hudson.beans;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One message thread with its replies, from message/info.
 */
public class MessageInfo {

    private MesInfoBean mes_info;
    private List<ReplyInfoBean> reply_info;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds the
     * payload and its nested beans instead of untyped maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<MessageInfo>>() {
        }.getType();
    }

    public MesInfoBean getMes_info() {
        return mes_info;
    }

    public void setMes_info(MesInfoBean mes_info) {
        this.mes_info = mes_info;
    }

    public List<ReplyInfoBean> getReply_info() {
        return reply_info;
    }

    public void setReply_info(List<ReplyInfoBean> reply_info) {
        this.reply_info = reply_info;
    }

    /**
     * The original message of the thread.
     */
    public static class MesInfoBean {

        private String message_id;
        private String nick_name;
        private String head_pic;
        private String msg_text;

        public String getMessage_id() {
            return message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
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

        public String getMsg_text() {
            return msg_text;
        }

        public void setMsg_text(String msg_text) {
            this.msg_text = msg_text;
        }
    }

    /**
     * One reply. role_type is "1" or "2" and is compared with the user type through
     * Integer.parseInt, so it must not be null.
     */
    public static class ReplyInfoBean {

        private String role_type;
        private String reply_text;
        private String head_pic;
        private String reply_time;

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public String getReply_text() {
            return reply_text;
        }

        public void setReply_text(String reply_text) {
            this.reply_text = reply_text;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }
    }
}
