package unnamed;

/** Stand-in for the game's join game packet; what it carries plays no part here. */
public class hd extends ft {
    /**
     * Reads and writes nothing, unlike the game's join packet, which carries join data.
     */
    @Override
    public void a(et buffer) {
    }

    @Override
    public void b(et buffer) {
    }

    @Override
    public void a(fb handler) {
        ((fv) handler).a(this);
    }
}
