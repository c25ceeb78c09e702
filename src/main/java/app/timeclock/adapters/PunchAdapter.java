/*
 * Shows a list of timecard punches in a RecyclerView, building a fresh PunchDetailViewModel on
 * every bind and attaching click listeners that let the user edit a punch's in or out time or
 * remove it. Edits go through a bottom-sheet time picker: the picker writes displayTime and
 * timeOfDay on the adapter, and onConfirm joins timeOfDay to punchDate to form the new stored
 * timestamp. Edits and removals change the caller's punches list in place, and removed punches
 * that came from the API are flagged deleted and appended to deletedPunches. When the last punch
 * is removed, the response handler is called with code 5.
 */
package app.timeclock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.TimecardEntry;
import com.dortato.timeclock.viewmodels.PunchDetailViewModel;

import app.databinding.TimeSummaryBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PunchAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TimecardEntry> punches;
    private List<TimecardEntry> deletedPunches;
    /**
     * Replaced by the caller's field in the constructor. Its string is used as the prefix of
     * edited punch times, so for such a time to parse again in parseCalendar the prefix must have
     * the form yyyy-MM-ddT.
     */
    public ObservableField<String> punchDate = new ObservableField<>();
    /**
     * These are shared by all holders, so they hold whatever the most recently opened picker set.
     * For 14:05, displayTime is 02:05PM (12-hour with marker) and timeOfDay is 14:05:00.
     */
    private String displayTime;
    private String timeOfDay;
    private String lastDisplayTime;

    /**
     * Receives an empty string and code 5 once the punches list becomes empty.
     */
    private ApiResponseHandler responseHandler;


    /**
     * The lists are kept by reference, so removals, deletions and time edits made here are seen by
     * the caller.
     */
    public PunchAdapter(final Context context, final List<TimecardEntry> punches, final List<TimecardEntry> deletedPunches,
    ObservableField<String> day, ApiResponseHandler responseHandler) {
        this.context = context;
        this.punches = punches;
        this.deletedPunches = deletedPunches;
        this.punchDate = day;
        this.responseHandler = responseHandler;
    }



    // This method inflates the view from xml
    // and returns the viewhloder
    @Override
    @NonNull
    public PunchViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_travel_punches_layout, parent, false);
        return new PunchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return punches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindPunch(((PunchViewHolder) holder), position);
    }


    public void bindPunch(final PunchViewHolder holder, final int position) {
        TimecardEntry punch = punches.get(position);
        // A new view model is built on every bind and is given the position.
        final PunchDetailViewModel viewModel =  new PunchDetailViewModel(context, position, punch);

        // Bind the ViewModel to the ViewHolder's View
        holder.bindViewModel(viewModel);
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        recycleHolder((PunchViewHolder) holder);
    }

    /**
     * This method is invoked when the ViewHolder is recycled and binds its views again.
     *
     * @param holder that was recycled.
     */
    public void recycleHolder(@NonNull final PunchViewHolder holder) {
        super.onViewRecycled(holder);
        // binding is already set at this point, so this only reattaches the three click listeners,
        // replacing the earlier ones.
        holder.bindView();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final RecyclerView.ViewHolder holder) {
        detachHolder((PunchViewHolder) holder);
    }


    /**
     * This method is invoked just before the ViewHolder gets detached (removed) from the RecyclerView.
     *
     * @param holder that is detaching from the RecyclerView.
     */
    public void detachHolder(@NonNull final PunchViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbindView();
    }

    class PunchViewHolder extends RecyclerView.ViewHolder {

        TimeSummaryBinding binding;


        PunchViewHolder(final View itemView) { //This constructor is passed the view that corresponds to the row we are binding
            super(itemView);


            bindView(); //set the binding object to refer to a view

        }

        /**
         * Reads yyyy-MM-dd'T'HH:mm:ss in the English locale and returns null when parsing fails.
         * Callers must handle that null.
         */
        private Calendar parseCalendar(String date){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date inPunch;
            Calendar cal;
            try {
                inPunch = sdf.parse(date);
                cal = Calendar.getInstance();
                cal.setTime(inPunch);
                return cal;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * inOrOut 1 edits the in punch and 2 edits the out punch. A null or empty stored time
         * falls back to the current time.
         */
        private void showTimePicker(int position, int inOrOut){
            final BottomSheetDialog dialog = new BottomSheetDialog(PunchAdapter.this.context);
            dialog.setContentView(R.layout.layout_time_picker);
            TimePicker timePicker = dialog.findViewById(R.id.reminderTimePicker);

            // Starts at the current time, so an inOrOut other than 1 or 2 leaves the picker at
            // now.
            Calendar cal = Calendar.getInstance();
            if(inOrOut == 1) {  //in
                if (punches.get(position).getInPunchTime() != null && !punches.get(position).getInPunchTime().equals("")) {
                    cal = parseCalendar(punches.get(position).getInPunchTime());
                } else {
                    cal = Calendar.getInstance();
                }
            } else if(inOrOut == 2) {   //out
                if (punches.get(position).getOutPunchTime() != null && !punches.get(position).getOutPunchTime().equals("")) {
                    cal = parseCalendar(punches.get(position).getOutPunchTime());
                } else {
                    cal = Calendar.getInstance();
                }
            }

            // When parsing failed, cal is null. The picker then keeps its own initial time, and
            // displayTime and timeOfDay keep any values an earlier picker set, or null if none
            // ran.
            if (cal != null && timePicker != null) {
                timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));

                try {
                    // Rebuilds the time through HH:mm so both output formats come out zero-padded.
                    // For example, hour 9 and minute 5 give "9:5", which parses as 09:05 and
                    // formats as 09:05AM and 09:05:00.
                    Date date = new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE));
                    displayTime = new SimpleDateFormat("hh:mma", Locale.ENGLISH).format(date.getTime());
                    timeOfDay = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Updates the shared fields on every wheel change, so confirming uses the last time
            // shown. If the user never moves the wheel, the preset values from above are used.
            timePicker.setOnTimeChangedListener((timePickerObj, hour, minute) -> {
                try {
                    Date date = new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(hour + ":" + minute);
                    displayTime = new SimpleDateFormat("hh:mma", Locale.ENGLISH).format(date.getTime());
                    timeOfDay = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> dismissDialog(dialog, view));
            // The position captured when the picker opened is passed on for the row refresh in
            // onConfirm.
            dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> onConfirm(inOrOut, position, dialog, view));
            dialog.setCancelable(false);
            dialog.show();
        }

        private void dismissDialog(final BottomSheetDialog dialog, final View view) {
            dialog.dismiss();
        }

        /**
         * Stores punchDate followed by timeOfDay in the row at the holder's current adapter
         * position, then refreshes the row at the captured position. When displayTime is null,
         * nothing is written, but the row is still refreshed and the dialog still closes.
         */
        private void onConfirm(int inOrOut, int position, BottomSheetDialog dialog, View view) {
            if (displayTime != null) {
                lastDisplayTime = displayTime;

                if (inOrOut == 1) {  //in
                    punches.get(getAdapterPosition()).setInPunchTime(punchDate.get() + timeOfDay);
                } else {
                    punches.get(getAdapterPosition()).setOutPunchTime(punchDate.get() + timeOfDay);
                }
            }

            notifyItemChanged(position);
            dialog.dismiss();
        }




        @MainThread
        void bindView() { //Bind the views to this ViewHolder
            if(binding == null) { //if binding hasn't taken place yet
                this.binding = DataBindingUtil.bind(this.itemView); //take the row we inflated, get a binding instance
            }

            // bind can return null, and then no listeners are attached.
            if (binding != null) {
                // Tapping this view opens the in-time picker (1) and detailFirst opens the
                // out-time picker (2). Both act only when the punch reports isEditable.
                binding.labelSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(punches.get(getAdapterPosition()).isEditable()) {
                            showTimePicker(getAdapterPosition(), 1);
                        }
                    }
                });

                binding.detailFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(punches.get(getAdapterPosition()).isEditable()) {
                            showTimePicker(getAdapterPosition(), 2);
                        }
                    }
                });

                // Tapping this view removes the punch. It is ignored while the holder has no
                // adapter position, such as during a pending removal.
                binding.valueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Only punches that came from the API are kept in deletedPunches, with
                        // their deleted flag set. Locally added punches are simply dropped.
                        if(punches.get(getAdapterPosition()).isFromAPI()) {
                            punches.get(getAdapterPosition()).setDeleted(true);
                            deletedPunches.add(punches.get(getAdapterPosition()));
                        }
                        // List.remove(Object) removes the first element equal to this punch, so
                        // which entry goes depends on TimecardEntry's equals.
                        punches.remove(punches.get(getAdapterPosition()));


                        // getAdapterPosition still reports the removed row's index here, because
                        // the removal has not yet been notified to the RecyclerView.
                        notifyItemRemoved(getAdapterPosition());

                        if(punches.size() == 0) {
                            responseHandler.responseManage("", 5);
                        }

                    }
                });
            }



        }

        /**
         * Set the ViewModel for the View binding of this ViewHolder
         *
         * @param viewModel to bind to the View
         */
        public void bindViewModel(final PunchDetailViewModel viewModel) {
            // Binds the ViewModel to the view using ViewDataBinding
            binding.setTimeClockViewModel(viewModel);
        }

        /**
         * Executes any pending bindings before the holder is detached.
         */
        @MainThread
        void unbindView() {
            if (this.binding != null) { //if our binding instance isn't null
                // Flushes any pending data-binding changes so the row's views reflect the current
                // view model before the holder leaves the window.
                this.binding.executePendingBindings();
            }
        }
    }


}
