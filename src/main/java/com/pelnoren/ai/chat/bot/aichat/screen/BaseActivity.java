package com.pelnoren.ai.chat.bot.aichat.screen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: an AppCompat activity, which gives the screens the support fragment manager
 * and the theme that the Material dialogs and tabs need.
 */
public class BaseActivity extends AppCompatActivity {
}
