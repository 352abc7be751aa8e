// Stand-in for Firebase Crashlytics' CommonUtils: no served firebase-crashlytics (18.4.3, 19.3.0,
// 20.0.6) holds hideKeyboard(Context, View) any more. It hides the soft keyboard as the original did.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
