/*
 * Shows a four-step enrollment progress screen and sends the user to either the profile editor or
 * the agency home. onResume stores the agency image URL in the view model and requests an agency
 * summary. The resulting ProfileStatus is applied in responseManage, which copies its counters
 * into view model fields, colours each step card, and may open the availability dialog.
 * onViewClick reads those same fields to choose which profile tab to open, so it relies on a
 * summary having arrived first. Each path to the agency home disconnects chat and starts the
 * activity only if it resolves to the expected class in this package.
 */
package app.contactaddress;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.EnrollHomeViewModel;
import com.dortato.utils.HelperFunction;

import app.base.BaseChatFragment;
import app.databinding.TextDividersBinding;
import app.databinding.EnrollHomeBinding;
import viewmodel.ViewClickListener;

public class EnrollHomeFragment extends BaseChatFragment implements ViewClickListener, ApiResponseHandler {

    private EnrollHomeViewModel viewModel;

    private EnrollHomeBinding binding;

    /**
     * Incomplete look: view becomes INVISIBLE so it still takes up space, view1 appears, and the
     * number text turns dark grey.
     */
    private void setStageIncomplete(TextDividersBinding item) {

        item.view.setVisibility(View.INVISIBLE);
        item.view1.setVisibility(View.VISIBLE);
        item.fontMediumText.setTextColor(getResources().getColor(R.color.colorGreyDark));
    }

    /**
     * Complete look: view is shown, view1 is removed from the layout with GONE, and the number
     * text turns white.
     */
    private void setStageComplete(TextDividersBinding item) {

        item.view.setVisibility(View.VISIBLE);
        item.view1.setVisibility(View.GONE);
        item.fontMediumText.setTextColor(Color.WHITE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_enroll_home, container, false);
        View view = binding.getRoot();
        viewModel = new EnrollHomeViewModel(getActivity(), this);
        binding.setEnrollHomeViewModel(viewModel);
        binding.setClickHandler(this);
        // Numbers the four step cards. Only the last card hides its view2.
        binding.step1Card.fontMediumText.setText("1");
        binding.step2Card.fontMediumText.setText("2");
        binding.step3Card.fontMediumText.setText("3");
        binding.step4Card.fontMediumText.setText("4");
        binding.step4Card.view2.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the stored agency image URL and the summary are refreshed each
        // time the screen comes back.
        viewModel.message.set(HelperFunction.getInstance().getSecureStringSafe(getContext(), "CURRENT_AGENCY_IMAGE_URL"));
        viewModel.loadAgencySummary();
        binding.executePendingBindings();
    }

    /**
     * Each layout shares a case with its heading, so tapping either one does the same thing.
     */
    @Override
    public void onViewClick(View v) {

        switch (v.getId()) {

            case R.id.profileLayout:
            case R.id.profileHeading: {

                Intent intent = new Intent(getContext(), ProfileActivity.class);
                HelperFunction.getInstance().saveSecureInt(getContext(), "LastModule", 1);
                // errorVisibility holds the profile stage and progressVisibility holds the total
                // form count, both set in responseManage. At stage 5 of 5 the intent gets
                // totalTabs 4 and pageIndex 0. At stage 2 of 5 it gets totalTabs 2 and pageIndex
                // 2.
                if (viewModel.errorVisibility.get() >= viewModel.progressVisibility.get()) {

                    intent.putExtra("totalTabs", viewModel.errorVisibility.get() - 1);
                    intent.putExtra("pageIndex", 0);
                } else {

                    intent.putExtra("totalTabs", viewModel.errorVisibility.get());
                    intent.putExtra("pageIndex", viewModel.errorVisibility.get());
                }
                if (getActivity().getPackageManager() != null) {

                    // Starts ProfileActivity only when the intent resolves to that class in this
                    // app's own package. Otherwise it just dismisses the progress dialog.
                    ComponentName componentName = intent.resolveActivity(getActivity().getPackageManager());
                    if (componentName.getPackageName().equals(getContext().getPackageName()) && componentName.getClassName().equals("com.dortato.staffing.recruitment.activity.ProfileActivity")) {

                        startActivity(intent);
                    } else {

                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                }
            }
            break;

            case R.id.availableLayout:
            case R.id.availableHeading: {
                // Only a stored EnrollStage of 5 lets this tap leave for the agency home; at any
                // other stage the tap does nothing.
                if (HelperFunction.getInstance().getSecureInt(getActivity(), "EnrollStage") == 5) {

                    disconnectChat();
                    Intent agencyHome = new Intent(getActivity(), ActivityAgencyHome.class);
                    if (getActivity().getPackageManager() != null) {

                        ComponentName cName = agencyHome.resolveActivity(getActivity().getPackageManager());
                        if (cName.getPackageName().equals(getContext().getPackageName()) && cName.getClassName().equals("com.dortato.staffing.agency.activity.ActivityAgencyHome")) {

                            startActivity(agencyHome);
                        }
                    }

                    // The host activity is finished even if the agency home did not start.
                    if (getActivity() != null) {

                        getActivity().finish();
                    }
                }

            }
            break;
        }
    }

    /**
     * Closes the dialog, disconnects chat and records IsOptyMatch as true, then starts the agency
     * home after the same package and class check. The host is finished whether or not the agency
     * home starts.
     */
    private void openAgencyHome(Dialog dialog, View view) {

        dialog.dismiss();
        disconnectChat();
        HelperFunction.getInstance().saveBoolean(getActivity(), "IsOptyMatch", true);
        Intent activityAgencyHome = new Intent(getActivity(), com.dortato.staffing.agency.activity.ActivityAgencyHome.class);

        if (getActivity().getPackageManager() != null) {

            ComponentName componentName = activityAgencyHome.resolveActivity(getActivity().getPackageManager());

            if (componentName.getPackageName().equals(getContext().getPackageName())
                    && componentName.getClassName().equals("com.dortato.staffing.agency.activity.ActivityAgencyHome")) {

                startActivity(activityAgencyHome);
            } else {

                HelperFunction.getInstance().dismissProgressDialog();
            }
        }
        getActivity().finish();
    }

    /**
     * Builds a non-cancellable availability dialog with the screen behind dimmed at 0.8. Back
     * presses and outside taps cannot close it, so the availability button, through
     * openAgencyHome, is what dismisses it.
     */
    private void showAvailableDialog() {
        // custom dialog
        final Dialog dialog = new Dialog(getActivity(), R.style.NoTitleDialog);
        dialog.setContentView(R.layout.layout_available_dialog);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ImageView imgWindow = dialog.findViewById(R.id.userImage);
        String imageName = HelperFunction.getInstance().getSecureStringSafe(getActivity(), "PROFILEIMAGE");
        // The URL is the app's user-image base followed by the stored PROFILEIMAGE name. When the
        // name is empty, no image load is made.
        String imageUrl = AppConstants.userImageUrl + imageName;
        if (!imageName.isEmpty()) {

            // A spinning circular drawable stands in as the placeholder until Glide finishes
            // loading the circle-cropped image.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getActivity());
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            Glide
                    .with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(circularProgressDrawable))
                    .into(imgWindow);
        }

        dialog.findViewById(R.id.availabilityButton).setOnClickListener((v) -> {
            openAgencyHome(dialog, v);
        });

    }

    /**
     * Every response is cast to ProfileStatus, whatever its code. The counters are stored first
     * because onViewClick reads them later.
     */
    @Override
    public void responseManage(Object serviceData, int responseCode) {

        ProfileStatus profileStatus = (ProfileStatus) serviceData;
        viewModel.errorVisibility.set(profileStatus.getProfileStage());
        viewModel.progressVisibility.set(profileStatus.getTotalFormCount());
        viewModel.items.set(profileStatus.isAddressFilled());
        viewModel.emptyVisibility.set(profileStatus.getAddressProfileStage());
        // Saved here and read back a few lines below for stepOneTitle, so that check uses this
        // response's value.
        HelperFunction.getInstance().saveBoolean(getActivity(), "isProfileReviewSubmit", profileStatus.isReviewSubmit());
        // Step 1 is complete once the profile stage reaches the total form count, for example 6 of
        // 6 or higher.
        if (profileStatus.getProfileStage() >= profileStatus.getTotalFormCount()) {

            setStageComplete(binding.step1Card);
            binding.headerTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {

            setStageIncomplete(binding.step1Card);
            binding.headerTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }

        // Step 2 completes at enroll status 41 or higher, or at enroll stage 5. Step 3 needs
        // status 43 or higher, or stage 5, and step 4 needs stage 5. So status 42 at stage 3
        // completes step 2 but not steps 3 or 4.
        if (profileStatus.getEnrollStatus() >= 41 || profileStatus.getEnrollStatus() == 43 || profileStatus.getEnrollStage() == 5) {

            setStageComplete(binding.step2Card);
            binding.footerTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {

            setStageIncomplete(binding.step2Card);
            binding.footerTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }

        if (profileStatus.getEnrollStatus() >= 43 || profileStatus.getEnrollStage() == 5) {

            setStageComplete(binding.step3Card);
            binding.stepTwoTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {

            setStageIncomplete(binding.step3Card);
            binding.stepTwoTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }

        if (profileStatus.getEnrollStage() == 5) {

            setStageComplete(binding.step4Card);
            binding.actionTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {

            setStageIncomplete(binding.step4Card);
            binding.actionTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }

        // stepOneTitle shows only when the review was submitted and the profile stage has reached
        // the total form count.
        if (HelperFunction.getInstance().getBoolean(getActivity(), "isProfileReviewSubmit") && profileStatus.getProfileStage() >= profileStatus.getTotalFormCount()) {

            binding.stepOneTitle.setVisibility(View.VISIBLE);
        } else {

            binding.stepOneTitle.setVisibility(View.GONE);
        }

        // The progress dialog is dismissed before either availability dialog can open.
        HelperFunction.getInstance().dismissProgressDialog();

        // At enroll stage 5 the host, which must be an EnrollProcessHome, shows its own dialog.
        // Otherwise, an opportunity match records IsOptyMatch and opens this fragment's dialog.
        if (profileStatus.getEnrollStage() == 5) {

            ((EnrollProcessHome) getContext()).showAvailableDialog();
        } else if (profileStatus.isOpptyMatch()) {

            HelperFunction.getInstance().saveBoolean(getActivity(), "IsOptyMatch", true);
            showAvailableDialog();
        }
    }
}
