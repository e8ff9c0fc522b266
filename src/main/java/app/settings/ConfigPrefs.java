/*
 * Reads and writes single values in the "config" shared preferences file through the application
 * context held by ChatbotApplication. Each call looks the file up again.
 */
package app.settings;

import android.content.Context;

import com.pelnoren.ai.chat.bot.aichat.ChatbotApplication;

public final class ConfigPrefs {

    /**
     * ChatbotApplication.appContext must be set before any call, and a missing key returns
     * defaultValue.
     */
    public static boolean getConfigBoolean(String key, boolean defaultValue) {
        return ChatbotApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static String getConfigString(String key, String defaultValue) {
        return ChatbotApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setConfigBoolean(String key, boolean value) {
        // commit() writes to disk before it returns, so the setters block the calling thread.
        ChatbotApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static void setConfigString(String key, String value) {
        ChatbotApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
