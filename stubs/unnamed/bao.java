package unnamed;

import java.io.File;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's main class (Minecraft) as the mod names it: starts the display, runs
 * frames and ticks, opens screens and connects to a server.
 */
public class bao extends Game {
    /** Display width and height. */
    public int d, e;
    public final bbu l = (bbu) fontRenderer;
    /** The current screen, null when none is open. */
    public bdw n;
    /** The achievement GUI. */
    public AchievementGui q = new AchievementGui(this);
    /** The in-game GUI. */
    public bbv r = new bbv(this);
    public final Options u = options;
    public final Profiler z = new Profiler();
    private int frames;
    private long fpsTime = getSystemTime();

    private bao(File gameDir) {
        super(gameDir);
    }

    public static bao B() {
        return (bao) getInstance();
    }

    /** Starts the game as its launcher does: the display, keyboard and mouse of LWJGL. */
    public static bao start(File gameDir) throws LWJGLException {
        bao game = new bao(gameDir);
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.create();
        Keyboard.create();
        Mouse.create();
        game.resize(Display.getWidth(), Display.getHeight());
        return game;
    }

    public void resize(int width, int height) {
        d = displayWidth = this.width = width;
        e = displayHeight = this.height = height;
    }

    /**
     * The old screen is not told it closes, and null stays null; the game calls onGuiClosed and,
     * with no world, opens its main menu instead.
     */
    public void a(bdw screen) {
        n = screen;
        if (screen != null) {
            bca scaled = new bca(this, d, e);
            screen.setup(this, scaled.a(), scaled.b());
        }
    }

    @Override
    public void setScreen(BaseScreen screen) {
        a((bdw) screen);
    }

    /** Connects to a server ("host" or "host:port") and receives its join packet. */
    public void connect(String address) {
        serverAddress = address;
        ej network = new ej();
        netHandler = new CustomNetHandlerPlayClient(this, n, network);
        network.setHandler(netHandler);
        network.receive(new hd());
    }

    /** One frame: the screen's input, the in-game GUI, the screen, then the display. */
    public void runFrame() {
        l.drawn.clear();
        if (n != null) {
            n.handleInput();
        }
        bca scaled = new bca(this, d, e);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, scaled.a(), scaled.b(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        int mouseX = Mouse.getX() * scaled.a() / d;
        int mouseY = scaled.b() - Mouse.getY() * scaled.b() / e - 1;
        if (world != null) {
            r.a(1.0F, n != null, mouseX, mouseY);
        }
        if (n != null) {
            n.a(mouseX, mouseY, 1.0F);
        }
        Display.update();
        frames++;
        if (getSystemTime() >= fpsTime + 1000) {
            debugFPS = frames + " fps, 0 chunk updates";
            frames = 0;
            fpsTime = getSystemTime();
        }
    }

    /** One game tick (20 a second in the game). */
    public void runTick() {
        if (world != null) {
            r.a();
        }
    }
}
