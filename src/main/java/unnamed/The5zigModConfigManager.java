package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

/**
 * Reads the config file (JSON, in the "mod" folder of the game's directory) when the mod starts,
 * or writes the defaults when there is none, and saves it after each change.
 */
public class The5zigModConfigManager {

	private static final Logger logger = LogManager.getLogger();
	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * The path is resolved when the manager is created, so Game.getInstance() must be ready by
	 * then.
	 */
	private final File file = new File(new File(Game.getInstance().gameDir, "mod"), "config.json");
	private The5zigModConfig config;

	public The5zigModConfigManager() {
		try {
			if (file.exists()) {
				Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
				try {
					// Gson returns null for an empty file, and that case is handled below.
					config = gson.fromJson(reader, The5zigModConfig.class);
				} finally {
					reader.close();
				}
			} else {
				createDefaultConfig();
			}
		} catch (IOException | JsonParseException e) {
			logger.error("Could not read the config " + file + ", using the defaults", e);
		}
		// This covers a failed read and an empty file. The defaults are used but only written on
		// the next save, so the old file stays until then.
		if (config == null) {
			config = new The5zigModConfig();
		}
	}

	public The5zigModConfig getConfig() {
		return config;
	}

	public void save() {
		try {
			write();
		} catch (IOException e) {
			logger.error("Could not save the config " + file, e);
		}
	}

	/**
	 * Writes the defaults and makes them the current config.
	 */
	public void createDefaultConfig() throws IOException {
		// The config is set before the write, so it is never null even if the write throws.
		config = new The5zigModConfig();
		write();
	}

	private void write() throws IOException {
		// The result of mkdirs() is ignored; a failure shows up when the stream is opened.
		file.getParentFile().mkdirs();
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try {
			gson.toJson(config, writer);
		} finally {
			writer.close();
		}
	}
}
