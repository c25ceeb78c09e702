/*
 * Holds the views of a document upload screen, a card, a title, a document list, a content layout
 * and a scroll view, and takes an UploadDocumentsViewModel through setViewModel. The constructor
 * stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.UploadDocumentsViewModel;

public abstract class UploadDocumentsBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RecyclerView documentList;
    public final RelativeLayout contentLayout;
    public final ScrollView scrollView;
    /**
     * titleText is a plain TextView, not one of the font classes used in the other bindings.
     */
    public final TextView titleText;
    protected UploadDocumentsViewModel viewModel;

    /**
     * Every argument here has a distinct type, so a call with two arguments out of order does not
     * compile.
     */
    protected UploadDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
            , RecyclerView documentList
            , RelativeLayout contentLayout
            , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.documentList = documentList;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable UploadDocumentsViewModel viewModel);
}
