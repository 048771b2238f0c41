package unnamed;

/** Stand-in for the game's packet (Packet) as the mod names it: read, write, process. */
public abstract class ft {
    public abstract void a(et buffer);

    public abstract void b(et buffer);

    public abstract void a(fb handler);
}
