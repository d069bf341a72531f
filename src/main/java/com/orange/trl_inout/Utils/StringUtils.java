/*
 * Small checks for form input: text that is null or empty, an e-mail the platform address pattern
 * rejects, a password under the minimum length, and a field that contains a space.
 */
package com.orange.trl_inout.Utils;

import android.util.Patterns;
import android.widget.EditText;

public class StringUtils {

    private static final int PASSWORD_MIN_LENGTH = 4;

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Returns true for bad input, so callers reject when this is true.
     */
    public static boolean isEmailInValid(String email) {
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordInValid(String password) {
        // With the minimum of 4, "abc" is rejected and "abcd" passes.
        return password.length() < PASSWORD_MIN_LENGTH;
    }

    public static boolean isContentSpace(EditText editText) {
        return editText.getText().toString().contains(" ");
    }
}
