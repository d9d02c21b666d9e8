/*
 * Common-side entry point that holds the mod id and a shared logger. When the loader initializes
 * the mod, it logs one greeting line and does nothing else.
 */
package jtd.noafk;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoAFK implements ModInitializer {
	public static final String MOD_ID = "noafk";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hi! Thanks for using NoAFK! This mod prevents you from being kicked for being AFK. If you have any issues, please report them to me somehow. Thanks again!");
	}
}
