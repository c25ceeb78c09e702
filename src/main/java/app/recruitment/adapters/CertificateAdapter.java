/*
 * Shows a list of certifications, lets the user select or remove a row, and opens a row's attached
 * document when its icon is tapped. The adapter keeps the caller's item and deleted-item lists and
 * changes them in place. Each row holder wires its own click handlers and reports actions to the
 * listener as (position, code) pairs: code 0 for a card tap, 1 after a removal and 2 before a
 * document opens. Remote file names are shown in the app's viewer screens. Local files go either
 * to those screens or to an external app chosen through a system chooser.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.DocumentPDFViewActivity;
import com.dortato.staffing.agency.activity.DocumentViewActivity;
import com.dortato.staffing.recruitment.models.Certification;
import com.dortato.staffing.recruitment.viewmodels.CertificateViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.RecruitBinding;
import viewmodel.ClientSelectionListener;

import java.io.File;
import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter {
    /**
     * Both lists belong to the caller; removal takes entries out of items and puts server-side
     * ones into deletedItems, so the caller sees both changes.
     */
    private List items, deletedItems;
    private Context context;
    private ClientSelectionListener listener;
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused after that.
     */
    private LayoutInflater inflater;

    class CertificateViewHolder extends RecyclerView.ViewHolder {
        private RecruitBinding binding;
        private CertificateViewModel viewModel;

        private CertificateViewHolder(View v) {
            super(v);
            ensureBinding();
            if (binding != null) {
                binding.card.setOnClickListener(CertificateAdapter.CertificateViewHolder.this::onSelectClick);
                binding.expandIcon.setOnClickListener(CertificateAdapter.CertificateViewHolder.this::onDeleteClick);
                binding.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Sent before the position is read, so the listener hears of the tap
                            // even if opening the document then fails.
                            listener.onItemAction(-1, 2);
                            // When the holder has no position, getAdapterPosition returns -1 and
                            // get throws; the catch below swallows that, so the tap does nothing.
                            Certification certification = (Certification) items.get(CertificateAdapter.CertificateViewHolder.this.getAdapterPosition());

                            // A document opens only if there is a File or a non-empty file name; a
                            // set file name takes precedence over the File.
                            if (certification.getFile() != null || (certification.getFileName() != null && certification.getFileName().length() > 0)) {
                                Intent intent = new Intent(context, DocumentViewActivity.class);
                                if (certification.getFileName() != null && certification.getFileName().length() > 0) {
                                    // The suffix test is case-sensitive, so "cert.PDF" falls
                                    // through to the last branch and opens in
                                    // DocumentViewActivity.
                                    if (certification.getFileName().endsWith(".pdf")) {
                                        Intent intentPdf = new Intent(context, DocumentPDFViewActivity.class);
                                        intentPdf.putExtra("local", false);
                                        intentPdf.putExtra("urlValue", certification.getFileName());
                                        intentPdf.putExtra("documentName", certification.getCertTitle());
                                        context.startActivity(intentPdf);
                                    } else if (certification.getFileName().endsWith(".docx") || certification.getFileName().endsWith(".doc")) {
                                        intent.putExtra("local", false);
                                        intent.putExtra("urlValue", certification.getFileName());
                                        intent.putExtra("documentName", certification.getCertTitle());
                                        context.startActivity(intent);
                                    } else {
                                        intent.putExtra("local", false);
                                        intent.putExtra("urlValue", certification.getFileName());
                                        intent.putExtra("documentName", certification.getCertTitle());
                                        context.startActivity(intent);
                                    }
                                } else if (certification.getFile() != null && certification.getFile().length() > 0 && certification.getFile().exists()) {
                                    // This tests the whole absolute path with contains, not the
                                    // suffix, so a folder name containing ".pdf" also sends the
                                    // file here.
                                    if (certification.getFile().getAbsolutePath().contains(".pdf")) {
                                        Intent intentPdf = new Intent(context, DocumentPDFViewActivity.class);
                                        intentPdf.putExtra("local", true);
                                        intentPdf.putExtra("urlValue", certification.getFile().getPath());
                                        intentPdf.putExtra("documentName", certification.getCertTitle());
                                        context.startActivity(intentPdf);
                                    } else if (certification.getFile().getAbsolutePath().contains(".docx") || certification.getFile().getAbsolutePath().contains(".doc")) {
                                        // Word documents are handed to an external app through a file:// URI
                                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                        StrictMode.setVmPolicy(builder.build());
                                        launchViewer(certification.getFile().getAbsolutePath(), context);
                                    } else {
                                        intent.putExtra("local", true);
                                        intent.putExtra("urlValue", certification.getFile().getAbsolutePath());
                                        intent.putExtra("documentName", certification.getCertTitle());
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        }

        private void onSelectClick(View v) {
            // Sends the raw adapter position, which is -1 when the holder is not bound to a row.
            listener.onItemAction(getAdapterPosition(), 0);
        }

        private void onDeleteClick(View v) {
            // Guards against an empty list and a holder without a position, since get(-1) would
            // throw.
            if (items.size() > 0 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                Certification training = (Certification) items.get(getAdapterPosition());
                // Only items from the server are flagged and kept in deletedItems so the caller
                // can report them; items added locally are just dropped.
                if (training.isFromServer()) {
                    training.setDeleted(true);
                    deletedItems.add(training);
                }
                items.remove(training);
                // Rebinds every row, not only the removed one, because each view model was built
                // with its own position and the later rows have shifted.
                notifyDataSetChanged();
                listener.onItemAction(-1, 1);
            }
        }

        /**
         * Sends the file to another app through a chooser, with a MIME type taken from the file
         * extension.
         */
        private void launchViewer(String pathName, Context context) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            File file;
            file = new File(pathName);

            // getFileExtensionFromUrl returns an empty string when the path has no extension, for
            // example "/docs/report".
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());

            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (extension.equalsIgnoreCase("") || mimetype == null) {
                viewIntent.setDataAndType(Uri.fromFile(file), "text/*");
            } else {
                viewIntent.setDataAndType(Uri.fromFile(file), mimetype);
            }
            try {
                // If no installed app handles the intent, nothing starts and no message is shown;
                // the toast is only for exceptions thrown while starting.
                if (viewIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(Intent.createChooser(viewIntent, "Choose an Application:"));
                }
            } catch (Exception e) {
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.unable_open_file));
                e.printStackTrace();
            }
        }

        void bind(CertificateViewModel viewModel) {
            this.viewModel = viewModel;
            if (binding != null)
                binding.setRecruitViewModel(viewModel);
        }

        /**
         * Runs on detach and unbinds the view model; ensureBinding sets it again when the view is
         * attached again.
         */
        void executeBindings() {
            if (binding != null)
                binding.unbind();
        }

        private void ensureBinding() {
            // The first call creates the binding from the inflated row; later calls, on reattach,
            // restore the last view model after an unbind.
            if (binding == null)
                binding = DataBindingUtil.bind(itemView);
            else if (viewModel != null)
                binding.setRecruitViewModel(viewModel);
        }
    }

    public CertificateAdapter(Context context, List items, List deletedItems, ClientSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.deletedItems = deletedItems;
    }

    public void bind(CertificateViewHolder holder, int position) {
        Certification certification = (Certification) items.get(position);
        // A new view model is built on every bind and given the adapter and the position.
        holder.bind(new CertificateViewModel(context, certification, this, position));
    }

    @Override
    public CertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_certificate, parent, false);
        return new CertificateViewHolder(view);
    }

    public void ensureHolderBinding(CertificateViewHolder holder) {
        // The base attach hook runs first, then the holder's binding is restored.
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void executeHolderBindings(CertificateViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executeBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps RecyclerView from reusing one row's holder
        // for another position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((CertificateViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ensureHolderBinding((CertificateViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        executeHolderBindings((CertificateViewHolder) holder);
    }
}
