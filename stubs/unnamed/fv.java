package unnamed;

/** Stand-in for the game's play handler of the client (INetHandlerPlayClient) as the mod names it. */
public interface fv extends fb {
    void a(gj packet);

    void a(gr packet);

    void a(hd packet);
}
