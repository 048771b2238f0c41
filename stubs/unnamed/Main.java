package unnamed;

import java.io.File;

/**
 * Stand-in for the game's start, doing the game's part and no more: starts the game, joins the
 * server given, receives the chat line given from it, draws one frame and prints what was drawn.
 * Usage: Main host[:port] [chat line]
 */
public class Main {
    public static void main(String[] args) throws Exception {
        bao game = bao.start(new File("run"));
        game.connect(args[0]);
        if (args.length > 1) {
            game.netHandler.network.receive(new gj(new fj(args[1])));
        }
        game.runFrame();
        for (FontRenderer.Text text : game.l.drawn) {
            System.out.println(text);
        }
        org.lwjgl.opengl.Display.destroy();
    }
}
