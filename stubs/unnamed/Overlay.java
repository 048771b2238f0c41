package unnamed;

/** Stand-in for a part the game draws over a screen's widgets. */
public interface Overlay {
    void render(Game game, int mouseX, int mouseY);
}
