/*
 * Forwards an opened link's data to MainActivity and then finishes itself. The flags clear any
 * activities above an existing MainActivity and deliver the intent to it rather than starting
 * another.
 */
package deeplink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privovik.squire.android.main.MainActivity;

public final class DeepLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setData(getIntent().getData());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
