/*
 * Shows attachments picked on the device for a new issue as image or video cards, choosing the
 * card by the path's file suffix. Every item is treated as a local file: images load through Glide
 * from a file Uri, and videos get a thumbnail made on the main thread. Taps open an
 * ImagePreviewDialog with the raw path, and the remove buttons ask the NewIssueViewModel to delete
 * the attachment at the tapped position.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.NewIssueViewModel;
import com.dortato.staffing.agency.models.ImageVideoFileModel;

import app.databinding.CardImagesBinding;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.dialogs.ImagePreviewDialog;

public class NewImagesVideosAdapter extends RecyclerView.Adapter  {

    private final Context context;
    /**
     * Held by reference, so changes made to the list elsewhere show up only after a notify call.
     */
    private final List images;
    private final NewIssueViewModel viewModel;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;


    public NewImagesVideosAdapter(Context applicationContext, List items, NewIssueViewModel viewModel) {
        context = applicationContext;
        images = items;
        this.viewModel = viewModel;
    }

    /**
     * Images and videos share this path: fromLocal is always true and the URL is the stored device
     * path, so a tapped video previews the same way as an image.
     */
    private void openPreview(int position){
        ImagePreviewDialog previewDialog = new ImagePreviewDialog();
        previewDialog.fromLocal = true;
        previewDialog.url = ((ImageVideoFileModel) images.get(position)).getImageVideoUrl();

        // The constructor's context must be an AppCompatActivity, or this cast throws
        // ClassCastException when a thumbnail is tapped.
        previewDialog.show(((AppCompatActivity)context).getFragmentManager(),"hello");


    }

    public NewImageViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if(inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new NewImageViewHolder((inflater
                .inflate(R.layout.layout_images_videos_item, parent, false)));
    }

    /**
     * Reuses the binding from construction, since releaseBinding on detach unbinds without
     * clearing the field.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ((NewImageViewHolder) holder).ensureBinding();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((NewImageViewHolder) holder).releaseBinding();
    }



    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewImageViewHolder imageHolder = (NewImageViewHolder) holder;
        bindViewHolder(imageHolder, position);
    }



    public void bindViewHolder(NewImageViewHolder holder, int position) {
        ImageVideoFileModel cardViewModel = (ImageVideoFileModel) images.get(position);
        // Suffix rule, ignoring case: "a.jpg" or "a.JPG" is an image, while "a.mp4"
        // takes the video card.
        String fileName = cardViewModel.getImageVideoUrl().toLowerCase(Locale.ROOT);
        if (fileName.endsWith("png") || fileName.endsWith("jpeg") || fileName.endsWith("jpg")) {
            holder.binding.secondCard.setVisibility(View.GONE);
            holder.binding.firstCard.setVisibility(View.VISIBLE);

            // A new spinner is made on each bind and started so it animates as Glide's placeholder
            // until the file loads.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            Uri uri = Uri.fromFile(new File(((ImageVideoFileModel) images.get(position)).getImageVideoUrl()));
            Glide.with(context).load(uri).apply(new RequestOptions().placeholder(circularProgressDrawable)).into(holder.binding.thirdImage);

        } else {
            holder.binding.secondCard.setVisibility(View.VISIBLE);
            holder.binding.firstCard.setVisibility(View.GONE);

            // Decoded on the main thread on each bind; a null result for an unreadable file leaves
            // the video card's thumbnail empty.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(((ImageVideoFileModel) images.get(position)).getImageVideoUrl(),
                    MediaStore.Video.Thumbnails.MINI_KIND);
            // No tag is set, since this adapter starts no background task that could write to a
            // recycled view.
            holder.binding.fifthImage.setImageBitmap(bitmap);


        }
    }


    /**
     * Listeners are attached once per holder, and each reads getAdapterPosition at tap time rather
     * than the position the row was bound with.
     */
    class NewImageViewHolder extends RecyclerView.ViewHolder {
        CardImagesBinding binding;

        NewImageViewHolder(View itemView) {
            super(itemView);
            ensureBinding();
            if (binding != null) {
                // The image and video thumbnails both call openPreview; firstImage and secondImage
                // both remove the attachment.
                binding.thirdImage.setOnClickListener(view -> onImageClick(view));
                binding.fifthImage.setOnClickListener(view -> onVideoClick(view));
                binding.firstImage.setOnClickListener(view -> onRemoveImageClick(view));
                binding.secondImage.setOnClickListener(view -> onRemoveVideoClick(view));
            }
        }

        private void onImageClick(View view) {
            openPreview(getAdapterPosition());
        }
        private void onVideoClick(View view) {
            openPreview(getAdapterPosition());
        }

        private void onRemoveImageClick(View view) {
            viewModel.deleteAttachment(getAdapterPosition());
        }
        private void onRemoveVideoClick(View view) {
            viewModel.deleteAttachment(getAdapterPosition());
        }
        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
