package app.core.listener;

/**
 * Marks the chat screen (MessageTextActivity).
 */
public interface ChatUpdateListener {
}
