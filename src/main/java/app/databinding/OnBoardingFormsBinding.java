/*
 * Wraps an onboarding forms screen: a linear container and the recycler view of forms, both set
 * once by the constructor. setViewModel accepts null and hands over the forms view model that the
 * protected field is declared to hold.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OnBoardingFormsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout formsContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView formsList;
    // variables
    protected com.dortato.staffing.agency.viewmodels.OnBoardingPackageFormsViewModel onBoardingViewModel;

    /**
     * Container first, then the list, each assigned exactly once.
     */
    protected OnBoardingFormsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout formsContainer, androidx.recyclerview.widget.RecyclerView formsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formsContainer = formsContainer;
        this.formsList = formsList;
    }
    public abstract void setViewModel(@Nullable com.dortato.staffing.agency.viewmodels.OnBoardingPackageFormsViewModel ViewModel);
}
