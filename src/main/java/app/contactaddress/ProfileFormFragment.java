/*
 * Renders a data-driven form for one section and sends the entered values back through the view
 * model. The view model is created with this fragment as its ApiResponseHandler; responseManage
 * request code 0 replaces the control list and builds one input view per control into
 * binding.formLayout, and code 1 handles a finished submit. controls, inputViews and inputLayouts
 * are parallel lists built in the same order, so validateInputs can walk them by one index, check
 * each input, copy text values into the models and stop at the first failure. Date inputs are
 * buttons that open a bottom-sheet date picker, which writes the chosen day back as text.
 */
package app.contactaddress;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScrollableFormBinding;
import app.recruitment.adapters.OptionArrayAdapter;
import app.recruitment.adapters.RadioOptionAdapter;
import app.recruitment.adapters.SelectableOptionAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.FormControlModel;
import com.dortato.staffing.recruitment.models.FormOptionModel;
import com.dortato.staffing.recruitment.viewmodels.PreApplicationFormVM;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.fonts.MaskedEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ProfileFormFragment extends Fragment implements ApiResponseHandler, View.OnClickListener {

    /**
     * Created fresh in initFormState each time the view is created, with this fragment as its
     * response handler.
     */
    private PreApplicationFormVM viewModel;
    /**
     * Always reread from the arguments in initFormState, so the value set by the one-argument
     * constructor is only a first copy.
     */
    private int sectionId;
    private ScrollableFormBinding binding;
    /**
     * Raw list of FormControlModel, replaced wholesale when request code 0 arrives; its index i
     * must match inputViews and inputLayouts index i.
     */
    private List controls;
    /**
     * Each of the control types 1 to 7 appends exactly one view here and one layout to
     * inputLayouts, in control order, so a shared index points at the same control in all three
     * lists.
     */
    private List inputViews = new ArrayList();
    private List inputLayouts = new ArrayList();
    /**
     * Holds the day last built in onDateSelected.
     */
    private Calendar calendar;

    public ProfileFormFragment() {
        // The system re-creates the fragment with this after a rotation or process death; the
        // section id comes back from the arguments.
    }

    /**
     * Puts the section id in the arguments under "sectionId", the key initFormState reads, so the
     * value survives the system re-creating the fragment through the empty constructor.
     */
    public ProfileFormFragment(int sectionId) {
        this.sectionId = sectionId;
        Bundle arguments = new Bundle();
        arguments.putInt("sectionId", sectionId);
        setArguments(arguments);
    }


    /**
     * Only inflates and resets state; the form controls themselves are added later, when
     * responseManage receives request code 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_layout, container, false);
        initFormState();
        return binding.getRoot();
    }




    // Reloads the form only while this fragment is the currently shown tab
    private void refreshProfileState(){
        // The two host activities expose their tab adapters through differently named view model
        // fields, so each is checked separately; the chained null checks let a half-built activity
        // simply skip the reload.
        if (getActivity() instanceof ProfileActivity){
            ProfileActivity activity = (ProfileActivity) getActivity();
            if (activity != null && activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof ProfileFormFragment){
                viewModel.loadTimeZones(sectionId, true);
            }
        } else if (getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if (activity != null && activity.viewModel != null && activity.viewModel.getTabsAdapter() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof ProfileFormFragment){
                viewModel.loadTimeZones(sectionId, true);
            }
        }
    }


    /**
     * Runs on every resume, so coming back to this tab asks for the section again.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshProfileState();

    }


    /**
     * selectedView is the date Button that was clicked; the sheet writes the picked day into it
     * and nothing else.
     */
    private void showCalendarDialog(View selectedView) {
        BottomSheetDialog calendarSheetDialog = new BottomSheetDialog(getActivity());
        calendarSheetDialog.setContentView(R.layout.layout_calendar);


        final DatePicker datePicker = calendarSheetDialog.findViewById(R.id.datePicker);
        // The month, year and day spinners inside the platform DatePicker are found by name at
        // runtime from the system resources, so their dividers can be tinted.
        int mID = Resources.getSystem().getIdentifier("month", "id", "android");
        int yID = Resources.getSystem().getIdentifier("year", "id", "android");
        int dID = Resources.getSystem().getIdentifier("day", "id", "android");

        NumberPicker mNumberPicker = datePicker.findViewById(mID);
        NumberPicker yNumberPicker = datePicker.findViewById(yID);
        NumberPicker dNumberPicker = datePicker.findViewById(dID);


        HelperFunction.getInstance().tintPickerDivider(mNumberPicker);
        HelperFunction.getInstance().tintPickerDivider(yNumberPicker);
        HelperFunction.getInstance().tintPickerDivider(dNumberPicker);

        //Button Cancel
        calendarSheetDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener((View v) -> {
            dismissDialog(calendarSheetDialog, v);
        });


        //Button OK
        calendarSheetDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener((View v) -> {
            onDateSelected(datePicker, selectedView, calendarSheetDialog, v);
        });


        // Back presses and taps outside the sheet do nothing; only Cancel or OK close it.
        calendarSheetDialog.setCancelable(false);
        calendarSheetDialog.show();
    }


    /**
     * Resets controls and inputViews and builds a new view model; inputLayouts is not reset here,
     * but both view lists are cleared again in responseManage before any rebuild.
     */
    private void initFormState() {
        controls = new ArrayList();
        inputViews = new ArrayList();
        viewModel = new PreApplicationFormVM(getContext(), this);
        // Reading from the arguments rather than the field makes this work after re-creation
        // through the empty constructor.
        sectionId = requireArguments().getInt("sectionId");
        viewModel.formId.set(sectionId);
    }


    /**
     * Walks the controls in order and returns false at the first invalid one, after marking its
     * layout and usually showing a toast, scrolling and focusing it. Text and button values are
     * copied into the models only as the loop passes them, so after a failure only the controls
     * before it hold current text. Spinner values are not copied here; the selection listener
     * keeps them in the model.
     */
    private boolean validateInputs() {

        for (int i = 0; i < inputViews.size(); i++) {
            View input = (View) inputViews.get(i);
            RelativeLayout layout = (RelativeLayout) inputLayouts.get(i);
            if (input instanceof EditText) {
                if (((FormControlModel) controls.get(i)).isRequired()) {

                    // control type 7 is a phone number field
                    if (((FormControlModel) controls.get(i)).getCtrlType() == 7) {
                        // Uses the unmasked text, so formatting characters do not count; for
                        // example, raw text of 9 digits fails and 10 passes.
                        if (((MaskedEditText) input).getRawText(true).toString().trim().length() < 10) {
                            markError(layout);
                            HelperFunction.getInstance().showLongToast(getActivity(), getString(R.string.valid_phone_message));
                            binding.scrollContainer.scrollTo(0, input.getBottom());
                            input.requestFocus();
                            return false;
                        }
                    } else if (((FormControlModel) controls.get(i)).getCtrlTitle().equalsIgnoreCase("Email") || ((FormControlModel) controls.get(i)).getCtrlTitle().contains("Email")) {
                        // The address must pass both the platform pattern, on the lowercased text,
                        // and the helper check, on the trimmed text.
                        if (!Patterns.EMAIL_ADDRESS.matcher(((EditText) input).getText().toString().toLowerCase()).matches() || !HelperFunction.getInstance().isValidEmail(((EditText) input).getText().toString().trim())) {
                            markError(layout);
                            HelperFunction.getInstance().showLongToast(getActivity(), getString(R.string.valid_email_message));
                            binding.scrollContainer.scrollTo(0, input.getBottom());
                            input.requestFocus();
                            return false;
                        }
                    } else if (((EditText) input).getText().toString().trim().equalsIgnoreCase("")) {
                        markError(layout);
                        binding.scrollContainer.scrollTo(0, input.getBottom());
                        input.requestFocus();
                        return false;
                    }

                } else {

                    // An optional phone may be left empty, but 1 to 9 raw characters fail; this
                    // branch does not scroll or focus.
                    if (((FormControlModel) controls.get(i)).getCtrlType() == 7) {
                        if (((MaskedEditText) input).getRawText(true).toString().trim().length() > 0 && ((MaskedEditText) input).getRawText(true).toString().trim().length() < 10) {
                            markError(layout);
                            HelperFunction.getInstance().showLongToast(getActivity(), getString(R.string.valid_phone_message));
                            return false;
                        }
                    } else if (((FormControlModel) controls.get(i)).getCtrlTitle().equalsIgnoreCase("Email") || ((FormControlModel) controls.get(i)).getCtrlTitle().contains("Email")) {
                        // An optional email is checked only when something other than spaces was
                        // typed.
                        if (((EditText) input).getText().toString().trim().length() > 0) {
                            if (!Patterns.EMAIL_ADDRESS.matcher(((EditText) input).getText().toString().toLowerCase()).matches() || !HelperFunction.getInstance().isValidEmail(((EditText) input).getText().toString().trim())) {
                                markError(layout);
                                HelperFunction.getInstance().showLongToast(getActivity(), getString(R.string.valid_email_message));
                                binding.scrollContainer.scrollTo(0, input.getBottom());
                                input.requestFocus();
                                return false;
                            }
                        }
                    }
                }

                // Phone values are stored without the mask; other text is stored as typed, without
                // trimming.
                if (((FormControlModel) controls.get(i)).getCtrlType() == 7) {
                    ((FormControlModel) controls.get(i)).setCtrlValue(((MaskedEditText) input).getRawText(true).toString());
                } else {
                    ((FormControlModel) controls.get(i)).setCtrlValue(((EditText) input).getText().toString());
                }
            } else if (input instanceof Spinner) {
                // The model value is "" whenever position 0 is selected, because the selection
                // listener clears it there.
                if (((FormControlModel) controls.get(i)).isRequired() && ((FormControlModel) controls.get(i)).getCtrlValue().equals("")) {
                    markError(layout);
                    binding.scrollContainer.scrollTo(0, input.getBottom());
                    return false;
                }
            } else if (input instanceof RecyclerView) {
                // Required radio or checkbox groups pass when at least one option has its selected
                // flag set.
                if (((FormControlModel) controls.get(i)).isRequired()) {
                    int count = 0;
                    for (FormOptionModel item : ((FormControlModel) controls.get(i)).getAFCtrlOptions()) {
                        if (item.isSelected()) {
                            count++;
                        }
                    }
                    if (count > 0) {

                    } else {
                        // Here the RecyclerView itself gets the error background, not its
                        // surrounding layout.
                        markError((View) inputViews.get(i));
                        HelperFunction.getInstance().showLongToast(getActivity(), "Please select at least one value of" + ((FormControlModel) controls.get(i)).getCtrlTitle());
                        return false;
                    }

                }


            } else if (input instanceof Button) {
                // A date button's text is the date written by onDateSelected or the value it
                // started with; if it passes, that text becomes the stored value.
                if (((FormControlModel) controls.get(i)).isRequired() && ((Button) input).getText().toString().trim().equalsIgnoreCase("")) {
                    markError(layout);
                    return false;
                } else {
                    ((FormControlModel) controls.get(i)).setCtrlValue(((Button) input).getText().toString());
                }
            }

        }

        return true;
    }


    /**
     * Closes the sheet without touching the date button, so its text stays as it was.
     */
    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Starts from the current moment in the default time zone and overwrites year, month and day;
     * DatePicker months are zero-based like Calendar.MONTH, so they carry over directly. Only the
     * day is formatted, so the time of day never reaches the text.
     */
    private void onDateSelected(DatePicker mDatePicker, View selectedView, BottomSheetDialog calendarSheetDialog, View v) {
        calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
        // The result is a two-digit month, two-digit day and four-digit year joined by slashes; a
        // fixed English locale keeps the digits the same on any device.
        DateFormat outFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        ((TextView) selectedView).setText(outFormat.format(calendar.getTime()));
        calendarSheetDialog.dismiss();
    }


    /**
     * The error background is replaced by the spinner listener for dropdowns, and text inputs and
     * date buttons have an ErrorClearingWatcher attached with their layout.
     */
    private void markError(View mView) {
        mView.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
    }

    /**
     * Every case inflates a layout with no parent, sets the label from the control title, fills in
     * the current value, registers the input and its layout, and appends the row to formLayout. i
     * is the control's index in controls.
     */
    private void addControlView(int type, int i) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        switch (type) {
            case 1: // single-line text box

                View customTextBoxView = (RelativeLayout) inflater.inflate(R.layout.custom_edit_text_layout, null, false);
                RelativeLayout editTextLayout = customTextBoxView.findViewById(R.id.editTextRL);
                TextView editTextLabel = customTextBoxView.findViewById(R.id.editTextLabel);
                editTextLabel.setText(((FormControlModel) controls.get(i)).getCtrlTitle());
                EditText editText = customTextBoxView.findViewById(R.id.editText);
                editText.setHint(((FormControlModel) controls.get(i)).getCtrlTitle());
                editText.setText(((FormControlModel) controls.get(i)).getCtrlValue());
                inputViews.add(editText);
                inputLayouts.add(editTextLayout);
                editText.addTextChangedListener(new ErrorClearingWatcher(editTextLayout));
                // The text watcher is attached after setText, so filling in the stored value does
                // not trigger it.
                binding.formLayout.addView(customTextBoxView);
                break;

            case 2: // dropdown

                View customDropdownView = (RelativeLayout) inflater.inflate(R.layout.custom_spinner_layout, null, false);
                RelativeLayout spinnerLayout = customDropdownView.findViewById(R.id.spinnerRL);
                TextView spinnerLabel = customDropdownView.findViewById(R.id.spinnerLabel);
                spinnerLabel.setText(((FormControlModel) controls.get(i)).getCtrlTitle());
                Spinner spinner = customDropdownView.findViewById(R.id.spinner);


                // optListType 1, 2 and 3 take their option lists from the view model; any other
                // value uses the control's own options, with a "Select <title>" placeholder
                // inserted at index 0.
                List<FormOptionModel> currentOptions = new ArrayList<>();
                OptionArrayAdapter adapter;
                if (((FormControlModel) controls.get(i)).getOptListType() == 1) {
                    adapter = new OptionArrayAdapter(getContext(), R.layout.layout_add_new_spinner, viewModel.stateOptions);
                    currentOptions = viewModel.stateOptions;
                } else if (((FormControlModel) controls.get(i)).getOptListType() == 2) {
                    adapter = new OptionArrayAdapter(getContext(), R.layout.layout_add_new_spinner, viewModel.genderOptions);
                    currentOptions = viewModel.genderOptions;
                } else if (((FormControlModel) controls.get(i)).getOptListType() == 3) {
                    adapter = new OptionArrayAdapter(getContext(), R.layout.layout_add_new_spinner, viewModel.timeZoneOptions);
                    currentOptions = viewModel.timeZoneOptions;
                } else {
                    currentOptions = ((FormControlModel) controls.get(i)).getAFCtrlOptions();
                    FormOptionModel dummyOption = new FormOptionModel();
                    dummyOption.setChecked(false);
                    dummyOption.setDeleted(false);
                    dummyOption.setDefaultOpt(false);
                    dummyOption.setAFCtrlId(-1);
                    dummyOption.setAFCtrlOptionId(0);
                    dummyOption.setOptValue(-1);
                    dummyOption.setOptTitle("Select " + ((FormControlModel) controls.get(i)).getCtrlTitle());
                    ((FormControlModel) controls.get(i)).getAFCtrlOptions().add(0, dummyOption);
                    adapter = new OptionArrayAdapter(getContext(), R.layout.layout_add_new_spinner, ((FormControlModel) controls.get(i)).getAFCtrlOptions());
                }
                spinner.setAdapter(adapter);
                // A stored value is matched against each option's optValue as text; for options
                // whose optValues are -1, 1 and 3, a value of "3" selects position 2. An empty
                // value or "0" selects position 0 and clears the stored value.
                if (!((FormControlModel) controls.get(i)).getCtrlValue().equals("") && !((FormControlModel) controls.get(i)).getCtrlValue().equals("0")) {

                    for (int s = 0; s < currentOptions.size(); s++) {

                        if (((FormControlModel) controls.get(i)).getCtrlValue().equals("" + currentOptions.get(s).getOptValue())) {
                            spinner.setSelection(s);
                            ((FormControlModel) controls.get(i)).setCtrlValue("" + currentOptions.get(s).getOptValue());
                            break;
                        }
                    }
                } else {
                    spinner.setSelection(0);
                    ((FormControlModel) controls.get(i)).setCtrlValue("");
                }


                // A final reference is needed so the anonymous listener can capture the chosen
                // list.
                final List<FormOptionModel> spinnerOptions = currentOptions;
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                        // Position 0 is treated as no choice for every option source, not only the
                        // lists given a placeholder here.
                        if (position == 0) {
                            ((FormControlModel) controls.get(i)).setCtrlValue("");
                        } else {
                            ((FormControlModel) controls.get(i)).setCtrlValue("" + spinnerOptions.get(position).getOptValue());
                        }
                        // Any selection, including the automatic one after setSelection, resets
                        // the row background and so removes an error mark.
                        spinnerLayout.setBackgroundResource(R.color.colorWhite);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                inputViews.add(spinner);
                inputLayouts.add(spinnerLayout);
                binding.formLayout.addView(customDropdownView);
                break;

            case 3: // multiline text box


                View customMultilineTextBoxView = (RelativeLayout) inflater.inflate(R.layout.custom_multiline_edit_text_layout, null, false);
                RelativeLayout multilineEditTextLayout = customMultilineTextBoxView.findViewById(R.id.multilineEditTextRL);
                TextView multilineEditTextLabel = customMultilineTextBoxView.findViewById(R.id.multilineEditTextLabel);
                multilineEditTextLabel.setText(((FormControlModel) controls.get(i)).getCtrlTitle());
                EditText multiLineEditText = customMultilineTextBoxView.findViewById(R.id.multilineEditText);
                multiLineEditText.setHint(((FormControlModel) controls.get(i)).getCtrlTitle());
                multiLineEditText.setText(((FormControlModel) controls.get(i)).getCtrlValue());
                inputViews.add(multiLineEditText);
                inputLayouts.add(multilineEditTextLayout);
                multiLineEditText.addTextChangedListener(new ErrorClearingWatcher(multilineEditTextLayout));
                binding.formLayout.addView(customMultilineTextBoxView);

                break;

            case 4: // radio buttons

                View customRadioButtonView = (RelativeLayout) inflater.inflate(R.layout.custom_rb_cb_layout, null, false);
                RelativeLayout rbLayout = customRadioButtonView.findViewById(R.id.rbCbRL);
                TextView rbLabel = customRadioButtonView.findViewById(R.id.rbCbLabel);
                rbLabel.setText(((FormControlModel) controls.get(i)).getCtrlTitle());
                RecyclerView rbRecyclerView = customRadioButtonView.findViewById(R.id.rbCbRecyclerView);
                rbRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // With no stored value ("" or "0"), the first option flagged as default becomes
                // both the selected option and the stored value; if none is flagged, nothing is
                // selected.
                if (((FormControlModel) controls.get(i)).getCtrlValue().equalsIgnoreCase("") || ((FormControlModel) controls.get(i)).getCtrlValue().equalsIgnoreCase("0")) {
                    for (int s = 0; s < ((FormControlModel) controls.get(i)).getAFCtrlOptions().size(); s++) {
                        if (((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).isDefaultOpt()) {
                            ((FormControlModel) controls.get(i)).setCtrlValue("" + ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).getOptValue());
                            ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).setSelected(true);
                            break;
                        }
                    }
                } else {

                    // Otherwise the option whose optValue matches the stored value is marked
                    // selected; the value is written back unchanged.
                    for (int s = 0; s < ((FormControlModel) controls.get(i)).getAFCtrlOptions().size(); s++) {
                        if (((FormControlModel) controls.get(i)).getCtrlValue().equals("" + ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).getOptValue())) {
                            ((FormControlModel) controls.get(i)).setCtrlValue("" + ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).getOptValue());
                            ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).setSelected(true);
                            break;
                        }
                    }

                }


                // The adapter receives the stored value that was set just above.
                RadioOptionAdapter radioOptionAdapter = new RadioOptionAdapter(getActivity(), ((FormControlModel) controls.get(i)).getAFCtrlOptions(), ((FormControlModel) controls.get(i)).getCtrlValue());
                rbRecyclerView.setAdapter(radioOptionAdapter);
                inputViews.add(rbRecyclerView);
                inputLayouts.add(rbLayout);

                binding.formLayout.addView(customRadioButtonView);

                break;

            case 5: // check boxes

                View customCheckboxView = (RelativeLayout) inflater.inflate(R.layout.custom_rb_cb_layout, null, false);
                RelativeLayout cbLayout = customCheckboxView.findViewById(R.id.rbCbRL);
                TextView cbLabel = customCheckboxView.findViewById(R.id.rbCbLabel);
                cbLabel.setText(((FormControlModel) controls.get(i)).getCtrlTitle());
                RecyclerView cbRecyclerView = customCheckboxView.findViewById(R.id.rbCbRecyclerView);
                cbRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                // The stored value is a comma-separated list of optValues: "2,5" marks the options
                // with optValue 2 and 5. An empty value clears every flag; a non-empty one only
                // sets flags and leaves the others as they were.
                if (((FormControlModel) controls.get(i)).getCtrlValue().equalsIgnoreCase("")) {
                    for (int s = 0; s < ((FormControlModel) controls.get(i)).getAFCtrlOptions().size(); s++) {
                        ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).setSelected(false);
                    }
                } else {
                    String[] checkBoxSelectedArray = ((FormControlModel) controls.get(i)).getCtrlValue().split(",");
                    for (int s = 0; s < ((FormControlModel) controls.get(i)).getAFCtrlOptions().size(); s++) {
                        for (String j : checkBoxSelectedArray) {
                            if (j.equals("" + ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).getOptValue())) {
                                ((FormControlModel) controls.get(i)).getAFCtrlOptions().get(s).setSelected(true);
                            }
                        }
                    }
                }
                SelectableOptionAdapter selectableOptionAdapter = new SelectableOptionAdapter(getActivity(), ((FormControlModel) controls.get(i)).getAFCtrlOptions());
                cbRecyclerView.setAdapter(selectableOptionAdapter);
                cbRecyclerView.getAdapter().notifyDataSetChanged();
                inputViews.add(cbRecyclerView);
                inputLayouts.add(cbLayout);
                binding.formLayout.addView(customCheckboxView);
                break;

            case 6: // date

                View customDateView = (RelativeLayout) inflater.inflate(R.layout.custom_date_layout, null, false);
                RelativeLayout dateLayout = customDateView.findViewById(R.id.dateLayout);
                TextView dateLabel = customDateView.findViewById(R.id.dateLabel);
                dateLabel.setText(((FormControlModel) controls.get(i)).getCtrlTitle());
                // A Button stands in for a text field; its clicks go to onClick, which opens the
                // date picker.
                Button date = customDateView.findViewById(R.id.dateValue);
                date.setHint(((FormControlModel) controls.get(i)).getCtrlTitle());
                date.setText(((FormControlModel) controls.get(i)).getCtrlValue());
                inputViews.add(date);
                inputLayouts.add(dateLayout);
                binding.formLayout.addView(customDateView);
                date.addTextChangedListener(new ErrorClearingWatcher(dateLayout));
                // This is the only view given this fragment as its click listener, so onClick
                // always receives a date button.
                date.setOnClickListener(this);


                break;

            case 7: // phone number
                View customPhoneTextBoxView = (RelativeLayout) inflater.inflate(R.layout.custom_phone_no_layout, null, false);
                RelativeLayout phoneEditTextLayout = customPhoneTextBoxView.findViewById(R.id.phoneRL);
                TextView phoneEditTextLabel = customPhoneTextBoxView.findViewById(R.id.phoneLabel);
                phoneEditTextLabel.setText(((FormControlModel) controls.get(i)).getCtrlTitle());
                // validateInputs casts this view to MaskedEditText, so the phone layout must
                // provide that class here.
                EditText phoneEditText = customPhoneTextBoxView.findViewById(R.id.phoneEditText);
                phoneEditText.setHint(((FormControlModel) controls.get(i)).getCtrlTitle());
                phoneEditText.setText(((FormControlModel) controls.get(i)).getCtrlValue());
                inputViews.add(phoneEditText);
                inputLayouts.add(phoneEditTextLayout);
                phoneEditText.addTextChangedListener(new ErrorClearingWatcher(phoneEditTextLayout));
                binding.formLayout.addView(customPhoneTextBoxView);
                break;

        }
        // Runs after each control is added, so the progress dialog closes once the first row is
        // built.
        HelperFunction.getInstance().dismissProgressDialog();
    }


    /**
     * Sends the whole control list only when validation passes; validation is also the step that
     * copies text and date values into the models.
     */
    public void submitForm() {
        if (validateInputs()) {
            viewModel.submitForm(controls);
        }
    }

    @Override
    public void onClick(View v) {
        showCalendarDialog(v);
    }

    // Request code 0: form controls loaded, 1: form submitted
    @Override
    public void responseManage(Object data, int requestCode) {
        // Request code 0 carries the control list; request code 1 reports a finished submit.
        switch (requestCode) {
            case 0:
                // Old rows are removed and both view lists emptied before rebuilding, so each
                // index lines up again with the new controls list.
                binding.formLayout.removeAllViewsInLayout();
                controls = (List) data;

                inputViews.clear();
                inputLayouts.clear();
                for (int i = 0; i < controls.size(); i++) {
                    // Controls are rendered in list order, which sets the index used by every
                    // later lookup.
                    addControlView(((FormControlModel) controls.get(i)).getCtrlType(), i);
                }

                break;


            case 1:
                // In ProfileActivity a successful submit moves to the next tab; in
                // EmployeeProfileActivity the section is requested again and a success toast is
                // shown.
                if (getActivity() instanceof ProfileActivity) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    ((ProfileActivity) getActivity()).goToNextTab();
                } else if (getActivity() instanceof EmployeeProfileActivity) {
                    viewModel.loadTimeZones(sectionId, false);
                    HelperFunction.getInstance().showLongToast(getActivity(), getActivity().getResources().getString(R.string.updated_successfully));

                }


                break;
        }
    }
}
