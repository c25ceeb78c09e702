/*
 * Holds the views of a group chat screen, found by id into fourteen slots and handed to the
 * superclass. There are no variables, observed fields or included layouts to bind. The dirty flag
 * serves only the binding lifecycle: invalidateAll sets one bit and requests a rebind, and
 * executeBindings just clears it. So hasPendingBindings is true only between those two steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;

public class GroupChatBinding extends JobListBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 1 to 13 map view ids, and slot 0 is the root, which is why the constructor maps 14
		// views.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.background, 1);
		sViewsWithIds.put(R.id.services_layout, 2);
		sViewsWithIds.put(R.id.companyLayout, 3);
		sViewsWithIds.put(R.id.agencyLogo, 4);
		sViewsWithIds.put(R.id.agency_name, 5);
		sViewsWithIds.put(R.id.layout_group_chat_root, 6);
		sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
		sViewsWithIds.put(R.id.chatRecyclerView, 8);
		sViewsWithIds.put(R.id.layout_group_chat_current_event, 9);
		sViewsWithIds.put(R.id.text_group_chat_current_event, 10);
		sViewsWithIds.put(R.id.layout_group_chat_chatbox, 11);
		sViewsWithIds.put(R.id.chatMessageEditText, 12);
		sViewsWithIds.put(R.id.mMessageSendButton, 13);
	}
	// views
	public final RelativeLayout rootLayout;

	private long dirtyFlags = -1L;

	public GroupChatBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private GroupChatBinding(DataBindingComponent bc, View root, Object[] views) {
		// 0 observed fields means onFieldChange has nothing to route. The arguments are
		// positional, so each cast must follow the superclass parameter order. A view of another
		// type in the layout fails here with ClassCastException.
		super(bc, root, 0
				, (ImageView) views[4]
				, (FontMediumText) views[5]
				, (View) views[1]
				, (FontRegularEditText) views[12]
				, (RecyclerView) views[8]
				, (RelativeLayout) views[3]
				, (LinearLayout) views[11]
				, (LinearLayout) views[9]
				, (RelativeLayout) views[6]
				, (ImageButton) views[13]
				, (RelativeLayout) views[2]
				, (SwipeRefreshLayout) views[7]
				, (FontRegularText) views[10]
		);
		// initialize components
		this.rootLayout = (RelativeLayout) views[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// invalidate all
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit is enough because the only kind of rebind is a full one. executeBindings
			// clears it without touching any view.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always returns false, because no field slot is ever registered.
		switch (localFieldId) {
			default:
				return false;
		}
	}
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
