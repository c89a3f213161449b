/*
 * Starts one local file server over a temporary folder when the class loads, and drives
 * Robolectric's main looper for the tests. Call serve before creating the code under test, then
 * waitFor until its callbacks have run.
 */
package ads.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import publisher.FileServer;

/**
 * The tests' publisher's server, over a temporary folder.
 */
final class TestServer {
	static final Path root;
	static final String baseUrl;

	static {
		try {
			root = Files.createTempDirectory("server");
			baseUrl = new FileServer(root).baseUrl();
		} catch (Exception e) {
			// Any failure makes class initialisation fail, so each test touching TestServer
			// errors.
			throw new IllegalStateException(e);
		}
	}

	/** Serves the file, and points the setting, which the code reads on creation, at the server. */
	static void serve(String name, byte[] body) throws Exception {
		System.setProperty("ads.mediation.baseUrl", baseUrl);
		Files.write(root.resolve(name), body);
	}

	/** Runs the main looper, 100 ms of its clock a step, until done, for 30 s of it at most. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// Real time passes too, letting other threads progress between the fake-clock steps.
			Thread.sleep(10);
		}
	}
}
