/*
 * Bundles an IMMessage with a memberId string and a playUrl string in one mutable object. It can
 * be created only through its three-argument constructor, since it has no no-arg constructor.
 */
package co.landabex.hudson.beans;

import co.landabex.hudson.tencent.im.IMMessage;

public class LianMaiBean {

    private IMMessage message;
    private String memberId;
    private String playUrl;

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public LianMaiBean(IMMessage message, String memberId, String playUrl) {
        this.message = message;
        this.memberId = memberId;
        this.playUrl = playUrl;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * String concatenation turns a null field into the text null, and message is rendered through
     * its own toString. The two string fields are wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "LianMaiBean{" +
                "message=" + message +
                ", memberId='" + memberId + '\'' +
                ", playUrl='" + playUrl + '\'' +
                '}';
    }
}
