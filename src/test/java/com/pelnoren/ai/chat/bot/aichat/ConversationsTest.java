/*
 * Exercises the chats sheet of MainActivity: listing saved chats, reopening one, renaming,
 * deleting and starting a new chat. The helpers set up state: ask sends through MainChatTest.send
 * and treats the next toast as the end of the request, openMenu clicks the menu and waits for the
 * adapter count, and twoChats leaves two saved chats with the second one open. Each test then
 * checks both the adapter's model and the JSON chat files on disk, so the screen and the stored
 * data must agree.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import chat.ChatSession;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ConversationsTest extends AppTestBase {

    /** Sends a question and waits for its request to end. */
    static void ask(MainActivity main, String question) {
        // The reset means the wait below sees only a toast raised by this request; a leftover
        // toast would end the wait at once.
        ShadowToast.reset();
        MainChatTest.send(main, question);
        // In these tests every request ends by showing a toast, so a non-null latest toast marks
        // the request as finished.
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    /** Opens the chats sheet and waits until its list holds the given number of chats. */
    static Dialog openMenu(MainActivity main, int chats) {
        main.menu.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        long loaded = System.currentTimeMillis() + 300;
        // For a nonzero count, the wait ends once the adapter holds that many chats. An empty
        // adapter also looks like the state before loading, so when zero is expected the wait also
        // requires 300 ms to pass first.
        waitFor(() -> main.conversationAdapter.getItemCount() == chats && (chats > 0 || System.currentTimeMillis() > loaded));
        // Rows get view holders only after a layout pass; laying out at a fixed 1080 by 3000 size
        // gives the rows these tests touch a view.
        main.conversationList.measure(0, 0);
        main.conversationList.layout(0, 0, 1080, 3000);
        return sheet;
    }

    static View row(MainActivity main, int position) {
        // If the row has no laid-out view holder, this throws a NullPointerException, so call it
        // after openMenu or another layout.
        return main.conversationList.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Two saved chats, the second one open; the user is premium, so the free quota does not stop a question. */
    static MainActivity twoChats() {
        MainActivity main = MainChatTest.startMain();
        // The premium flag is set before any question because tests later ask a third one. The
        // free plan stops a third question without a toast, which would leave ask waiting until it
        // times out.
        app.settings.PrefsManager.getInstance(main).setBoolean("PRE_BUY_LIFE_TIME", true);
        ask(main, "First question");
        Dialog sheet = openMenu(main, 1);
        // The new-chat button starts a fresh file, so the second question is saved as a second
        // chat.
        sheet.findViewById(R.id.newChat).performClick();
        ask(main, "Second question");
        return main;
    }

    static JSONObject file(File chat) throws Exception {
        // A chat file is one JSON object, read as UTF-8.
        return new JSONObject(new String(Files.readAllBytes(chat.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void menuListsSavedChatsOrSaysThereAreNone() {
        MainActivity empty = MainChatTest.startMain();
        // Expecting zero chats depends on the 300 ms minimum wait in openMenu.
        openMenu(empty, 0);
        assertEquals(View.VISIBLE, empty.noConversationText.getVisibility());
        assertEquals(empty.getString(R.string.no_conversation), empty.noConversationText.getText().toString());

        MainActivity main = twoChats();
        openMenu(main, 2);
        assertEquals(2, main.conversationAdapter.getItemCount());
        assertEquals(View.INVISIBLE, main.noConversationText.getVisibility());
        // The newest chat is listed first, and each row takes its title from the chat's first
        // question. The content of the older chat is still the saved placeholder reply "...".
        assertEquals("Second question", text(row(main, 0), R.id.tvTitle));
        assertEquals("First question", text(row(main, 1), R.id.tvTitle));
        assertEquals("...", text(row(main, 1), R.id.tvContent));
    }

    @Test
    public void openedChatShowsItsMessagesAndTakesTheNextQuestion() throws Exception {
        MainActivity main = twoChats();
        Dialog sheet = openMenu(main, 2);
        // Tapping the older chat closes the sheet and restores its question and placeholder reply
        // into both the adapter and ChatSession.
        row(main, 1).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(2, main.messageAdapter.getItemCount());
        assertEquals("First question", main.messageAdapter.messages.get(0).content);
        assertEquals("the session continues the restored chat", 2, ChatSession.messages.size());

        File first = main.chatFile;
        ask(main, "Follow-up");
        // The follow-up must go into the reopened file, not a new one. It is stored at index 2,
        // after the two restored messages.
        assertEquals(first, main.chatFile);
        assertEquals("Follow-up", file(first).getJSONArray("message").getJSONObject(2).getString("content"));
    }

    @Test
    public void renameWritesTheTitleAndRefusesAnEmptyOne() throws Exception {
        MainActivity main = twoChats();
        openMenu(main, 2);
        File second = main.chatFile;
        row(main, 0).findViewById(R.id.imvEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edTitle)).setText("Stars");
        edit.findViewById(R.id.ok).performClick();
        // The rename finishes asynchronously, so the test waits for the adapter model to hold the
        // new title.
        waitFor(() -> "Stars".equals(main.conversationAdapter.conversations.get(0).title));
        assertEquals("Stars", file(second).getString("title"));
        // A new layout pass rebinds row 0, so its view shows the new title.
        main.conversationList.layout(0, 0, 1080, 3000);
        assertEquals("Stars", text(row(main, 0), R.id.tvTitle));

        row(main, 0).findViewById(R.id.imvEdit).performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        ((EditText) empty.findViewById(R.id.edTitle)).setText("");
        // An empty title is refused at once with a toast, and nothing is written to the file.
        empty.findViewById(R.id.ok).performClick();
        assertEquals("Can not empty", ShadowToast.getTextOfLatestToast());
        assertEquals("Stars", file(second).getString("title"));

        // Deleting the file out from under the chat makes the next rename fail. The failure must
        // show a toast and leave the adapter's title as it was.
        assertTrue(second.delete());
        row(main, 0).findViewById(R.id.imvEdit).performClick();
        Dialog lost = ShadowDialog.getLatestDialog();
        ((EditText) lost.findViewById(R.id.edTitle)).setText("Planets");
        lost.findViewById(R.id.ok).performClick();
        waitFor(() -> "Can not rename file".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Stars", main.conversationAdapter.conversations.get(0).title);
    }

    @Test
    public void deleteRemovesFileAndRowOnlyWhenConfirmed() {
        MainActivity main = twoChats();
        openMenu(main, 2);
        File second = main.chatFile;
        row(main, 0).findViewById(R.id.imvDelete).performClick();
        // Cancelling the confirmation must leave both the file and the row in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(second.exists());
        assertEquals(2, main.conversationAdapter.getItemCount());

        row(main, 0).findViewById(R.id.imvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The delete runs asynchronously, so the test waits until only the older chat remains.
        waitFor(() -> main.conversationAdapter.getItemCount() == 1);
        assertFalse(second.exists());
        assertEquals("First question", main.conversationAdapter.conversations.get(0).title);

        // ChatHistoryStore.get maps a chat id to its file; deleting that file first makes the
        // confirmed delete fail.
        assertTrue(data.ChatHistoryStore.get(main.conversationAdapter.conversations.get(0).id).delete());
        row(main, 0).findViewById(R.id.imvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> "Can not delete file".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a file that can not be deleted keeps its row", 1, main.conversationAdapter.getItemCount());
    }

    @Test
    public void newChatClearsTheScreenAndStartsANewFile() {
        MainActivity main = MainChatTest.startMain();
        ask(main, "Old chat");
        File old = main.chatFile;
        openMenu(main, 1).findViewById(R.id.newChat).performClick();
        assertEquals(0, main.messageAdapter.getItemCount());
        assertTrue(ChatSession.messages.isEmpty());
        // After a new chat, llHi is visible again, as it is on a fresh screen.
        assertEquals(View.VISIBLE, main.llHi.getVisibility());

        ask(main, "New chat");
        assertNotEquals(old, main.chatFile);
        // Starting a new chat leaves the previous chat's file on disk.
        assertTrue(old.exists());
    }
}
