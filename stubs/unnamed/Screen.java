package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's base of what a screen draws (Gui): z level, rectangles, centred text. */
public class Screen {
    protected static final String backgroundTexture = "textures/gui/options_background.png";
    protected float zLevel;

    /** Fills a rectangle with a colour that runs from top to bottom (ARGB). */
    protected void drawRect(int left, int top, int right, int bottom, int colorTop, int colorBottom) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        color(colorTop);
        GL11.glVertex3f(right, top, zLevel);
        GL11.glVertex3f(left, top, zLevel);
        color(colorBottom);
        GL11.glVertex3f(left, bottom, zLevel);
        GL11.glVertex3f(right, bottom, zLevel);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private static void color(int argb) {
        GL11.glColor4ub((byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >>> 24));
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }
}
