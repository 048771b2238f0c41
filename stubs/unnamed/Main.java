package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's start, doing the game's part and no more: starts the game, joins the
 * server given, plays the arguments after it in order, draws one frame and prints what was drawn.
 * Usage: Main host[:port] [chat line | --mod MESSAGE | --screen NAME | --click X,Y[,BUTTON] | --key NAME] ...
 */
public class Main {
    public static void main(String[] args) throws Exception {
        bao game = bao.start(new File("run"));
        game.connect(args[0]);
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--mod")) {
                game.netHandler.network.receive(new gr(The5zigModListener.CHANNEL, args[++i].getBytes(StandardCharsets.UTF_8)));
            } else if (args[i].equals("--screen")) {
                game.a(screen(args[++i]));
            } else if (args[i].equals("--click")) {
                String[] at = args[++i].split(",");
                int x = Integer.parseInt(at[0]), y = Integer.parseInt(at[1]);
                int button = at.length > 2 ? Integer.parseInt(at[2]) : 0;
                game.n.onMouseClicked(x, y, button);
                if (game.n != null) game.n.onMouseReleased(x, y, button);
            } else if (args[i].equals("--key")) {
                String name = args[++i];
                game.n.onKeyTyped(name.length() == 1 ? Character.toLowerCase(name.charAt(0)) : Keyboard.CHAR_NONE, Keyboard.getKeyIndex(name));
            } else {
                game.netHandler.network.receive(new gj(new fj(args[i])));
            }
        }
        game.runFrame();
        for (FontRenderer.Text text : game.l.drawn) {
            System.out.println(text);
        }
        org.lwjgl.opengl.Display.destroy();
    }

    /** The mod's screen of that name, as the game's menus open it. */
    private static bdw screen(String name) {
        switch (name) {
            case "options": return new The5zigModGui(null);
            case "raid": return new The5zigModGuiRaidServersEU();
            case "maze": return new The5zigModGuiMazeServersUS();
            case "sabotage": return new The5zigModGuiSabotageServersUS();
            default: throw new IllegalArgumentException("No screen " + name);
        }
    }
}
