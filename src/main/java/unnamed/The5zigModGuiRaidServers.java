/*
 * Lists raid servers, with EU and US buttons that switch between the regional screens.
 * initButtons() adds both buttons, and each subclass then disables the button for its own region.
 * Clicking an enabled region button opens a fresh screen for that region, while any other click
 * goes to the parent. Entries are sorted by IP string.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class The5zigModGuiRaidServers extends The5zigModMCPVPServersScroll {

    private static final Logger logger = LogManager.getLogger();
    protected bcb euButton;
    protected bcb usButton;

    @Override
    public void b() {
        super.b();
        this.title = "Select a Raid Server";
    }

    @Override
    protected void initButtons() {
        super.initButtons();
        this.n.add(this.euButton = new bcb(10, this.l / 2 - 154, this.m - 28, 72, 20, "EU"));
        this.n.add(this.usButton = new bcb(11, this.l / 2 - 76, this.m - 28, 72, 20, "US"));
        disableCurrentButton();

    }

    protected abstract void disableCurrentButton();

    @Override
    protected void a(bcb button) {
        // A button whose l is false, like the current region's after disableCurrentButton(), skips
        // the switch and goes to super.a.
        if (button.l) {
            if (button.k == 10) {
                k.a(new The5zigModGuiRaidServersEU());
                return;
            } else if (button.k == 11) {
                k.a(new The5zigModGuiRaidServersUS());
                return;
            }
        }
        super.a(button);
    }

    /**
     * Both subclasses replace this with their own region filter.
     */
    @Override
    protected void addServers(Set<MCPVPServer> servers) {
        for (MCPVPServer server : servers) {
            if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("raid.mcpvp.com") && server.getRegion() == MCPVPServer.MCPVPRegion.US)
                this.servers.add(server);
        }
    }

    @Override
    protected void sort(List<MCPVPServer> servers) {
        Collections.sort(servers, new Comparator<MCPVPServer>() {
            @Override
            public int compare(MCPVPServer s1, MCPVPServer s2) {
                return s1.getIP().compareTo(s2.getIP());
            }
        });
    }
}
