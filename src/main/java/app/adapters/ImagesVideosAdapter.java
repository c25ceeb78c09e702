/*
 * Shows an issue's attachments as image or video cards, choosing the card by the stored path's
 * file suffix. Rows marked local load from the device path. Remote rows join the incident image or
 * video base URL from AppConstants to the stored name. Remote video thumbnails come from a
 * background task that writes to the view only if the view's tag still holds the URL it fetched,
 * so recycled rows keep the right frame. Taps open an ImagePreviewDialog for the row, or ask the
 * EditIssueViewModel to delete the attachment at that adapter position.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.EditIssueViewModel;
import com.dortato.staffing.agency.models.ImageVideoFileModel;

import app.databinding.CardImagesBinding;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.dialogs.ImagePreviewDialog;

public class ImagesVideosAdapter extends RecyclerView.Adapter  {

    private Context context;
    private List items;
    private EditIssueViewModel viewModel;

    public ImagesVideosAdapter(Context context, List items, EditIssueViewModel viewModel) {
        this.context = context;
        this.items = items;
        this.viewModel = viewModel;
    }

    /**
     * fileType only matters for remote rows: "Image" picks the image base URL and any other value
     * picks the video base URL. Local rows pass the stored path as is, with fromLocal set.
     */
    private void openPreview(int position, String fileType){
        ImagePreviewDialog previewDialog = new ImagePreviewDialog();
        if(((ImageVideoFileModel) items.get(position)).isFromLocal()){
            previewDialog.fromLocal = true;
            previewDialog.url = ((ImageVideoFileModel) items.get(position)).getImageVideoUrl();
        }else{
            previewDialog.fromLocal = false;
            if(fileType.equals("Image")){
                previewDialog.url = AppConstants.incidentImageUrl + ((ImageVideoFileModel) items.get(position)).getImageVideoUrl();
            }else {
                previewDialog.url = AppConstants.incidentVideoUrl + ((ImageVideoFileModel) items.get(position)).getImageVideoUrl();
            }

        }
       // Throws ClassCastException unless the adapter's context is an AppCompatActivity.
       previewDialog.show(((AppCompatActivity)context).getFragmentManager(),"hello");


    }

    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_images_videos_item, parent, false));
    }

    /**
     * ensureBinding only binds if the constructor's attempt left binding null; otherwise the
     * existing binding stays.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ((ImageViewHolder) holder).ensureBinding();
    }

    /**
     * unbind keeps the binding reference, so on the next attach ensureBinding finds it non-null
     * and reuses it.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ImageViewHolder) holder).releaseBinding();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        bindViewHolder(imageHolder, position);
    }



    /**
     * The image check is a case-insensitive suffix match without the dot. "photo.jpg" and
     * "photo.PNG" take the image card. "clip.mp4" falls to the video card.
     */
    public void bindViewHolder(ImageViewHolder holder, int position) {
        ImageVideoFileModel cardViewModel = (ImageVideoFileModel) items.get(position);
        String fileName = cardViewModel.getImageVideoUrl().toLowerCase(Locale.ROOT);
        if (fileName.endsWith("png") || fileName.endsWith("jpeg") || fileName.endsWith("jpg")) {
            holder.binding.secondCard.setVisibility(View.GONE);
            holder.binding.firstCard.setVisibility(View.VISIBLE);

            // A fresh spinner is made on each bind as Glide's placeholder, and start() is what
            // makes it animate rather than draw still.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            if(cardViewModel.isFromLocal()){
                Uri uri = Uri.fromFile(new File(((ImageVideoFileModel) items.get(position)).getImageVideoUrl()));
                Glide.with(context).load(uri).apply(new RequestOptions().placeholder(circularProgressDrawable)).into(holder.binding.thirdImage);
            }else{

                // Remote images load from the image base URL joined directly to the stored name,
                // with no separator added.
                Glide.with(context).load(AppConstants.incidentImageUrl+ ((ImageVideoFileModel) items.get(position)).getImageVideoUrl()).apply(new RequestOptions().placeholder(circularProgressDrawable)).into(holder.binding.thirdImage);
            }

        } else {
            holder.binding.secondCard.setVisibility(View.VISIBLE);
            holder.binding.firstCard.setVisibility(View.GONE);

            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);

            circularProgressDrawable.start();
            if(cardViewModel.isFromLocal()){
                // Local video thumbnails are decoded synchronously on the main thread;
                // createVideoThumbnail returns null if the file cannot be read, which leaves the
                // view blank.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(((ImageVideoFileModel) items.get(position)).getImageVideoUrl(),
                        MediaStore.Video.Thumbnails.MINI_KIND);

                // Clearing the tag makes any remote thumbnail task still running for this recycled
                // view drop its result instead of overwriting this local frame.
                holder.binding.fifthImage.setTag(null);
                holder.binding.fifthImage.setImageBitmap(bitmap);

            }else{
                // Remote videos: the first frame is fetched off the main thread
                String videoUrl = AppConstants.incidentVideoUrl+((ImageVideoFileModel) items.get(position)).getImageVideoUrl();
                // The tag records which URL this view now expects. For example, if the view is
                // rebound from a.mp4 to b.mp4 before the a.mp4 task ends, that task finds b.mp4's
                // URL in the tag and discards its frame.
                holder.binding.fifthImage.setTag(videoUrl);
                new VideoThumbnailTask(holder.binding.fifthImage).execute(videoUrl);

            }


        }
    }


    /**
     * Click listeners are wired once at construction, and each reads getAdapterPosition at tap
     * time, so they follow rows moved by later changes.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        CardImagesBinding binding;

        ImageViewHolder(View itemView) {
            super(itemView);
            ensureBinding();
            if (binding != null) {
                // thirdImage and fifthImage are the image and video thumbnails and open the
                // preview; firstImage and secondImage both delete the attachment at the current
                // position.
                binding.thirdImage.setOnClickListener(view -> onImageClick(view));
                binding.fifthImage.setOnClickListener(view -> onVideoClick(view));
                binding.firstImage.setOnClickListener(view -> onRemoveImageClick(view));
                binding.secondImage.setOnClickListener(view -> onRemoveVideoClick(view));
            }
        }

        private void onImageClick(View view) {
            openPreview(getAdapterPosition(),"Image");
        }
        private void onVideoClick(View view) {
            openPreview(getAdapterPosition(),"Video");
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

    class VideoThumbnailTask extends AsyncTask<String, Void, Bitmap> {

        private ImageView imageView;
        private String requestedUrl;

        public VideoThumbnailTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... url) {
            requestedUrl = url[0];
            MediaMetadataRetriever mediaMetadataRetriever = null;
            Bitmap bitmap = null;
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                // The empty header map selects the URL overload of setDataSource, so the retriever
                // reads the video over the network.
                mediaMetadataRetriever.setDataSource(url[0], new HashMap<String, String>());

                //get bitmap
                bitmap = mediaMetadataRetriever.getFrameAtTime();

            } catch (Exception e) {
                // Failures such as an unreachable URL are printed and leave bitmap null.
                e.printStackTrace();
            } finally {
                if (mediaMetadataRetriever != null) {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result still clears the image when the tag matches, so a failed fetch shows
            // nothing rather than an old frame.
            if (requestedUrl != null && requestedUrl.equals(imageView.getTag())) {
                imageView.setImageBitmap(result);
            }
        }
    }

}
