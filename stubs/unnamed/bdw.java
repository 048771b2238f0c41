package unnamed;

import java.util.List;

/**
 * Stand-in for the game's screen (GuiScreen) as the mod names it: maps those names onto
 * {@link BaseScreen}, both ways, so a mod screen's overrides are reached from BaseScreen's input
 * handling and their super calls reach BaseScreen's behaviour.
 */
public class bdw extends BaseScreen {
    public bao k;
    /** Scaled width and height, set before {@link #b()} runs. */
    public int l, m;
    public final List n = widgets;
    public bbu q;

    @Override
    public void setup(Game game, int width, int height) {
        k = (bao) game;
        l = width;
        m = height;
        q = (bbu) game.fontRenderer;
        super.setup(game, width, height);
    }

    @Override
    public void init() {
        b();
    }

    public void b() {
    }

    @Override
    protected void onWidgetPressed(Widget widget) {
        a((bcb) widget);
    }

    protected void a(bcb button) {
    }

    public void a(int mouseX, int mouseY, float partialTicks) {
        drawWidgets(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void onKeyTyped(char typedChar, int keyCode) {
        a(typedChar, keyCode);
    }

    protected void a(char typedChar, int keyCode) {
        super.onKeyTyped(typedChar, keyCode);
    }

    @Override
    protected void onMouseClicked(int mouseX, int mouseY, int mouseButton) {
        a(mouseX, mouseY, mouseButton);
    }

    protected void a(int mouseX, int mouseY, int mouseButton) {
        super.onMouseClicked(mouseX, mouseY, mouseButton);
    }

    public void c() {
        drawBackground();
    }

    public void a(bbu font, String text, int x, int y, int color) {
        drawCenteredString(font, text, x, y, color);
    }
}
