/*
 * Binds a job-section list item to a SectionViewModel registered as local id 0. Notifications from
 * it set bits in dirtyFlags, and executeBindings reads those bits to refresh the section title,
 * the nested job list's adapter and an icon's visibility. Bit 0x1 means the whole model changed,
 * 0x2 property 137, 0x4 property 140 and 0x8 a full rebind from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.opportunity.OpportunityAdapter;
import adapters.ImageBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.SectionViewModel;
import com.dortato.utils.fonts.FontBoldText;

public class JobTypeItemBinding extends JobsItemBinding  
{

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.typeTextLayout, 4);
		sViewsWithIds.put(R.id.detailsIcon, 5);
	}

	/**
	 * Starts at -1 so everything is pending until the constructor's invalidateAll sets just 0x8,
	 * which every write mask includes.
	 */
	private long dirtyFlags = -1L;

	// views
	private final RelativeLayout rootLayout;
	
	public JobTypeItemBinding(DataBindingComponent bindingComponent, View root) 
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private JobTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) 
	{
		// mapBindings found six views; slots 4 and 5 come from sViewsWithIds, the rest from layout
		// tags, and slot 0 is the root layout kept here.
		super( bindingComponent, root, 1, (ImageView)bindings[5], (RecyclerView)bindings[3], (FontBoldText)bindings[1], (RelativeLayout)bindings[4], (ImageView)bindings[2] );
		rootLayout = (RelativeLayout)bindings[0];
		rootLayout.setTag(null);
		jobList.setTag(null);
		jobTitle.setTag(null);
		jobIcon.setTag(null);
		setRootTag( root );
		invalidateAll();
	}


	@Override
	public boolean hasPendingBindings() 
	{
		synchronized (this) 
		{
			if (dirtyFlags != 0) 
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) 
	{
		switch( localFieldId )
		{
			case 0: return onViewModelChanged((SectionViewModel) object, fieldId);
			default: return false;
		}
	}
	/**
	 * Property 137 refreshes only the title (mask 0xB) and 140 only the list adapter (mask 0xD);
	 * any other property id returns false, and the expanded state is re-read only on a whole-model
	 * change (0x1).
	 */
	private boolean onViewModelChanged(SectionViewModel vm, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1L;
			}
			return true;
		}

		if (fieldId == 137)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		
		if (fieldId != 140)
		{
			return false;
		}
		synchronized (this)
		{
			dirtyFlags |= 0x4L;
		}
		return true;
	}

	@Override
	public void invalidateAll() 
	{
		synchronized (this)
		{
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    if (138 == variableId) {
	        setViewModel((SectionViewModel) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	@Override
	public void setViewModel(SectionViewModel viewModel)
	{
		updateRegistration(0, viewModel);
		this.jobsViewModel = viewModel;
		synchronized(this)
		{
			dirtyFlags |= 0x1;
		}
		notifyPropertyChanged(138);
		super.requestRebind();
	}
	

	@Override
	protected void executeBindings() 
	{
		OpportunityAdapter listAdapter = null;
		long tempDirtyFlags;
		boolean expandedFlag = false;
		int iconVisibility = 0;
		String title = null;
		synchronized(this)
		{
			tempDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SectionViewModel viewModel = this.jobsViewModel;
		
		// Example: a property 140 notification leaves 0x4, so only getListAdapter is called and
		// jobList receives it; title and icon stay untouched because 0xB and 9 both miss 0x4.
		if ((tempDirtyFlags & 0xFL) != 0) 
		{
			if (((tempDirtyFlags & 0xDL) != 0) && (viewModel != null))
			{
				listAdapter = viewModel.getListAdapter();
			}
			
			if ( (tempDirtyFlags & 9L) != 0L )
			{
				expandedFlag = viewModel != null ? viewModel.isExpanded():false;
				
				if ( (tempDirtyFlags & 9L) != 0L )
				{
					tempDirtyFlags |= expandedFlag ? 0x20L : 0x10L;
				}
				// The icon shows while the section is collapsed and hides once expanded; a null
				// view model counts as collapsed.
				iconVisibility = expandedFlag ? View.GONE : View.VISIBLE;
			}
			
			if (((tempDirtyFlags & 0xBL) != 0))
			{
				if (viewModel != null)
				{
					title = viewModel.getTitle();
				}
			}
		}

		if ((tempDirtyFlags & 0xDL) != 0L)
		{
			// A null view model leaves listAdapter null, so jobList is given a null adapter.
			ImageBindingAdapter.setAdapter(this.jobList, listAdapter);
		}
		if ((tempDirtyFlags & 0xBL) != 0L)
		{
			TextViewBindingAdapter.setText(this.jobTitle, title);
		
		}
		if ( (tempDirtyFlags & 9L) != 0)
		{
			jobIcon.setVisibility(iconVisibility);
		}
	}
}
