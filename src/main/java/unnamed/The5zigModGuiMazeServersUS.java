/*
 * Fills the maze screen with online, joinable US servers of type mc-maze.com and disables the US
 * button, the only region button.
 */
package unnamed;

import java.util.Set;

public class The5zigModGuiMazeServersUS extends The5zigModGuiMazeServers {
    @Override
    protected void addServers(Set<MCPVPServer> servers) {
        for (MCPVPServer server : servers) {
            if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("mc-maze.com") && server.getRegion() == MCPVPServer.MCPVPRegion.US)
                this.servers.add(server);
        }
    }

    @Override
    protected void disableCurrentButton() {
        usButton.l = false;
    }
}
