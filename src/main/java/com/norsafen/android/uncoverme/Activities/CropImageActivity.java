/*
 * Lets the user pick a picture from a camera or gallery app, crop it to a square and hand back the
 * saved file's path. onCreate either opens a chooser at once or asks for storage permission, and
 * onRequestPermissionsResult opens the chooser when read access is granted. The picked image
 * arrives in onActivityResult and is loaded into the crop view at a 1:1 ratio. A tap on the crop
 * layout then crops it to 500x500 and writes a JPEG; when the write works, the activity finishes
 * with the path in the user_profile_img extra.
 */
package com.norsafen.android.uncoverme.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.norsafen.android.uncoverme.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.ToastHelper;

public class CropImageActivity extends android.support.v7.app.AppCompatActivity {
    private RelativeLayout cropLayout;
    private CropImageView cropView;
    /**
     * Writes the bitmap as JPEG at quality 70 to saved_images/cropped_Image.jpg under external
     * storage. Returns null if the write throws.
     */
    private static String saveBitmapToFile(Bitmap croppedBitmap) {
        // DEFINE THE DIRECTORY INSIDE EXTERNAL STORAGE AND CREATE NECESSARY DIRECTORYS

        // CREATE A FILE FROM ABOVE DEFINED DIRECTORY

        // CHECK IF FILE EXISTS AND DELETE FILE IF TRUE

        // TRY CATCH TO COMPRESS THE CROPPED IMAGE AND STREAM TO THE FILE PATH
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        // The folder and file name are fixed, so every save replaces the previous crop and callers
        // always get the same path back.
        File saveFile = new File(storagePath + "/saved_images");

        if(!saveFile.exists()) {
            saveFile.mkdirs();
        }

        File file = new File(saveFile, "cropped_Image.jpg");

        if(file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // cropAndReturnImage treats this null as a failed save and keeps the activity open.
            return null;
        }

        // FINALLY RETURN THE FILE PATH OF THE SAVED IMAGE

        return file.getAbsolutePath();
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked, but when it is missing both read and write are
     * requested with code 1. The answer comes back through onRequestPermissionsResult, which does
     * not look at the code.
     */
    private boolean checkStoragePermission() {
        boolean permissionFound;

        int permissionCheck = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
            permissionFound = false;
        } else {
            permissionFound = true;
        }

        return permissionFound;
    }

    public void onLoadImageClick(View view) {

    }

    /**
     * Points at pickImageResult.jpeg in the app's external cache. Camera intents are told to write
     * there, and getPickedImageUri reads the same path back for camera results. Returns null when
     * the external cache directory is unavailable.
     */
    private Uri getCameraImageUri() {
        Uri cameraUri = null;
        File externalCacheDir = getExternalCacheDir();

        if (externalCacheDir != null) {
            String cameraImagePath = externalCacheDir.getPath();
            File imageFile = new File(cameraImagePath, "pickImageResult.jpeg");

            cameraUri = Uri.fromFile(imageFile);
        }

        return cameraUri;
    }

    /**
     * Uses request code 200; onActivityResult checks only the result code, not this one.
     */
    private void startImageChooser() {
        startActivityForResult(createImageChooserIntent(), 200);
    }

    /**
     * Decides where the picked image lives. An intent that carries a data URI with any action
     * other than image capture counts as a gallery pick and uses that URI. A null intent, an
     * intent without data, or an image-capture action counts as a camera shot and uses the cache
     * file. For example, a gallery app that returns content data with a null action takes the data
     * branch.
     */
    public Uri getPickedImageUri(Intent data) {
        Uri imageUri = null;

        boolean isCamera = true;

        if (data != null) {
            if(data.getData() != null) {
                String action = data.getAction();
                isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            }
        }

        if (isCamera) {
            imageUri = getCameraImageUri();
        } else {
            imageUri = data.getData();
        }

        return imageUri;
    }

    /**
     * Below API 23 permissions are granted at install, so the chooser opens directly. On newer
     * versions the three check results are summed: PERMISSION_GRANTED is 0 and a denial is -1, so
     * only a sum of 0 means all three are granted, while one denial gives -1. Otherwise, unless a
     * rationale is due, the three permissions are requested with code 2231.
     */
    public void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionSum = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) +
                    android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                    android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionSum != PackageManager.PERMISSION_GRANTED) {
                if ((ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // If we should give explanation of requested permissions

                } else {
                    // Show regular permission request
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 2231);
                }
            } else {
                startImageChooser();
            }
        } else {
            startImageChooser();
        }
    }

    /**
     * Builds a chooser with one explicit intent for each camera activity that handles image
     * capture and each app that handles ACTION_GET_CONTENT for images. Camera intents get
     * EXTRA_OUTPUT set to the cache file, so the photo lands where getPickedImageUri looks for it.
     */
    public Intent createImageChooserIntent() {

        Uri cameraImageUri = getCameraImageUri();
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = getPackageManager();

        Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        List<ResolveInfo> allCameraIntents = packageManager.queryIntentActivities(captureIntent, 0);

        for (ResolveInfo resolveInfo : allCameraIntents) {
            Intent cameraIntent = new Intent(captureIntent);
            cameraIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            cameraIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (cameraImageUri != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }

            allIntents.add(cameraIntent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        List<ResolveInfo> allGalleryIntents = packageManager.queryIntentActivities(galleryIntent, 0);

        for (ResolveInfo resolveInfo : allGalleryIntents) {
            Intent galleryIntentCopy = new Intent(galleryIntent);
            galleryIntentCopy.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            galleryIntentCopy.setPackage(resolveInfo.activityInfo.packageName);
            allIntents.add(galleryIntentCopy);
        }

        // The main chooser intent is the system documents activity when one is present, otherwise
        // the last gathered intent. It is removed from the list so it is not offered twice among
        // the initial intents.
        Intent mainIntent = allIntents.get(allIntents.size() - 1);
        for (Intent intent : allIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                mainIntent = intent;
                break;
            }
        }
        allIntents.remove(mainIntent);

        Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    public void cropAndReturnImage() {
        // Output is 500x500. The activity finishes only when a cropped bitmap exists and was saved.
        Bitmap croppedBitmap = (cropView.getCroppedImage(500, 500));
        String imgPath = saveBitmapToFile(croppedBitmap);

        if(croppedBitmap != null && imgPath != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("user_profile_img", imgPath);

            setResult(RESULT_OK, returnIntent);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("sdfhsfdsf", "inside on activity result " + data);

        // A cancelled pick changes nothing and leaves this activity showing.
        if (resultCode == Activity.RESULT_OK) {

            // A result with no picture finishes with RESULT_OK and an empty "user_profile_img" path.
            Uri imageUri = getPickedImageUri(data);
            if (imageUri != null) {

                Log.e("sdfhsfdsf", "inside on activity result result ok " + imageUri);
                cropView.setAspectRatio(1, 1);
                // Loading runs asynchronously; cropping waits until the user taps the crop layout.
                cropView.setImageUriAsync(imageUri);

            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("user_profile_img", "");

                setResult(RESULT_OK, returnIntent);
                finish();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        cropView = this.findViewById(R.id.CropImageView);
        cropLayout = findViewById(R.id.crop_image);
        cropLayout.setOnClickListener(new CropClickListener(this));
        // A false result means checkStoragePermission has already asked for read and write access.
        if(checkStoragePermission()) {
            startActivityForResult(createImageChooserIntent(), 200);
        } else {
            requestStoragePermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("sjhsfsfs", " request code " + requestCode);

        // Only the first result is checked. READ_EXTERNAL_STORAGE comes first in both requests
        // this activity makes, so it alone decides whether the chooser opens. An empty result, as
        // when the request is interrupted, is only logged.
        if (grantResults.length > 0) {

            boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Log.e("sjhsfsfs", "read extrernal file status " + readAccepted + " request code " + requestCode);

            if (readAccepted) {
                startImageChooser();
            } else {
                ToastHelper.showMessageWithDuration(this, Toast.LENGTH_SHORT, "Permission required to get image", false);
            }
        } else {
            Log.e("sjhsfsfs", "grant reuslt length is zero " + grantResults.length);
        }

    }
}
