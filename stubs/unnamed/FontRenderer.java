package unnamed;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's font renderer: keeps the text it was asked to draw, this frame, instead
 * of rasterising it, at the place on the screen where the current matrix puts it. Every
 * character is 6 wide; a "§x" formatting code takes no room.
 */
public class FontRenderer {
    public final List<Text> drawn = new ArrayList<Text>();
    private final FloatBuffer matrix = BufferUtils.createFloatBuffer(16);

    public int getStringWidth(String text) {
        // Every character counts 6 here; the game's font gives each character its own width.
        return text == null ? 0 : text.replaceAll("§.?", "").length() * 6;
    }

    public int drawString(String text, int x, int y, int color) {
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
        drawn.add(new Text(text, Math.round(matrix.get(0) * x + matrix.get(12)), Math.round(matrix.get(5) * y + matrix.get(13)), color));
        return x + getStringWidth(text);
    }

    /** A text drawn at x, y in a colour (ARGB). */
    public static class Text {
        public final String text;
        public final int x, y, color;

        Text(String text, int x, int y, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
        }

        /** The text without its formatting codes. */
        public String plain() {
            return text.replaceAll("§.?", "");
        }

        @Override
        public String toString() {
            return String.format("(%d, %d) #%08x %s", x, y, color, plain());
        }
    }
}
