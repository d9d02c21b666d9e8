// Stand-in for YACL's option description.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public class OptionDescription {
	/**
	 * The text is dropped here, unlike YACL, which shows it.
	 */
	public static OptionDescription of(class_2561... text) {
		return new OptionDescription();
	}
}
