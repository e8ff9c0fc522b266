package callbacks;

/** The callback context that a chat request is sent with. */
public interface ChatCallback {
}
