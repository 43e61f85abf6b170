/*
 * Reads the shared topic number once, in onCreate.
 */
package obveza.playvideogame.wobblyplaygame;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.Topic;

/**
 * Shows the text of the topic that the row opening this screen chose in Topic.selected.
 */
public class discription extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.discription);
        TextView text = findViewById(R.id.text);
        // The number is 1-based: topic 1 reads array entry 0 and topic 28 reads entry 27, while 0
        // gives index -1 and throws.
        text.setText(getResources().getStringArray(R.array.topics)[Topic.selected - 1]);
    }
}
