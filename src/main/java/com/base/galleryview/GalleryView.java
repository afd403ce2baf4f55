/*
 * Opens ImagePagerActivity from the held activity, passing an image list and a starting position
 * as intent extras.
 */
package com.base.galleryview;

import android.app.Activity;
import android.content.Intent;

import com.base.galleryview.ui.ImagePagerActivity;

import java.util.ArrayList;

public class GalleryView {
    private Activity activity;

    public GalleryView(Activity activity) {
        this.activity = activity;
    }

    public void onClickImage(ArrayList<Object> imageUrls, int index) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // ArrayList<Object> matches the Serializable overload of putExtra, so the list is stored
        // as one serialized extra.
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, imageUrls);
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, index);
        activity.startActivity(intent);
    }
}
