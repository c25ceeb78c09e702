package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppSettingsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.appsettings.viewmodel.NotificationGroupViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.NotificationGroup;
import com.dortato.utils.HelperFunction;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter for setting the notification options with switches
 */
public class NotificationSettingsAdapter extends RecyclerView.Adapter<NotificationSettingsAdapter.SettingViewHolder> {
    /**
     * Set to settings.size() in the constructor; the listener hears true only while the count
     * still equals the list size.
     */
    private int selectedCount = 0;
    private Context context;
    private ArrayList settings;
    private SettingChangeListener listener;
    /**
     * defaultTime holds English "hh:mm a" text such as "6:00 PM"; pickedTime keeps the latest
     * picker value until OK is pressed.
     */
    private String defaultTime, pickedTime;
    private com.dortato.core.api.ApiResponseHandler responseHandler;

    public NotificationSettingsAdapter(Context context, ArrayList settings, SettingChangeListener listener, com.dortato.core.api.ApiResponseHandler responseHandler) {
        this.context = context;
        this.settings = settings;
        this.listener = listener;
        this.defaultTime = "6:00 PM";
        this.responseHandler = responseHandler;
        // Starts by counting every setting as on; each bind recounts the selected settings in the
        // list.
        this.selectedCount = settings.size();
    }

    /**
     * Interface for Setting Change Listener
     */
    public interface SettingChangeListener {
        void onSettingChanged(boolean isSelected, int position);
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * View holder class for holding the settings options
     */
    public class SettingViewHolder extends RecyclerView.ViewHolder {
        AppSettingsBinding binding;

        public SettingViewHolder(View itemView) {
            super(itemView);
            initBinding();
        }

        /**
         * init binding - binds the row layout, tints the switch and sets the click listeners
         */
        public void initBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }

            if (binding != null) {
                // A LastModule preference of 2 selects the TLM switch tint; any other value
                // selects the staffing tint.
                if (com.dortato.utils.HelperFunction.getInstance().getIntPref(context, "LastModule").intValue() == 2)
                    com.dortato.utils.HelperFunction.getInstance().tintSwitchTlm(context, binding.toggleSwitch);
                else
                    com.dortato.utils.HelperFunction.getInstance().tintSwitchStaffing(context, binding.toggleSwitch);

                // Listeners are attached once per holder, not per bind, so they look up the row
                // position when clicked rather than capturing it.
                binding.toggleSwitch.setOnClickListener(view -> onItemClicked(view));
                binding.descriptionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTimePicker(getAdapterPosition());
                    }
                });
            }
        }

        private void onItemClicked(View view) {
            // Switching off reports false at once; switching on reports true only once the count
            // reaches the full list size.
            if (((NotificationGroup) settings.get(getAdapterPosition())).isIsSelected()) {
                ((NotificationGroup) settings.get(getAdapterPosition())).setIsSelected(false);
                selectedCount--;
                listener.onSettingChanged(false, getAdapterPosition());
            } else {
                ((NotificationGroup) settings.get(getAdapterPosition())).setIsSelected(true);
                selectedCount++;
                if (selectedCount == settings.size())
                    listener.onSettingChanged(true, getAdapterPosition());
            }

            // Only group 18, the reminder row, gets the extra outer k call after a toggle.
            if (((NotificationGroup) settings.get(getAdapterPosition())).getNotificationGroupId() == 18)
                NotificationSettingsAdapter.this.notifyItemChanged(getAdapterPosition());
        }

        /**
         * Set view model instance - sets the reference of the viewmodel
         *
         * @param viewModel reference view model instance
         */
        public void setViewModel(NotificationGroupViewModel viewModel) {
            if (binding != null) {
                binding.setViewModel(viewModel);
            }
        }
    }

    /**
     * Method to parse the string date to calendar date format
     *
     * @param time String time
     * @return Calendar date
     */
    private Calendar parseTime(String time) {
        // Accepts only the 12-hour English form with AM/PM. For example, "6:00 PM" gives
        // HOUR_OF_DAY 18 and MINUTE 0 on the epoch day.
        DateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_settings_item, parent, false);
        return new SettingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SettingViewHolder holder, final int position) {
        NotificationGroup settingModel = (NotificationGroup) settings.get(position);
        NotificationGroupViewModel settingViewModel = new NotificationGroupViewModel(context, settingModel);
        holder.setViewModel(settingViewModel);

        // Returning true for ACTION_MOVE consumes drags, so the switch reacts to clicks, not
        // slides.
        holder.binding.toggleSwitch.setOnTouchListener((v, event) -> {
            return isMoveEvent(v, event);
        });

        /**
         * Selecting and de-selecting the options
         */
        selectedCount = countSelected();
        if (!((NotificationGroup) settings.get(position)).isIsSelected()) {
            listener.onSettingChanged(false, position);
        } else {
            if (selectedCount == settings.size()) {
                listener.onSettingChanged(true, position);
            }
        }

        /**
         * Notification group 18 shows the reminder time in the text view
         */
        if (((NotificationGroup) settings.get(position)).getNotificationGroupId() == 18)
            holder.binding.descriptionText.setText(defaultTime);
    }

    /**
     * Static so the touch lambda captures nothing; a true result marks the event as handled.
     */
    private static boolean isMoveEvent(View v, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    public void resetSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    private int countSelected() {
        int count = 0;
        for (Object setting : settings)
            if (((NotificationGroup) setting).isIsSelected())
                count++;
        return count;
    }

    /**
     * Text shown for group 18 rows; it should stay in "hh:mm a" form so parseTime can load it back
     * into the picker.
     */
    public void setDefaultTime(String defaultTime) {
        this.defaultTime = defaultTime;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    /**
     * Function that sets the time in format
     *
     * @param timePicker reference to the time picker object
     * @param hourOfDay  hour of day
     * @param minute     minute
     */
    private void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        // Hour 18 and minute 5 give "18:5", which "HH:mm" still parses; reformatting gives "06:05
        // PM".
        DateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        String timestr = hourOfDay + ":" + minute;
        Date date = null;
        try {
            date = formatter.parse(timestr);
            SimpleDateFormat displayFormatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            pickedTime = displayFormatter.format(date.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that dismisses the dialog
     *
     * @param dialog reference to the dialog
     * @param view   reference to the view
     */
    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * On confirming the time
     *
     * @param position position of the notification
     * @param dialog   reference to the dialog
     * @param view     reference to the view
     */
    private void onConfirmTime(int position, BottomSheetDialog dialog, View view) {
        // Without a picker change the current defaultTime is kept; either way it goes to
        // responseHandler with 0.
        if (pickedTime != null)
            defaultTime = pickedTime;

        responseHandler.responseManage(defaultTime, 0);
        notifyItemChanged(position);
        dialog.dismiss();
    }

    /**
     * Function to show the time picker when the notification set option is selected
     *
     * @param position position of the notification
     */
    private void showTimePicker(int position) {
        pickedTime = null;
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.layout_time_picker);
        final TimePicker timePicker = dialog.findViewById(R.id.reminderTimePicker);
        View cancelBtn = dialog.findViewById(R.id.btn_dialog_cancel);
        View okBtn = dialog.findViewById(R.id.btn_dialog_ok);

        /**
         * Setting the time picker time
         */
        Calendar date = parseTime(defaultTime);
        // If defaultTime does not parse, the picker keeps its own starting time and 24-hour
        // setting.
        if (date != null) {
            timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
            timePicker.setIs24HourView(false);
        }

        timePicker.setOnTimeChangedListener((picker, hourOfDay, minute) -> onTimeChanged(picker, hourOfDay, minute));
        cancelBtn.setOnClickListener(view -> dismissDialog(dialog, view));
        okBtn.setOnClickListener(view -> onConfirmTime(position, dialog, view));

        // Not cancelable, so only the Cancel or OK button closes the sheet.
        dialog.setCancelable(false);
        dialog.show();
    }
}
