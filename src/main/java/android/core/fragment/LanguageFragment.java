/*
 * Shows one language's videos. It reads the language from the WHAT argument, asks UserDataTask for
 * that language's list and passes it to a VideoAdapter in a vertical list. The progress bar's
 * visibility is decided once, when the view is created, from whether that list is empty.
 */
package android.core.fragment;

import android.core.m.VideoModel;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.adapter.VideoAdapter;
import app.core.api.UserDataTask;

import com.altarel.earn.extramoney.watchandearn.R;
import com.altarel.earn.extramoney.watchandearn.databinding.RecyclerBinding;

import java.util.List;

/**
 * A language tab of the video screen: the videos of the language its WHAT argument names, with a
 * progress bar while that list is empty.
 */
public class LanguageFragment extends Fragment {

    RecyclerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        // The fragment must be created with arguments that hold WHAT; otherwise getArguments
        // returns null here and this line throws.
        List<VideoModel> videos = UserDataTask.videosOf(getArguments().getString("WHAT"));
        binding.progressBar.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new VideoAdapter(getActivity(), videos));
        return binding.getRoot();
    }
}
