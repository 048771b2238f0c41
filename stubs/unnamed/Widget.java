package unnamed;

/** Stand-in for the game's clickable screen part (the base of its button). */
public abstract class Widget {
    public abstract void render(Game game, int mouseX, int mouseY);

    public abstract boolean mousePressed(Game game, int mouseX, int mouseY);

    public void playPressSound(SoundManager sounds) {
        sounds.play("gui.button.press");
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }
}
