/*
 * Holds a three-view row, made of a container, a check image and a name text found by mapBindings,
 * with no observable fields and no bound values. Its only state is dirtyFlags: invalidateAll sets
 * it to 0x1, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularText;

public class ImageTextBindingImpl extends ImageTextBinding 
{
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	
	private long dirtyFlags = -1L;
	
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.agency_check, 1);
		// Both views are found by id, into slots 1 and 2; slot 0 is the tagged root container.
		sViewsWithIds.put(R.id.agency_name, 2);
	}

	public ImageTextBindingImpl( DataBindingComponent bindingComponent, View root ) 
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		super( bindingComponent, root, 0, (ImageView)bindings[1], (FontRegularText)bindings[2], (RelativeLayout)bindings[0]);
		itemContainer.setTag((Object)null);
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
		}
		return false;
	}

	@Override
	public void invalidateAll() 
	{
		synchronized(this) 
		{
			dirtyFlags = 0x1;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		// With zero local fields, nothing is registered that could report a change.
		return false;
	}
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }


	@Override
	protected void executeBindings() 
	{
		synchronized(this)
		{
			dirtyFlags = 0;
		}
	}
}
