/*
 * Mutable holder that ConversationLoadTask fills field by field. messageList starts as an empty
 * list, not null.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/** One saved conversation, read from its file: its id (the file name), title and messages. */
public final class ChatHistory {
    public String id;
    public String title;
    public List<ChatMessage> messageList = new ArrayList<>();
}
