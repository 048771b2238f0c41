package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's item renderer: keeps the items it was asked to draw and where. */
public class ItemRenderer {
    public float zLevel;
    public final List<String> drawn = new ArrayList<String>();

    public void renderItem(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        // Records a line instead of drawing the item.
        drawn.add(stack + " at " + x + ", " + y);
    }

    /** The stack's count and damage bar over the item; kept like the item. */
    public void renderOverlay(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        drawn.add(stack + " overlay at " + x + ", " + y);
    }
}
