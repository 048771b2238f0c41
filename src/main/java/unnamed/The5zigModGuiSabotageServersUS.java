/*
 * Fills the sabotage screen with online, joinable US servers of type mc-sabotage.com and disables
 * its only region button.
 */
package unnamed;

import java.util.Set;

public class The5zigModGuiSabotageServersUS extends The5zigModGuiSabotageServers {
    @Override
    protected void addServers(Set<MCPVPServer> servers) {
        for (MCPVPServer server : servers) {
            if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("mc-sabotage.com") && server.getRegion() == MCPVPServer.MCPVPRegion.US)
                this.servers.add(server);
        }
    }

    @Override
    protected void disableCurrentButton() {
        usButton.l = false;
    }
}
