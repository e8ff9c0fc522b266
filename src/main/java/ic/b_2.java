package ic;

/** What the chat screen hears of a streamed reply: a each chunk, b the whole reply at the end. */
public interface b_2 {
    void a(String chunk);

    void b(String output);
}
