/*
 * Fills the raid screen with online, joinable US servers of type raid.mcpvp.com. It sets the US
 * button's l to false so that clicks pass to the parent.
 */
package unnamed;

import java.util.Set;

public class The5zigModGuiRaidServersUS extends The5zigModGuiRaidServers {
    @Override
    protected void disableCurrentButton() {
        usButton.l = false;
    }

    @Override
    protected void addServers(Set<MCPVPServer> servers) {
        for (MCPVPServer server : servers) {
            if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("raid.mcpvp.com") && server.getRegion() == MCPVPServer.MCPVPRegion.US)
                this.servers.add(server);
        }
    }
}
