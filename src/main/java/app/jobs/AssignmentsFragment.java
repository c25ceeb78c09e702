/*
 * Shows assignments on a calendar that can be in day, week or month mode, with expandable active
 * and closed lists, and opens a details screen when a list row or a calendar day is tapped. The
 * fragment creates an AssignmentJobsViewModel and gets its results back in responseManage. Request
 * type 2 delivers date strings, which are marked on the calendar. Type 3 means the active and
 * closed lists are filled, and it decides which sections are shown. Type 0 copies enrollment
 * values into the parent fragment. Tab state 1, 2 or 3, held in the view model, decides how
 * calendar paging sets startDate and endDate before each reload, and a local NewAssignments
 * broadcast forces a reload while the fragment is resumed.
 */
package app.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.CurrentDayDecorator;
import com.prolificinteractive.materialcalendarview.OnDateClickSimpleListener;
import com.prolificinteractive.materialcalendarview.OnWeekChangedListener;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.AssignmentDetailsActivity;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentJobsViewModel;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.RecyclerItemClickListener;

import viewmodel.ViewClickListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.threeten.bp.LocalDate;

import app.databinding.AssignmentJobsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjusters;

public class AssignmentsFragment extends Fragment implements ApiResponseHandler, ViewClickListener {
    private AssignmentJobsViewModel viewModel;
    private AssignmentJobsBinding binding;
    /**
     * Raw list of date strings in the form yyyy-MM-dd'T'HH:mm:ss, taken from the type-2 response.
     * It is null until that response arrives, which the date-click handler checks. Entries are
     * cast to CharSequence or String where they are read.
     */
    private List assignmentDates;
    /**
     * Registered in onResume and unregistered in onPause, so a broadcast forces a reload only
     * while the fragment is in the foreground.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.loadAssignments(true);
        }
    };

    /**
     * Goes through the local broadcast manager, so only in-process broadcasts with the action
     * NewAssignments reach refreshReceiver.
     */
    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter("NewAssignments");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(refreshReceiver, filter);
    }

    private void setupListeners() {
        // The position reported by the touch listener indexes activeAssignments for jobsList and
        // closedAssignments for upcomingList.
        binding.jobsList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> {
            openActiveAssignment(view, position);
        }));

        binding.upcomingList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> {
            openClosedAssignment(view, position);
        }));

        binding.calendarView.setOnDateClickSimpleListener(new OnDateClickSimpleListener() {
            @Override
            public void onDateClick(MaterialCalendarView widget, CalendarDay date) {
                // Tapping a day before any type-2 response has arrived does nothing.
                if (assignmentDates == null) return;
                for (int i = 0; i < assignmentDates.size(); i++) {
                    // Each entry is parsed inside its own try, so a malformed string is logged and
                    // the scan goes on to the next entry.
                    try {
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.ENGLISH);
                        LocalDate localDate = LocalDate.parse((CharSequence) assignmentDates.get(i), formatter);
                        // Only the date part is compared. The first entry that falls on the tapped
                        // day wins and the method returns, so later entries on the same day are
                        // never opened.
                        if (localDate.equals(date.getDate())) {
                            Intent intent = new Intent(getActivity(), AssignmentDetailsActivity.class);
                            // The index i of the matching date string is reused to read
                            // activeAssignments, so this path relies on the date list and
                            // activeAssignments lining up by position.
                            intent.putExtra("jobTempAssignmentId", viewModel.activeAssignments.get(i).getJobTempAsgmtId());
                            intent.putExtra("agencyName", HelperFunction.getInstance().getSecureStringSafe(getContext(), "CURRENT_AGENCY_NAME"));
                            intent.putExtra("agencyImage", HelperFunction.getInstance().getSecureStringSafe(getContext(), "CURRENT_AGENCY_IMAGE_URL"));
                            intent.putExtra("agencyPhone", HelperFunction.getInstance().getSecureStringSafe(getContext(), "AGENCY_PHONE_NO"));
                            intent.putExtra("assignmentDate", viewModel.activeAssignments.get(i).getAsgmtDate());
                            // The component is built from the fragment's own activity, so this
                            // check passes only when the running package equals the hard-coded
                            // name; otherwise the tap starts nothing.
                            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.dortato.sasr"))
                                startActivity(intent);

                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Unlike the active variant, it also sends isActive=false. Both list variants send
     * fromList=true, and the date-click path sends neither extra.
     */
    private void openClosedAssignment(View view, int position) {
        Intent intent = new Intent(getActivity(), AssignmentDetailsActivity.class);
        intent.putExtra("jobTempAssignmentId", viewModel.closedAssignments.get(position).getJobTempAsgmtId());
        intent.putExtra("agencyName", HelperFunction.getInstance().getSecureStringSafe(getContext(), "CURRENT_AGENCY_NAME"));
        intent.putExtra("agencyImage", HelperFunction.getInstance().getSecureStringSafe(getContext(), "CURRENT_AGENCY_IMAGE_URL"));
        intent.putExtra("agencyPhone", HelperFunction.getInstance().getSecureStringSafe(getContext(), "AGENCY_PHONE_NO"));
        intent.putExtra("assignmentDate", viewModel.closedAssignments.get(position).getAsgmtDate());
        intent.putExtra("isActive", false);
        intent.putExtra("fromList", true);
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.dortato.sasr"))
            startActivity(intent);
    }

    private void openActiveAssignment(View view, int position) {
        Intent intent = new Intent(getActivity(), AssignmentDetailsActivity.class);
        intent.putExtra("jobTempAssignmentId", viewModel.activeAssignments.get(position).getJobTempAsgmtId());
        intent.putExtra("agencyName", HelperFunction.getInstance().getSecureStringSafe(getContext(), "CURRENT_AGENCY_NAME"));
        intent.putExtra("agencyImage", HelperFunction.getInstance().getSecureStringSafe(getContext(), "CURRENT_AGENCY_IMAGE_URL"));
        intent.putExtra("agencyPhone", HelperFunction.getInstance().getSecureStringSafe(getContext(), "AGENCY_PHONE_NO"));
        intent.putExtra("assignmentDate", viewModel.activeAssignments.get(position).getAsgmtDate());
        intent.putExtra("fromList", true);
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.dortato.sasr"))
            startActivity(intent);
    }

    /**
     * Called only when closedAssignments is non-empty. The arrow icon mirrors showClosedTab: it
     * points down while the list is expanded and up while it is collapsed.
     */
    private void updateClosedSection() {
        binding.upcomingLayout.setVisibility(View.VISIBLE);
        if (viewModel.showClosedTab.get()) {
            binding.upcomingList.setVisibility(View.VISIBLE);
            binding.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_have_lock_blue, 0);
        } else {
            binding.upcomingList.setVisibility(View.GONE);
            binding.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_have_lock_blue, 0);
        }
    }

    /**
     * Listeners are installed first so the date-click, month-change and week-change handlers exist
     * before any data arrives. Both result sections start hidden until a type-3 response decides
     * what to show.
     */
    private void setupCalendar() {
        setupListeners();

        // The locale is reapplied before the calendar is configured, so its labels follow the
        // selected language.
        HelperFunction.getInstance().setLocale(getContext(), HelperFunction.getInstance().getSelectedLanguage(getContext()));
        binding.calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();

        binding.calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Year and month are joined without zero padding, while endDate uses LocalDate's
                // ISO text. For example, year 2024 with a month value of 3 gives 2024-3-1, and a
                // date in March 2024 gives an end of 2024-03-31. Unlike the week listener, this
                // reload runs in every tab state.
                viewModel.startDate.set(date.getYear() + "-" + date.getMonth() + "-1");
                viewModel.endDate.set(date.getDate().with(TemporalAdjusters.lastDayOfMonth()).toString());
                viewModel.loadAssignments(true);
            }
        });

        binding.calendarView.setOnWeekChangedListener(new OnWeekChangedListener() {
            @Override
            public void onWeekChanged(MaterialCalendarView widget, CalendarDay first, CalendarDay last) {
                // 2 = weekly view
                if (viewModel.tabState.get() == 2) {
                    // The first and last days of the newly shown week become the ISO range for the
                    // reload.
                    viewModel.startDate.set(first.getDate().toString());
                    viewModel.endDate.set(last.getDate().toString());
                    viewModel.loadAssignments(true);
                }
            }
        });

        // 1 = today view
        if (viewModel.tabState.get() == 1) {
            // In today view the week strip is frozen and has no title bar, so the user cannot page
            // away from the loaded day.
            binding.calendarView.setPagingEnabled(false);
            binding.calendarView.setTopbarVisible(false);
        }

        binding.upcomingLayout.setVisibility(View.GONE);
        binding.summaryLayout.setVisibility(View.GONE);
    }

    /**
     * Called only when assignmentDates is non-empty. The pattern requires the full time part, but
     * only the date is kept for marking.
     */
    private void markAssignmentDates() {
        List<CalendarDay> selectedCalendarDays = new ArrayList();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.ENGLISH);
        for (int i = 0; i < assignmentDates.size(); i++) {
            try {
                // An entry that fails to parse is logged and left unmarked, and the loop
                // continues.
                LocalDate localDate = LocalDate.parse((CharSequence) assignmentDates.get(i), formatter);

                selectedCalendarDays.add(CalendarDay.from(localDate));
                // The entry whose style-5 formatting equals viewModel.currentDate also passes a
                // CurrentDayDecorator for that day to the calendar view.
                if (viewModel.currentDate.get().equals(DateTimeFormatUtil.formatDateStyled(getContext(), (String) assignmentDates.get(i), 5))) {
                    binding.calendarView.addDecorator(new CurrentDayDecorator(getContext(), CalendarDay.from(localDate)));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The collected days are handed to the calendar in a single call after the loop.
        binding.calendarView.setSelectedDates(selectedCalendarDays);
    }

    /**
     * Day view pins both ends of the range to currentDate and reloads at once. Week view only
     * re-enables paging and the title bar and leaves reloading to the week-change listener. Both
     * branches clear the selection and keep the calendar in week mode.
     */
    private void setDayOrWeekView(boolean isDayView) {
        if (isDayView) {
            viewModel.tabState.set(1);
            binding.calendarView.setPagingEnabled(false);
            binding.calendarView.setTopbarVisible(false);
            viewModel.startDate.set(viewModel.currentDate.get());
            viewModel.endDate.set(viewModel.currentDate.get());
            binding.calendarView.clearSelection();
            binding.calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            viewModel.loadAssignments(true);
        } else {
            viewModel.tabState.set(2);
            binding.calendarView.setPagingEnabled(true);
            binding.calendarView.setTopbarVisible(true);
            binding.calendarView.clearSelection();
            binding.calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
        }
    }

    /**
     * Switches to paged month mode without issuing a load; month data comes from the month-change
     * listener.
     */
    private void setMonthView() {
        viewModel.tabState.set(3);
        binding.calendarView.setPagingEnabled(true);
        binding.calendarView.setTopbarVisible(true);
        binding.calendarView.clearSelection();
        binding.calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
    }

    /**
     * Same pattern as updateClosedSection, applied to the active list and keyed on showActiveTab.
     */
    private void updateActiveSection() {
        binding.summaryLayout.setVisibility(View.VISIBLE);
        if (viewModel.showActiveTab.get()) {
            binding.jobsList.setVisibility(View.VISIBLE);
            binding.dateHeaderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_have_lock_blue, 0);
        } else {
            binding.jobsList.setVisibility(View.GONE);
            binding.dateHeaderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_have_lock_blue, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assignments, container, false);
        HelperFunction.getInstance().setLocale(getContext(), HelperFunction.getInstance().getSelectedLanguage(getContext()));

        View view = binding.getRoot();
        // The view model must exist before setupCalendar because every listener installed there
        // reads it. Passing this makes responseManage the receiver of its results.
        viewModel = new AssignmentJobsViewModel(getActivity(), 2, this);
        binding.setAssignmentJobsViewModel(viewModel);
        binding.setPresenter(this);
        viewModel.setRefreshing(false);

        setupCalendar();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registerRefreshReceiver in onResume: each resume registers the receiver once
        // and each pause removes it.
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerRefreshReceiver();
        // The agency list is requested again on every resume.
        viewModel.loadAgencyList();
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.todayButton) {
            setDayOrWeekView(true);
        } else if (id == R.id.weeklyButton) {
            setDayOrWeekView(false);
        } else if (id == R.id.monthlyButton) {
            setMonthView();
        } else if (id == R.id.activeHeaderLayout) {
            // Each toggle flips the view-model flag, the list visibility and the arrow together,
            // so the state stays in step with updateActiveSection and updateClosedSection, which
            // read the same flags.
            if (viewModel.showActiveTab.get()) {
                binding.jobsList.setVisibility(View.GONE);
                viewModel.showActiveTab.set(false);
                binding.dateHeaderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_have_lock_blue, 0);
            } else {
                binding.jobsList.setVisibility(View.VISIBLE);
                viewModel.showActiveTab.set(true);
                binding.dateHeaderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_have_lock_blue, 0);
            }
        } else if (id == R.id.closedHeaderLayout) {
            if (viewModel.showClosedTab.get()) {
                binding.upcomingList.setVisibility(View.GONE);
                viewModel.showClosedTab.set(false);
                binding.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_have_lock_blue, 0);
            } else {
                viewModel.showClosedTab.set(true);
                binding.upcomingList.setVisibility(View.VISIBLE);
                binding.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_have_lock_blue, 0);
            }
        }
    }

    @Override
    public void responseManage(Object object, int reqType) {
        switch (reqType) {
            case 0: // enrollment status
                // The cast assumes that any parent fragment is a JobsHomeFragment. The enrollment
                // values come from stored preferences, not from object.
                if (getParentFragment() != null) {
                    ((JobsHomeFragment) getParentFragment()).viewModel.enrollStage.set(HelperFunction.getInstance().getPrefValue(getContext(), "EnrollStage"));
                    ((JobsHomeFragment) getParentFragment()).viewModel.enrollStatus.set(HelperFunction.getInstance().getPrefValue(getContext(), "EnrollStatus"));
                }
                HelperFunction.getInstance().dismissProgressDialog();
                break;
            case 2: // assignment dates
                // A null or empty list only stops the spinner and the progress dialog; otherwise
                // the dates are marked on the calendar.
                assignmentDates = (List) object;
                if (assignmentDates != null && assignmentDates.size() > 0) {
                    markAssignmentDates();
                } else {
                    viewModel.showProgress.set(false);
                    HelperFunction.getInstance().dismissProgressDialog();
                }
                break;
            case 3: // assignments
                // Each section is shown only when its list has items. For example, 2 active and 0
                // closed shows summaryLayout, shows jobsList according to showActiveTab, and hides
                // both closed views. With both lists empty, all four views are hidden.
                if ((viewModel.activeAssignments.size() > 0 || viewModel.closedAssignments.size() > 0)) {
                    if (viewModel.activeAssignments.size() > 0)
                        updateActiveSection();
                    else {
                        binding.summaryLayout.setVisibility(View.GONE);
                        binding.jobsList.setVisibility(View.GONE);
                    }
                    if (viewModel.closedAssignments.size() > 0)
                        updateClosedSection();
                    else {
                        binding.upcomingLayout.setVisibility(View.GONE);
                        binding.upcomingList.setVisibility(View.GONE);
                    }
                } else {
                    binding.upcomingLayout.setVisibility(View.GONE);
                    binding.upcomingList.setVisibility(View.GONE);
                    binding.summaryLayout.setVisibility(View.GONE);
                    binding.jobsList.setVisibility(View.GONE);
                }

                // The progress dialog is dismissed after every type-3 response, whichever sections
                // end up visible.
                HelperFunction.getInstance().dismissProgressDialog();
                break;
        }
    }
}
