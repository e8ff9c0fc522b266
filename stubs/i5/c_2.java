package i5;

/** Stand-in for AdMob's OnInitializationCompleteListener. */
public interface c_2 {
    void a();
}
