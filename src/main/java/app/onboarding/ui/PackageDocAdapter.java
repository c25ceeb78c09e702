/*
 * Shows TempPackageDoc entries as rows with a document name and a status icon. onCreateViewHolder
 * builds each holder through the mask constructor, which finds both views by id. bind then sets
 * the name text and shows the icon only for filled documents.
 */
package app.onboarding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.TempPackageDoc;

import java.util.List;

public final class PackageDocAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List packageDocs;

    public PackageDocAdapter(Context context, List packageDocsArrayList) {
        super();
        this.context = context;
        this.packageDocs = packageDocsArrayList;
    }

    public void bindItem(final DocViewHolder holder, final int position) {
        // The list must hold only TempPackageDoc, or the cast throws.
        holder.bind((TempPackageDoc)this.packageDocs.get(position));
    }

    @Override
    public DocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_onboarding_detail_row, parent, false);
        // Mask 6 sets bits 2 and 4: 6 & 2 = 2 and 6 & 4 = 4, both nonzero, so both views come from
        // findViewById and the null arguments are ignored.
        return new DocViewHolder(view,  null, null, 6);
    }

    @Override
    public int getItemCount() {
        // packageDocs must not be null here.
        return this.packageDocs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((PackageDocAdapter.DocViewHolder)holder, position);
    }

    public static final class DocViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final ImageView statusView;

        public final void bind(TempPackageDoc tempPackageDoc) {
            this.nameView.setText(tempPackageDoc.getDocumentName());
            this.statusView.setVisibility(visibilityFor(tempPackageDoc.getIsFilled()));
        }

        private final int visibilityFor(Boolean value) {
            // Boolean.TRUE.equals treats null as not filled; INVISIBLE keeps the icon's layout
            // space, unlike GONE.
            return Boolean.TRUE.equals(value) ? View.VISIBLE : View.INVISIBLE;
        }

        // Bit 2 of mask looks up the name view, bit 4 the status view, instead of the passed ones.
        public DocViewHolder(View itemView, TextView packageName, ImageView isFilled, int mask) {
            this(itemView,
                    (mask & 2) != 0 ? (TextView) itemView.findViewById(R.id.formName_tv) : packageName,
                    (mask & 4) != 0 ? (ImageView) itemView.findViewById(R.id.docStatus_iv) : isFilled);
        }

        public DocViewHolder(View itemView, TextView packageName, ImageView isFilled) {
            // The views are final and set once here, so bind never looks them up again.
            super(itemView);
            this.nameView = packageName;
            this.statusView = isFilled;
        }
    }
}
