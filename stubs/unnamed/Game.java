package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.Sys;
import org.lwjgl.input.Mouse;

/**
 * Stand-in for the game (Minecraft 1.7.10) under its readable names. The one game object is a
 * {@link bao}, which adds the obfuscated names and runs it.
 */
public abstract class Game {
    private static Game instance;
    public final File gameDir;
    public final FontRenderer fontRenderer = new bbu();
    /** Display size; the same values as bao.d and bao.e, set together in bao.resize. */
    public int width, height, displayWidth, displayHeight;
    public String debugFPS = "0 fps, 0 chunk updates";
    public final Options options = new Options();
    public World world;
    public Player player;
    /** The current server, "host" or "host:port", kept when the game connects. */
    public String serverAddress;
    public bjb netHandler;
    /** What the game's chat has received, as formatted text. */
    public final List<String> chatLines = new ArrayList<String>();
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager();

    protected Game(File gameDir) {
        this.gameDir = gameDir;
        instance = this;
    }

    public static Game getInstance() {
        return instance;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /** Opens a screen; null closes the current one. */
    public abstract void setScreen(BaseScreen screen);

    public void grabMouse() {
        Mouse.setGrabbed(true);
    }

    /** The game's own keys (screenshot, fullscreen) have no part in this stand-in. */
    public void dispatchKeys() {
    }

    public static long getSystemTime() {
        return Sys.getTime() * 1000L / Sys.getTimerResolution();
    }
}
