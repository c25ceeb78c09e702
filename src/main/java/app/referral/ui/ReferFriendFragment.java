/*
 * Screen for sending a referral invitation. Tapping the contact or email icon records which icon
 * started the pick, asks for READ_CONTACTS if needed and opens the system contact picker;
 * onContactPicked then reads the chosen contact's name, first phone number and first email into
 * the view model and the phone field. The send button runs submitInvitation, which validates the
 * form and calls saveReferral, and responseManage reports success. pickRequestCode is the state
 * shared by the click handler, the permission callback and the picker result.
 */
package app.referral.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.referrals.ReferFriendActivity;
import com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.ReferralFriendFragmentBinding;

import viewmodel.ViewClickListener;

/**
 * Fragment used to send a referral invitation to a friend.
 */
public class ReferFriendFragment extends Fragment
    implements ViewClickListener, ApiResponseHandler {

  private ReferralFriendFragmentBinding binding;
  private ReferralFriendViewModel viewModel;
  /**
   * 0 until an icon is tapped, then 10 for the contact icon and 11 for the email icon; it decides
   * which missing-data toast onContactPicked shows and whether launchContactPicker acts at all.
   */
  private int pickRequestCode = 0;

  /**
   * Registered as a field initializer, during construction, since AndroidX requires result
   * launchers to be registered before the fragment is created.
   */
  private final ActivityResultLauncher<Intent> pickContactLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            onContactPicked(result);
          });

  private final ActivityResultLauncher<String> permissionLauncher =
      registerForActivityResult(
          new ActivityResultContracts.RequestPermission(),
          isGranted -> {
            // A granted or denied READ_CONTACTS request continues in launchContactPicker.
            launchContactPicker(isGranted);
          });

  /**
   * Keeps only digits, then the last ten; for example "+1 (555) 123-4567" becomes "15551234567"
   * and then "5551234567", while a shorter number such as "555-1234" comes back as "5551234".
   */
  private String lastTenDigits(String phoneNumber) {
    // Remove all non-numeric characters
    String numericPhoneNumber = phoneNumber.replaceAll("\\D", "");

    // Extract the last 10 digits
    if (numericPhoneNumber.length() >= 10) {
      return numericPhoneNumber.substring(
          numericPhoneNumber.length() - 10, numericPhoneNumber.length());
    } else {
      return numericPhoneNumber;
    }
  }

  private void onContactPicked(ActivityResult result) {
    // A cancelled pick changes nothing; the fields keep their earlier values.
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent data = result.getData();
      Uri uri = data.getData();
      if (getActivity() != null && uri != null) {
        Cursor cursor =
            getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
          // Clears the previous pick's phone, names and email first, so a contact lacking one of
          // them does not inherit an old value.
          viewModel.setCompany("");
          viewModel.setLastName("");
          viewModel.setFirstName("");
          viewModel.setEmail("");
          String id =
              cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
          String hasPhone =
              cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

          // HAS_PHONE_NUMBER holds "1" when the contact has at least one phone number.
          if (hasPhone.equalsIgnoreCase("1")) {
            Cursor phones =
                getActivity()
                    .getContentResolver()
                    .query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[] {id},
                        null);
            if (phones != null) {
              // Only the first phone row of the contact is used.
              phones.moveToFirst();
              String cNumber =
                  phones.getString(
                      phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
              cNumber = lastTenDigits(cNumber);
              // The trimmed number is stored through setCompany and copied into the phone input,
              // which submitInvitation reads.
              viewModel.setCompany(cNumber);
              binding.phoneInput.setText(viewModel.getCompany());
              if (!phones.isClosed()) {
                phones.close();
              }
            }
          } else {
            // The no-number toast appears only when the pick started from the contact icon; a pick
            // from the email icon silently clears the phone.
            if (pickRequestCode == 10) {
              HelperFunction.getInstance()
                  .showLongToast(getActivity(), getString(R.string.no_not));
            }
            viewModel.setCompany("");
            binding.phoneInput.setText("");
          }
          String name =
              cursor.getString(
                  cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY));
          Cursor emails =
              getActivity()
                  .getContentResolver()
                  .query(
                      ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                      null,
                      ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                      new String[] {id},
                      null);
          // Only the first email row is used. The email field is cleared beforehand, so a
          // contact without email leaves it empty.
          if (emails.moveToNext()) {
            String emailAddress =
                emails.getString(
                    emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
            if (emailAddress != null) {
              viewModel.setEmail(emailAddress);
            }
          }
          // Likewise the missing-email toast appears only for picks started from the email icon.
          if (pickRequestCode == 11 && viewModel.getEmail().equals("")) {
            HelperFunction.getInstance()
                .showLongToast(getActivity(), getString(R.string.email_not_found));
          } else if (viewModel.getEmail().equals("")) {
            viewModel.setEmail("");
          }
          emails.close();

          // Extract first name and last name from full name
          if (name != null && !name.isEmpty()) {
            // The first word becomes the first name and, with two or more words, the last word the
            // last name; "Mary Ann Smith" gives Mary and Smith, and a one-word name leaves the
            // last name empty from the reset.
            String[] names = name.trim().split(" ");
            if (names.length > 0) {
              viewModel.setFirstName(names[0]);
            }
            if (names.length > 1) {
              viewModel.setLastName(names[names.length - 1]);
            }
          }
        }
        // Closed whether or not the cursor had a row.
        if (cursor != null && !cursor.isClosed()) {
          cursor.close();
        }
      }
    }
  }

  private void launchContactPicker(Boolean isGranted) {
    // Does nothing unless an icon set the code beforehand; on grant it opens the picker when some
    // app can handle ACTION_PICK, otherwise it toasts that permission was denied.
    if (pickRequestCode == 10 || pickRequestCode == 11) {
      if (isGranted) {
        Intent contactPickerIntent =
            new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        contactPickerIntent.putExtra("requestCode", pickRequestCode);
        if (getActivity() != null
            && contactPickerIntent.resolveActivity(getActivity().getPackageManager()) != null) {
          pickContactLauncher.launch(contactPickerIntent);
        }
      } else {
        HelperFunction.getInstance()
            .showLongToast(getActivity(), getString(R.string.permission_denied));
      }
    }
  }

  /**
   * Checks run in order and the first failure shows its toast and stops: first name, phone or
   * email present, a ten-digit phone when there is no email, email format by both checks on the
   * lowercased address, no partial phone beside an email, an agency chosen; only then is
   * saveReferral called.
   */
  private void submitInvitation(View view) {
    HelperFunction.getInstance().hideKeyboard(requireActivity(), view);
    // Phone digits come from the input field rather than the view model, so typed edits count.
    String phoneNumber = binding.phoneInput.getText().toString().replaceAll("\\D", "");

    if (viewModel.getFirstName().trim().isEmpty()) {
      HelperFunction.getInstance()
          .showLongToast(getActivity(), getActivity().getString(R.string.first_name_validation));
      view.requestFocus();
    } else if (phoneNumber.isEmpty() && viewModel.getEmail().isEmpty()) {
      HelperFunction.getInstance()
          .showLongToast(getActivity(), getActivity().getString(R.string.phone_email_validation));
      view.requestFocus();
    } else if (viewModel.getEmail().isEmpty() && phoneNumber.length() < 10) {
      HelperFunction.getInstance()
          .showLongToast(getActivity(), getActivity().getString(R.string.phone_validation));
      view.requestFocus();
    } else if (!viewModel.getEmail().isEmpty()
        && (!Patterns.EMAIL_ADDRESS.matcher(viewModel.getEmail().toLowerCase()).matches()
            || !HelperFunction.getInstance()
                .isValidEmail(viewModel.getEmail().toLowerCase()))) {
      HelperFunction.getInstance()
          .showLongToast(getActivity(), getActivity().getString(R.string.email_validation));
    } else if (viewModel.getEmail().length() > 0
        && phoneNumber.length() > 0
        && phoneNumber.length() < 10) {
      // Reached for example with a valid email and phone "123": a phone, once started, must still
      // have ten digits.
      HelperFunction.getInstance()
          .showLongToast(getActivity(), getActivity().getString(R.string.phone_validation));
      view.requestFocus();
    } else if (((String) viewModel.agencyNames.get()).equals("")) {
      HelperFunction.getInstance()
          .showLongToast(getActivity(), getActivity().getString(R.string.select_agency_message));
    } else {
      viewModel.saveReferral();
    }
  }

  public View onCreateView(
      LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_refer_friend, container, false);
    View view = binding.getRoot();

    // The view model receives the phone input view and this fragment as its third argument; the
    // fragment is also bound as the layout's session variable.
    viewModel = new ReferralFriendViewModel(getActivity(), binding.phoneInput, this);
    binding.setReferralFriendViewModel(viewModel);
    binding.setSessionViewModel(this);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logged on every resume, so returning to the screen counts again.
    TrackingHelper.logStaffingEvent(getContext(), "ReferAFriend");
  }

  @Override
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.send_invitation:
        {
          submitInvitation(v);
          break;
        }
      // Both history buttons open ReferralHistoryFragment through whichever of the three host
      // activity types holds this fragment; under any other host the tap only hides the keyboard.
      case R.id.referralHistory:
      case R.id.referralHistoryTLM:
        {
          HelperFunction.getInstance().hideKeyboard(requireActivity(), v);
          ReferralHistoryFragment fragment = new ReferralHistoryFragment();
          if (getActivity() instanceof ReferFriendActivity) {
            ((ReferFriendActivity) getActivity()).showFragment(fragment);
          } else if (getActivity() instanceof TimeClockMainActivity) {
            ((TimeClockMainActivity) getActivity()).showFragment(fragment);
          } else if (getActivity() instanceof EnrollProcessHome) {
            ((EnrollProcessHome) getActivity()).showFragment(fragment);
          }
          break;
        }
      case R.id.icon_contact:
      case R.id.icon_email:
        {
          // The code is set before the permission check because the permission callback reads it
          // to know which icon was tapped.
          if (v.getId() == R.id.icon_email) {
            pickRequestCode = 11;
          } else {
            pickRequestCode = 10;
          }
          if (androidx.core.content.ContextCompat.checkSelfPermission(
                  requireActivity(), Manifest.permission.READ_CONTACTS)
              == PackageManager.PERMISSION_GRANTED) {
            // With permission already granted the picker opens directly, skipping the permission
            // launcher.
            Intent contactPickerIntent =
                new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            if (getActivity() != null
                && contactPickerIntent.resolveActivity(getActivity().getPackageManager())
                    != null) {
              pickContactLauncher.launch(contactPickerIntent);
            }
          } else {
            // You do not have permission to access the contacts, request it.
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
          }
          break;
        }
      case R.id.btnSelectAgency:
        {
          viewModel.showAgencyDialog();
        }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A LastModule preference of 2 shows the second row instead of the first.
    if (HelperFunction.getInstance().getIntPref(getContext(), "LastModule") == 2) {
      binding.firstRow.setVisibility(View.GONE);
      binding.secondRow.setVisibility(View.VISIBLE);
    } else {
      binding.firstRow.setVisibility(View.VISIBLE);
      binding.secondRow.setVisibility(View.GONE);
    }
  }

  @Override
  public void responseManage(Object result, int result_code) {
    // Ignores the result and code: any response moves focus back to the first name, hides the
    // progress dialog and shows the success toast.
    binding.firstNameInput.requestFocus();
    HelperFunction.getInstance().dismissProgressDialog();
    HelperFunction.getInstance()
        .showLongToast(getActivity(), getString(R.string.referred_successfully));
  }
}
