package requests;

/**
 * Body of User/UpdateSecurityQuestion: the account password, the chosen question and its answer.
 * The ids travel as text.
 */
public class SecurityAnswerRequest {
    private String Password;
    private String AnswerText;
    private String SecurityQuestionId;
    private String UserLoginId;

    public void setPassword(String password) {
        this.Password = password;
    }

    public void setAnswerText(String answerText) {
        this.AnswerText = answerText;
    }

    public void setSecurityQuestionId(String securityQuestionId) {
        this.SecurityQuestionId = securityQuestionId;
    }

    public void setUserLoginId(String userLoginId) {
        this.UserLoginId = userLoginId;
    }
}
