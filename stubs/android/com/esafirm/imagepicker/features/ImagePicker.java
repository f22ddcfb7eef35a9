// Stand-in for the esafirm image picker (com.esafirm.imagepicker.features.ImagePicker), written
// from the app's calls: create(fragment or activity), the option setters, start(), and the static
// shouldHandle / getFirstImageOrNull used in onActivityResult. The gallery and camera UI need a
// device, so start() opens nothing and no image comes back by itself. The result contract is kept:
// a result with REQUEST_CODE, RESULT_OK and the images as a parcelable list under
// EXTRA_SELECTED_IMAGES is handled and read as the real one would be.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePicker {
    /** The request code the picker's result comes back with. */
    public static final int REQUEST_CODE = 553;
    /** Intent extra holding the picked images, an ArrayList of Image. */
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    private ReturnMode returnMode = ReturnMode.ALL;
    private boolean folderMode;
    private String toolbarImageTitle;
    private int toolbarArrowColor;
    private boolean includeVideo;
    private boolean single;
    private int limit = Integer.MAX_VALUE;
    private boolean showCamera;
    private String imageDirectory;
    private boolean enableLog;

    private ImagePicker() {
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker();
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker();
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        this.returnMode = returnMode;
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        this.folderMode = folderMode;
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        this.toolbarImageTitle = title;
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        this.toolbarArrowColor = color;
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    public ImagePicker single() {
        this.single = true;
        return this;
    }

    public ImagePicker limit(int count) {
        this.limit = count;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker imageDirectory(String directory) {
        this.imageDirectory = directory;
        return this;
    }

    public ImagePicker enableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    /** Would open the picker screen; there is no gallery or camera here, so nothing opens. */
    public void start() {
    }

    /** True for the picker's own successful result. */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The first picked image, or null when the result holds none. */
    public static Image getFirstImageOrNull(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<Image> images = data.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
