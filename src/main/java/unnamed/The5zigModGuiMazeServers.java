/*
 * Lists maze servers in the shared MCPVP scroll screen. b() sets the title, and initButtons() adds
 * one US button, then lets the subclass disable its own region's button. sort() orders the servers
 * the subclass picked.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class The5zigModGuiMazeServers extends The5zigModMCPVPServersScroll {

    protected bcb usButton;

    @Override
    public void b() {
        super.b();
        this.title = "Select a Maze-Runner Server";
    }

    @Override
    protected void initButtons() {
        super.initButtons();
        this.n.add(this.usButton = new bcb(10, this.l / 2 - 154, this.m - 28, 150, 20, "US"));
        // Must come after the assignment above, because subclasses write to usButton here.
        disableCurrentButton();

    }

    protected abstract void disableCurrentButton();

    @Override
    protected void a(bcb button) {
        super.a(button);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTick) {
        super.a(mouseX, mouseY, partialTick);
    }

    @Override
    protected void sort(List<MCPVPServer> servers) {
        Collections.sort(servers, new Comparator<MCPVPServer>() {
            @Override
            public int compare(MCPVPServer s1, MCPVPServer s2) {
                // Fewer seconds sorts first, and a tie puts more players first. For example, at 30
                // seconds, a 12-player server goes ahead of a 5-player one.
                if (s1.getSeconds() == 9999 && s2.getSeconds() == 9999)
                    return s2.getPlayers() - s1.getPlayers();
                if (s1.getSeconds() == s2.getSeconds())
                    return s2.getPlayers() - s1.getPlayers();
                return s1.getSeconds() - s2.getSeconds();
            }
        });
    }
}
