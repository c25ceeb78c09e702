package history;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/*
The share history as a screen of its own (AvailabilityViewModel.openNextActivity starts it as an
activity): it shows the history tab of ShareProfileActivity, fragments.ShareHistoryFragment.
 */
public class ShareHistoryFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new fragments.ShareHistoryFragment()).commit();
        }
    }
}
