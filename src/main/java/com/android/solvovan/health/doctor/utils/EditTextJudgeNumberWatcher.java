/*
 * Corrects an amount field as the user types: afterTextChanged builds a corrected copy of the text
 * and writes it back only when the copy differs, so valid input passes through untouched.
 */
package com.android.solvovan.health.doctor.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid price: at most two decimals, a leading "." becomes "0.", and no
 * leading zeros before other digits ("05" becomes "5").
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {

    private static final int DECIMALS = 2;

    private EditText editText;

    public EditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        // Digits after the dot are cut to two: ".123" became "0.123" above, the dot is at 1, 5 - 1
        // - 1 = 3 > 2, so "0.12" is kept.
        if (dot >= 0 && fixed.length() - dot - 1 > DECIMALS) {
            fixed = fixed.substring(0, dot + DECIMALS + 1);
        }
        // The loop stops before a dot, so "0.5" stays while "005" becomes "5".
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // The watcher is detached while replacing so this edit does not re-enter the method;
            // the cursor then goes to the end.
            editText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), fixed);
            editText.setSelection(editable.length());
            editText.addTextChangedListener(this);
        }
    }
}
