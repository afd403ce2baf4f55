package com.base.galleryview.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.baseClass.BaseActivity;
import com.base.databinding.ImageDetailFragmentBinding;
import com.base.databinding.ImageDetailPagerBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * Shows images full screen, one page per URL, started by GalleryView with the extras
 * "image_urls" (the list) and "image_index" (the page to open). The indicator reads "n/N" and
 * follows the pages.
 */
public class ImagePagerActivity extends BaseActivity<ImageDetailPagerBinding> {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private final ArrayList<String> urls = new ArrayList<>();

    @Override
    protected void initView() {
        Object extra = getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        if (extra instanceof ArrayList) {
            for (Object url : (ArrayList<?>) extra) {
                urls.add(String.valueOf(url));
            }
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImageDetailFragment.newInstance(urls.get(position));
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // The pager keeps an out-of-range index inside the list.
        binding.pager.setCurrentItem(index, false);
        showIndicator(binding.pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        binding.indicator.setText(urls.isEmpty() ? "0/0" : (position + 1) + "/" + urls.size());
    }

    /** One page: the image loaded from its URL, with the progress bar until it arrives or fails. */
    public static class ImageDetailFragment extends Fragment {
        private static final String ARG_URL = "url";

        static ImageDetailFragment newInstance(String url) {
            ImageDetailFragment fragment = new ImageDetailFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            ImageDetailFragmentBinding page = ImageDetailFragmentBinding.inflate(inflater, container, false);
            String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
            page.loading.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    page.loading.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    page.loading.setVisibility(View.GONE);
                    return false;
                }
            }).into(page.image);
            return page.getRoot();
        }
    }
}
