// Stand-in for the ECG collector device's collection screen (a device, not rebuilt here): it records
// nothing; its one button answers RESULT_OK with a result intent, as the device's screen does when a
// collection ends.
package device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EcgCollectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        info.setText("心电采集设备（替身） 用户 " + getIntent().getStringExtra("user_id"));
        Button done = new Button(this);
        done.setText("完成采集");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("user_id", getIntent().getStringExtra("user_id")));
            finish();
        });
        layout.addView(info);
        layout.addView(done);
        setContentView(layout);
    }
}
