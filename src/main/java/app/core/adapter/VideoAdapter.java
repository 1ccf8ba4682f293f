/*
 * Fills a RecyclerView from a list of videos and puts a native ad after every four videos.
 * Positions map to two view types. getItemCount adds the ad slots, isAd picks the ad rows, and
 * onBindViewHolder turns the remaining positions back into video indexes. Video rows size the
 * thumbnail from the screen width and load it with Glide. A tap on a video row opens ActivityPlay
 * with the video's title, link and thumb.
 */
package app.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.core.m.VideoModel;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AdManager;
import app.core.AppConfig;

import com.altarel.earn.extramoney.watchandearn.ActivityPlay;
import com.altarel.earn.extramoney.watchandearn.R;
import com.altarel.earn.extramoney.watchandearn.databinding.AdsListItemBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.VideoListItemBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A language's video list: each row shows a video's thumbnail and title and opens it in the player;
 * every fifth row is a native ad.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {

    /**
     * Number of positions in each group: four videos, then one ad, so ads sit at positions 4, 9,
     * 14 and so on.
     */
    private static final int AD_EVERY = 5;

    private final Activity activity;
    private final List<VideoModel> videos;
    private final AppConfig config = AppConfig.getInstance();

    public VideoAdapter(Activity activity, List<VideoModel> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    /**
     * One holder type serves both layouts; onBindViewHolder casts the binding to the ad or video
     * binding class according to isAd.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * True at the last position of every group of five; for example, position 4 gives 5 % 5 == 0.
     */
    private boolean isAd(int position) {
        return (position + 1) % AD_EVERY == 0;
    }

    @Override
    public int getItemCount() {
        // Adds one ad per four videos, counting only full groups: 8 videos give 8 + 2 = 10 rows,
        // and 3 videos give 3 rows with no ad.
        return videos.size() + videos.size() / (AD_EVERY - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // 1 selects the ad layout in onCreateViewHolder and 0 the video layout; this must agree
        // with isAd for the casts in onBindViewHolder to hold.
        return isAd(position) ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.ads_list_item : R.layout.video_list_item;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(activity), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (isAd(position)) {
            AdManager.getInstance().showNativeAd(activity, ((AdsListItemBinding) holder.binding).adBar, R.layout.ads_install);
            return;
        }
        // Subtracts the ads that come before this position: position 5 has one ad before it and
        // shows video 4, and position 8 shows video 7.
        final VideoModel video = videos.get(position - position / AD_EVERY);
        VideoListItemBinding binding = (VideoListItemBinding) holder.binding;
        // Height is 400/720 of the screen width, which is 400 px on a 720 px wide screen and 600
        // px on a 1080 px one.
        binding.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.screenWidth * 400 / 720));
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        binding.title.setTypeface(config.typeface);
        binding.title.setText(video.getTitle());
        Glide.with(activity).load(video.getThumb()).into(binding.thumbnail);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ActivityPlay.class)
                        .putExtra("title", video.getTitle())
                        .putExtra("link", video.getLink())
                        .putExtra("thumb", video.getThumb()));
            }
        });
    }
}
