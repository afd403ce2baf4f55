/*
 * Pairs a user ID with an accelerate URL. The public fields and the getters and setters read and
 * write the same two values, so a write through either path is seen by both. The no-argument
 * constructor leaves both fields null.
 */
package co.landabex.hudson.beans;

public class AnchorInfo {
    public String userID;
    public String accelerateURL;

    public AnchorInfo(String userID, String accelerateURL) {
        this.userID = userID;
        this.accelerateURL = accelerateURL;
    }

    public AnchorInfo() {
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAccelerateURL() {
        return accelerateURL;
    }

    public void setAccelerateURL(String accelerateURL) {
        this.accelerateURL = accelerateURL;
    }
}
