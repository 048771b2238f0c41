package unnamed;

/** Stand-in for the game's button (GuiButton) as the mod names it. */
public class bcb extends Widget {
    private final int x, y, width, height;
    /** Id. */
    public int k;
    /** Label. */
    public String j;
    /** Enabled. */
    public boolean l = true;

    public bcb(int id, int x, int y, int width, int height, String text) {
        this.k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.j = text;
    }

    public bcb(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    @Override
    public void render(Game game, int mouseX, int mouseY) {
        int textWidth = game.fontRenderer.getStringWidth(j);
        // Unlike the game's button, only the label is drawn here, with no button texture and no
        // hover colour.
        game.fontRenderer.drawString(j, x + (width - textWidth) / 2, y + (height - 8) / 2, l ? 14737632 : 10526880);
    }

    @Override
    public boolean mousePressed(Game game, int mouseX, int mouseY) {
        return l && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
