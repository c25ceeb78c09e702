/*
 * Shows a list of PackageVideo items in a RecyclerView, inflating one video card layout per row.
 * onCreateViewHolder builds a holder that looks up its data binding once. Each onBindViewHolder
 * call builds a fresh VideoItemViewModel from the item at that position and the shared flag, then
 * hands it to the holder.
 */
package app.onboarding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.PackageVideo;
import com.dortato.staffing.agency.viewmodels.VideoItemViewModel;

import java.util.List;

/**
 * Video rows. The allDocsFilled flag passed in goes unchanged into every VideoItemViewModel.
 */
public class DocumentVideoAdapter extends RecyclerView.Adapter {
    private List videos;
    private Context context;
    private ObservableBoolean allDocsFilled;
    public DocumentVideoAdapter(List videos, Context context, ObservableBoolean allDocsFilled){
        this.context = context;
        this.videos=videos;
        this.allDocsFilled=allDocsFilled;

    }
    /**
     * Casts the element at position to PackageVideo, so the list must hold only that type; a new
     * view model is made on every bind and none is reused.
     */
    public void bindItem(DocumentVideoAdapter.VideoViewHolder viewHolder, int position) {
        PackageVideo vid = (PackageVideo)this.videos.get(position);
        viewHolder.bindData(new VideoItemViewModel(this.context,vid,this.allDocsFilled));
    }

    @Override
    public DocumentVideoAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new DocumentVideoAdapter.VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_document_video,parent,false));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindItem((DocumentVideoAdapter.VideoViewHolder)viewHolder, position);
    }
    class VideoViewHolder extends RecyclerView.ViewHolder {
        CardItemBinding binding;
        VideoViewHolder(View view) {
            super(view);
            this.ensureBinding();
        }

        /**
         * DataBindingUtil.bind returns null for a layout without data binding; bindData then
         * leaves the row untouched.
         */
        private void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        void bindData( VideoItemViewModel videoViewModel) {
            if (binding != null) {
                binding.bindAgencyViewModel(videoViewModel);
            }

        }

    }
}
