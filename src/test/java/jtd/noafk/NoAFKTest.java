package jtd.noafk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class NoAFKTest {
	@Test
	void brokenConfigKeepsTheValues() throws Exception {
		NoAFKClient.minDelaySeconds = 7;
		Files.writeString(Path.of("config/noafk.json"), "{broken");
		NoAFKClient.loadConfig();
		assertEquals(7, NoAFKClient.minDelaySeconds);
	}
}
