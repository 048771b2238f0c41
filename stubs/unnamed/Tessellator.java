package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's tessellator: gathers quads, draws them and keeps the last ones drawn. */
public class Tessellator {
    public static final Tessellator INSTANCE = new Tessellator();
    private List<double[]> vertices = new ArrayList<double[]>();
    public List<double[]> drawn = new ArrayList<double[]>();
    private int color = 0xFFFFFF;

    public void begin() {
        vertices = new ArrayList<double[]>();
    }

    public void setColorOpaque_I(int rgb) {
        color = rgb;
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        vertices.add(new double[] { x, y, z, u, v, color });
    }

    /**
     * Unlike the game's tessellator, drawing without begin raises no error, and the gathered
     * vertices are kept after drawing.
     */
    public void draw() {
        GL11.glBegin(GL11.GL_QUADS);
        for (double[] v : vertices) {
            int rgb = (int) v[5];
            GL11.glColor3ub((byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb);
            GL11.glTexCoord2d(v[3], v[4]);
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        drawn = vertices;
    }
}
