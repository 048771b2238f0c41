package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's GL state helper. */
public class GlStateManager {
    public static void pushAttrib() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
    }

    public static void popAttrib() {
        GL11.glPopAttrib();
    }
}
