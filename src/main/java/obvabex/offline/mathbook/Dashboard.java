/*
 * Inflates the activity_dashboard layout in onCreate and adds no behavior of its own beyond what
 * AppCompatActivity provides.
 */
package obvabex.offline.mathbook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that the drawer's Dashboard item opens.
 */
public class Dashboard extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
    }
}
