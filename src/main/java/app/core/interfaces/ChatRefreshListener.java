package app.core.interfaces;

/**
 * Marks the screen that shows the chat list (MainActivity).
 */
public interface ChatRefreshListener {
}
