/*
 * Shows the detail screen for one onboarding document package. It binds a layout, builds a view
 * model from the activity, lists the package documents in a vertical RecyclerView with dividers,
 * and turns the view model's LiveData into text, progress and button visibility. onCreate must run
 * its steps in order, because initialize and setObserverSync both read the view model and the
 * binding. Each onResume shows a progress dialog and asks the view model to refresh; results come
 * back only through the lifecycle-bound observers registered in setObserverSync.
 */
package com.dortato.staffing.agency.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseChatActivity;
import app.databinding.OnBoardingDetailBinding;
import app.onboarding.ui.PackageDocAdapter;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.MainPackageDocs;
import com.dortato.staffing.agency.viewmodels.OnBoardingDetailViewModel;
import com.dortato.utils.HelperFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import viewmodel.ViewClickListener;

public final class OnBoardingActivityDetail extends BaseChatActivity implements ViewClickListener {
    /**
     * Replaced by a fresh adapter on every loading emission, so a stored reference can go stale.
     */
    private PackageDocAdapter adapterDocs;
    private OnBoardingDetailViewModel viewmodel;
    private ObservableString userViewModel;
    private OnBoardingDetailBinding binding;
    /**
     * Package taken from HelperFunction in onCreate; it is public and can also be set through
     * setDocs.
     */
    public MainPackageDocs docs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since every later step writes into it.
        binding = DataBindingUtil.setContentView(
                OnBoardingActivityDetail.this,
                R.layout.activity_onboarding_detail
        );

        userViewModel = new ObservableString();
        binding.setAccountViewModel(userViewModel);

        // The same shared package object is read again in initialize and handed to the view model
        // there.
        MainPackageDocs docs = HelperFunction.getInstance().getDocumentObj();
        setDocs(docs);
        // Created before initialize and setObserverSync, because both of them dereference it.
        viewmodel = new OnBoardingDetailViewModel(OnBoardingActivityDetail.this);
        binding.setViewModel(viewmodel);
        initialize();
        // Observers are attached after the first adapter is set. Any LiveData that already holds a
        // value delivers it once the activity is started, and a loading emission then swaps the
        // adapter.
        setObserverSync();
    }

    @Override
    public void onViewClick(View view) {
        // Both the navigation icon and the folder icon go back; a null view or any other id does
        // nothing.
        if (view != null && view.getId() == R.id.navigationIcon) {
            this.onBackPressed();
        } else if (view != null && view.getId() == R.id.ic_folder) {
            this.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning to the screen
        // reloads the package.
        loadData();
    }

    private void loadData() {
        // The dialog is shown before refresh so it is already up while the view model loads.
        HelperFunction.getInstance().showProgressDialog(OnBoardingActivityDetail.this);
        viewmodel.refresh();
    }

    private void initialize() {
        // Registers this activity as the layout's click handler, so clicks bound in the layout
        // reach onViewClick.
        binding.setHandler(OnBoardingActivityDetail.this);
        binding.logoImage.setOnClickListener(view -> onBackPressed());
        binding.includeBar.subtitleText.setText(getString(R.string.title_activity_document));
        viewmodel.setMainPackageDocs(HelperFunction.getInstance().getDocumentObj());
        LinearLayoutManager manager = new LinearLayoutManager(OnBoardingActivityDetail.this);
        binding.itemList.setLayoutManager(manager);
        binding.itemList.addItemDecoration(
                new DividerItemDecoration(
                        binding.itemList.getContext(),
                        DividerItemDecoration.VERTICAL
                )
        );
        // First adapter, built from the view model's current documents; the loading observer later
        // replaces it.
        adapterDocs = new PackageDocAdapter(OnBoardingActivityDetail.this, viewmodel.getPackageDocs());
        binding.itemList.setAdapter(adapterDocs);
        binding.executePendingBindings();
        // Each button calls a different view model action: second submits, submit opens
        // e-documents, fourth opens benefits and third opens the WOTC form.
        binding.secondButton.setOnClickListener(view -> viewmodel.onSubmitClicked());
        binding.submitButton.setOnClickListener(view -> viewmodel.onEDocumentsClicked());
        binding.fourthButton.setOnClickListener(view -> viewmodel.onBenefitsClicked());
        binding.thirdButton.setOnClickListener(view -> viewmodel.openWotcForm());
    }

    public final void setDocs(MainPackageDocs docs) {
        this.docs = docs;
    }

    private void setObserverSync() {
        // Each observer below unboxes a Boolean, Integer or String and writes it to one view. Each
        // returns Unit because FunctionObserver takes Kotlin functions.
        viewmodel.getDataLoaded().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) loaded -> {
                    // Only a true value reveals the content; false leaves the views as the layout
                    // set them.
                    if (loaded) {
                        showContent();
                    }
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getAgencyPackageName().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<String, Unit>) name -> {
                    binding.subtitleText.setText(name);
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getCreatedOn().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<String, Unit>) createdOn -> {
                    binding.titleText.setText(createdOn);
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getCompletedFormsCount().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<String, Unit>) count -> {
                    binding.footerText.setText(count);
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getPercentage().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Integer, Unit>) percentage -> {
                    binding.progressBar.setProgress(percentage.intValue());
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getPercentageText().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<String, Unit>) percentageText -> {
                    binding.statusText.setText(percentageText.toString());
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getDocumentsPending().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) pending -> {
                    setNoticeVisible(pending);
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getSubmitPending().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) pending -> {
                    setListVisible(pending);
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getDocumentsSubmitted().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) visible -> {
                    setFormsVisible(visible);
                    return Unit.INSTANCE;
                })
        );
        // Benefit availability drives submitButton and WOTC availability drives fourthButton;
        // VISIBLE shows a button and GONE removes it from the layout.
        viewmodel.getBenefitEnabled().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) enabled -> {
                    if (enabled) {
                        binding.submitButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.submitButton.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                })
        );
        viewmodel.getWotcEnabled().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) enabled -> {
                    if (enabled) {
                        binding.fourthButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.fourthButton.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                })
        );

        viewmodel.getWotcCodeEntered().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) entered -> {
                    // This only disables the button; a later false does not re-enable it.
                    if (entered) {
                        binding.fourthButton.setEnabled(false);
                    }
                    return Unit.INSTANCE;
                })
        );

        viewmodel.getEssentialSubmitted().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) submitted -> {
                    // Like the WOTC flag, this disables the button once and never re-enables it
                    // within this activity.
                    if (submitted) {
                        binding.submitButton.setEnabled(false);
                    }
                    return Unit.INSTANCE;
                })
        );

        // Rebuilds the list adapter whenever the package documents are reloaded.
        viewmodel.getLoading().observe(
                OnBoardingActivityDetail.this,
                new FunctionObserver((Function1<Boolean, Unit>) loading -> {
                    // Runs on both true and false, rebuilding the adapter from whatever
                    // getPackageDocs returns at that moment.
                    adapterDocs = new PackageDocAdapter(
                            OnBoardingActivityDetail.this,
                            viewmodel.getPackageDocs()
                    );
                    binding.itemList.setAdapter(adapterDocs);
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Driven by getSubmitPending: true shows thirdButton, which opens the WOTC form, and false
     * removes it.
     */
    private void setListVisible(boolean isSignPending) {
        if (isSignPending) {
            binding.thirdButton.setVisibility(View.VISIBLE);
        } else {
            binding.thirdButton.setVisibility(View.GONE);
        }
    }

    /**
     * When the forms are completed, all four action buttons are hidden first. A later true from
     * the enabled or pending LiveData can show some of them again, so the final state depends on
     * the order in which values arrive.
     */
    private void setFormsVisible(boolean completed) {
        if (completed) {
            hideExtraViews();
            binding.detailText.setVisibility(View.VISIBLE);
        } else {
            binding.detailText.setVisibility(View.GONE);
        }
    }

    /**
     * Only ever shows secondButton; a false value leaves its current visibility, and only
     * hideExtraViews hides it.
     */
    private void setNoticeVisible(boolean signPending) {
        if (signPending) {
            binding.secondButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reveals the progress and list area in one step once data has loaded.
     */
    private void showContent() {
        binding.statusText.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemList.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Uses GONE so the hidden buttons take no space in the layout.
     */
    private void hideExtraViews() {
        binding.secondButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.fourthButton.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);
    }
}
