// Stand-in for YACL's config builder and its screen: lists the options and saves them.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib extends class_437 {
	public final List<Option<?>> options = new ArrayList<>();
	private Runnable saveFunction;

	public static YetAnotherConfigLib createBuilder() {
		return new YetAnotherConfigLib();
	}

	public YetAnotherConfigLib title(class_2561 title) {
		return this;
	}

	public YetAnotherConfigLib category(ConfigCategory category) {
		options.addAll(category.options);
		return this;
	}

	public YetAnotherConfigLib save(Runnable saveFunction) {
		this.saveFunction = saveFunction;
		return this;
	}

	public YetAnotherConfigLib build() {
		return this;
	}

	/**
	 * Returns the builder itself here, unlike YACL, which builds a new screen.
	 */
	public class_437 generateScreen(class_437 parent) {
		return this;
	}

	public void save() {
		options.forEach(Option::save);
		saveFunction.run();
	}
}
