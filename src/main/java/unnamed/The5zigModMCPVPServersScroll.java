/*
 * A scrollable screen of servers. On each init, b() rebuilds the buttons, clears the list, resets
 * the scroll, fetches the full list over HTTP, lets the subclass add the servers it wants, then
 * has it sort them. Drawing, clicking and the mouse wheel all share the scroll index and the
 * visible row count, so row geometry lives only in TOP, ROW_HEIGHT and visibleRows.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Mouse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * A list of MCPvP servers read from the MCPvP server list when the screen opens. Subclasses pick
 * and order the servers; clicking a row connects to that server, the mouse wheel scrolls.
 */
public abstract class The5zigModMCPVPServersScroll extends bdw {

	private static final Logger logger = LogManager.getLogger();
	/** The address of the server list (JSON); this system property points it elsewhere. */
	public static final String LIST_PROPERTY = "mod.mcpvp.servers";
	/**
	 * The default address, used when the system property is unset.
	 */
	private static final String LIST_URL = "http://www.mcpvp.com/servers.json";
	/**
	 * TOP is the y of the first row; each row is ROW_HEIGHT pixels high.
	 */
	private static final int TOP = 32;
	private static final int ROW_HEIGHT = 12;
	protected String title = "";
	protected final List<MCPVPServer> servers = new ArrayList<MCPVPServer>();
	/**
	 * The index in servers of the first row drawn.
	 */
	private int scroll;

	@Override
	public void b() {
		initButtons();
		servers.clear();
		scroll = 0;
		// The subclass decides which fetched servers go into the list.
		addServers(readServers());
		sort(servers);
	}

	protected void initButtons() {
		n.add(new bcb(0, l / 2 + 4, m - 28, 150, 20, brp.a("gui.done", new Object[0])));
	}

	protected abstract void addServers(Set<MCPVPServer> servers);

	protected abstract void sort(List<MCPVPServer> servers);

	/** All servers of the list; none when it can't be read. */
	private Set<MCPVPServer> readServers() {
		// A LinkedHashSet keeps the order the list arrived in.
		Set<MCPVPServer> all = new LinkedHashSet<MCPVPServer>();
		try {
			URLConnection connection = new URL(System.getProperty(LIST_PROPERTY, LIST_URL)).openConnection();
			// With a 5 second limit on connecting and on each read, an unreachable list yields an
			// empty screen instead of a long stall.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
			try {
				MCPVPServer[] list = new Gson().fromJson(reader, MCPVPServer[].class);
				// Gson returns null for an empty body.
				if (list != null) Collections.addAll(all, list);
			} finally {
				reader.close();
			}
		} catch (IOException | JsonParseException e) {
			logger.warn("Could not read the MCPvP server list", e);
		}
		return all;
	}

	private int visibleRows() {
		// With a screen height of 240 this gives (240 - 32 - 32) / 12 = 14 rows, because integer
		// division drops the remainder.
		return (m - 32 - TOP) / ROW_HEIGHT;
	}

	@Override
	protected void a(bcb button) {
		// Only button id 0, the one added in initButtons, is handled.
		if (button.k == 0) k.a((bdw) null);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		c();
		a(q, title, l / 2, 15, 16777215);
		for (int i = scroll; i < servers.size() && i < scroll + visibleRows(); i++) {
			MCPVPServer server = servers.get(i);
			int y = TOP + (i - scroll) * ROW_HEIGHT;
			q.a(server.getIP(), l / 2 - 150, y, 16777215);
			q.a(server.getPlayers() + " players", l / 2 + 30, y, 10526880);
			// The value 9999 marks an unknown time and is shown as "-".
			q.a(server.getSeconds() == 9999 ? "-" : server.getSeconds() + "s", l / 2 + 110, y, 10526880);
		}
		super.a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		super.a(mouseX, mouseY, mouseButton);
		// With scroll 3 and mouseY 70, row = 3 + (70 - 32) / 12 = 6. Division truncates toward
		// zero, so a y just above TOP would also map to the first row; the mouseY >= TOP test
		// excludes it.
		int row = scroll + (mouseY - TOP) / ROW_HEIGHT;
		if (mouseButton == 0 && mouseY >= TOP && row < scroll + visibleRows() && row < servers.size()) {
			k.connect(servers.get(row).getIP());
		}
	}

	@Override
	public void handleMouseInput() {
		super.handleMouseInput();
		int wheel = Mouse.getEventDWheel();
		if (wheel != 0) {
			// Scrolling the wheel up gives a positive delta and lowers the index by one. min caps
			// it at size - visibleRows, then max raises it to 0, so a list shorter than the screen
			// stays at 0.
			scroll = Math.max(0, Math.min(scroll - Integer.signum(wheel), servers.size() - visibleRows()));
		}
	}
}
