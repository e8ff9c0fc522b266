/*
 * Language selection listener that declares no methods, so only the interface's own behaviour
 * applies.
 */
package app.listeners;

import language.LanguageAdapter;

public final class NoOpListener implements LanguageAdapter.SelectionListener {
}
