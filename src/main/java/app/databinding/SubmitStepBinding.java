/*
 * Binds a step-by-step submission screen to a PackageViewModel. Six step markers get label text, a
 * blue or white circle and a text colour from the view model's observable flags and labels.
 * Sections for documents, videos, the WOTC forms, benefits and e-documents are shown or hidden the
 * same way. Each observable is registered under a local field id from 0 to 15, and a change to it
 * reaches onFieldChange, whose handler sets one bit in mDirtyFlags so a rebind is requested.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose mask holds a pending bit, and writes only those views. setAgencyViewModel sets the
 * view-model bit, which every value mask contains, so a new or removed view model refreshes the
 * whole screen.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.onboarding.ui.DocumentVideoAdapter;
import app.onboarding.ui.RadioDocAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import adapters.ImageBindingAdapter;
import clicks.ClickHandler;
import com.dortato.sasr.BR;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.PackageViewModel;
import com.dortato.utils.fonts.FontLightText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MyraidFontLightText;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Keeps the dirty-bit state for the screen and the click dispatch; the view fields it writes,
 * apart from topParent, come from AgencyBinding and are filled by the private constructor.
 */
public class SubmitStepBinding extends AgencyBinding implements ClickHandler.ClickCallback
{

	/**
	 * No included sub-layouts are bound, so mapBindings receives null for them.
	 */
	@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views found by their layout id rather than by a binding tag, each paired with the index
	 * mapBindings stores it at; the private constructor casts those same indexes, so index 26
	 * becomes the ImageView argument.
	 */
	@Nullable
    private static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_parent, 25);
		sViewsWithIds.put(R.id.ic_folder, 26);
		sViewsWithIds.put(R.id.line, 27);
		sViewsWithIds.put(R.id.line2, 28);
		sViewsWithIds.put(R.id.line4, 29);
		sViewsWithIds.put(R.id.line6, 30);
		sViewsWithIds.put(R.id.line9, 31);
		sViewsWithIds.put(R.id.submitStepLayout, 32);
	}
	/**
	 * The four click listeners are created once in the constructor and attached only on a full
	 * rebind (bit 0x10000), so they survive view-model swaps unchanged.
	 */
	@NonNull
    private final View.OnClickListener mCallback3;
	@NonNull
    private final View.OnClickListener mCallback1;
	@NonNull
    private final View.OnClickListener mCallback4;
	@NonNull
    private final View.OnClickListener mCallback2;
	/**
	 * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x8000 each belong to one
	 * local field id as mapped in onFieldChange, 0x4000 is also set by setAgencyViewModel, and
	 * 0x10000 means a full rebind; higher bits are only set on the local copy inside
	 * executeBindings.
	 */
	private long mDirtyFlags;
	/**
	 * Cleared together with mDirtyFlags and checked by hasPendingBindings; no bit in it selects
	 * any work in executeBindings.
	 */
	private long mDirtyFlags2;
	/**
	 * Root layout taken from array slot 0; it is the only view field declared in this class.
	 */
	@NonNull
    private final RelativeLayout topParent;

	/**
	 * Entry point for an inflated layout: mapBindings walks root and fills 33 slots, indexes 0 to
	 * 32, which the private constructor then casts to the view types.
	 */
	public SubmitStepBinding(@Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes,
				sViewsWithIds));
	}

	/**
	 * The 16 passed to super matches the registration ids 0 to 15 used in executeBindings; each
	 * array slot is cast to the type the matching AgencyBinding parameter expects, so the argument
	 * order must stay aligned with that constructor.
	 */
	private SubmitStepBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings)
	{
		super(bindingComponent, root, 16, (FontMediumButton) bindings[21],
		      (ConstraintLayout) bindings[18], (MyraidFontLightText) bindings[20],
		      (FontRegularText) bindings[2], (MyraidFontLightText) bindings[16],
		      (ConstraintLayout) bindings[14], (FontMediumButton) bindings[17],
		      (RecyclerView) bindings[5], (ConstraintLayout) bindings[3],
		      (FontRegularText) bindings[4], (ImageView) bindings[26],
		      (MyraidFontLightText) bindings[27], (FontLightText) bindings[7],
		      (FontLightText) bindings[28], (FontLightText) bindings[11],
		      (FontLightText) bindings[29], (FontLightText) bindings[15],
		      (FontLightText) bindings[30], (FontLightText) bindings[22],
		      (FontLightText) bindings[19], (FontLightText) bindings[31],
		      (FontRegularText) bindings[1], (FontMediumButton) bindings[24],
		      (ConstraintLayout) bindings[32], (FontRegularText) bindings[23],
		      (RelativeLayout) bindings[25], (RecyclerView) bindings[9],
		      (ConstraintLayout) bindings[6], (FontRegularText) bindings[8],
		      (FontMediumButton) bindings[13], (ConstraintLayout) bindings[10],
		      (FontRegularText) bindings[12]);
		// All bits set, so the binding counts as pending until invalidateAll below replaces them
		// with the full-rebind bit.
		mDirtyFlags = -1L;
		mDirtyFlags2 = -1L;
		// Tags are cleared once mapBindings has used them to locate the views.
		primaryButton.setTag(null);
		contentLayout.setTag(null);
		headerTitle.setTag(null);
		headerText.setTag(null);
		subheaderTitle.setTag(null);
		cardLayout.setTag(null);
		secondaryButton.setTag(null);
		recyclerView.setTag(null);
		listLayout.setTag(null);
		listText.setTag(null);
		labelOne.setTag(null);
		labelThree.setTag(null);
		labelFive.setTag(null);
		labelSeven.setTag(null);
		labelEight.setTag(null);
		topParent = (RelativeLayout) bindings[0];
		topParent.setTag(null);
		detailText.setTag(null);
		detailButton.setTag(null);
		detailValue.setTag(null);
		footerRecyclerView.setTag(null);
		footerContent.setTag(null);
		footerText.setTag(null);
		footerButton.setTag(null);
		bottomLayout.setTag(null);
		bottomText.setTag(null);
		// Links the root view to this binding so the binding can later be looked up from the view.
		setRootTag(root);
		// The numbers given to each ClickHandler are the sourceId values onClick branches on; the
		// footer, secondary, primary and detail buttons later receive 1, 2, 3 and 4.
		mCallback3 = new ClickHandler(this, 3);
		mCallback1 = new ClickHandler(this, 1);
		mCallback4 = new ClickHandler(this, 4);
		mCallback2 = new ClickHandler(this, 2);
		// Schedules the first pass with only bit 0x10000, which every value mask contains, so all
		// views and listeners get set.
		invalidateAll();
	}

	/**
	 * Local field 14, the view model itself: only a whole-object change (BR._all) sets bit 0x4000;
	 * a notification for a single property id returns false and schedules nothing.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeViewModel(final PackageViewModel ViewModel, final int fieldId)
	{
		if (fieldId == BR._all)
		{
			// Same lock executeBindings uses when it snapshots and clears the flags, so a bit set
			// during a pass is kept for the next one.
			synchronized (this)
			{
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 5, benefitsEnabled: bit 0x20 recomputes the visibility of primaryButton and
	 * contentLayout. ObservableBoolean and ObservableField report every set with BR._all, so each
	 * value change lands in the true branch.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepFlag(final ObservableBoolean ObservableBoolean,
                                     final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 7, docsStepLabel: bit 0x80 rewrites the text of headerTitle.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepTitleFlag(final ObservableField ObservableField,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 4, submitLabel: bit 0x10 rewrites the text of detailButton.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepSubtitleFlag(final ObservableField ObservableField,
                                             final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 11, edocsRequired: bit 0x800 recomputes the card and labelEight visibility and
	 * re-reads hasDocs() for the same block.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepIconFlag(final ObservableBoolean ObservableBoolean,
                                         final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 6, wotcStepLabel: bit 0x40 rewrites the text of subheaderTitle.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepLabelFlag(final ObservableField ObservableField,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 0, allFormsFilled: bit 0x1 repaints the headerTitle circle and text colour.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepFirstFlag(final ObservableBoolean ObservableBoolean,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 9, videosViewed: bit 0x200 repaints the listText circle and text colour.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepSecondFlag(final ObservableBoolean ObservableBoolean,
                                           final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 13, wotcOpened: bit 0x2000 repaints the subheaderTitle circle and text colour.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepThirdFlag(final ObservableBoolean ObservableBoolean,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 12, edocsFilled: bit 0x1000 repaints the detailValue circle and the detailButton
	 * background.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepFourthFlag(final ObservableBoolean ObservableBoolean,
                                           final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 8, benefitSubmitted: bit 0x100 repaints the footerText circle and text colour.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepFifthFlag(final ObservableBoolean ObservableBoolean,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 15, isSubmitted: bit 0x8000 repaints the bottomText circle and text colour.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepSixthFlag(final ObservableBoolean ObservableBoolean,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 10, edocStepLabel: bit 0x400 rewrites detailValue's text and recomputes
	 * labelSeven and detailValue visibility.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepSeventhFlag(final ObservableField ObservableField,
                                            final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 2, benefitStepLabel: bit 0x4 rewrites the text of footerText.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepEighthFlag(final ObservableField ObservableField,
                                           final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 3, totalStepLabel: bit 0x8 rewrites the text of bottomText.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepNinthFlag(final ObservableField ObservableField,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Local field 1, showWotc: bit 0x2 recomputes the visibility of footerButton and bottomLayout.
	 */
	@SuppressWarnings("rawtypes")
	private boolean onChangeStepTenthFlag(final ObservableBoolean ObservableBoolean,
                                          final int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * True from construction, or after any handler or setter sets a bit, until executeBindings
	 * clears the flags.
	 */
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0 || mDirtyFlags2 != 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the pending bits instead of adding to them; 0x10000 alone is enough, because every
	 * value mask and the listener check include it.
	 */
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 0x10000L;
			mDirtyFlags2 = 0;
		}
		requestRebind();
	}

	/**
	 * Dispatches by the id each observable was registered under in executeBindings; the cast for
	 * an id must match the type registered with it, so changing a registration id means changing
	 * this switch too. True means a bit was set and a rebind is wanted; unknown ids return false.
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId)
	{
		return switch (localFieldId)
				{
					case 0 -> onChangeStepFirstFlag((ObservableBoolean) object, fieldId);
					case 1 -> onChangeStepTenthFlag((ObservableBoolean) object, fieldId);
					case 2 -> onChangeStepEighthFlag((ObservableField) object, fieldId);
					case 3 -> onChangeStepNinthFlag((ObservableField) object, fieldId);
					case 4 -> onChangeStepSubtitleFlag((ObservableField) object, fieldId);
					case 5 -> onChangeStepFlag((ObservableBoolean) object, fieldId);
					case 6 -> onChangeStepLabelFlag((ObservableField) object, fieldId);
					case 7 -> onChangeStepTitleFlag((ObservableField) object, fieldId);
					case 8 -> onChangeStepFifthFlag((ObservableBoolean) object, fieldId);
					case 9 -> onChangeStepSecondFlag((ObservableBoolean) object, fieldId);
					case 10 -> onChangeStepSeventhFlag((ObservableField) object, fieldId);
					case 11 -> onChangeStepIconFlag((ObservableBoolean) object, fieldId);
					case 12 -> onChangeStepFourthFlag((ObservableBoolean) object, fieldId);
					case 13 -> onChangeStepThirdFlag((ObservableBoolean) object, fieldId);
					case 14 -> onChangeViewModel((PackageViewModel) object, fieldId);
					case 15 -> onChangeStepSixthFlag((ObservableBoolean) object, fieldId);
					default -> false;
				};
	}

	/**
	 * Only variable id 152 is handled; its value must be a PackageViewModel or null, or the cast
	 * throws ClassCastException. Any other id returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    if (152 == variableId) {
	        setAgencyViewModel((PackageViewModel) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	/**
	 * Moves the local-field-14 listener to the new object, stores it, sets 0x4000 and requests a
	 * rebind. As 0x4000 is in every value mask, the next pass re-reads each observable from the
	 * new instance and re-registers ids 0 to 15. With null every value falls back: white circles,
	 * null text, GONE sections, and detailButton disabled.
	 */
	@Override
	public void setAgencyViewModel(@Nullable final PackageViewModel AgencyViewModel)
	{
		updateRegistration(14, AgencyViewModel);
		agencyViewModel = AgencyViewModel;
		synchronized (this)
		{
			mDirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(152);
		super.requestRebind();
	}

	/**
	 * Ids 1 to 4 map to openWotcForms, openEDocuments, validateAndOpenBenefits and
	 * validateAndSubmit; a null view model or any other id makes the click do nothing.
	 */
	@Override
	public final void onClick(final int sourceId, final View StubbedView)
	{
		if (sourceId != 1)
		{
			if (sourceId != 2)
			{
				if (sourceId != 3)
				{
					if (sourceId == 4)
					{
						// Copied to a local so the null check and the call act on the same object
						// even if setAgencyViewModel runs meanwhile.
						final PackageViewModel agencyViewModel = this.agencyViewModel;
						if (agencyViewModel != null)
						{
							agencyViewModel.validateAndSubmit();
						}
					}
				}
				else
				{
					final PackageViewModel agencyViewModel2 = this.agencyViewModel;
					if (agencyViewModel2 != null)
					{
						agencyViewModel2.validateAndOpenBenefits();
					}
				}
			}
			else
			{
				final PackageViewModel agencyViewModel3 = this.agencyViewModel;
				if (agencyViewModel3 != null)
				{
					agencyViewModel3.openEDocuments();
				}
			}
		}
		else
		{
			final PackageViewModel agencyViewModel4 = this.agencyViewModel;
			if (agencyViewModel4 != null)
			{
				agencyViewModel4.openWotcForms();
			}
		}
	}

	/**
	 * Works in two phases: first each value is computed inside a block whose mask is its own field
	 * bit plus 0x4000 and 0x10000, then each view is written under the same mask. A block also
	 * re-registers its observable, so listeners follow the current view model.
	 */
	@SuppressWarnings(
			"rawtypes")
	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Snapshot and clear under the lock, so a change arriving during the pass sets fresh
			// bits and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
			mDirtyFlags2 = 0;
		}
		// Read once, so every value in this pass comes from the same instance.
		final PackageViewModel agencyViewModel = this.agencyViewModel;
		int stepSixTextColor;
		String stepFiveLabel;
		String stepThreeLabel;
		String stepSixLabel;
		String detailButtonText;
		Drawable stepSixBackground;
		boolean hasVideos;
		int detailValueVisibility;
		Drawable stepFiveBackground;
		Drawable stepTwoBackground;
		int docsVisibility;
		String stepFourLabel;
		int labelOneVisibility;
		Drawable stepOneBackground;
		int labelSevenVisibility;
		Drawable stepFourBackground;
		Drawable stepThreeBackground;
		int stepFourTextColor;
		boolean hasDocuments;
		int stepOneTextColor;
		String stepOneLabel;
		String detailTextValue;
		String headerTextValue;
		int stepFiveTextColor;
		int detailButtonColor;
		int stepThreeTextColor;
		int primaryVisibility;
		RadioDocAdapter documentAdapter;
		int stepTwoTextColor;
		DocumentVideoAdapter videoAdapter;
		boolean cardSectionVisible;
		boolean submitEnabled;
		int footerVisibility;
		int cardVisibility;
		int bottomVisibility;
		// 0x1FFFF covers every field bit and the full-rebind bit; if none is pending all values
		// take the defaults further down and every write is skipped, since each write mask lies in
		// that range.
		if ((dirtyFlags & 0x1FFFFL) != 0L)
		{
			// Example: setting allFormsFilled to true sets bit 0x1, so this block yields the blue
			// circle and white text for headerTitle; false or a null view model gives the white
			// circle and colorStepLineCircle text.
			final long stepOneDirty = dirtyFlags & 0x14001L;
			if (stepOneDirty != 0L)
			{
				ObservableBoolean stepOneDone;
				if (agencyViewModel != null)
				{
					stepOneDone = agencyViewModel.allFormsFilled;
				}
				else
				{
					stepOneDone = null;
				}
				// Registering on each pass moves the listener when the view model swaps its
				// observable; with null the slot listens to nothing.
				updateRegistration(0, stepOneDone);
				boolean stepOneDoneValue;
				if (stepOneDone != null)
				{
					stepOneDoneValue = stepOneDone.get();
				}
				else
				{
					stepOneDoneValue = false;
				}
				if (stepOneDirty != 0L)
				{
					// Branch bits ORed into the local copy only matter for later tests in this
					// same pass; the only ones read again are the two tested after the step-six
					// block.
					dirtyFlags |= stepOneDoneValue ? 288234774198222848L : 144117387099111424L;
				}
				final Context context = headerTitle.getContext();
				if (stepOneDoneValue)
				{
					stepOneBackground = AppCompatResources.getDrawable(context, R.drawable.step_blue_circle);
				}
				else
				{
					stepOneBackground = AppCompatResources.getDrawable(context, R.drawable.step_white_circle);
				}
				stepOneTextColor = stepOneDoneValue
						? getRoot().getContext().getResources().getColor(R.color.colorWhite)
						: getRoot().getContext().getResources().getColor(R.color.colorStepLineCircle);
			}
			else
			{
				stepOneTextColor = 0;
				stepOneBackground = null;
			}
			// These values come from plain getters, not observables, so they refresh only when the
			// view model bit or a full rebind is pending. submitEnabled is the inverse of
			// isSubmitted, so detailButton is enabled only before submission.
			final long viewModelDirty = dirtyFlags & 0x14000L;
			if (viewModelDirty != 0L)
			{
				if (agencyViewModel != null)
				{
					submitEnabled = !agencyViewModel.isSubmitted.get();
					detailTextValue = agencyViewModel.getCreatedOnText();
					hasVideos = agencyViewModel.hasVideos();
					documentAdapter = agencyViewModel.getDocsAdapter();
					headerTextValue = agencyViewModel.getAgencyPackageName();
					videoAdapter = agencyViewModel.getVideosAdapter();
				}
				else
				{
					detailTextValue = null;
					documentAdapter = null;
					headerTextValue = null;
					videoAdapter = null;
					submitEnabled = false;
					hasVideos = false;
				}
				if (viewModelDirty != 0L)
				{
					if (hasVideos)
					{
						dirtyFlags |= 0x4000000000000000L;
					}
					else
					{
						dirtyFlags |= 0x2000000000000000L;
					}
				}
				// View visibility values: 0 is VISIBLE and 8 is GONE, so the video list shows only
				// when hasVideos() is true.
				if (hasVideos)
				{
					footerVisibility = 0;
				}
				else
				{
					footerVisibility = 8;
				}
			}
			else
			{
				// Apart from hasVideos, which is reconsidered later, these placeholders feed only
				// writes guarded by the same 0x14000 mask, so they never reach a view.
				detailTextValue = null;
				documentAdapter = null;
				headerTextValue = null;
				videoAdapter = null;
				footerVisibility = 0;
				submitEnabled = false;
				hasVideos = false;
			}
			// Example: showWotc false, or a null view model, gives 8, so footerButton and
			// bottomLayout are GONE; when this block is skipped the placeholder 0 is never
			// written.
			final long bottomDirty = dirtyFlags & 0x14002L;
			if (bottomDirty != 0L)
			{
				ObservableBoolean bottomSection;
				if (agencyViewModel != null)
				{
					bottomSection = agencyViewModel.showWotc; // footerButton opens the WOTC forms
				}
				else
				{
					bottomSection = null;
				}
				updateRegistration(1, bottomSection);
				boolean bottomSectionValue;
				if (bottomSection != null)
				{
					bottomSectionValue = bottomSection.get();
				}
				else
				{
					bottomSectionValue = false;
				}
				if (bottomDirty != 0L)
				{
					dirtyFlags |= bottomSectionValue ? 72057594037927936L : 36028797018963968L;
				}
				if (!bottomSectionValue)
				{
					bottomVisibility = 8;
				}
				else
				{
					bottomVisibility = 0;
				}
			}
			else
			{
				bottomVisibility = 0;
			}
			// The label fields are raw ObservableFields, so each value is cast to String; a
			// non-String value would throw ClassCastException.
			if ((dirtyFlags & 0x14004L) != 0L)
			{
				ObservableField stepFiveLabelField;
				if (agencyViewModel != null)
				{
					stepFiveLabelField = agencyViewModel.benefitStepLabel;
				}
				else
				{
					stepFiveLabelField = null;
				}
				updateRegistration(2, stepFiveLabelField);
				if (stepFiveLabelField != null)
				{
					stepFiveLabel = (String) stepFiveLabelField.get();
				}
				else
				{
					stepFiveLabel = null;
				}
			}
			else
			{
				stepFiveLabel = null;
			}
			if ((dirtyFlags & 0x14008L) != 0L)
			{
				ObservableField stepSixLabelField;
				if (agencyViewModel != null)
				{
					stepSixLabelField = agencyViewModel.totalStepLabel;
				}
				else
				{
					stepSixLabelField = null;
				}
				updateRegistration(3, stepSixLabelField);
				if (stepSixLabelField != null)
				{
					stepSixLabel = (String) stepSixLabelField.get();
				}
				else
				{
					stepSixLabel = null;
				}
			}
			else
			{
				stepSixLabel = null;
			}
			// This label becomes the text of detailButton.
			if ((dirtyFlags & 0x14010L) != 0L)
			{
				ObservableField detailButtonTextField;
				if (agencyViewModel != null)
				{
					detailButtonTextField = agencyViewModel.submitLabel;
				}
				else
				{
					detailButtonTextField = null;
				}
				updateRegistration(4, detailButtonTextField);
				if (detailButtonTextField != null)
				{
					detailButtonText = (String) detailButtonTextField.get();
				}
				else
				{
					detailButtonText = null;
				}
			}
			else
			{
				detailButtonText = null;
			}
			// Example: benefitsEnabled false hides primaryButton and contentLayout with GONE; true
			// shows both.
			final long primaryDirty = dirtyFlags & 0x14020L;
			if (primaryDirty != 0L)
			{
				ObservableBoolean primarySection;
				if (agencyViewModel != null)
				{
					primarySection = agencyViewModel.benefitsEnabled; // primaryButton opens the benefits
				}
				else
				{
					primarySection = null;
				}
				updateRegistration(5, primarySection);
				boolean primarySectionValue;
				if (primarySection != null)
				{
					primarySectionValue = primarySection.get();
				}
				else
				{
					primarySectionValue = false;
				}
				if (primaryDirty != 0L)
				{
					dirtyFlags |= primarySectionValue ? 4194304L : 2097152L;
				}
				if (!primarySectionValue)
				{
					primaryVisibility = 8;
				}
				else
				{
					primaryVisibility = 0;
				}
			}
			else
			{
				primaryVisibility = 0;
			}
			if ((dirtyFlags & 0x14040L) != 0L)
			{
				ObservableField stepThreeLabelField;
				if (agencyViewModel != null)
				{
					stepThreeLabelField = agencyViewModel.wotcStepLabel;
				}
				else
				{
					stepThreeLabelField = null;
				}
				updateRegistration(6, stepThreeLabelField);
				if (stepThreeLabelField != null)
				{
					stepThreeLabel = (String) stepThreeLabelField.get();
				}
				else
				{
					stepThreeLabel = null;
				}
			}
			else
			{
				stepThreeLabel = null;
			}
			if ((dirtyFlags & 0x14080L) != 0L)
			{
				ObservableField stepOneLabelField;
				if (agencyViewModel != null)
				{
					stepOneLabelField = agencyViewModel.docsStepLabel;
				}
				else
				{
					stepOneLabelField = null;
				}
				updateRegistration(7, stepOneLabelField);
				if (stepOneLabelField != null)
				{
					stepOneLabel = (String) stepOneLabelField.get();
				}
				else
				{
					stepOneLabel = null;
				}
			}
			else
			{
				stepOneLabel = null;
			}
			// Step five uses footerText as its marker; the circle drawable is resolved with that
			// view's context.
			final long stepFiveDirty = dirtyFlags & 0x14100L;
			if (stepFiveDirty != 0L)
			{
				ObservableBoolean stepFiveDone;
				if (agencyViewModel != null)
				{
					stepFiveDone = agencyViewModel.benefitSubmitted;
				}
				else
				{
					stepFiveDone = null;
				}
				updateRegistration(8, stepFiveDone);
				boolean stepFiveDoneValue;
				if (stepFiveDone != null)
				{
					stepFiveDoneValue = stepFiveDone.get();
				}
				else
				{
					stepFiveDoneValue = false;
				}
				if (stepFiveDirty != 0L)
				{
					dirtyFlags |= stepFiveDoneValue ? 343597383680L : 171798691840L;
				}
				if (stepFiveDoneValue)
				{
					stepFiveBackground = AppCompatResources.getDrawable(footerText.getContext(),
					                                                  R.drawable.step_blue_circle);
				}
				else
				{
					stepFiveBackground = AppCompatResources.getDrawable(footerText.getContext(),
					                                                  R.drawable.step_white_circle);
				}
				stepFiveTextColor = getRoot().getContext().getResources().getColor(
						stepFiveDoneValue ? R.color.colorWhite : R.color.colorStepLineCircle);
			}
			else
			{
				stepFiveBackground = null;
				stepFiveTextColor = 0;
			}
			// Step two uses listText as its marker; the colour and the circle both follow
			// videosViewed.
			final long stepTwoDirty = dirtyFlags & 0x14200L;
			if (stepTwoDirty != 0L)
			{
				ObservableBoolean stepTwoDone;
				if (agencyViewModel != null)
				{
					stepTwoDone = agencyViewModel.videosViewed;
				}
				else
				{
					stepTwoDone = null;
				}
				updateRegistration(9, stepTwoDone);
				boolean stepTwoDoneValue;
				if (stepTwoDone != null)
				{
					stepTwoDoneValue = stepTwoDone.get();
				}
				else
				{
					stepTwoDoneValue = false;
				}
				if (stepTwoDirty != 0L)
				{
					dirtyFlags |= stepTwoDoneValue ? 67108864L : 33554432L;
				}
				stepTwoTextColor = getRoot().getContext().getResources().getColor(
						stepTwoDoneValue ? R.color.colorWhite
								: R.color.colorStepLineCircle);
				final Context context;
				final int circleRes;
				if (stepTwoDoneValue)
				{
					context = listText.getContext();
					circleRes = R.drawable.step_blue_circle;
				}
				else
				{
					context = listText.getContext();
					circleRes = R.drawable.step_white_circle;
				}
				stepTwoBackground = AppCompatResources.getDrawable(context, circleRes);
			}
			else
			{
				stepTwoBackground = null;
				stepTwoTextColor = 0;
			}
			// Runs for a full rebind, a view model change or an edocsRequired change; hasDocs() is
			// a plain getter re-read on each of these.
			if ((dirtyFlags & 0x14800L) != 0L)
			{
				ObservableBoolean cardSection;
				if (agencyViewModel != null)
				{
					hasDocuments = agencyViewModel.hasDocs();
					cardSection = agencyViewModel.edocsRequired; // secondaryButton opens the e-documents
				}
				else
				{
					cardSection = null;
					hasDocuments = false;
				}
				updateRegistration(11, cardSection);
				if ((dirtyFlags & 0x14000L) != 0L)
				{
					// In the second OR below, the no-documents branch sets the bit that the later
					// hasVideos re-check tests.
					dirtyFlags |= hasDocuments ? 282574488338432L : 141287244169216L;
				}
				if ((dirtyFlags & 0x14800L) != 0L)
				{
					dirtyFlags |= hasDocuments ? 70368744177664L : 35184372088832L;
				}
				if ((dirtyFlags & 0x14000L) != 0L)
				{
					// Only with the view model bit pending: no documents makes labelOne INVISIBLE
					// (4, space kept) and the document list and its layout GONE (8).
					labelOneVisibility = hasDocuments ? 0 : 4;
					if (!hasDocuments)
					{
						docsVisibility = 8;
					}
					else
					{
						docsVisibility = 0;
					}
				}
				else
				{
					labelOneVisibility = 0;
					docsVisibility = 0;
				}
				// Example: edocsRequired true gives 0 for cardLayout and secondaryButton; false or
				// null gives 8.
				if (cardSection != null)
				{
					cardSectionVisible = cardSection.get();
				}
				else
				{
					cardSectionVisible = false;
				}
				if ((dirtyFlags & 0x14800L) != 0L)
				{
					dirtyFlags |= cardSectionVisible ? 4503599627370496L : 2251799813685248L;
				}
				if (!cardSectionVisible)
				{
					cardVisibility = 8;
				}
				else
				{
					cardVisibility = 0;
				}
			}
			else
			{
				cardSectionVisible = false;
				labelOneVisibility = 0;
				hasDocuments = false;
				docsVisibility = 0;
				cardVisibility = 0;
			}
			// If the e-document label equals R.string.defaultValue, labelSeven and detailValue are
			// GONE; a null label leaves both visible with detailValue's text cleared.
			final long stepFourLabelDirty = dirtyFlags & 0x14400L;
			if (stepFourLabelDirty != 0L)
			{
				ObservableField stepFourLabelField;
				if (agencyViewModel != null)
				{
					stepFourLabelField = agencyViewModel.edocStepLabel;
				}
				else
				{
					stepFourLabelField = null;
				}
				updateRegistration(10, stepFourLabelField);
				if (stepFourLabelField != null)
				{
					stepFourLabel = (String) stepFourLabelField.get();
				}
				else
				{
					stepFourLabel = null;
				}
				boolean isDetailDefault;
				boolean isLabelDefault;
				if (stepFourLabel != null)
				{
					isLabelDefault = stepFourLabel.equals(
							labelSeven.getResources().getString(R.string.defaultValue));
					isDetailDefault = stepFourLabel.equals(
							detailValue.getResources().getString(R.string.defaultValue));
				}
				else
				{
					isLabelDefault = false;
					isDetailDefault = false;
				}
				if (stepFourLabelDirty != 0L)
				{
					dirtyFlags |= isLabelDefault ? 17592186044416L : 8796093022208L;
				}
				if (isLabelDefault)
				{
					labelSevenVisibility = 8;
				}
				else
				{
					labelSevenVisibility = 0;
				}
				if (isDetailDefault)
				{
					detailValueVisibility = 8;
				}
				else
				{
					detailValueVisibility = 0;
				}
			}
			else
			{
				stepFourLabel = null;
				labelSevenVisibility = 0;
				detailValueVisibility = 0;
			}
			// Unlike the step text colours, which are resolved colour values, detailButtonColor
			// holds a colour resource id chosen from edocsFilled.
			final long stepFourDirty = dirtyFlags & 0x15000L;
			if (stepFourDirty != 0L)
			{
				ObservableBoolean stepFourDone;
				if (agencyViewModel != null)
				{
					stepFourDone = agencyViewModel.edocsFilled;
				}
				else
				{
					stepFourDone = null;
				}
				updateRegistration(12, stepFourDone);
				boolean stepFourDoneValue;
				if (stepFourDone != null)
				{
					stepFourDoneValue = stepFourDone.get();
				}
				else
				{
					stepFourDoneValue = false;
				}
				if (stepFourDirty != 0L)
				{
					dirtyFlags |= stepFourDoneValue ? 17180917760L : -9223372028264316928L;
				}
				stepFourTextColor = getRoot().getContext().getResources().getColor(
						stepFourDoneValue ? R.color.colorWhite : R.color.colorStepLineCircle);
				if (stepFourDoneValue)
				{
					stepFourBackground = AppCompatResources.getDrawable(detailValue.getContext(),
					                                                  R.drawable.step_blue_circle);
				}
				else
				{
					stepFourBackground = AppCompatResources.getDrawable(detailValue.getContext(),
					                                                  R.drawable.step_white_circle);
				}
				detailButtonColor = stepFourDoneValue ? R.color.colorLightGreyHome
						: R.color.color_document_button;
			}
			else
			{
				stepFourBackground = null;
				detailButtonColor = 0;
				stepFourTextColor = 0;
			}
			// Step three uses subheaderTitle as its marker; mask 0x16000 is wotcOpened's bit
			// 0x2000 plus the view model and full-rebind bits.
			final long stepThreeDirty = dirtyFlags & 0x16000L;
			if (stepThreeDirty != 0L)
			{
				ObservableBoolean stepThreeDone;
				if (agencyViewModel != null)
				{
					stepThreeDone = agencyViewModel.wotcOpened;
				}
				else
				{
					stepThreeDone = null;
				}
				updateRegistration(13, stepThreeDone);
				boolean stepThreeDoneValue;
				if (stepThreeDone != null)
				{
					stepThreeDoneValue = stepThreeDone.get();
				}
				else
				{
					stepThreeDoneValue = false;
				}
				if (stepThreeDirty != 0L)
				{
					dirtyFlags |= stepThreeDoneValue ? 1342177280L : 671088640L;
				}
				if (stepThreeDoneValue)
				{
					stepThreeTextColor = getRoot().getContext().getResources().getColor(
							R.color.colorWhite);
				}
				else
				{
					stepThreeTextColor = getRoot().getContext().getResources().getColor(
							R.color.colorStepLineCircle);
				}
				stepThreeBackground = AppCompatResources.getDrawable(subheaderTitle.getContext(),
						stepThreeDoneValue ? R.drawable.step_blue_circle
								: R.drawable.step_white_circle);
			}
			else
			{
				stepThreeBackground = null;
				stepThreeTextColor = 0;
			}
			// Step six follows isSubmitted; its own bit 0x8000 makes the mask 0x1c000.
			final long stepSixDirty = dirtyFlags & 0x1c000L;
			if (stepSixDirty != 0L)
			{
				ObservableBoolean stepSixDone;
				if (agencyViewModel != null)
				{
					stepSixDone = agencyViewModel.isSubmitted;
				}
				else
				{
					stepSixDone = null;
				}
				updateRegistration(15, stepSixDone);
				boolean stepSixDoneValue;
				if (stepSixDone != null)
				{
					stepSixDoneValue = stepSixDone.get();
				}
				else
				{
					stepSixDoneValue = false;
				}
				if (stepSixDirty != 0L)
				{
					dirtyFlags |= stepSixDoneValue ? 262144L : 131072L;
				}
				if (stepSixDoneValue)
				{
					stepSixBackground = AppCompatResources.getDrawable(bottomText.getContext(),
					                                                 R.drawable.step_blue_circle);
				}
				else
				{
					stepSixBackground = AppCompatResources.getDrawable(bottomText.getContext(),
					                                                 R.drawable.step_white_circle);
				}
				stepSixTextColor = getRoot().getContext().getResources().getColor(
						stepSixDoneValue ? R.color.colorWhite : R.color.colorStepLineCircle);
			}
			else
			{
				stepSixBackground = null;
				stepSixTextColor = 0;
			}
		}
		else
		{
			// Nothing pending: all values are placeholders, and every write below is skipped.
			headerTextValue = null;
			documentAdapter = null;
			videoAdapter = null;
			stepOneLabel = null;
			stepOneBackground = null;
			detailTextValue = null;
			stepThreeBackground = null;
			stepThreeLabel = null;
			stepTwoBackground = null;
			stepFourLabel = null;
			stepFourBackground = null;
			detailButtonText = null;
			stepFiveBackground = null;
			stepFiveLabel = null;
			stepSixBackground = null;
			stepSixLabel = null;
			docsVisibility = 0;
			submitEnabled = false;
			labelOneVisibility = 0;
			primaryVisibility = 0;
			hasDocuments = false;
			stepOneTextColor = 0;
			stepSixTextColor = 0;
			bottomVisibility = 0;
			stepFiveTextColor = 0;
			stepFourTextColor = 0;
			detailButtonColor = 0;
			labelSevenVisibility = 0;
			stepTwoTextColor = 0;
			stepThreeTextColor = 0;
			hasVideos = false;
			footerVisibility = 0;
			cardSectionVisible = false;
			detailValueVisibility = 0;
			cardVisibility = 0;
		}
		// Taken only when the e-documents block found no documents. There hasVideos may still be
		// the placeholder false, for example when only edocsRequired changed, so it is read again;
		// a null view model keeps it false.
		if ((dirtyFlags & 0x200000000000L) != 0L)
		{
			if (agencyViewModel != null)
			{
				hasVideos = agencyViewModel.hasVideos();
			}
			if ((dirtyFlags & 0x14000L) != 0L)
			{
				if (hasVideos)
				{
					dirtyFlags |= 0x4000000000000000L;
				}
				else
				{
					dirtyFlags |= 0x2000000000000000L;
				}
			}
		}
		// From here on hasVideos stands for documents or videos
		int labelThreeVisibility;
		if ((dirtyFlags & 0x14800L) != 0L)
		{
			if (hasDocuments)
			{
				hasVideos = true;
			}
			if ((dirtyFlags & 0x14000L) != 0L)
			{
				dirtyFlags |= hasVideos ? 16777216L : 8388608L;
			}
			if ((dirtyFlags & 0x14800L) != 0L)
			{
				dirtyFlags |= hasVideos ? 18014398509481984L : 9007199254740992L;
			}
			// Example: with the view model bit pending, no documents and no videos give INVISIBLE
			// (4) for labelThree; documents alone already make hasVideos true and keep it visible.
			labelThreeVisibility = (dirtyFlags & 0x14000L) != 0L && !hasVideos ? 4 : 0;
		}
		else
		{
			labelThreeVisibility = 0;
			hasVideos = false;
		}
		// Documents, videos or the WOTC step, the steps above the e-documents card
		boolean hasAnyItems;
		// Bit 0x20000000000000 is set just above only when neither documents nor videos were
		// found. So showWotc is read only when the earlier checks could not already make
		// hasAnyItems true. With a null view model it stays false.
		if ((dirtyFlags & 0x20000000000000L) != 0L && agencyViewModel != null)
		{
			hasAnyItems = agencyViewModel.showWotc.get();
		}
		else
		{
			hasAnyItems = false;
		}
		// hasAnyItems ends true when documents or videos exist; otherwise it keeps the showWotc
		// value read just above.
		final long anyItemsDirty = dirtyFlags & 0x14800L;
		int labelFiveVisibility;
		if (anyItemsDirty != 0L)
		{
			if (hasVideos)
			{
				hasAnyItems = true;
			}
			if (anyItemsDirty != 0L)
			{
				dirtyFlags |= hasAnyItems ? 4294967296L : 2147483648L;
			}
			if ((dirtyFlags & 0x14000L) != 0L)
			{
				dirtyFlags |= hasAnyItems ? 1152921504606846976L : 576460752303423488L;
			}
			if ((dirtyFlags & 0x14000L) != 0L)
			{
				// INVISIBLE (4) only when there are no documents, no videos and no WOTC step.
				labelFiveVisibility = hasAnyItems ? 0 : 4;
			}
			else
			{
				labelFiveVisibility = 0;
			}
		}
		else
		{
			hasAnyItems = false;
			labelFiveVisibility = 0;
		}
		// labelEight stays visible when edocsRequired is true or any documents, videos or WOTC
		// step exist. Example: all four false give INVISIBLE (4).
		final long labelEightDirty = dirtyFlags & 0x14800L;
		int labelEightVisibility;
		if (labelEightDirty != 0L)
		{
			if (hasAnyItems)
			{
				cardSectionVisible = true;
			}
			if (labelEightDirty != 0L)
			{
				dirtyFlags |= cardSectionVisible ? 1125899906842624L : 562949953421312L;
			}
			labelEightVisibility = cardSectionVisible ? 0 : 4;
		}
		else
		{
			labelEightVisibility = 0;
		}
		// Listeners never change after construction, so they are attached only on a full rebind.
		if ((dirtyFlags & 0x10000L) != 0L)
		{
			primaryButton.setOnClickListener(mCallback3);
			secondaryButton.setOnClickListener(mCallback2);
			detailButton.setOnClickListener(mCallback4);
			footerButton.setOnClickListener(mCallback1);
		}
		// Every write below uses the same mask as the block that computed its value, so a
		// placeholder never reaches a view.
		if ((dirtyFlags & 0x14020L) != 0L)
		{
			primaryButton.setVisibility(primaryVisibility);
			contentLayout.setVisibility(primaryVisibility);
		}
		if ((dirtyFlags & 0x14001L) != 0L)
		{
			ViewBindingAdapter.setBackground(headerTitle, stepOneBackground);
			headerTitle.setTextColor(stepOneTextColor);
		}
		if ((0x14080L & dirtyFlags) != 0L)
		{
			TextViewBindingAdapter.setText(headerTitle, stepOneLabel);
		}
		// View-model-only values: header text, both adapters, the document and video sections, the
		// three visibility labels, detailText and the detailButton enabled state.
		if ((dirtyFlags & 0x14000L) != 0L)
		{
			TextViewBindingAdapter.setText(headerText, headerTextValue);
			ImageBindingAdapter.setDocumentAdapter(recyclerView, documentAdapter);
			recyclerView.setVisibility(docsVisibility);
			listLayout.setVisibility(docsVisibility);
			labelOne.setVisibility(labelOneVisibility);
			labelThree.setVisibility(labelThreeVisibility);
			labelFive.setVisibility(labelFiveVisibility);
			TextViewBindingAdapter.setText(detailText, detailTextValue);
			detailButton.setEnabled(submitEnabled);
			ImageBindingAdapter.setVideoAdapter(footerRecyclerView, videoAdapter);
			footerRecyclerView.setVisibility(footerVisibility);
			footerContent.setVisibility(footerVisibility);
		}
		if ((0x16000L & dirtyFlags) != 0L)
		{
			ViewBindingAdapter.setBackground(subheaderTitle, stepThreeBackground);
			subheaderTitle.setTextColor(stepThreeTextColor);
		}
		if ((0x14040L & dirtyFlags) != 0L)
		{
			TextViewBindingAdapter.setText(subheaderTitle, stepThreeLabel);
		}
		if ((dirtyFlags & 0x14800L) != 0L)
		{
			cardLayout.setVisibility(cardVisibility);
			secondaryButton.setVisibility(cardVisibility);
			labelEight.setVisibility(labelEightVisibility);
		}
		if ((0x14200L & dirtyFlags) != 0L)
		{
			ViewBindingAdapter.setBackground(listText, stepTwoBackground);
			listText.setTextColor(stepTwoTextColor);
		}
		if ((0x14400L & dirtyFlags) != 0L)
		{
			labelSeven.setVisibility(labelSevenVisibility);
			TextViewBindingAdapter.setText(detailValue, stepFourLabel);
			detailValue.setVisibility(detailValueVisibility);
		}
		// detailButton gets the background resource chosen from edocsFilled, and detailValue gets
		// the step-four circle and colour.
		if ((0x15000L & dirtyFlags) != 0L)
		{
			adapters.ImageBindingAdapter.setBackgroundColorRes(detailButton, detailButtonColor);
			ViewBindingAdapter.setBackground(detailValue, stepFourBackground);
			detailValue.setTextColor(stepFourTextColor);
		}
		if ((0x14010L & dirtyFlags) != 0L)
		{
			TextViewBindingAdapter.setText(detailButton, detailButtonText);
		}
		if ((0x14100L & dirtyFlags) != 0L)
		{
			ViewBindingAdapter.setBackground(footerText, stepFiveBackground);
			footerText.setTextColor(stepFiveTextColor);
		}
		if ((dirtyFlags & 0x14004L) != 0L)
		{
			TextViewBindingAdapter.setText(footerText, stepFiveLabel);
		}
		if ((dirtyFlags & 0x14002L) != 0L)
		{
			footerButton.setVisibility(bottomVisibility);
			bottomLayout.setVisibility(bottomVisibility);
		}
		// Besides a view model change, a change to isSubmitted alone is enough to repaint this
		// marker.
		if ((0x1c000L & dirtyFlags) != 0L)
		{
			ViewBindingAdapter.setBackground(bottomText, stepSixBackground);
			bottomText.setTextColor(stepSixTextColor);
		}
		if ((dirtyFlags & 0x14008L) != 0L)
		{
			TextViewBindingAdapter.setText(bottomText, stepSixLabel);
		}
	}


}
