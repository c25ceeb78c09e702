/*
 * Abstract binding for a clock home screen that holds a RecyclerView, a nested UserToolbarBinding
 * and two variables. The variables are an ObservableString and a ClockHomeViewModel, each stored
 * by the subclass through its abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.timeclock.main.viewmodel.ClockHomeViewModel;

public abstract class ClockHomeBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	/**
	 * Typed as a UserToolbarBinding, the binding of an included layout, rather than a plain view.
	 */
	public final UserToolbarBinding emptyState;




	protected ObservableString userViewModel;

	protected ClockHomeViewModel clockHomeViewModel;

	protected ClockHomeBinding(Object dataBinding, View root, int localFieldCount, RecyclerView recyclerView, UserToolbarBinding emptyState) {
		super(dataBinding, root, localFieldCount);


		this.recyclerView = recyclerView;


		this.emptyState = emptyState;



	}






	public abstract void setUserViewModel(ObservableString userViewModel);


	public abstract void setClockHomeViewModel(ClockHomeViewModel clockHomeViewModel);

}
