/*
 * Calls admob.loadInter with itself, starts MainActivity and finishes at once, so pressing back
 * from MainActivity never returns to this screen.
 */
package obvabex.offline.mathbook;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import obvabex.offline.mathbook.ads.admob;

public class mainapp extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        admob.loadInter(mainapp.this);
        startActivity(new Intent(mainapp.this, MainActivity.class));
        finish();
    }


}
