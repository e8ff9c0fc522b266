/*
 * Mutable pair of text and author flag. ChatSession and ConversationLoadTask write it to JSON as
 * "content" and "user".
 */
package model;

/** One chat bubble: its text, and whether the user wrote it. The text "..." marks a reply being typed. */
public final class ChatMessage {
    public String content;
    public boolean isUser;

    public ChatMessage(String content, boolean isUser) {
        this.content = content;
        this.isUser = isUser;
    }
}
