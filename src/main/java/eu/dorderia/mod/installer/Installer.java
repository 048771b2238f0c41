/*
 * Builds a new game version from the installed base version and registers a launcher profile for
 * it. install() checks that the base JSON and jar exist, copies the JSON with a new id, then
 * collects zip entries in order: the base jar, the optional archives, and the mod's "unnamed/"
 * package from the installer's own code. It writes the version JSON, the merged jar and the
 * profile, in that order. Every checked exception is rethrown as an IllegalStateException that
 * carries the cause's message.
 */
package eu.dorderia.mod.installer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Installs the mod as a new version of the player's Minecraft, built from the installed
 * {@link #MCVERSION}, and adds a launcher profile for it.
 */
public class Installer {

	public static final String MCVERSION = "1.7.10";
	/**
	 * With MCVERSION "1.7.10" this is "1.7.10-mod", which serves as the directory name, the base
	 * name of both files, the JSON id and the profile key.
	 */
	public static final String VERSION_ID = MCVERSION + "-mod";

	/** Optional archives merged into the new version's jar; null when not chosen. */
	public File optifineFile;
	public File otherModFile;

	public static String getTitle() {
		return "Mod Installer " + MCVERSION;
	}

	/**
	 * Runs the install. Fails with an unchecked exception and writes nothing when the base version
	 * is not installed; IO errors are rethrown unchecked too.
	 */
	@SuppressWarnings("unchecked")
	public void install() {
		File mcDir = minecraftDir();
		File baseDir = new File(mcDir, "versions/" + MCVERSION);
		File baseJson = new File(baseDir, MCVERSION + ".json");
		File baseJar = new File(baseDir, MCVERSION + ".jar");
		// Both base files are checked before anything is read or written, so a missing base leaves
		// the game directory untouched.
		if (!baseJson.isFile() || !baseJar.isFile()) {
			throw new IllegalStateException("Minecraft " + MCVERSION + " was not found in " + mcDir
					+ ".\nPlease install Minecraft " + MCVERSION + " and start it once first.");
		}
		try {
			JSONObject json = readJson(baseJson);
			// The copied JSON would otherwise keep the base id "1.7.10" while it sits under the
			// new version's directory.
			json.put("id", VERSION_ID);

			// Insertion order is the order the jar is written in. Because the read methods remove
			// a name before putting it again, an entry read later replaces an earlier one with the
			// same name and moves to the end.
			Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
			// Read order sets precedence: base jar, then the first optional archive, then the
			// second, then the mod's classes, so the mod wins any clash. Only the base jar drops
			// its META-INF/ entries.
			readZip(baseJar, entries, "", "META-INF/");
			if (optifineFile != null) {
				readZip(optifineFile, entries, "", null);
			}
			if (otherModFile != null) {
				readZip(otherModFile, entries, "", null);
			}
			// This is a directory when running from unpacked build output and a jar otherwise.
			// toURI can throw the URISyntaxException caught below.
			File source = new File(Installer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (source.isDirectory()) {
				// The "unnamed/" path gives file names the same form as entries in a jar, for
				// example "unnamed/MCPVPServer.class".
				readDir(new File(source, "unnamed"), "unnamed/", entries);
			} else {
				// The prefix keeps only the mod's package, so the installer's own classes do not
				// reach the game jar.
				readZip(source, entries, "unnamed/", null);
			}

			File versionDir = new File(mcDir, "versions/" + VERSION_ID);
			// isDirectory is checked first because mkdirs returns false when the directory already
			// exists.
			if (!versionDir.isDirectory() && !versionDir.mkdirs()) {
				throw new IOException("Could not create " + versionDir);
			}
			writeJson(new File(versionDir, VERSION_ID + ".json"), json);
			// FileOutputStream truncates an existing jar, so running the install again replaces
			// the previous build.
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(versionDir, VERSION_ID + ".jar")));
			try {
				for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
					out.putNextEntry(new ZipEntry(entry.getKey()));
					out.write(entry.getValue());
					out.closeEntry();
				}
			} finally {
				// Closing writes the zip's central directory; the finally block closes the file
				// even when a write fails.
				out.close();
			}

			addProfile(new File(mcDir, "launcher_profiles.json"));
		} catch (IOException | ParseException | URISyntaxException e) {
			// Frame catches RuntimeException and shows this message to the user.
			throw new IllegalStateException("The installation failed: " + e.getMessage(), e);
		}
	}

	/** Adds or updates the profile of the new version, keeping everything else in the file. */
	@SuppressWarnings("unchecked")
	private void addProfile(File file) throws IOException, ParseException {
		// When no profiles file exists, a fresh root object is started and then written.
		JSONObject root = file.isFile() ? readJson(file) : new JSONObject();
		JSONObject profiles = (JSONObject) root.get("profiles");
		if (profiles == null) {
			profiles = new JSONObject();
			root.put("profiles", profiles);
		}
		JSONObject profile = new JSONObject();
		profile.put("name", VERSION_ID);
		profile.put("lastVersionId", VERSION_ID);
		// put replaces any earlier profile under this key as a whole, so fields added to it
		// elsewhere are lost. Other profiles stay as they were.
		profiles.put(VERSION_ID, profile);
		writeJson(file, root);
	}

	/** %APPDATA%/.minecraft on Windows, ~/Library/Application Support/minecraft on macOS, else ~/.minecraft. */
	private static File minecraftDir() {
		String os = System.getProperty("os.name", "").toLowerCase();
		String home = System.getProperty("user.home", ".");
		if (os.contains("win")) {
			String appData = System.getenv("APPDATA");
			// When APPDATA is unset, the user's home directory is used instead.
			return new File(appData != null ? appData : home, ".minecraft");
		}
		if (os.contains("mac")) {
			return new File(home, "Library/Application Support/minecraft");
		}
		return new File(home, ".minecraft");
	}

	/** Puts the file entries of a zip whose names start with prefix (and not with skip) into entries. */
	private static void readZip(File file, Map<String, byte[]> entries, String prefix, String skip) throws IOException {
		ZipInputStream in = new ZipInputStream(new FileInputStream(file));
		try {
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null) {
				String name = entry.getName();
				// An empty prefix matches every name, and a null skip excludes nothing. Directory
				// entries are never stored.
				if (!entry.isDirectory() && name.startsWith(prefix) && (skip == null || !name.startsWith(skip))) {
					entries.remove(name);
					entries.put(name, readAll(in));
				}
			}
		} finally {
			in.close();
		}
	}

	private static void readDir(File dir, String path, Map<String, byte[]> entries) throws IOException {
		File[] files = dir.listFiles();
		// listFiles returns null when the directory is missing, for example when the build output
		// has no "unnamed" folder; nothing is added then.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				readDir(file, path + file.getName() + "/", entries);
			} else {
				InputStream in = new FileInputStream(file);
				try {
					entries.remove(path + file.getName());
					entries.put(path + file.getName(), readAll(in));
				} finally {
					in.close();
				}
			}
		}
	}

	/**
	 * On a ZipInputStream, read returns -1 at the end of the current entry, so this takes exactly
	 * one entry.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static JSONObject readJson(File file) throws IOException, ParseException {
		Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
		try {
			// The top-level value must be a JSON object; anything else fails this cast with a
			// ClassCastException.
			return (JSONObject) new JSONParser().parse(reader);
		} finally {
			reader.close();
		}
	}

	private static void writeJson(File file, JSONObject json) throws IOException {
		// An existing file is overwritten completely.
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try {
			json.writeJSONString(writer);
		} finally {
			writer.close();
		}
	}

}
