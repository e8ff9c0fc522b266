package messaging;

/** Stand-in for the call Firebase Messaging runs on its executor. */
public interface BlockingCall {
    Object execute() throws Exception;
}
