/*
 * Rebuilds the field text after every edit: it strips the separators, puts one before the fourth
 * and eighth characters, and writes the result back only when it differs. It then moves the cursor
 * so it follows the same character as before. Writing back fires the watcher again, so the
 * formatting flag makes that nested call return at once.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Phone number field that shows the digits grouped as 3-4-4 ("138 1234 5678"). getTextValue
 * returns the digits without the separators.
 */
public class SeparatorPhoneEditView extends EditText {
    private static final char SEPARATOR = ' ';
    private boolean formatting;

    public SeparatorPhoneEditView(Context context) {
        this(context, null);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits and two separators.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Only the separator is removed, so any other character the phone keyboard allows
                // stays in and counts toward the groups.
                String digits = digitsOf(s);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        sb.append(SEPARATOR);
                    }
                    sb.append(digits.charAt(i));
                }
                // When the text is already grouped nothing is written, so the cursor stays where
                // the edit put it.
                if (!sb.toString().equals(s.toString())) {
                    formatting = true;
                    // Counted before the replace, while s still holds the edited text.
                    int digitsBeforeCursor = digitsOf(s.subSequence(0, Math.min(getSelectionEnd(), s.length()))).length();
                    s.replace(0, s.length(), sb);
                    // The cursor stays behind the same digit it followed before regrouping.
                    int cursor = digitsBeforeCursor + (digitsBeforeCursor > 7 ? 2 : digitsBeforeCursor > 3 ? 1 : 0);
                    // Example: typing a fourth digit after "138" gives "1381" with 4 characters
                    // before the cursor, which is past 3, so the cursor goes to 5, just after the
                    // "1" in "138 1". Math.min keeps it inside the new text.
                    setSelection(Math.min(cursor, s.length()));
                    formatting = false;
                }
            }
        });
    }

    private static String digitsOf(CharSequence s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != SEPARATOR) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The number without separators.
     */
    public String getTextValue() {
        // Separators are removed but any other characters are kept, as in digitsOf.
        return digitsOf(getText() == null ? "" : getText());
    }
}
