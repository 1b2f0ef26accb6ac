/*
 * Opens the OpenImages activity when a message image is tapped. The listener keeps the activity
 * and message it was built with, and each click passes that message's image URL under the
 * "img_link" extra and logs the same URL.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.OpenImages;
import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;

final class ImageClickListener implements View.OnClickListener {

    final Activity activity;
    final MessageModelClass message;

    ImageClickListener(Activity activity, MessageModelClass message){
        this.activity = activity;
        this.message = message;

    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OpenImages.class);
        intent.putExtra("img_link", message.getMessageImageUrl());
        activity.startActivity(intent);
        Log.e("dklsfjsksfsff", "image clicked and image link is  "+ message.getMessageImageUrl());
    }
}
