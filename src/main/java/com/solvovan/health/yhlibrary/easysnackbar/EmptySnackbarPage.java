/*
 * An activity that shows the text from its "message" extra in a centered, indefinite EasySnackBar
 * over its own window, and is started by SnackbarUtil.showForeverCenter. While the bar is stored
 * in SnackbarUtil.easySnackBar, SnackbarUtil's show methods do nothing; the confirm button clears
 * that field after running the stored listener.
 */
package com.solvovan.health.yhlibrary.easysnackbar;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.solvovan.health.yhlibrary.R;

public class EmptySnackbarPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence text = getIntent().getCharSequenceExtra("message");
        View decorView = getWindow().getDecorView();
        View layout = EasySnackBar.convertToContentView(decorView, R.layout
                .layout_custom_dialog);
        TextView textView = layout.findViewById(R.id.layout_custom_dialog_content);
        textView.setText(text);
        layout.findViewById(R.id.layout_custom_dialog_sure).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SnackbarUtil.listener != null) {
                    SnackbarUtil.listener.onClick(view);
                }
                // Clearing the shared field here lets SnackbarUtil show messages again.
                if (SnackbarUtil.easySnackBar != null) {
                    SnackbarUtil.easySnackBar.dismiss();
                    SnackbarUtil.easySnackBar = null;
                }
                finish();
            }
        });
        // LENGTH_INDEFINITE keeps the bar up until the confirm button dismisses it.
        SnackbarUtil.easySnackBar = EasySnackBar.make(decorView, layout, EasySnackBar
                .LENGTH_INDEFINITE, EasySnackBar.TYPE_CENTER);
        SnackbarUtil.easySnackBar.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, it returns false without calling super, which skips Activity's default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
