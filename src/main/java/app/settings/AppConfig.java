/*
 * Static holder for the private key, which FetchCompleteListener assigns after a fetch.
 */
package app.settings;

public final class AppConfig {
    public static String privateKey = "";
}
