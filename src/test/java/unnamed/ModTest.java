package unnamed;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/** Runs one game stand-in for all tests; each test starts on a server with the default config. */
public abstract class ModTest {
    /**
     * Static, so one game is started lazily and then shared by every test class.
     */
    protected static bao game;

    @Before
    public void startGame() throws Exception {
        if (game == null) {
            game = bao.start(Files.createTempDirectory("game").toFile());
        }
        // Each test rejoins and resets the config, so state from an earlier test does not leak in.
        join("play.example.com");
        The5zigMod.getConfigManager().createDefaultConfig();
        The5zigMod.getRenderer().setColors();
    }

    static void join(String address) {
        game.connect(address);
    }

    static void chat(String line) {
        game.netHandler.network.receive(new gj(new fj(line)));
    }

    static void payload(String channel, String text) {
        game.netHandler.network.receive(new gr(channel, text.getBytes(StandardCharsets.UTF_8)));
    }

    static The5zigModConfig config() {
        return The5zigMod.getConfigManager().getConfig();
    }

    /** Draws a frame and gives what was drawn. */
    static List<FontRenderer.Text> draw() {
        game.runFrame();
        // Copying keeps this frame's texts even if the renderer's list changes on later frames.
        return new ArrayList<FontRenderer.Text>(game.l.drawn);
    }

    /** Draws a frame and gives its texts without formatting codes. */
    static List<String> frame() {
        List<String> texts = new ArrayList<String>();
        for (FontRenderer.Text text : draw()) {
            texts.add(text.plain());
        }
        return texts;
    }

    /** Draws a frame and gives the first text that starts so. */
    static FontRenderer.Text drawn(String plain) {
        for (FontRenderer.Text text : draw()) {
            // Matches by prefix and returns the first match; returns null when nothing drawn
            // starts so.
            if (text.plain().startsWith(plain)) {
                return text;
            }
        }
        return null;
    }

    /**
     * Returns null when no button has the id; press then passes that null on.
     */
    static bcb button(bdw screen, int id) {
        for (Object button : screen.n) {
            if (((bcb) button).k == id) {
                return (bcb) button;
            }
        }
        return null;
    }

    /** Presses the button with the id on the open screen, as a click on it does. */
    static void press(int id) {
        game.n.a(button(game.n, id));
    }
}
