package unnamed;

import org.lwjgl.opengl.GL14;

/** Stand-in for the game's OpenGL helper as the mod names it. */
public class buu {
    /** The blend function, colour and alpha factors apart. */
    public static void c(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
        GL14.glBlendFuncSeparate(srcColor, dstColor, srcAlpha, dstAlpha);
    }
}
