// Stand-in for mukesh's OtpView (com.mukesh:otpview, android-otpview-pinview), which no registry here
// serves. The app uses it as the one-time-code field of the OTP screen: an EditText for digits whose
// code is read with getText() and filled with setText(), and whose digit boxes take a background
// drawable (setItemBackground). Here it is a single-line number field that draws that drawable
// behind its text.
package com.mukesh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
    }

    /** The background of the code's boxes. */
    public void setItemBackground(Drawable background) {
        setBackground(background);
    }
}
