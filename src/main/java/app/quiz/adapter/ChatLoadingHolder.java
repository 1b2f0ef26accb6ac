package app.quiz.adapter;

import android.view.View;

import app.core.adapter.MessageAdapter;

/** The chat list's loading row: the same row as the message list's. */
public class ChatLoadingHolder extends MessageAdapter.LoadingHolder {

    public ChatLoadingHolder(View itemView) {
        super(itemView);
    }
}
