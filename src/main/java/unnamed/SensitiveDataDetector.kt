/*
 * Decides whether a view shows sensitive user data. Only a TextView can qualify, through its input
 * type, a password transformation, a card-number checksum or an email pattern on its text. Each
 * check first returns false when CrashReporter flags the object as crashing. Any throwable is
 * reported and treated as not sensitive, so callers get false instead of an exception.
 */
package unnamed

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView

object SensitiveDataDetector {
    @JvmStatic
    fun isSensitiveUserData(view: View?): Boolean {
        // This check uses the class as the crash key, while the private checks pass the object
        // instance.
        if (CrashReporter.isObjectCrashing(SensitiveDataDetector::class.java)) {
            return false;
        }

        try {
            if (view is TextView) {
                // The first positive check wins, and the checks after it, including the text reads
                // for the card and email checks, are skipped.
                if (isPassword(view) || isCreditCard(view) || isPersonName(view) || isPostalAddress(view) || isPhoneNumber(view) || isEmail(
                        view
                    )
                ) {
                    return true;
                }
            }
            return false;
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, SensitiveDataDetector::class.java);
            return false;
        }
    }

    private fun isCreditCard(textView: TextView): Boolean {
        if (CrashReporter.isObjectCrashing(this)) {
            return false;
        }

        try {
            val text = ViewTextUtils.getTextOfView(textView);
            // Whitespace is removed before counting, so a spaced 16-digit string counts as 16
            // characters. Lengths outside 12 to 19 are rejected before the checksum, and any other
            // non-digit character fails inside the loop.
            val cleanedNumber = RegexSplitter("\\s")
                .replace(text, "");
            val len = cleanedNumber.length;
            if (len < 12 || len > 19) {
                return false;
            }

            // Luhn 알고리즘으로 카드 번호 검증
            var sum = 0;
            var mul = 0;
            // Starting from the rightmost digit, mul toggles so that every second digit is
            // doubled. A doubled digit above 9 is reduced by 9 through (num % 10) + 1, so 8
            // becomes 16 and then 7. The number passes only if the total is a multiple of 10.
            for (i in len - 1 downTo 0) {
                val ch: Char = cleanedNumber[i];
                if (!Character.isDigit(ch)) {
                    return false;
                }

                var num = CharUtils.digitToInt(ch);
                if (mul != 0) {
                    num *= 2;
                    if (num > 9) {
                        num = (num % 10) + 1;
                    }
                }
                sum += num;
                mul = mul xor 1;
            }

            return sum % 10 == 0;
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, this);
            return false;
        }
    }

    private fun isEmail(textView: TextView): Boolean {
        if (CrashReporter.isObjectCrashing(this)) {
            return false;
        }

        try {
            if (textView.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                return true;
            }
            val text = ViewTextUtils.getTextOfView(textView);
            // Null or empty text is not an email. Any other text must match Android's
            // EMAIL_ADDRESS pattern as a whole.
            return if (text?.run {
                    isEmpty()
                } != false) {
                false;
            } else {
                Patterns.EMAIL_ADDRESS.matcher(text)
                    .matches();
            }
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, this);
            return false;
        }
    }

    private fun isPassword(textView: TextView): Boolean {
        if (CrashReporter.isObjectCrashing(this)) {
            return false;
        }

        try {
            return if (textView.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                true;
            } else {
                // Apart from the input type, a view that masks its text through
                // PasswordTransformationMethod also counts as a password.
                textView.transformationMethod is PasswordTransformationMethod;
            }
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, this);
            return false;
        }
    }

    private fun isPersonName(textView: TextView): Boolean {
        if (CrashReporter.isObjectCrashing(this)) {
            return false;
        }

        try {
            return textView.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, this);
            return false;
        }
    }

    private fun isPhoneNumber(textView: TextView): Boolean {
        if (CrashReporter.isObjectCrashing(this)) {
            return false;
        }

        try {
            // The input type must equal TYPE_CLASS_PHONE exactly, and the text itself is never
            // inspected.
            return textView.inputType == InputType.TYPE_CLASS_PHONE;
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, this);
            return false;
        }
    }

    private fun isPostalAddress(textView: TextView): Boolean {
        if (CrashReporter.isObjectCrashing(this)) {
            return false;
        }

        try {
            return textView.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, this);
            return false;
        }
    }
}
