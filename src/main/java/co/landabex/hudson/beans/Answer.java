package co.landabex.hudson.beans;

/**
 * One homework answer. The list is turned into answer_json with Gson, so the field names are
 * the keys the backend reads. answer holds lower-case letters, e.g. "a" or "a|c".
 */
public class Answer {

    private String quesID;
    private String answer;

    public String getQuesID() {
        return quesID;
    }

    public void setQuesID(String quesID) {
        this.quesID = quesID;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
