/*
 * Holds the views of a job section item: logo and icon images, a title, a container and a nested
 * recycler view. A subclass passes them in once, and setViewModel hands over the section view
 * model that the protected field is declared to hold.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontBoldText;

public abstract class JobsItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView jobLogo;
    @NonNull
    public final ImageView jobIcon;
    @NonNull
    public final RelativeLayout jobContainer;
    /**
     * The item carries its own recycler view, which needs its own adapter and layout manager
     * before it shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView jobList;
    @NonNull
    public final FontBoldText jobTitle;
    // variables
    protected com.dortato.staffing.agency.fragments.jobs.viewmodel.SectionViewModel jobsViewModel;

    /**
     * Parameter order differs from the field declarations, and jobLogo and jobIcon share a type,
     * so swapping them would still compile.
     */
    protected JobsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView jobLogo, androidx.recyclerview.widget.RecyclerView jobList, FontBoldText jobTitle, RelativeLayout jobContainer, ImageView jobIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jobLogo = jobLogo;
        this.jobList = jobList;
        this.jobTitle = jobTitle;
        this.jobContainer = jobContainer;
        this.jobIcon = jobIcon;
    }
    public abstract void setViewModel(@Nullable com.dortato.staffing.agency.fragments.jobs.viewmodel.SectionViewModel ViewModel);
}
