package unnamed;

import java.util.List;

/** Stand-in for the game's in-game GUI (GuiIngame) as the mod names it: draws the last chat lines. */
public class bbv {
    private final bao game;
    private int ticks;

    public bbv(bao game) {
        this.game = game;
    }

    /** Draws the GUI over the world: the last ten chat lines, newest at the bottom. */
    public void a(float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        int bottom = new bca(game, game.d, game.e).b() - 48;
        List<String> chat = game.chatLines;
        // Lines never fade or wrap here, unlike the game's chat.
        for (int i = 0; i < 10 && i < chat.size(); i++) {
            game.l.a(chat.get(chat.size() - 1 - i), 2, bottom - i * 9, 16777215);
        }
    }

    /** One tick. */
    public void a() {
        ticks++;
    }
}
