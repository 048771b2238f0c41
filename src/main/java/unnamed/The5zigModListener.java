package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells the mod which server the player is on and fills the server's stats from its chat lines
 * and from the mod's own server messages.
 */
public class The5zigModListener {

	/** Hosts of MCPvP's Hunger Games and Capture the Flag servers end with these. */
	private static final String HG_HOST = "hg.mcpvp.com";
	/**
	 * Both hosts are matched as lowercase suffixes of the joined host, so subdomains count.
	 */
	private static final String CTF_HOST = "ctf.mcpvp.com";

	// The chat lines understood, colour codes removed. On both kinds of MCPvP server:
	private static final Pattern KILL = Pattern.compile("^You killed \\S+");
	private static final Pattern DEATH = Pattern.compile("^You were killed by \\S+");
	// On Hunger Games servers:
	private static final Pattern HG_KIT = Pattern.compile("^Your kit is now (\\S+)");
	private static final Pattern HG_START = Pattern.compile("^The games have begun!");
	/**
	 * Group 1 is the coordinate text as written, and group 3 is the unit used to scale group 2.
	 */
	private static final Pattern HG_FEAST = Pattern.compile("^The feast will begin at \\((-?\\d+, -?\\d+, -?\\d+)\\) in (\\d+) (minutes?|seconds?)");
	private static final Pattern HG_FEAST_START = Pattern.compile("^The feast has begun!");
	private static final Pattern HG_MINI_FEAST = Pattern.compile("^A mini feast has appeared at \\((-?\\d+, -?\\d+, -?\\d+)\\)");
	// On Capture the Flag servers (a flag's state is "taken", "dropped" or "returned"):
	private static final Pattern CTF_TEAM = Pattern.compile("^You joined the (\\w+) team");
	private static final Pattern CTF_CLASS = Pattern.compile("^Your class is now (\\S+)");
	private static final Pattern CTF_STEAL = Pattern.compile("^You stole the \\w+ flag");
	private static final Pattern CTF_CAPTURE = Pattern.compile("^You captured the \\w+ flag");
	private static final Pattern CTF_RECOVER = Pattern.compile("^You recovered your flag");
	private static final Pattern CTF_FLAG = Pattern.compile("^The (\\w+) flag has been (taken|dropped|returned)");

	/**
	 * The mod's own server messages come on this channel as text, "command arguments":
	 * kit NAME, kills N, deaths N, killstreak N, money N (custom servers), timer ID SECONDS NAME,
	 * canceltimer ID, hotbar TEXT, api VERSION and ban REASON.
	 */
	public static final String CHANNEL = "ModServer";

	/**
	 * Makes the server object for the game's current server and hands it to the data manager.
	 */
	public void onServerJoin() {
		String address = bao.B().serverAddress;
		int colon = address.lastIndexOf(':');
		String host = colon == -1 ? address : address.substring(0, colon);
		// An address without a port gets 25565. A non-numeric port throws NumberFormatException
		// here.
		int port = colon == -1 ? 25565 : Integer.parseInt(address.substring(colon + 1));
		The5zigModServer server;
		// Any host that is neither HG nor CTF becomes a custom server, which takes its stats from
		// CHANNEL messages.
		if (host.toLowerCase().endsWith(HG_HOST)) {
			server = new The5zigModServerHG(host, port);
		} else if (host.toLowerCase().endsWith(CTF_HOST)) {
			server = new The5zigModServerCTF(host, port);
		} else {
			server = new The5zigModServerCustom(host, port);
		}
		The5zigMod.getDataManager().setServer(server);
	}

	public void onServerChat(String message) {
		// "§." removes each section sign and the character after it, so the patterns match the
		// plain text.
		String line = message.replaceAll("§.", "");
		The5zigModServer server = The5zigMod.getDataManager().getServer();
		Matcher m;
		// The patterns are anchored with ^ and found, not fully matched, so a line must start with
		// the text but may continue. The first matching branch wins, and one line changes at most
		// one stat.
		if (server instanceof The5zigModServerHG) {
			The5zigModServerHG hg = (The5zigModServerHG) server;
			if ((m = HG_KIT.matcher(line)).find()) {
				hg.setKit(m.group(1));
			} else if (HG_START.matcher(line).find()) {
				hg.setTimeStarted(System.currentTimeMillis());
			} else if (KILL.matcher(line).find()) {
				hg.addKill();
			} else if (DEATH.matcher(line).find()) {
				hg.onDeath();
			} else if ((m = HG_FEAST.matcher(line)).find()) {
				// For example, "2 minutes" gives 120 seconds and "30 seconds" gives 30.
				int seconds = Integer.parseInt(m.group(2)) * (m.group(3).startsWith("minute") ? 60 : 1);
				hg.setFeast(new The5zigModFeast(m.group(1), seconds));
			} else if (HG_FEAST_START.matcher(line).find() && hg.getFeast() != null) {
				hg.getFeast().setStarted();
			} else if ((m = HG_MINI_FEAST.matcher(line)).find()) {
				hg.getMiniFeasts().add(new The5zigModMiniFeast(m.group(1)));
			}
		} else if (server instanceof The5zigModServerCTF) {
			The5zigModServerCTF ctf = (The5zigModServerCTF) server;
			if ((m = CTF_TEAM.matcher(line)).find()) {
				ctf.getPlayerTeam().setName(m.group(1));
			} else if ((m = CTF_CLASS.matcher(line)).find()) {
				ctf.setKit(m.group(1));
			} else if (KILL.matcher(line).find()) {
				ctf.addKill();
			} else if (DEATH.matcher(line).find()) {
				ctf.addDeath();
			} else if (CTF_STEAL.matcher(line).find()) {
				ctf.addSteal();
			} else if (CTF_CAPTURE.matcher(line).find()) {
				ctf.addCapture();
			} else if (CTF_RECOVER.matcher(line).find()) {
				ctf.addRecover();
			} else if ((m = CTF_FLAG.matcher(line)).find() && m.group(1).equalsIgnoreCase(ctf.getPlayerTeam().getName())) {
				ctf.getPlayerTeam().setFlag(m.group(2).equals("returned") ? "Home" : m.group(2).equals("taken") ? "Taken" : "Dropped");
			}
		}
	}

	/**
	 * Handles the mod's own server messages; other channels and malformed messages are ignored.
	 */
	public void handleCustomPayloadPacket(gr packet, bao minecraft) {
		if (!CHANNEL.equals(packet.getChannel())) return;
		// The limit of 2 keeps spaces in the argument: "hotbar Hello world" gives "hotbar" and
		// "Hello world". A message without a space gets "" as its argument.
		String[] message = new String(packet.getData(), StandardCharsets.UTF_8).split(" ", 2);
		String command = message[0];
		String argument = message.length > 1 ? message[1] : "";
		The5zigModServer server = The5zigMod.getDataManager().getServer();
		try {
			// hotbar, api and ban are handled on any server; the stat commands only on a custom
			// server.
			if (command.equals("hotbar")) {
				((CustomGuiIngame) minecraft.r).showTextAboveHotbar(argument);
			} else if (command.equals("api")) {
				// The outdated screen opens only when the server's API number is above the mod's.
				if (Integer.parseInt(argument) > The5zigMod.APIVER) minecraft.a(new The5zigModGuiOutdated());
			} else if (command.equals("ban")) {
				minecraft.a(new The5zigModGuiBanned(argument));
			} else if (server instanceof The5zigModServerCustom) {
				The5zigModServerCustom custom = (The5zigModServerCustom) server;
				if (command.equals("kit")) {
					custom.setKit(argument);
				} else if (command.equals("kills")) {
					custom.setKills(Integer.parseInt(argument));
				} else if (command.equals("deaths")) {
					custom.setDeaths(Integer.parseInt(argument));
				} else if (command.equals("killstreak")) {
					custom.setKillstreak(Integer.parseInt(argument));
				} else if (command.equals("money")) {
					custom.setMoney(Integer.parseInt(argument));
				} else if (command.equals("timer")) {
					// For example, "timer 3 90 Feast Time" gives id 3, 90 seconds and name "Feast
					// Time". Fewer than three parts are caught below as malformed.
					String[] timer = argument.split(" ", 3);
					custom.startTimer(new Timer(Integer.parseInt(timer[0]), timer[2], Integer.parseInt(timer[1])));
				} else if (command.equals("canceltimer")) {
					custom.cancelTimer(Integer.parseInt(argument));
				}
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			// a malformed message is ignored
		}
	}

	/**
	 * Keeps the joined server's player count equal to the players online on it.
	 */
	public void onTick(bao minecraft) {
		The5zigModServer server = The5zigMod.getDataManager().getServer();
		if (server != null && minecraft.netHandler != null) {
			// This runs on every tick, so the count always reflects the latest tick.
			server.setPlayers(minecraft.netHandler.players.size());
		}
	}
}
