// Stand-in for the game's client and Fabric Loader's start: calls the mod's entrypoints, then plays typed input as ticks.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.io.InputStreamReader;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class Main {
	public static final class_310 CLIENT = new class_310();
	private static JsonObject entrypoints;

	public static void main(String[] args) throws Exception {
		start();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] command = input.nextLine().trim().split(" +");
			try {
				switch (command[0]) {
					case "join" -> CLIENT.field_1724 = new class_746();
					case "ground" -> CLIENT.field_1724.onGround = Boolean.parseBoolean(command[1]);
					case "key" -> class_304.press(command[1].toUpperCase().charAt(0));
					case "tick" -> tick(Integer.parseInt(command[1]));
					case "config" -> config(Integer.parseInt(command[1]), Integer.parseInt(command[2]));
					default -> System.out.println("commands: join, ground true|false, key K, tick N, config MIN MAX");
				}
			} catch (RuntimeException e) {
				System.out.println(e);
			}
			System.out.println(CLIENT.field_1724);
		}
	}

	public static void start() throws Exception {
		entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		((ModInitializer) entrypoint("main")).onInitialize();
		((ClientModInitializer) entrypoint("client")).onInitializeClient();
	}

	static Object entrypoint(String kind) throws Exception {
		// Only the first entry is built here, read as a class name; Fabric Loader runs every entry
		// and also accepts object entries with an adapter.
		return Class.forName(entrypoints.getAsJsonArray(kind).get(0).getAsString()).getConstructor().newInstance();
	}

	public static void tick(int count) {
		// All listeners run back to back here, with no game update between ticks, unlike the
		// game's tick loop.
		for (int i = 0; i < count; i++) ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(CLIENT));
	}

	@SuppressWarnings("unchecked")
	public static void config(int min, int max) throws Exception {
		YetAnotherConfigLib screen = (YetAnotherConfigLib) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(null);
		((Option<Integer>) screen.options.get(0)).requestSet(min);
		((Option<Integer>) screen.options.get(1)).requestSet(max);
		screen.save();
	}
}
