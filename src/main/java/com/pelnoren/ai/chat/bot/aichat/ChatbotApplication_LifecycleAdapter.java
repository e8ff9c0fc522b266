/*
 * Dispatches lifecycle events to ChatbotApplication: ON_START calls onMoveToForeground, while
 * other events and the any-event pass do nothing.
 */
package com.pelnoren.ai.chat.bot.aichat;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ChatbotApplication_LifecycleAdapter implements GeneratedAdapter {
    public final ChatbotApplication application;

    public ChatbotApplication_LifecycleAdapter(ChatbotApplication receiver) {
        this.application = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The application has no any-event handler, so this pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call the method only once per logger
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            application.onMoveToForeground();
        }
    }
}
