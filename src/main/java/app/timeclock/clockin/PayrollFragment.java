package app.timeclock.clockin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dortato.sasr.R;

/**
 * The payroll tab's page (fragment_payroll). TimeClockMainActivity signs in to Okta itself and
 * opens the payroll site in a browser tab; it only asks whether this page is the current one.
 */
public class PayrollFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payroll, container, false);
    }
}
