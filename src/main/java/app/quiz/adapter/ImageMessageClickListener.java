/*
 * Click handler whose body is empty, so taps are ignored.
 */
package app.quiz.adapter;

import android.view.View;

final class ImageMessageClickListener implements View.OnClickListener {


    @Override
    public void onClick(View view) {

    }
}
