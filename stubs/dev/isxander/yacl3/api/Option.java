// Stand-in for YACL's option: shows its getter's value, bounds a new one by its controller, saves it to its setter.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.class_2561;

public class Option<T> {
	private Consumer<T> setter;
	private UnaryOperator<T> controller;
	private T pendingValue;

	public static <T> Option<T> createBuilder() {
		return new Option<>();
	}

	public Option<T> name(class_2561 name) {
		return this;
	}

	public Option<T> description(OptionDescription description) {
		return this;
	}

	/**
	 * The default is ignored here; YACL keeps it for resetting the option.
	 */
	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
		this.setter = setter;
		pendingValue = getter.get();
		return this;
	}

	public Option<T> controller(Function<Option<T>, UnaryOperator<T>> controller) {
		this.controller = controller.apply(this);
		return this;
	}

	public Option<T> build() {
		return this;
	}

	public void requestSet(T value) {
		pendingValue = controller.apply(value);
	}

	void save() {
		setter.accept(pendingValue);
	}
}
