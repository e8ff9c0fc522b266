package com.pelnoren.ai.chat.bot.aichat;

import androidx.lifecycle.e;
import androidx.lifecycle.g_2;
import androidx.lifecycle.p_2;

import java.util.Map;

/**
 * Routes lifecycle events to ChatbotApplication.onMoveToForeground. Only ON_START is handled.
 */
public class ChatbotApplication_LifecycleAdapter implements e {
    public final ChatbotApplication application;

    public ChatbotApplication_LifecycleAdapter(ChatbotApplication receiver) {
        this.application = receiver;
    }

    @Override
    public final void a(g_2.b_2 event, boolean onAny, p_2 logger) {
        boolean hasLogger = logger != null;
        // Calls for any event are ignored here.
        if (onAny) {
            return;
        }
        if (event == g_2.b_2.ON_START) {
            if (hasLogger) {
                // Call the method only once per logger
                Map calledMethods = (Map) logger.a;
                Integer previous = (Integer) calledMethods.get("onMoveToForeground");
                // A missing entry counts as mask 0, so the first ON_START turns 0 into 1 and goes
                // on to the call.
                int mask = previous != null ? previous : 0;
                boolean wasCalled = (mask & 1) != 0;
                calledMethods.put("onMoveToForeground", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            // Without a logger, every ON_START calls through.
            application.onMoveToForeground();
        }
    }
}
