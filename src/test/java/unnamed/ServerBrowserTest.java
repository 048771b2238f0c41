/*
 * Serves a fixed JSON server list from MCPVPListServer and checks what the MCPvP server browser
 * screens show. The list's address goes into a system property that The5zigModMCPVPServersScroll
 * reads, and listed() returns the IPs in the order the open screen holds them. The list server
 * starts once for the class and stops after all its tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerBrowserTest extends ModTest {
    private static MCPVPListServer list;

    static String server(String ip, String type, String region, boolean open, int seconds, int players) {
        // open fills both online and accepting, so a closed server is neither online nor
        // accepting.
        return String.format("{\"ip\":\"%s\",\"type\":\"%s\",\"region\":\"%s\",\"online\":%b,\"accepting\":%b,\"seconds\":%d,"
                + "\"players\":%d}", ip, type, region, open, open, seconds, players);
    }

    @BeforeClass
    public static void startList() throws Exception {
        // Raid has three EU entries, one of them closed, and one US entry. Maze has four US
        // entries with mixed seconds and players, plus one EU entry. Sabotage has three US
        // entries.
        list = new MCPVPListServer("[" + server("b.raid", "raid.mcpvp.com", "EU", true, 5, 1) + ","
                + server("a.raid", "raid.mcpvp.com", "EU", true, 5, 1) + ","
                + server("c.raid", "raid.mcpvp.com", "EU", false, 5, 1) + ","
                + server("us.raid", "raid.mcpvp.com", "US", true, 5, 1) + ","
                + server("m1", "mc-maze.com", "US", true, 300, 5) + "," + server("m2", "mc-maze.com", "US", true, 120, 1) + ","
                + server("m3", "mc-maze.com", "US", true, 120, 9) + "," + server("m4", "mc-maze.com", "US", true, 9999, 20) + ","
                + server("m5", "mc-maze.com", "EU", true, 10, 1) + ","
                + server("s1", "mc-sabotage.com", "US", true, 9999, 3) + "," + server("s2", "mc-sabotage.com", "US", true, 9999, 8)
                + "," + server("s3", "mc-sabotage.com", "US", true, 60, 0) + "]");
        System.setProperty(The5zigModMCPVPServersScroll.LIST_PROPERTY, list.getAddress());
    }

    @AfterClass
    public static void stopList() {
        list.stop();
        System.clearProperty(The5zigModMCPVPServersScroll.LIST_PROPERTY);
    }

    static List<String> listed() {
        List<String> ips = new ArrayList<String>();
        for (MCPVPServer server : ((The5zigModMCPVPServersScroll) game.n).servers) {
            ips.add(server.getIP());
        }
        return ips;
    }

    @Test
    public void raidServersByRegion() {
        game.a(new The5zigModGuiRaidServersEU());
        // Only open EU raid servers are listed, sorted by IP; c.raid is closed and us.raid is in
        // the US.
        assertEquals(Arrays.asList("a.raid", "b.raid"), listed());
        assertTrue(frame().contains("Select a Raid Server"));
        bdw eu = game.n;
        // Button 10 picks EU and button 11 picks US. Pressing 10 on the EU screen keeps the same
        // screen, and button 0 closes it.
        press(10);
        assertSame(eu, game.n);
        press(11);
        assertEquals(Arrays.asList("us.raid"), listed());
        press(10);
        assertTrue(game.n instanceof The5zigModGuiRaidServersEU);
        press(0);
        assertEquals(null, game.n);
    }

    @Test
    public void mazeAndSabotageServersFewestSecondsThenMostPlayers() {
        game.a(new The5zigModGuiMazeServersUS());
        // Servers with the fewest seconds come first, then those with the most players. m3 and m2
        // both have 120 s, so m3 with 9 players leads, followed by m1 at 300 s and m4 at 9999 s,
        // while m5 is left out as an EU server. Sabotage gives s3 at 60 s, then s2 with 8 players
        // before s1 with 3.
        assertEquals(Arrays.asList("m3", "m2", "m1", "m4"), listed());
        game.a(new The5zigModGuiSabotageServersUS());
        assertEquals(Arrays.asList("s3", "s2", "s1"), listed());
        assertTrue(frame().contains("s2"));
    }

    @Test
    public void clickingAServerConnectsToIt() {
        game.a(new The5zigModGuiRaidServersEU());
        // The point 60, 45 falls on the b.raid row; the click connects to that server and closes
        // the screen.
        game.n.onMouseClicked(60, 45, 0);
        assertEquals(null, game.n);
        assertTrue(frame().contains("[IP] b.raid"));
    }

    @Test
    public void aListServerThatDoesNotAnswerLeavesAnEmptyList() throws Exception {
        MCPVPListServer gone = new MCPVPListServer("[]");
        // Stopping the server before use leaves an address that no longer answers.
        gone.stop();
        System.setProperty(The5zigModMCPVPServersScroll.LIST_PROPERTY, gone.getAddress());
        try {
            game.a(new The5zigModGuiMazeServersUS());
            assertTrue(listed().isEmpty());
            assertTrue(frame().contains("Select a Maze-Runner Server"));
        } finally {
            // The shared list's address is restored so later tests still reach it.
            System.setProperty(The5zigModMCPVPServersScroll.LIST_PROPERTY, list.getAddress());
        }
    }
}
