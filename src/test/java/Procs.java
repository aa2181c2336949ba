import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the programs as their users do, each in a JVM of its own on the test classpath.
 */
class Procs {
	private static Process dbproxy;

	private static ProcessBuilder java(String... args) {
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path")));
		cmd.addAll(Arrays.asList(args));
		return new ProcessBuilder(cmd).redirectErrorStream(true);
	}

	/** Runs a main to its end and returns what it printed. */
	static String run(String... args) throws Exception {
		Process p = java(args).start();
		String out = new String(p.getInputStream().readAllBytes());
		p.waitFor();
		return out;
	}

	/** Starts a server and waits until it listens on port. */
	static Process start(int port, String... args) throws Exception {
		Process p = java(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		for (int i = 0; i < 150; i++) {
			try (Socket s = new Socket("localhost", port)) {
				return p;
			} catch (IOException e) {
				Thread.sleep(200);
			}
		}
		p.destroy();
		throw new IllegalStateException("nothing listens on port " + port);
	}

	/** The DBProxy stand-in, once for all tests, on the port that Indexer calls. */
	static synchronized void startDBProxy() throws Exception {
		if (dbproxy == null) {
			dbproxy = start(10000, "DBProxyServer", "stubs/dbproxy.config");
			Runtime.getRuntime().addShutdownHook(new Thread(dbproxy::destroy));
		}
	}

	/** Builds an index in a new folder under dir with Indexer's extra arguments. */
	static String index(File dir, String... since) throws Exception {
		String idx = Files.createTempDirectory(dir.toPath(), "idx").toString();
		List<String> args = new ArrayList<String>(Arrays.asList("Indexer", idx));
		args.addAll(Arrays.asList(since));
		run(args.toArray(new String[0]));
		return idx;
	}
}
