/*
 * Gives typed access to the scanner screen's flashlight and scan-photo buttons, camera preview
 * surface, top hint and viewfinder overlay. Unlike bindings that create their own root, inflate
 * places the layout's views straight into a caller-supplied container and then binds that
 * container. getRoot therefore returns the parent passed to inflate rather than a view created
 * here. bind searches the given root and its descendants for each of the five ids and throws,
 * naming the first one it does not find.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.scanner.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView captureFlashlight;

  @NonNull
  public final SurfaceView capturePreviewView;

  @NonNull
  public final ImageView captureScanPhoto;

  @NonNull
  public final TextView captureTopHint;

  @NonNull
  public final ViewfinderView captureViewfinderView;

  private ActivityCaptureBinding(@NonNull View rootView, @NonNull ImageView captureFlashlight,
      @NonNull SurfaceView capturePreviewView, @NonNull ImageView captureScanPhoto,
      @NonNull TextView captureTopHint, @NonNull ViewfinderView captureViewfinderView) {
    this.rootView = rootView;
    this.captureFlashlight = captureFlashlight;
    this.capturePreviewView = capturePreviewView;
    this.captureScanPhoto = captureScanPhoto;
    this.captureTopHint = captureTopHint;
    this.captureViewfinderView = captureViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
    // bind then searches parent for them.
    inflater.inflate(R.layout.activity_capture, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flashlight, preview surface, scan photo, top hint, viewfinder, and id is set
    // before each one, so only the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.capture_flashlight;
      ImageView captureFlashlight = rootView.findViewById(id);
      if (captureFlashlight == null) {
        break missingId;
      }

      id = R.id.capture_preview_view;
      SurfaceView capturePreviewView = rootView.findViewById(id);
      if (capturePreviewView == null) {
        break missingId;
      }

      id = R.id.capture_scan_photo;
      ImageView captureScanPhoto = rootView.findViewById(id);
      if (captureScanPhoto == null) {
        break missingId;
      }

      id = R.id.capture_top_hint;
      TextView captureTopHint = rootView.findViewById(id);
      if (captureTopHint == null) {
        break missingId;
      }

      id = R.id.capture_viewfinder_view;
      ViewfinderView captureViewfinderView = rootView.findViewById(id);
      if (captureViewfinderView == null) {
        break missingId;
      }

      return new ActivityCaptureBinding(rootView, captureFlashlight, capturePreviewView,
          captureScanPhoto, captureTopHint, captureViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
