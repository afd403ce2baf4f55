/*
 * Stores one question's answer, chosen option and selection flag as a mutable bean keyed by
 * quesID.
 */
package co.landabex.hudson.beans;

public class HomeWordBean {
    private String answer;
    /**
     * Boxed Boolean that is null until setSelect runs, so testing it directly in an if throws
     * NullPointerException.
     */
    private Boolean select;
    private String quesID;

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

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    private String choice;
}
