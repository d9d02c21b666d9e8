/*
 * Runs the mod inside the stubbed game and checks what the stub player recorded. Tests share
 * NoAFKClient's static delays and the config file in the working directory, so each test sets the
 * values it checks before acting.
 */
package jtd.noafk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class NoAFKTest {
	@BeforeAll
	static void start() throws Exception {
		Main.start();
	}

	@Test
	void kTogglesJumpsOnTheGroundAndTheActionBar() {
		NoAFKClient.minDelaySeconds = 1;
		NoAFKClient.maxDelaySeconds = 2;
		class_746 player = Main.CLIENT.field_1724 = new class_746();
		class_304.press(GLFW.GLFW_KEY_K);
		// With delays of 1 to 2 seconds at 20 ticks a second, 19 ticks are too early for a jump,
		// and by tick 40 one or two jumps fit.
		Main.tick(19);
		assertEquals(0, player.jumps);
		Main.tick(21);
		assertTrue(player.jumps == 1 || player.jumps == 2);
		assertEquals("\u00a7aAnti-AFK Enabled", player.actionBar);

		player.onGround = false;
		int jumps = player.jumps;
		// 41 ticks outlast the longest 40-tick delay, so any jump would show here.
		Main.tick(41);
		assertEquals(jumps, player.jumps);

		class_304.press(GLFW.GLFW_KEY_K);
		int messages = player.messages;
		Main.tick(101);
		assertEquals(messages + 100, player.messages);
		assertEquals("\u00a7cAnti-AFK Disabled", player.actionBar);
	}

	@Test
	void configScreenSavesBoundedDelaysThatLoadReadsBack() throws Exception {
		// The values 0 and 900 pass through the slider's bounds, so loading reads back 1 and 600
		// rather than the 5 set just before.
		Main.config(0, 900);
		NoAFKClient.minDelaySeconds = NoAFKClient.maxDelaySeconds = 5;
		NoAFKClient.loadConfig();
		assertEquals(1, NoAFKClient.minDelaySeconds);
		assertEquals(600, NoAFKClient.maxDelaySeconds);
	}

	@Test
	void brokenConfigKeepsTheValues() throws Exception {
		NoAFKClient.minDelaySeconds = 7;
		// Files.writeString throws if the config folder is missing; the stub FabricLoader creates
		// it in the working directory.
		Files.writeString(Path.of("config/noafk.json"), "{broken");
		NoAFKClient.loadConfig();
		assertEquals(7, NoAFKClient.minDelaySeconds);
	}
}
