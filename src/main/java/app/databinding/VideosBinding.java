/*
 * Binding for a layout whose RelativeLayout root holds a RecyclerView, which is handed to
 * RecyclerListBinding. It has no variables and observes no fields, so a binding pass only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;

public class VideosBinding extends RecyclerListBinding {
	@Nullable private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIdMap;
	static {
		includeBindings = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.videosRecyclerView, 1);
	}
	private final RelativeLayout rootLayout;

	/**
	 * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
	 * hasPendingBindings stays true until the first executeBindings clears it.
	 */
	private long dirtyFlags = -1;
	public VideosBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeBindings, viewIdMap));


	}

	@Override
	public boolean hasPendingBindings() {


		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {

		synchronized(this) {
			dirtyFlags = 0x1;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {


		return false;
	}
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


	@Override
	protected void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}

	}

	/**
	 * Index 1 comes from viewIdMap and index 0 is the root. A localFieldCount of 0 means no
	 * observable slots exist, which is why onFieldChange always returns false.
	 */
	private VideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
