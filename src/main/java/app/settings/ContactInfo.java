/*
 * Holds the support email addresses as a shared constant array.
 */
package app.settings;

public interface ContactInfo {
    String[] supportEmails = {"support@app.example"};
}
