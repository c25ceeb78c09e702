/*
 * Static helpers that set images, backgrounds and list adapters on views. Many public methods
 * under different names share a few bodies. Image methods hand a URL to Glide or set a resource
 * id, and background methods set a drawable resource or resolve a colour resource. RecyclerView
 * methods go through setAdapter, which adds a vertical LinearLayoutManager when none exists and
 * sets the adapter only when a different one arrives. The Spinner and ExpandableListView methods
 * also skip an identical adapter, and setSelectedText picks a spinner entry by its text.
 */
package adapters;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The app's own binding adapters: the static methods the bindings call from executeBindings to
 * load images, set list adapters and set backgrounds from resource ids.
 */
public class ImageBindingAdapter {

    /** Loads the image at url into view; a null url clears it. */
    public static void loadImage(ImageView view, String url) {
        // Glide.with the view's context ties the request to that context's lifecycle, and
        // into(view) replaces any earlier request for the same view.
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        // Same as loadImage under another name.
        loadImage(view, url);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** The row's icon: PackageDocItemViewModel's position holds its radio icon's resource id (RadioDocAdapter). */
    public static void setImageForPosition(ImageView view, int position) {
        view.setImageResource(position);
    }

    public static void setBackground(View view, int resId) {
        // A resId of 0 removes the background.
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundDrawable(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setDrawable(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** Sets the field's background, the error one or the normal one as the view model chose. */
    public static void setErrorBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void bindErrorBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** colorRes is a colour resource id, resolved against the view's theme. */
    public static void setBackgroundColorRes(View view, int colorRes) {
        // The colour is resolved when the binding runs; an id of 0 or one that is not a colour
        // throws Resources.NotFoundException.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setContentDescription(View view, String description) {
        view.setContentDescription(description);
    }

    /** Gives the list its adapter, with a vertical layout manager if it has none yet. */
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        // A layout manager set in XML or code, e.g. a grid, is kept; only a list without one gets
        // the vertical default.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // Compares references, so binding the same adapter again does not reattach it and rebind
        // every row.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    /** The adapter holds the items; a new list shows once the adapter is told its data changed. */
    public static void setAdapterItems(RecyclerView view, RecyclerView.Adapter<?> adapter, List<?> items) {
        setAdapter(view, adapter);
        // A null adapter is still passed to setAdapter above but is not notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static void bindAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        // Same as setAdapter under another name, as are the adapter methods below that take no
        // items.
        setAdapter(view, adapter);
    }

    public static void bindRecyclerView(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setItems(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setRecyclerAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setDocumentList(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setDocumentAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setVideoAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setEquipmentAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setSkillAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setSkillsAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setEmergencyContactAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setImagesVideosAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setJobsListAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setSecondJobsListAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setUrgencyTypeAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setReferenceList(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setProfileStatusItem(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setOfflineAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setPunchesAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setMonthDatesAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setMultipleLeavesAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setPayCategoryAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setHourAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setHourListAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void bindAdapterItems(RecyclerView view, RecyclerView.Adapter<?> adapter, List<?> items) {
        // Same as setAdapterItems under another name, as are the item methods below.
        setAdapterItems(view, adapter, items);
    }

    public static void bindItems(RecyclerView view, RecyclerView.Adapter<?> adapter, List<?> items) {
        setAdapterItems(view, adapter, items);
    }

    public static void setNavigationItems(RecyclerView view, RecyclerView.Adapter<?> adapter, List<?> items) {
        setAdapterItems(view, adapter, items);
    }

    public static void setLanguageAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, List<?> items) {
        setAdapterItems(view, adapter, items);
    }

    public static void setIssueList(RecyclerView view, RecyclerView.Adapter<?> adapter, List<?> items) {
        setAdapterItems(view, adapter, items);
    }

    /** The chat screen's message list; the adapter that shows the messages is set by the screen. */
    public static void setChatMessages(RecyclerView view, List<?> messages) {
        // Only notifies the current adapter; a list without one is left alone and shows the
        // messages once the screen sets it.
        if (view.getAdapter() != null) {
            view.getAdapter().notifyDataSetChanged();
        }
    }

    /** A new item count means the adapter's rows changed. */
    public static void setItemCount(RecyclerView view, int count) {
        if (view.getAdapter() != null) {
            view.getAdapter().notifyDataSetChanged();
        }
    }

    public static void scrollToPosition(RecyclerView view, int position) {
        // Jumps straight to position without smooth scrolling; setPosition and setSelectedPosition
        // do the same.
        view.scrollToPosition(position);
    }

    public static void setPosition(RecyclerView view, int position) {
        view.scrollToPosition(position);
    }

    public static void setSelectedPosition(RecyclerView view, int position) {
        view.scrollToPosition(position);
    }

    public static void bindExpandableAdapter(ExpandableListView view, ExpandableListAdapter adapter) {
        // Sets the adapter only when it is a different object, so rebinding the same one leaves
        // the list as it is.
        if (view.getExpandableListAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    public static void setSpinnerAdapter(Spinner view, SpinnerAdapter adapter) {
        // Same reference check as for the expandable list.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    /** Selects the entry whose text is the given value; a value no entry has leaves the selection. */
    public static void setSelectedText(Spinner view, String text) {
        SpinnerAdapter adapter = view.getAdapter();
        // With no adapter yet, or a null text, the spinner is left untouched.
        if (adapter == null || text == null) return;
        // Scans in order and stops at the first match, so of two entries with equal text the
        // earlier one is selected.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i); // a state is shown by its name (CustomSpinner)
            // A ProfileState compares by getStateName and anything else by String.valueOf, so a
            // null entry compares as "null".
            if (text.equals(item instanceof com.dortato.common.profileresponse.ProfileState ? ((com.dortato.common.profileresponse.ProfileState) item).getStateName() : String.valueOf(item))) {
                // Calls setSelection only when the index differs from the current selection.
                if (view.getSelectedItemPosition() != i) view.setSelection(i);
                return;
            }
        }
    }
}
