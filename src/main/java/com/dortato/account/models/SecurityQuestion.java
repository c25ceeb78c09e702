/*
 * Pairs a question id with its text and copies both through an Android Parcel. writeToParcel
 * writes the int id and then the string, and the protected Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package com.dortato.account.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityQuestion implements Parcelable {
    private int SecurityQuestionId;
    private String QuestionText;

    public SecurityQuestion() {
    }

    public String getQuestionText() {
        return QuestionText;
    }

    public int getSecurityQuestionId() {
        return SecurityQuestionId;
    }

    public void setQuestionText(String questionText) {
        QuestionText = questionText;
    }

    public void setSecurityQuestionId(int securityQuestionId) {
        SecurityQuestionId = securityQuestionId;
    }

    /**
     * The Parcelable lookup point, and createFromParcel delegates to the protected constructor.
     */
    public static final Creator<SecurityQuestion> CREATOR = new Creator<SecurityQuestion>() {
        @Override
        public SecurityQuestion createFromParcel(Parcel source) {
            return new SecurityQuestion(source);
        }

        @Override
        public SecurityQuestion[] newArray(int size) {
            // The array slots start out null.
            return new SecurityQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.SecurityQuestionId);
        dest.writeString(this.QuestionText);
    }

    protected SecurityQuestion(Parcel in) {
        this.SecurityQuestionId = in.readInt();
        this.QuestionText = in.readString();
    }
}
